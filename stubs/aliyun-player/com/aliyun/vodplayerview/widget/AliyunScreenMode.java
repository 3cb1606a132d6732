// Stand-in for the Aliyun VOD player-view UI module (com.aliyun.vodplayerview): a small working replacement written from this app's calls.
package com.aliyun.vodplayerview.widget;

/** Small: inline in the page; Full: full screen. */
public enum AliyunScreenMode {
    Small, Full
}
