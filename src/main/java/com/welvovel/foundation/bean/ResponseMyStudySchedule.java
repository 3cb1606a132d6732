/*
 * Describes a learner's camp schedule in two views: dayTaskList groups work by day and
 * monthTaskList is a flat calendar list. Each DayTaskList holds its CampTask plus coursewares,
 * lessons, homework, connectInfoList, templates, submission records and a voList of VoList
 * chapters; a VoList repeats those lists except commitList and has no voList, so nesting stops
 * after one level. Each HomeworkCommitList splits submissions into myCommitList and
 * classmateCommitList, both of ClassmateCommitList. Most ids here are int, unlike the same-named
 * classes in ResponseCoachMyCampSet, which are separate types with String ids. HomeworkCommitList,
 * ClassmateCommitList, VoList and MonthTaskList are non-static inner classes; the rest are static.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * 我的学习进行的课表 数据
 */
public class ResponseMyStudySchedule {

    /**
     * 训练营每日任务列表（根据天进行分类后展示）
     */
    public ArrayList<DayTaskList> dayTaskList;
    /**
     * 训练营所有任务展示（根据月进行分类后展示）
     */
    public ArrayList<MonthTaskList> monthTaskList;


    /**
     * 训练营每日任务列表
     */
    public static class DayTaskList implements Serializable{

        /**
         * 训练营章节目录课
         */
        public CampTask campTask;

        /**
         * 训练营课件
         */
        public ArrayList<CoursewareList> coursewareList;
        /**
         * 节内容列表（章下面的节）
         */
        public ArrayList<CampDetailLog> campDetailLog;
        /**
         * 章内容列表
         */
        public ArrayList<VoList> voList;
        /**
         * 作业任务
         */
        public ArrayList<HomeworkInfoList> homeworkInfoList;
        /**
         * 达达训任务
         */
        public ArrayList<HomeworkInfoList> connectInfoList;

        /**
         * 作业模板（仅限于内部任务）
         */
        public ArrayList<TemplateList> templateList;
        /**
         * 作业提交记录列表
         */
        public ArrayList<HomeworkCommitList> commitList;

    }

    /**
     * 应该在 章下面的节
     *   大家一起来分享作品列表
     */
    public class HomeworkCommitList implements Serializable{

        /**
         * 作业提交内容
         */
        public String homeworkContent;
        /**
         * 作业是否提交（1  0）
         */
        public int isCommit;

        /**
         * 我自己的作品
         */
        public ArrayList<ClassmateCommitList> myCommitList;
        /**
         * 同学们的作品
         */
        public ArrayList<ClassmateCommitList> classmateCommitList;
        /**
         * 作业ID
         */
        public int homeworkId;
    }
    /**
     * 训练营课表，节下面的作业  的同学展示列表
     */
    public class ClassmateCommitList implements Serializable{

        /**
         * 作业日志ID
         */
        public int campHomeworkLogId;
        /**
         * 作业IDE
         */
        public int campHomeworkId;
        /**
         * 作业ID
         */
        public int homeworkId;
        /**
         * 作业提交人
         */
        public String studentName;
        /**
         * 作业提交内容
         */
        public String homeworkContent;
        /**
         * 作业模板地址
         */
        public String homeworkUrl;
        /**
         * 作业提交时间
         */
        public String commitTime;
        /**
         * 作业排序
         */
        public String homeworkSort;
        /**
         * 作业是否提交（1  0）
         */
        public int isCommit;
        /**
         * 是否评价（1  0）
         */
        public int isComments;

        /**
         * 作业模板名称
         */
        public String homeworkName;
        /**
         * 作业是否点赞（1：是；0：否）
         */
        public int homeworkIsGreat;
        /**
         * 作业成绩
         */
        public String campHomeworkScore;
    }

    /**
     * 模板
     */
    public static class TemplateList implements Serializable{
        /**
         * 作业模板ID
         */
        public int templateId;
        /**
         * 作业ID
         */
        public int homeworkId;
        /**
         * 作业模板名称
         */
        public String templateName;
        /**
         * 作业模板路径
         */
        public String templateUrl;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 删除标记（1:删除；0：未删除）
         */
        public int del;
    }

    /**
     * 章内一节
     */
    public static class CampDetailLog implements Serializable{

        /**
         * 训练营的章下面的节
         */
        //训练营详情ID
        public int campDetailId;
        //详情名称
        public String campDetailName;
        //用于排序（截取1）
        public int campDetailSort;
        //课时视频id
        public String videoId;
        //训练营日志ID
        public int campId;
        //训练营编号
        public int campLogId;
        //训练营详情日志ID
        public int campDetailLogId;
        //训练营章节目录课Id
        public int campTaskId;
        //创建时间
        public String createTime;
        //修改时间
        public String editorTime;
        //删除标记（1:删除；0：未删除）
        public int del;
        /**
         * 课时的作业是否分配(1分配,0未分配)
         */
        public int homeworkIsAssign;
    }

