package com.welvovel.foundation.api.response;

import java.util.ArrayList;

public class ResponseCommentInfo {


    /**
     * list : []
     * homeworkName : 题目一.docx
     * campHomeworkScore : 40
     * pictureList : []
     * homeworkCommitTime : 2019-03-12 18:09:23
     * homeworkUrl: ‘js/jjmf/timg.jpg’//兼容老种类作业，即无卡片列表
     * homeworkContent ‘js/jjmf/timg.jpg’//兼容老种类作业，即无卡片列表
     * type 0->无附件 1->有附件
     * commentList
     * homeworkList 卡片列表
     */

    public Homework homework;

    /**
     * Each MyHomeworkList carries its own comment list. The homework itself is in homework.
     */
    public ArrayList<MyHomeworkList> list;
}
