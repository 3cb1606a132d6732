/*
 * Describes one camp's schedule as a coach sees it: campLog gives the camp's own details and
 * state, and taskList holds its chapters. Each TaskList carries its chapter as a CampDetailLog,
 * the lessons under it, homework items and templates, plus a voList of VoList entries that repeat
 * the same shape without a further voList, so nesting stops at two levels. Every nested type is a
 * non-static inner class, and every id, count, price and date is kept as text. The outer class
 * itself does not implement Serializable.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.List;

/**
 * <pre>
 *      desc   : 教练我的训练营课程安排
 * </pre>
 */
public class ResponseCoachMyCampSet {

    /**
     * A single object rather than a list, so one response carries one camp log; it stays null if
     * never assigned.
     */
    public CampLog campLog;

    /**
     * Top level of the chapter tree; each entry may hold its own voList one level deeper.
     */
    public List<TaskList> taskList;

    /**
     * Being an inner class, a CampLog needs an enclosing ResponseCoachMyCampSet to be constructed
     * directly, e.g. schedule.new CampLog().
     */
    public class CampLog implements Serializable {
        /**
         * The five STATE_ constants name the int values 0 to 4 for comparison with state; an unset
         * state reads 0, equal to STATE_NONE. Static fields are allowed in this inner class only
         * because they are compile-time constants.
         */
        public static final int STATE_NONE = 0;
        public static final int STATE_BAOBEI = 1;
        public static final int STATE_BAOBEIED = 2;
        public static final int STATE_ZHENGSHU = 3;
        public static final int STATE_DONE = 4;
        /**
         * 训练营状态
         * 1报备
         * 2已报备
         * 3已开始
         * 4已结束
         */
        public int state;
        /**
         * 训练营日志ID
         */
        public String campLogId;
        /**
         * 学生数
         */
        public String studentCount;
        /**
         * 是否推荐（0：否；1：是）
         */
        public String campIsMessage;
        /**
         * 剩余未提交作业数量
         */
        public String countHomework;
        /**
         * 训练营主键
         */
        public String campId;
        /**
         * 训练营编号
         */
        public String classNo;
        /**
         * 训练营名称
         */
        public String campName;
        /**
         * 训练营类型
         */
        public String campTypeId;
        /**
         * 开营时间
         */
        public String campStartTime;
        /**
         * 结营时间
         */
        public String campEndTime;
        /**
         * 训练营封面
         */
        public String campImage;
        /**
         * 助教姓名
         */
        public String assistantName;
        /**
         * 助教用户id
         */
        public String assistantUserId;
        /**
         * 训练营导师姓名
         */
        public String campCoach;
        /**
         * 简介
         */
        public String campSummary;
        /**
         * Kept as text like the price and count fields nearby, so any arithmetic on it needs
         * parsing first.
         */
        public String campClasshour;
        /**
         * 是否免费
         */
        public String isFree;
        /**
         * 原价
         */
        public String campPrice;
        /**
         * 特价
         */
        public String campDiscountPrice;
        /**
         * 是否特价
         */
        public String campIsDiscount;
        /**
         * 用户id
         */
        public String userId;
        /**
         * 数据所属机构
         */
        public String organizationId;
        /**
         * 是否模板数据（0:不是；1：是）
         */
        public String isTemplate;
        /**
         * 训练营状态（0：未开始；1：进行中；2:已结束）
         */
        public String campStatus;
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
     * Same lists as TaskList minus voList, which is what ends the nesting: a VoList cannot hold
     * further chapters.
     */
    public class VoList implements Serializable{
        /**
         * 章Id
         */
        public CampDetailLog task;
        /**
         * 节(课时)
         */
        public List<CampDetailLog> campDetailLog;
        /**
         * 作业内容
         */
        public List<HomeworkInfoList> homeworkInfoList;
        /**
         * 作业模板
         */
        public List<HomeworkTemplateList> homeworkTemplateList;
    }


    /**
     * Outer level of the chapter tree; campDetailLog can be filled both here and in each voList
     * entry, so code walking the tree has to read both places to see every lesson.
     */
    public class TaskList implements Serializable{

