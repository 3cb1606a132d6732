// Stand-in for Matisse 0.5 (com.zhihu.matisse): a small working replacement over the system document picker, written from this app's calls.
package com.zhihu.matisse.internal.entity;

/** Where a captured photo would go: public or private storage, FileProvider authority, folder. */
public class CaptureStrategy {
    public final boolean isPublic;
    public final String authority;
    public final String directory;

    public CaptureStrategy(boolean isPublic, String authority, String directory) {
        this.isPublic = isPublic;
        this.authority = authority;
        this.directory = directory;
    }
}
