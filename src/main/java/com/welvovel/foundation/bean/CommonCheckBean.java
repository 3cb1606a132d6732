/*
 * Pairs an id and a title with an int checked flag for selectable lists.
 */
package com.welvovel.foundation.bean;

public class CommonCheckBean {
    public String id;
    public String title;
    public int checked;
}
