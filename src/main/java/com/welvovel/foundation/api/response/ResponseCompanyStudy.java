/*
 * Company-wide learning statistics grouped by area: camp category lists, learning and development
 * counters, grouped progress rows and teacher counts. Almost every value is a string that callers
 * must parse; only ListBean2 uses boxed Integers. All nested types are static. They mirror the
 * same-named types in ResponseCampSta but are separate types, so an instance of one cannot be
 * passed where the other is expected.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.List;

/**
 * 企业回调
 */
public class ResponseCompanyStudy {

    /**
     * campDto : {"productList":[{"percent":"69.00","name":"SPI","totalCount":"345"},{"percent":"81.00","name":"SIC",
     * "totalCount":"226"},{"percent":"41.00","name":"SDC","totalCount":"206"},{"percent":"76.00","name":"SSC",
     * "totalCount":"191"},{"percent":"61.00","name":"SBC","totalCount":"166"},{"percent":"79.00",
     * "name":"其他\"二字头\"","totalCount":"131"},{"percent":"33.00","name":"中小课程","totalCount":"111"},{"percent":"65.00",
     * "name":"SIMC","totalCount":"108"},{"percent":"77.00","name":"SVC","totalCount":"92"},{"percent":"29.00",
     * "name":"财会(COMAC)","totalCount":"27"},{"percent":"3.00","name":"绿田","totalCount":"3"},{"percent":"1.00",
     * "name":"LNS","totalCount":"3"}],"campStatusCounList":[{"percent":"48.00","name":"已结营",
     * "totalCount":"1654"},{"percent":"46.00","name":"未接触课程","totalCount":"1590"},{"percent":"5.00","name":"资格待认证",
     * "totalCount":"163"},{"percent":"1.00","name":"认证不合格","totalCount":"34"}],"studentCountList":[{"percent":"45.00",
     * "name":"单次合格（100分）","totalCount":"497"},{"percent":"33.00","name":"多次合格（有做上传）","totalCount":"357"},
     * {"percent":"13.00","name":"学习毅力最佳（投入大量时间精力努力学习）","totalCount":"141"},{"percent":"30.00",
     * "name":"未认证（尚未合格）","totalCount":"326"},{"percent":"41.00","name":"吊车尾（没有任何学习数据）",
     * "totalCount":"448"}],"certificateCountList":[{"percent":"80.00","name":"2星","totalCount":"2773"},
     * {"percent":"15.00","name":"3星","totalCount":"530"},{"percent":"5.00","name":"初级技能认证","totalCount":"190"},
     * {"percent":"1.00","name":"1星","totalCount":"37"},{"percent":"0.00","name":"4星","totalCount":"10"},
     * {"percent":"0.00","name":"5星","totalCount":"0"},{"percent":"0.00","name":"实操认证","totalCount":"0"},
     * {"percent":"0.00","name":"多个认证","totalCount":"0"}],"gradeList":[{"percent":"87.00","name":"A","totalCount":"2986"},
     * {"percent":"11.00","name":"B","totalCount":"376"},{"percent":"1.00","name":"C","totalCount":"33"}]}
     * list : [{"name":"印象课","list":[{"name":"尚未接触课程","completeCount":0,"type":1,"isComplete":0,"totalCount":1590},
     * {"name":"已接触\未结营","completeCount":0,"type":2,"isComplete":1,"totalCount":0},{"name":"已结营","completeCount":0,
     * "type":3,"isComplete":2,"totalCount":1654}]},{"name":"集营","list":[{"name":"尚未接触课程","completeCount":0,"type":1,
     * "isComplete":0,"totalCount":1799},{"name":"已接触\未结营","completeCount":0,"type":2,"isComplete":1,"totalCount":0},
     * {"name":"已结营","completeCount":0,"type":3,"isComplete":2,"totalCount":1653}]},{"name":"资格认证","list":[{"name":"",
     * "completeCount":0,"type":1,"isComplete":0,"totalCount":1}]},{"name":"技能认证","list":[{"name":"",
     * "completeCount":0,"type":1,"isComplete":0,"totalCount":2}]},{"name":"进阶认证","list":[{"name":"",
     * "completeCount":0,"type":1,"isComplete":0,"totalCount":0}]}]
     */

    public CampDtoBean campDto;
    public LearningDtoBean learningDto;
    public DevelopDtoBean developDto;
    public List<ListBean> list;
    public TeacherDtoBean teacherDto;

    /**
     * Five lists of percent, name and count rows. In the sample the first product row carries
     * percent "69.00" and totalCount "345", which Float.parseFloat and Integer.parseInt turn into
     * 69.0 and 345.
     */
    public static class CampDtoBean {
        /**
         * percent : 69.00
         * name : SPI
         * totalCount : 345
         */

        public List<ItemListBean> productList;
        public List<ItemListBean> campStatusCounList;
        public List<ItemListBean> studentCountList;
        public List<ItemListBean> certificateCountList;
        public List<ItemListBean> gradeList;

        /**
         * A value such as "1.00" parses with Float.parseFloat but not with Integer.parseInt, which
         * throws NumberFormatException, so percents and counts need different parsers.
         */
        public static class ItemListBean {
            public String percent;
            public String name;
            public String totalCount;
        }

    }

    /**
     * Two summaries, each holding a percent and a total as strings; either bean is null when the
     * response omits it.
     */
    public static class LearningDtoBean {

        public StudyInfoBean studyInfo;
        public StudentInfoBean studentInfo;

        public static class StudyInfoBean {
            public String percent;
            public String totalCount;
        }

        public static class StudentInfoBean {
            public String percent;
            public String totalCount;
        }
    }

    /**
     * Nine development figures, all strings, including a paired developPercent and
     * unDevelopPercent.
     */
    public static class DevelopDtoBean {

        public String courseTypeCount;
        public String postCount;
        public String courseCount;
        public String developCount;
        public String productCount;
        public String developPercent;
        public String developerCount;
        public String unDevelopCount;
        public String unDevelopPercent;
    }

    /**
     * A named group of progress rows; in the sample each group lists rows whose type runs 1, 2, 3
     * alongside isComplete 0, 1, 2.
     */
    public static class ListBean {
        /**
         * name : 印象课
         * list : [{"name":"尚未接触课程","completeCount":0,"type":1,"isComplete":0,"totalCount":1590},
         * {"name":"已接触\未结营","completeCount":0,"type":2,"isComplete":1,"totalCount":0},{"name":"已结营",
         * "completeCount":0,"type":3,"isComplete":2,"totalCount":1654}]
         */

        public String name;
        public List<ListBean2> list;

        /**
         * The only Serializable type in this file, so one row can go into a Bundle on its own, and
         * as a static nested class it needs no enclosing instance. Its boxed counts are null when
         * absent.
         */
        public static class ListBean2 implements Serializable {
            public String name;
            public Integer completeCount;
            public Integer type;
            public Integer totalCount;
            public Integer isComplete;
        }
    }

    /**
     * Totals as strings, plus inside and outside lists of rows that each hold a type name, a
     * percent and a count.
     */
    public static class TeacherDtoBean {

        public String totalCount;
        public String insideCount;
        public String outsideCount;
        public List<TeacherBean> insideList;
        public List<TeacherBean> outsideList;

        /**
         * count is a string here, unlike the boxed Integer counts in ListBean2.
         */
        public static class TeacherBean {
            public String typeName;
            public String percent;
            public String count;
        }
    }
}
