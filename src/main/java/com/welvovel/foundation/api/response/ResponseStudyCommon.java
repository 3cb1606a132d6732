/*
 * Serves as one wide record shared across study data: courses, video and audio libraries, training
 * camps, coaches, documents, homework, grades and certificates all use fields of this class, and
 * in any one use most fields stay null. Several lists hold this same class, so a summary object
 * can carry grade, product, student-count, certificate and camp-status rows built from one type.
 * The class also serves as a Serializable picker item whose text comes from audioName.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

public class ResponseStudyCommon implements IPickerViewData, Serializable {

    public String officeId;
    public String name;
    public String image;
    /**
     * This is an Integer here but a String in ListBean; fields with the same name do not always
     * share a type across the nested beans.
     */
    public Integer type;
    /**
     * Counts and percentages are Strings, so parse them before any arithmetic and expect null.
     */
    public String totalCount;
    public String graduationCount;
    public String graduationPercent;
    public String percent;
    public String preUrl;

    public String createTime;
    public Integer videoLibraryId;


    public Integer state;
    public String stateName;
    public Integer sourceId;
    public Integer sourceType;
    public Integer typeId;
    public String typeName;
    public Integer libraryType;
    public Integer moduleId;
    public List<ListBean> list;
    public String videoId;
    public String videoLibraryName;
    public String videoLibraryType;

    /**
     * Several camp ids packed into one String, unlike the Integer campId.
     */
    public String campIds;
    public String coachCellphone;
    public Integer coachGrade;
    public Integer coachId;
    public String coachLabel;
    public String coachName;
    public String coachSettledType;
    public String coachTrainingNumber;


    public Integer coachType;
    public Integer coachUserId;
    public String labelNames;
    public String mobile;
    public Integer sex;
    public String postNames;
    public String sysType;

    public String assistantName;
    public Integer assistantUserId;
    public Integer buyType;
    public String campCoach;
    public String campEndTime;
    public Integer campId;
    public String campImage;
    public String campName;
    public String campStartTime;
    public Integer campStatus;
    public String campStatusDesc;
    public String campType;
    public String campTypeId;
    public Integer certificateApply;
    public Integer classHour;
    public Integer isForever;
    public String completedCount;
    public Integer parentId;
    public String expireTime;
    public String payTime;
    /**
     * 待做作业状态
     */
    public Integer awaitHomework;
    /**
     * 平均分
     */
    public String score;
    public String studentCount;

    public String students;
    public String targetPopulation;
    public Integer userId;
    public Integer goodsId;
    public Integer goodsInfoNo;
    public Integer priceId;
    public Integer price;
    public String startTime;
    public String endTime;
    public String planTime;
    public Integer applyCount;

    public Integer studyCount;
    public Integer studyType;
    public Integer id;
    public List<UserListBean> userList;

    public String courseName;
    public String teacherName;

    public String documentName;

    public String documentUrl;
    public String fileName;
    public String fileSize;
    public String size;
    public String format;
    public String ossName;
    public String previewUrl;
    public String sourceName;

    public String url;
    public String durationFormat;


    /**
     * This is the only constructor. Every field starts null, since all numbers are boxed and no
     * field is initialised.
     */
    public ResponseStudyCommon() {

    }

    public String progress;
    public Integer campLogId;
    public Integer campTemplateId;
    /**
     * Each element is a full ResponseStudyCommon, but only the fields relevant to that list are
     * filled, and the lists themselves may be null.
     */
    public List<ResponseStudyCommon> gradeList;
    public List<ResponseStudyCommon> productList;
    public List<ResponseStudyCommon> studentCountList;
    public List<ResponseStudyCommon> certificateCountList;
    /**
     * A single Integer count that sits beside certificateCountList; nothing here keeps the two
     * consistent.
     */
    public Integer hasCertificateCount;
    public List<ResponseStudyCommon> campStatusCounList;

    public String deptName;
    public String subjoinCoach;
    public String subjoinCoachName;
    public String postName;
    public String commitTime;
    public String detailSum;
    public Integer openStatus;

    public String currentIntegral;

    public Integer designId;
    public Integer typeNme;
    public Integer homeworkOpen;

    public String introduction;

    public Integer audiodetailId;
    public Integer audiototalId;
    public Integer audiototalLogId;

    public String studyFormat;

    public String numberOfGraduates;

    public Integer totalId;
    /**
     * 点赞数
     */
    public String greatCount;
    public String greatPercent;

    public String status;
    public String statusDesc;
    public String statusName;
    public String sort;

    public String proposal;
    public Integer isSynchronous;

    /**
     * StudyInfoBean and StudentInfoBean have identical fields but are separate types.
     */
    public StudyInfoBean studyInfo;
    public StudentInfoBean studentInfo;


    public static class StudentInfoBean implements Serializable {

        public String percent;
        public String totalCount;
    }
    public static class StudyInfoBean implements Serializable {

        public String percent;
        public String totalCount;
    }

    /**
     * Row type for list. Here status and studentCount are Integers and videoLibraryId is a String,
     * the reverse of the outer class's fields with those names.
     */
    public static class ListBean implements Serializable {

        public Integer id;
        public String name;
        public Integer typeId;
        public String typeName;
        public String createTime;
        public Integer sourceId;
        public String startTime;
        public String endTime;
        public String targetPopulation;
        public Integer status;
        public String statusName;
        public String previewUrl;
        public String students;
        public String documentName;
        public String documentUrl;
        public String ossName;
        public String fileSize;
        public Integer officeId;
        public String type;
        public Integer studentCount;
        public String videoLibraryId;
    }

    /**
     * isPay is an Integer rather than a boolean, so it can be null.
     */
    public static class UserListBean implements Serializable {
        public String name;
        public Integer id;
        public Integer isPay;
        public Integer deptId;
        public Integer userId;
    }

    /**
     * Returns audioName rather than name, so an object without audioName shows null text in the
     * picker. The field is declared further down, which Java allows.
     */
    @Override
    public String getPickerViewText() {
        return audioName;// 用于展示在选择框上的文字
    }

    public String audioName;


}
