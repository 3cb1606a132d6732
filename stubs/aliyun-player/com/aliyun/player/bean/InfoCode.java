// Stand-in for the Aliyun player SDK (com.aliyun.player): a small working replacement written from this app's calls.
package com.aliyun.player.bean;

/** Kinds of player info events. */
public enum InfoCode {
    AutoPlayStart, CurrentPosition
}
