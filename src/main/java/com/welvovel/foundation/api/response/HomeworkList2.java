package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Ids, score and userId are strings here but numbers in Homework, so copying between the two needs
 * conversion.
 */
public class HomeworkList2 implements Serializable {

    /**
     * homeworkContent : 24
     * isComments : 1 //是否被评论 0没被点评 1被点评了
     * campHomeworkScore : 0-100
     * homeworkCommitTime : 1552039557000
     * homeworkId : 1508
     * campHomeworkId : 1509
     * commentList : []//评论列表
     */

    //	训练营作业主键
    public String campHomeworkId;
    //	作业得分
    public String campHomeworkScore;
    //	用户主键
    public String userId;
    //	提交时间
    public String homeworkCommitTime;
    //	作业主键
    public Integer homeworkId;
    public String homeworkName;
    //	作业内容
    public String homeworkContent;
    //	作业图片
    public String homeworkUrl;
    //	是否点评(0=未点评，1=已点评)
    public Integer isComments;
    //	是否优秀(0=不优秀，1=优秀)
    public Integer homeworkIsGreat;
    public Integer del;
    /**
     * Each entry is a CommentList2 that holds its own ChildList2 comments. The sample shows this
     * list empty.
     */
    public ArrayList<CommentList2> commentList;//评论列表

}