    /**
     * 训练营课件
     */
    public static class CoursewareList implements Serializable {
        /**
         * 训练营课件ID
         */
        public int coursewareId;
        /**
         * 训练营ID
         */
        public int campId;
        /**
         * 训练营日志ID
         */
        public int campLogId;
        /**
         * 训练营章节目录课Id
         */
        public int campTaskId;
        /**
         * 训练营课件名称
         */
        public String coursewareName;
        /**
         * 训练营课件地址
         */
        public String coursewareUrl;
        /**
         * 训练营课件原地址
         */
        public String sourceUrl;
        /**
         * 训练营课件排序
         */
        public String sort;
        /**
         * 备注
         */
        public String remark;
        /**
         * 训练营课件日志ID
         */
        public int coursewareLogId;
        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 修改时间
         */
        public String editorTime;
        /**
         * 删除标记（1:删除；0：未删除）
         */
        public String del;
    }

    /**
     * 训练营作业内容
     */
    public static class HomeworkInfoList implements Serializable{
        /**
         * 作业ID
         */
        public int homeworkId;
        /**
         * 训练营id
         */
        public int campId;
        /**
         * 训练营章节目录课Id
         */
        public int campTaskId;
        /**
         * 作业内容
         */
        public String homeworkContent;
        /**
         * 是否可提交作业
         */
        public int commitHomework;
        /**
         * 作业内容，达达训界面使用【HTML】
         */
        public String content;
        /**
         * 链接地址，达达训界面使用【URL】
         */
        public String url;
        /**
         * 标题，达达训界面使用【XXX在线考试】
         */
        public String title;
        /**
         * 验证参数，达达训界面使用【密码】
         */
        public String sign;
        /**
         * 达达训创建时间
         */
        public String cTime;
        /**
         * 用于排序
         */
        public int sort;

        /**
         * 创建时间
         */

        public String createTime;
        /**
         * 删除标记（1:删除；0：未删除）
         */
        public int del;

        /**
         * int, so an absent value reads 0 and cannot be told apart from a real 0. The same
         * HomeworkInfoList type fills both homeworkInfoList and connectInfoList, so only the list
         * an item sits in tells a connectInfoList entry from an ordinary homework item; code that
         * reads connectId should take it from connectInfoList items.
         */
        public int connectId;//达达训编号，完成任务时需要
        /**
         * Also defaults to 0 when unset, which reads the same as not done. This flag is separate
         * from commitHomework on the same object, and HomeworkCommitList and ClassmateCommitList
         * each keep their own isCommit field, so the three are not kept in step by anything here.
         */
        public int isCommit;//达达训是否完成(0未完成，1完成)


        /**
         * Plain text that stays null when no value was assigned; nothing in this class builds a
         * file name from it, so any code that uses it for naming has to handle null itself.
         */
        public String ossName;//达达训接口需要返回的字段，用于图片转存时，用户头像作为命名的一部分
    }

    /**
     * 训练营
     * 子开课任务列表
     */
    public static class CampTask implements Serializable{

        /**
         * 训练营日志ID
         */
        public int campLogId;
        /**
         * 训练营Id
         */
        public int campId;
        /**
         * 训练营章节目录课Id
         */
        public int campTaskId;
        /**
         * 训练营课件
         */
        public String taskContent;
        /**
         * 用于排序
         */
        public int sort;
        /**
         * (开始时间)
         */
        public String taskTime;
        /**
         * （结束时间）
         */
        public String commentsTime;
        /**
         * 解锁时间
         */
        public String commitTime;
        /**
         * 课时状态(判断课件来在那个老ID或者详情老ID
         */
        public int unlockType;
    }

    /**
     * Non-static, unlike the static classes it holds, so creating one directly needs an outer
     * instance, e.g. schedule.new VoList(). Its lists mirror DayTaskList except commitList, and it
     * has no voList of its own, which ends the chapter nesting after one level. templateList and
     * homeworkInfoList are independent lists here; TemplateList.homeworkId is the field that can
     * pair a template with a homework item, and a template whose homeworkId matches none applies
     * to the chapter as a whole per the doc above.
     */
    public class VoList implements Serializable {
        /**
         * 历史记录ID，使用时候作为key中间值
         */
        public CampTask campTask;
        /**
         * 训练营课件
         */
        public ArrayList<CoursewareList> coursewareList;
        /**
         * 一个章下面的所有的节
         */
        public ArrayList<CampDetailLog> campDetailLog;
        /**
         * 作业列表
         */
        public ArrayList<HomeworkInfoList> homeworkInfoList;
        /**
         * 作业模板  可能作用在作业上，  也可能作用在章级别上
         */
        public ArrayList<TemplateList> templateList;
        /**
         * 达达训任务
         */
        public ArrayList<HomeworkInfoList> connectInfoList;

    }

    /**
     * 日志日历表
     */
    public class MonthTaskList{
        /**
         * 训练营Id
         */
        public int campTaskId;
        /**
         * 训练营课件
         */
        public String taskContent;
        /**
         * 用于排序
         */
        public String taskTime;
        /**
         * （结束时间）
         */
        public String createTime;

    }

}
