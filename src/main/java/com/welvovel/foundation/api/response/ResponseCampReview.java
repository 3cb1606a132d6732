/*
 * Camp review payload: campId, a list of audio entries and three lists of plain strings for
 * experience text and images.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseCampReview {

    public int campId;

    public List<CampAudio> audioList;

    public List<String> experienceList;

    public List<String> experienceImgList;

    public List<String> fineTaskImgList;

    /**
     * Static, so it can be created without a ResponseCampReview. playing and position do not
     * appear in the sample JSON, so they start false and 0.
     */
    public static class CampAudio {

        /**
         * id : 4
         * videoUrl : video/2018-11-23/ad543868292d4ff2_zz.mp4
         * videoName : zz.mp4
         * ctime :
         * campName : 训练营
         * taskSort : 频频
         * duration : 34
         * durationFormat : 00:00:34
         * shareType : 2
         */
        public boolean playing;

        public int position;
        public int id;
        public String videoUrl;
        public String videoName;
        public String ctime;

        public String campName;
        public String coachName;
        public String taskSort;
        public String durationFormat;
        public int duration;
        public String playUrl;
        public int shareType;
        //        0:无特殊处理（点击可直接进入播放页面）
        //        1：课程下架（会弹窗显示）
//          2:私有化或者排课时间不满足条件(展示该条数据,点击跳转到详情,弹窗显示)
//          3:售罄(展示该条数据,点击跳转到详情,弹窗显示)
//        所有异常都走音频详情那边,播放页面不做处理
        public int isPreview;
        /**
         * isPreview and isTemplate are plain ints, so they are compared by value and read 0 when
         * absent.
         */
        public int isTemplate;

        public String objectOssName;
        public int location;
        public String createTime;

    }
}
