/*
 * Flat holder with public, mutable fields and no methods, whose fields cover posts, departments,
 * candidates, interviews, evaluations, salaries, files and posters, so any one response fills only
 * some of them. Boxed Integer fields stay null when unset. Numeric-looking values such as salary,
 * percentage and score are kept as text. Four nested static types hang off list fields: ListBean
 * through list, RecordListBean through recordList, DataListBean through dataList and ChildListBean
 * through childList. Three of those nested types hold a list of their own type, so the data can
 * form trees of any depth.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseNiurenCommon {

    public String postName;
    public String name;
    public String deptName;
    public String salary;
    /**
     * status is a boxed code that may be null, and statusName is separate text; nothing here keeps
     * the two in step.
     */
    public Integer status;
    public String statusName;
    public String comeTime;
    public String customer;
    public String site;
    public String recruitResult;
    public String mobile;
    public String wechat;
    public String targetCompany;
    public String targetPosition;
    public String extra;
    public Integer id;
    public Integer parentId;
    /**
     * departName sits beside deptName as a separate field, so setting one leaves the other unset.
     */
    public String departName;
    public String leaderName;
    public String startTime;
    public String endTime;
    public Integer userId;
    public String percentage;
    public String evaluator;
    public String education;
    public Integer numberOfRecruits;
    public Integer deptId;
    public String eqPercent;
    public String inspectedName;
    public String skillName;
    public String skillScore;
    public String professionalEvaluation;
    public String professionalEvaluationName;
    public String bestPersonality;
    public String accessoryPersonality;
    public String minorPersonality;
    public String jobMatching;
    public String selfConfidence;
    public String communicationScenario;
    public String knowingOthers;
    public String buildRelationships;
    public String jobRequirements;
    public String kpi;
    public String jobObj;
    public String currentType;
    public String emotionalControl;
    public String personalityPercent;
    public String conclusion;
    public String result;
    public String faceConflict;
    public String behaviorControl;
    public String tutorName;
    public String offerTime;
    /**
     * postionName is a separate field from postName, and neither fills the other.
     */
    public String postionName;
    /**
     * Each ListBean can carry its own list, so code walking this tree must check for a null or
     * empty list at every level.
     */
    public List<ListBean> list;
    public String plannedNumber;
    public String resumeName;
    public String resumeUrl;
    public String backgroundInvestigation;
    public String jobResponsibilities;
    public String probationResults;
    public String authenticator;
    public String authenticatorTime;
    public String authenticatorUserId;
    public String interviewDate;
    public String interviewer;
    public Integer interviewerPostId;
    public String interviewerPostName;
    public Integer interviewerUserId;
    public String entryTime;
    public Integer type;
    /**
     * Interview records as RecordListBean entries, which form a flat list with no further nesting.
     */
    public List<RecordListBean> recordList;
    public String interviewEvaluation;
    public String isPoster;
    public String posterLink;
    public String posterUrl;
    public String salaryContent;
    /**
     * salary and maxSalary are both text, so comparing them as a range means parsing each and
     * handling text that is not a number.
     */
    public String maxSalary;
    public String typeName;
    public String workingAddress;
    public String leaderUrl;
    public String fileName;
    public String fileUrl;

    /**
     * Each DataListBean can hold its own dataList, so entries nest to any depth and a walk must
     * stop at null or empty lists.
     */
    public List<DataListBean> dataList;
    public String username;
    /**
     * Each ChildListBean can hold its own childList, so this is a tree as well.
     */
    public List<ChildListBean> childList;
    public String priority;

    public String sex;
    public String major;
    public String graduationSchool;
    public String writtenScore;
    public Integer officeId;
    public Integer postId;
    /**
     * type1 to type9 are nine separately named String fields rather than an array, so code that
     * reads them must name each field.
     */
    public String type1;
    public String type2;
    public String type3;
    public String type4;
    public String type5;
    public String type6;
    public String type7;
    public String type8;
    public String type9;
    public String expectAbility;
    public Integer numberOfEmployees;
    public Integer numberOfVerifiers;
    public Integer numberOfInterviewees;
    /**
     * annualSalary and annualSalarySmall are boxed, so unboxing either into an int throws
     * NullPointerException when it was never set.
     */
    public Integer annualSalary;
    public Integer annualSalarySmall;
    public String score;
    public String auditablePostId;
    public String auditablePostName;


    /**
     * Posting entry whose salary is split into two text bounds plus a content field, with leader,
     * poster and file details alongside.
     */
    public static class DataListBean {

        public String leaderName;//负责人
        public String postName;//职位
        public String salary;//薪酬范围一
        public String salaryContent;//薪酬明细内容
        public String maxSalary;//薪酬范围二
        public String isPoster;//是否有海报
        public String posterLink;//海报链接
        public String posterUrl;//海报产地址
        public String leaderUrl;//负责人二维码
        public String workingAddress;//工作地点
        public String jobResponsibilities;//工作职责
        public String jobRequirements;//任职要求
        public Integer id;
        public String typeName;
        public Integer type;
        public List<DataListBean> dataList;
        public String fileName;
        public String fileUrl;
        public Integer deptId;//部门id
        public String deptName;//部门名称
        public Integer postId;
        public Integer officeId;//机构id
        public String extra;


    }

    /**
     * Tree node with boxed counters for recruits, verifiers, interviewees and employees, each null
     * when unset.
     */
    public static class ChildListBean {

        public Integer deptId;
        public String deptName;
        public String postName;
        public Integer postId;
        public Integer officeId;
        public Integer numberOfRecruits;
        public Integer numberOfVerifiers;
        public Integer numberOfInterviewees;
        public Integer numberOfEmployees;
        public String startTime;
        public String endTime;
        public Integer status;
        public String fileName;
        public String fileUrl;
        public String answerName;
        public String answerUrl;
        public String extra;
        public Integer id;
        public List<ChildListBean> childList;

    }

    /**
     * Recursive through list, and annualSalary and annualSalarySmall here are boxed Integers that
     * may be null.
     */
    public static class ListBean {
        public String postName;
        public Integer deptId;
        public String deptName;
        public Integer postId;
        public String comeTime;
        public String customer;
        public String targetCompany;
        public String mobile;
        public String wechat;
        public String targetPosition;
        public String site;
        public String salary;
        public String fileName;
        public String fileUrl;
        public String answerName;
        public String answerUrl;
        public String kpi;
        public String startTime;
        public String recruitResult;
        public Integer id;
        public String name;
        public Integer userId;
        public List<ListBean> list;
        public String plannedNumber;
        public Integer annualSalary;
        public Integer annualSalarySmall;
        public String extra;

    }

    /**
     * Leaf type with no list field, so a record never nests further.
     */
    public static class RecordListBean {
        public String interviewer;
        public String recordTime;
        public String recordContent;
        public String fileName;
        public String fileUrl;
        public Integer id;


    }


}