        /**
         * The chapter itself uses the same CampDetailLog type as the lessons in campDetailLog, so
         * the type alone does not say which level an object sits at.
         */
        public CampDetailLog task;

        /**
         * 节(课时)
         */
        public List<CampDetailLog> campDetailLog;

        /**
         * 章的集合
         */
        public List<VoList> voList;

        /**
         * 作业内容
         */
        public List<HomeworkInfoList> homeworkInfoList;

        /**
         * 作业模板
         */
        public List<HomeworkTemplateList> homeworkTemplateList;
    }

    /**
     * homeworkId is the field that matches HomeworkInfoList.homeworkId and so pairs a template
     * with its homework item.
     */
    public class HomeworkTemplateList implements Serializable{
        /**
         * 作业模板ID
         */
        public String templateId;
        /**
         * 作业ID
         */
        public String homeworkId;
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
         * 修改时间
         */
        public String editorTime;
        /**
         * 删除标记（1:删除；0：未删除）
         */
        public String del;
        /**
         * 备注
         */
        public String remark;
    }

    /**
     * Carries homeworkTemplateName and homeworkTemplateUrl inline as well. sort is text, so a
     * plain string comparison puts "10" before "9".
     */
    public class HomeworkInfoList implements Serializable{
        /**
         * 作业ID
         */
        public String homeworkId;
        /**
         * 训练营日志id
         */
        public String campLogId;
        /**
         * 训练营id
         */
        public String campId;
        /**
         * 训练营章节目录课Id
         */
        public String campTaskId;
        /**
         * 作业内容
         */
        public String homeworkContent;
        /**
         * 是否可提交作业
         */
        public String commitHomework;
        /**
         * 开始时间
         */
        public String beginTime;
        /**
         * 结束时间
         */
        public String endTime;
        /**
         * 作业模板名称
         */
        public String homeworkTemplateName;
        /**
         * 作业模板路径
         */
        public String homeworkTemplateUrl;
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
        /**
         * 课业ID
         */
        public String parentId;
        /**
         * 用于排序
         */
        public String sort;
    }

    /**
     * Used for both chapters and lessons; campDetailSort and sort are both text, so string
     * ordering puts "10" before "2", while unlockType is the one int field here and reads 0 when
     * unset.
     */
    public class CampDetailLog implements Serializable{
        /**
         * 训练营详情ID
         */
        public String campDetailId;
        /**
         * 上下级关系（0：顶级；其他：子级）
         */
        public String parentId;
        /**
         * 详情名称
         */
        public String campDetailName;
        /**
         * 解锁任务Id
         */
        public String taskLogId;
        /**
         * 用于排序（截取1）
         */
        public String campDetailSort;
        /**
         * 课时详情Id
         */
        public String campDetailLogId;
        /**
         * 训练营日志ID
         */
        public String campLogId;
        /**
         * 训练营id
         */
        public String campId;
        /**
         * 训练营章节目录课Id
         */
        public String campTaskId;
        /**
         * 训练营课件名称
         */
        public String taskContent;
        /**
         * 课时视频id
         */
        public String videoId;

        /**
         * 课时状态(判断课件来在那个老ID或者详情老ID
         */
        public int unlockType;
        /**
         * 用于排序
         */
        public String sort;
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
         * 备注
         */
        public String remark;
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
        /**
         * 课时的作业是否分配(1分配,0未分配)
         */
        public String homeworkIsAssign;
    }

    /**
     * Declared here with String ids; the same-named CampTask in ResponseMyStudySchedule is a
     * distinct static class with int ids, so the two are not interchangeable. Unlike its siblings
     * it does not implement Serializable.
     */
    public class CampTask {
        /**
         * 训练营日志ID
         */
        public String campLogId;
        /**
         * 训练营主键
         */
        public String campTaskId;
        /**
         * 训练营课件名称
         */
        public String taskContent;
        /**
         * 用于排序
         */
        public String sort;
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
    }
}
