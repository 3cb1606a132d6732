/*
 * Describes one review round and its assessors. The root carries the round's period, type, status
 * and tallies, and assessorList gives one entry per assessed person with their own counts,
 * category and links. reviewUserIds and reviewUserNames are parallel comma-joined lists, and the
 * sample's state key has no field here.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseCpxm {

    /**
     * id : 4
     * title : 【测评】x11111
     * dimension : 粗糙
     * cycleStart : 2019-03-25
     * cycleEnd : 2019-03-29
     * cycle : 2019-03-25至2019-03-29
     * reviewType : 1
     * startTime : 2019-03-28 10:22:00
     * endTime : 2019-04-05 10:22:00
     * state : false
     * createTime : 2019-03-26 14:23:55
     * status : 1
     * category : 1
     * assessorCount : 2
     * reviewCount : 9
     * totalA : 7
     * totalB : 2
     * totalC : 0
     * reviewUserIds : 1236147383868059649,5f40ccf3d0bb42e5b2cd16ae0656315a
     * reviewUserNames : 张三,test4
     * assessorList : [{"assessor":"test4","category":1,"categoryName":"A","reviewCount":4,"reviewId":18,"reviewUserId":2,"qrUrl":"http://localhost:9090/apih5/InfoPerfect?id=18","shareUrl":"http://localhost:9090/", "completeCount":1},{"assessor":"张三","category":1,"categoryName":"A","reviewCount":5,"reviewId":17,"reviewUserId":1,"qrUrl":"http://localhost:9090/apih5/InfoPerfect?id=17","shareUrl":"http://localhost:9090/", "completeCount":0}]
     */

    public Integer id;
    public String title;
    public String dimension;
    public String cycleStart;
    public String cycleEnd;
    public String cycle;
    public Integer reviewType;//测评类型：1:强制测评;2:自主测评
    public String startTime;
    public String endTime;
    public String createTime;
    public Integer status;
    public Integer category;
    public Integer assessorCount;
    public Integer reviewCount;
    /**
     * totalA, totalB and totalC add up to reviewCount in the sample: 7 + 2 + 0 = 9. assessorCount
     * 2 matches the two entries in assessorList.
     */
    public Integer totalA;
    public Integer totalB;
    public Integer totalC;
    /**
     * The ids are joined by commas in one string. Split on commas and pair them by position with
     * reviewUserNames, as in the sample where the first id goes with the first name. The ids mix
     * digit-only and letter-bearing values, so they stay text.
     */
    public String reviewUserIds;
    public String reviewUserNames;
    public String qrUrl;//二维码链接
    public String shareUrl;
    public List<AssessorListBean> assessorList;

    /**
     * One assessed person. In the sample the two entries' reviewCount values, 4 and 5, sum to the
     * round's reviewCount of 9. mobile and openId are not in the sample and stay null when absent.
     */
    public static class AssessorListBean {
        /**
         * assessor : test4
         * category : 1
         * categoryName : A
         * reviewCount : 4
         * reviewId : 18
         * reviewUserId : 2
         * qrUrl : http://localhost:9090/apih5/InfoPerfect?id=18
         * shareUrl : http://localhost:9090/
         */

        public String assessor;//被测评人
        public Integer category;
        public String categoryName;
        public String mobile;
        public String openId;
        public Integer reviewCount;
        public Integer completeCount;
        public Integer reviewId;
        public Integer reviewUserId;
        public String qrUrl;
        public String shareUrl;
    }
}
