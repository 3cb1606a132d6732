/*
 * Describes a video group with buy information and a list of videos. Each video carries playback
 * progress, encryption and preview flags, and attached material. Both the group and each video
 * have a checked flag. Groups compare as equal by totalId.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.List;

public class ResponseVideoList  implements Serializable {

    public int totalId;
    public String totalName;
    public String img;
    public int totalCount;
    public BuyInfo vo;
    public int detailId;
    public int studyType;
    public int downloadType;
    public boolean checked;
    public List<Video> videoList;

    @Override
    public boolean equals(Object obj) {
        // Groups whose totalId values match are equal, whatever their other fields; for example,
        // two groups with totalId 5 and different names are equal.
        if(obj instanceof  ResponseVideoList){
            if(((ResponseVideoList) obj).totalId == this.totalId){
                return true;
            }

        }
        // Any other object falls back to Object identity.
        return super.equals(obj);
    }

    public static class BuyInfo implements Serializable {
        public int hasBuy;
        public int studyType;
        public String price;
        public String goodsId;
    }

    public static class Video implements Serializable {
        public int detailId;
        public String detailName;
        public String videoId;
        public String coverUrl;
        public String duration;
        public String durationFormat;
        public int isEncrypt;
        public int isPreview;
        /**
         * Starts at 0, the playback progress before any is recorded.
         */
        public int location=0;//播放进度
        public int totalId;
        public String materialUrl;
        public String materialId;
        public String materialName;
        public String materialOssName;
        public boolean checked;
    }

}
