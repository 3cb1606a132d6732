package com.welvovel.foundation.bean;

/**
 * Holds one coach's comment on a homework, with its score, times and a boolean featured flag.
 */
public class HryCoachComment {
    public String campHomeworkScore;//作业分数
    public String homeworkCommitTime;//作业提交时间
    public String comments;//点评内容
    public String commentsTime;//点评时间
    public String homeworkName;//作业名称
    public boolean homeworkIsGreat;
}
