// Stand-in for the Umeng share SDK (com.umeng.socialize): a small working replacement written from this app's calls.
package com.umeng.socialize.bean;

/** Share targets, each with the name shown on the share board. */
public enum SHARE_MEDIA {
    WEIXIN("微信");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    public String getShowWord() {
        return showWord;
    }
}
