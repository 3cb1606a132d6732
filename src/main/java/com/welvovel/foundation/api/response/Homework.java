package com.welvovel.foundation.api.response;

/**
 * Plain bean for one homework submission: ids, times stored as strings, content, an image URL,
 * review flags and a score.
 */
public class Homework {

    public Integer campDetailId;
    /**
     * 开始时间
     */
    public String createTime;
    /**
     * 编辑时间
     */
    public String editorTime;
    /**
     * 是否点评(0=未点评，1=已点评)
     */
    public Integer isComments;
    /**
     * 是否优秀(0=不优秀，1=优秀)
     */
    public Integer homeworkIsGreat;
    /**
     * 作业名称
     */
    public String homeworkName;
    /**
     * 作业内容
     */
    public String homeworkContent;
    /**
     * 作业主键
     */
    public Integer homeworkId;
    /**
     * 老师点评
     */
    public String comments;
    /**
     * 作业得分
     */
    public float campHomeworkScore;
    /**
     * A key separate from homeworkId; both are boxed, so either one is null when the response
     * omits it.
     */
    public Integer campHomeworkId;
    /**
     * 作业图片
     */
    public String homeworkUrl;
    public String ossObjectName;
    /**
     * 点评时间
     */
    public String commentsTime;

    /**
     * 用户主键
     */
    public Integer userId;
    /**
     * 训练营主键
     */
    public Integer campId;
    /**
     * Times in this class are plain strings, and nothing here parses them.
     */
    public String homeworkCommitTime;
    public Integer campStudentId;
}
