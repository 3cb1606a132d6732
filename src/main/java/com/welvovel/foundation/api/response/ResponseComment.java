/*
 * Course rating summary that also carries a page of comments in the inherited data, list, training
 * and pagination fields. As a HttpListResultWithHeader it fits CommonRefreshObserverWithHeader,
 * whose dealHeader can read star, count and the per-star percents.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;

public class ResponseComment extends HttpListResultWithHeader<ResponseComment.Comment> {
    public int audiototalId;
    public float star;
    public int evaluateOrNot;
    public int count;
    public int fivePercent;
    public int fourPercent;
    public int threePercent;
    public int twoPercent;
    public int onePercent;

    public static class Comment {
        public int id;
        public int audiototalId;
        public String content;
        public String createTime;
        public float star;
        public String headPortrait;
        public String username;
        public int remark;
        public String classhourRecord;
        public float dengji;
    }

}
