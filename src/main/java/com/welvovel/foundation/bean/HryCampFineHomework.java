/*
 * Holds one submitted homework with its score and coach comment. Of the flags described in the
 * block comment, homeworkIsGreat and isComments are kept as strings and isPreview as an int.
 */
package com.welvovel.foundation.bean;

public class HryCampFineHomework {
    /**
     * comments : 点评内容
     * commentsTime : 点评时间
     * homeworkIsGreat : 1精品   0不是精品
     * isComments : 1点评 0没点评
     * isPreview : 1是教练评论 0是学生评论
     */

    public int campHomeworkId;
    public int campId;
    public int userId;
    public String username;
    public int campStudentId;
    public String campName;
    public String coachName;
    public int homeworkId;
    public String homeworkName;
    public String taskSort;
    public String homeworkSort;
    public String homeworkUrl;
    public String homeworkCommitTime;
    public String comments;
    public String commentsTime;
    /**
     * The score is a String, so comparisons or sums need parsing first.
     */
    public String campHomeworkScore;
    public String headImgUrl;
    public String homeworkIsGreat;
    public int type;
    public int campDetailId;
    public String isComments;
    public int isPreview;
    public String createTime;
    public String editorTime;
    public String del;
}
