package com.welvovel.foundation.bean;

import java.util.List;

public class HryTask {

    /**
     * A float here, unlike the String progress carried by HryCamp.
     */
    public float progress;//作业完成进度
    public int state;//公告消息(0：无公告，1：有公告)
    public String surveyUrl;//需要填写的调查
    public String content;//今日日记内容
    public float star;//推荐评分
    public int sign;//签到状态 0已签到 1未签到
    public int cumulativeTime;//累计时间
    public int campStudyCount;//学习次数
    public int campCategory;//小程序=2

    public List<ResponseMyStudySchedule.DayTaskList> campTaskList;

    public int cancel;
    public int hasDeclaration;

}
