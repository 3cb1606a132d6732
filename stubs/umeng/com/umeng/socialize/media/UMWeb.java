// Stand-in for the Umeng share SDK (com.umeng.socialize): a small working replacement written from this app's calls.
package com.umeng.socialize.media;

/** A web page to share: link, title, description and thumbnail. */
public class UMWeb extends BaseMediaObject {
    private String title;
    private String description;
    private UMImage thumb;

    public UMWeb(String url) {
        super(url);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public UMImage getThumbImage() {
        return thumb;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
