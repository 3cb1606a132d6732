/*
 * Holds one comment with its author, praise state and reply target; replies nest as further
 * CommentBean objects in child, so the whole reply tree is Serializable.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentBean implements Serializable {
    public int id;
    public String userId;
    public String content;
    public int isPraise;
    public int praiseCount;
    public String cTime;
    public int repliedUserId;
    public String headUrl;
    public String username;
    public ArrayList<CommentBean> child;
    public int repliedId;
    public int parentId;
    public int totalId;
    public int sourceType;
    public int repliedCount;
    public int sex;
    public int isMine;
    public String repliedName;
    public String postName;
}
