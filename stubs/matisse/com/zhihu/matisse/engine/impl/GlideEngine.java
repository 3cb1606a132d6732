// Stand-in for Matisse 0.5 (com.zhihu.matisse): a small working replacement over the system document picker, written from this app's calls.
package com.zhihu.matisse.engine.impl;

/** Thumbnail loader choice; the system picker draws its own thumbnails, so it is only kept. */
public class GlideEngine {
}
