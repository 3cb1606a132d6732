/*
 * Ranking result with a count, the caller's own entry in myInfo, and classRanking as an
 * HttpListResult of MList rows. MList and MyInfo declare identical fields but are separate types,
 * so converting one to the other means copying field by field.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResult;

import java.io.Serializable;

public class ResponseRank {
    public int count;
    public MyInfo myInfo;
    public HttpListResult<MList> classRanking;

    /**
     * Inner, not static, so each MList keeps a reference to a ResponseRank and needs one to be
     * created.
     */
    public class MList implements Serializable {
        public String campStudentName;
        /**
         * campStudentScore is a float, so scores are binary approximations and equal-looking
         * values may compare unequal.
         */
        public float campStudentScore;
        public int commitHomework;
        public int commitPercentage;
        public int cumulativeTime;
        public int greatHomework;
        public String headImgUrl;
        public int sign;
        public int sort;
        public int userId;
    }

    public class MyInfo implements Serializable {
        public String campStudentName;
        public float campStudentScore;
        public int commitHomework;
        public int commitPercentage;
        public int cumulativeTime;
        public int greatHomework;
        public String headImgUrl;
        public int sign;
        public int sort;
        public int userId;
    }
}
