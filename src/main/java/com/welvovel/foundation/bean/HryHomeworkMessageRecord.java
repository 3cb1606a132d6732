/*
 * Pairs an avatar image URL with the text of one homework message.
 */
package com.welvovel.foundation.bean;

public class HryHomeworkMessageRecord {
    public String headImgUrl;
    public String content;
}
