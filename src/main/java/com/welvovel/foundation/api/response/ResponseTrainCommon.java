/*
 * Serves as one broad training response record: config key and value, training projects and
 * courses, their people, times, places, costs, counts and attached files, and a nested list of
 * rows. It implements the picker data interface with configKey as the label and is Serializable.
 * Files mostly appear as a Name field paired with a Url field, sometimes with a count beside them.
 * The nested ListBean repeats a subset of these fields for row data.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * Fields never set keep Java defaults, which are null for every field here, since all are object
 * types.
 */
public class ResponseTrainCommon implements IPickerViewData, Serializable {

    public String gradeId;
    public String gradeName;
    public Integer id;
    /**
     * configKey is also the picker label returned by getPickerViewText, so a record shown in a
     * picker needs it set; configValue plays no part in the label.
     */
    public String configKey;
    public String configValue;
    public Integer userId;
    public String postNames;
    public Integer type;
    public String username;
    public Integer status;
    public String createTime;
    public String capacity;//能力,
    public String introduction;//介绍,
    public String experience;//经验,
    public String imgUrl;//图片,
    public String numberOfPeople;//培训人数,
    public String numberOfGraduates;//结业人数,
    public String passingRate;//合格率,
    public String satisfaction;//满意度,
    public String linkUrl;//链接
    public String remark;//备注信息
    public String personCharge;//负责人
    public String projectTarget;//项目目标
    public String posterName;//培训海报名字
    public String posterUrl;//培训海报
    public String detailUrl;//培训详情
    public String headmaster;//班主任


    /**
     * Name and URL pairs like this one recur for posters, syllabi, manuals, handouts, cases,
     * sign-in, scene and classroom images; each Name field sits next to the Url field it goes
     * with.
     */
    public String arrangeName;//培训安排
    public String arrangeUrl;//培训安排
    public String courseSyllabusName;//课程大纲
    public String courseSyllabus;//课程大纲
    /**
     * Rows of ListBean, which repeats a subset of this class's fields: ids, counts, manual and
     * handout files, price and totals.
     */
    public List<ListBean> list;

    public String name;
    public String trainingPosterName;//培训海报名字
    public String trainingPosterUrl;//培训海报链接
    public Integer projectId;
    public Integer courseId;
    public String courseType;//课程类型
    public String courseName;//课程名称
    public Integer trainHours;//培训学时
    public String trainingMethods;//培训方式
    public String courseOutline;
    public String courseOutlineUrl;
    /**
     * suitablePeople is an Integer here but a String in ListBean, with suitablePeopleName beside
     * it in both, so copying it between the two needs a conversion.
     */
    public Integer suitablePeople;//培训对象
    public String suitablePeopleName;
    public String mobile;//联系电话
    public String assistantName;//助教
    public String assistantMobile;//助教联系方式
    public String expectedPeriod;//期望培训时间
    public String estimatedDuration;
    public String address;//培训地点
    public String longitude;
    public Integer courseOutlineSize;//大纲页数
    public String courseTypeName;

    public Integer actualDays;//实训场次

    public String sceneName;//现场图片
    public String sceneUrl;
    public String lecturer;//讲师姓名
    public String speaker;//讲话人


    public String days;
    public String times;
    public String score;
    public String scoreName;//文件名称
    public String scoreUrl;//文件上传

    public String ranges;//范围
    public String classroomPicUrl;//预览场地图
    public String classroomPicName;//名称


    public String developer;//开发人
    public String targetStudent;//目标学员
    public String remarks;//备注
    public Integer courseCount;//课程数
    public Integer classCount;//培训班数
    public String classHour;
    public Integer syllabusCount;//课程大纲数
    public String syllabusName;
    public String syllabusUrl;
    public String trainerIntroduction;//讲师简介名
    public String trainerIntroductionUrl;//讲师简介地址
    public Integer instructorManualCount;//讲师手册数
    public String instructorManualName;
    public String instructorManualUrl;
    public String studentManualName;
    public String studentManualUrl;
    public Integer studentManualCount;//学员手册数
    public Integer handoutCount;
    public String handoutName;
    public String handoutUrl;
    public String teachingMaterialName;
    public String teachingMaterialUrl;
    public String teachingDuration;
    /**
     * unitPrice and totalMoney are Integers while classPay and usageCost are Strings, so totals
     * across them need parsing first.
     */
    public Integer unitPrice;// 单价,
    public String unitName;//单位,
    public Integer totalMoney;//小计金额,
    public Integer totalCount;
    public Integer planCount;//计划数量
    public Integer actualCount;//实际数量
    public Integer planType;//计划类型
    public String planTypeName;
    public String planDays;
    public String planPeoples;
    public Integer parentId;//父类id
    public Integer officeId;
    public String deptName;//部门名称
    public Integer programId;//关联方案

    public String siteArea;//场地面积
    public String startTime;//培训开始时间
    public String endTime;//培训结束时间
    public String applicablePost;//适用岗位

    public String equipment;//设备/便携器具

    public String cloudName;//云附件名

    /**
     * creteTime and createTime are two distinct fields; a value put in one is not seen through the
     * other.
     */
    public String creteTime;
    public String classPay;//班级费用

    public String usageCost;//使用费
    public String developTime;//开发时间
    public String year;
    public String qrUrl;


    public String signName;//签到名称
    public String signUrl;//签到链接
    public Integer casesCount;
    public String casesName;//案例名称
    public String casesUrl;//案例链接

    public String knowledgeSkillName;//知识技能
    public String knowledgeSkillUrl;//知识技能

    public String teacher;//讲师
    public String specifications;

    public String typeName;
    public String fileName;
    public String fileUrl;
    public Integer fileSize;
    public String workYear;

    public String lectureCourse;

    @Override
    public String getPickerViewText() {
        return configKey;
    }

    /**
     * Serializable like the outer class, so serializing a record does not fail on the rows in its
     * list; it keeps remark and remarks as two separate fields.
     */
    public static class ListBean implements Serializable {
        public Integer id;
        public String name;
        public Integer officeId;
        public Integer parentId;//父类id
        public Integer projectId;
        public Integer courseId;
        public Integer type;
        public String typeName;
        public String teacher;//讲师
        public String developer;//开发人
        public String developTime;//开发时间
        public String startTime;//开始时间
        public String times;
        public String classHour;
        public String specifications;
        public String suitablePeople;//培训对象
        public String suitablePeopleName;
        public Integer courseCount;//课程数
        public Integer syllabusCount;//课程大纲数
        public String syllabusName;
        public String syllabusUrl;
        public Integer instructorManualCount;//讲师手册数
        public String instructorManualName;
        public String instructorManualUrl;
        public Integer studentManualCount;//学员手册数
        public String studentManualName;
        public String studentManualUrl;
        public Integer handoutCount;
        public String handoutName;
        public String handoutUrl;
        public Integer casesCount;
        public String casesName;//案例名称
        public String casesUrl;//案例链接
        public Integer unitPrice;// 单价,
        public String unitName;//单位,
        public Integer totalMoney;//小计金额,
        public Integer totalCount;
        public String remark;//备注
        public String remarks;//备注
        public String createTime;//创建时间
    }

}
