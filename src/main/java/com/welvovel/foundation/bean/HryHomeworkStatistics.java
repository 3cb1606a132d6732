/*
 * Collects one learner's homework submission and score figures within a camp, alongside camp-level
 * counts.
 */
package com.welvovel.foundation.bean;

public class HryHomeworkStatistics {
    public String homeworkUrl;
    /**
     * homework_id keeps an underscore, unlike its camel-case neighbours; taskSort and homeworkSort
     * are ints here but strings in HryCampFineHomework.
     */
    public int homework_id;
    public String homeworkName;
    public int homeworkSort;
    public int taskSort;
    public int userId;
    public String campStudentName;
    public String headImgUrl;
    public int campId;
    public String campName;
    public int commitHomework;
    public String homeworkCommitTime;
    public float campStudentScore;
    public String homeworkIsGreat;
    public String campHomeworkScore;
    public int campTaskId;
    public int countHomework;
    public String studentJoinTime;
    public int greatHomework;
    public String joinTime;
    public String logId;
    public int studentCount;

}
