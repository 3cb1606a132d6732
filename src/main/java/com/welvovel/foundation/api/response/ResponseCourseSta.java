/*
 * Holds a course-progress response: learningDto carries two summary blocks, each a percent and a
 * total count, and list groups task rows under a named heading. Each row in a group reports how
 * many of its items are done against its total, with a 0/1 completion flag, and its type code
 * tells the rows apart within the response.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseCourseSta {

    /**
     * learningDto : {"studentInfo":{"percent":0,"totalCount":0},"studyInfo":{"percent":0,"totalCount":0}}
     * list : [{"name":"阅读视频","list":[{"isComplete":0,"totalCount":1,"name":"必修视频","type":0,"completeCount":0},{"isComplete":0,"totalCount":1,"name":"选修视频","type":1,"completeCount":0}]},{"name":"互动学习","list":[{"isComplete":0,"totalCount":1,"name":"话题","type":3,"completeCount":0},{"isComplete":0,"totalCount":1,"name":"考试","type":5,"completeCount":0},{"isComplete":0,"totalCount":1,"name":"练习题","type":4,"completeCount":0}]}]
     */

    public LearningDtoBean learningDto;
    public List<ListBean> list;

    /**
     * StudentInfoBean and StudyInfoBean have the same two fields but bind to different keys,
     * studentInfo and studyInfo.
     */
    public static class LearningDtoBean {
        /**
         * studentInfo : {"percent":0,"totalCount":0}
         * studyInfo : {"percent":0,"totalCount":0}
         */

        public StudentInfoBean studentInfo;
        public StudyInfoBean studyInfo;

        /**
         * percent and totalCount are text although the sample sends numbers, so callers must parse
         * them before any arithmetic.
         */
        public static class StudentInfoBean {
            /**
             * percent : 0
             * totalCount : 0
             */

            public String percent;
            public String totalCount;
        }

        public static class StudyInfoBean {
            /**
             * percent : 0
             * totalCount : 0
             */

            public String percent;
            public String totalCount;
        }
    }

    public static class ListBean {
        /**
         * name : 阅读视频
         * list : [{"isComplete":0,"totalCount":1,"name":"必修视频","type":0,"completeCount":0},{"isComplete":0,"totalCount":1,"name":"选修视频","type":1,"completeCount":0}]
         */

        public String name;
        public List<ListBean2> list;

        /**
         * Boxed Integer fields stay null when a key is absent, and unboxing one without a check
         * throws. In the sample, completeCount 0 of totalCount 1 goes with isComplete 0.
         */
        public static class ListBean2 {
            /**
             * isComplete : 0
             * totalCount : 1
             * name : 必修视频
             * type : 0
             * completeCount : 0
             */

            public Integer isComplete;//0没有完成，1完成
            public Integer totalCount;//总数
            public String name;
            public Integer completeCount;//已完成数
            public Integer type;
        }
    }
}
