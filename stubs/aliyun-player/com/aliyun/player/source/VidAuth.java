// Stand-in for the Aliyun player SDK (com.aliyun.player): a small working replacement written from this app's calls.
package com.aliyun.player.source;

/** A VOD source given by video id and play auth. */
public class VidAuth {
    private String vid;
    private String playAuth;
    private String title;

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
