// Stand-in for the Umeng share SDK (com.umeng.socialize): a small working replacement written from this app's calls.
package com.umeng.socialize.media;

/** Something that can be shared, located by a URL. */
public abstract class BaseMediaObject {
    protected final String url;

    protected BaseMediaObject(String url) {
        this.url = url;
    }

    public String toUrl() {
        return url;
    }
}
