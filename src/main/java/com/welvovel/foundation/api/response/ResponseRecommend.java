/*
 * Recommended study item whose price fields are floats, so amounts are binary approximations. The
 * three STUDY_TYPE constants name the codes 1 to 3, and camp fields sit beside course fields in
 * one flat object.
 */
package com.welvovel.foundation.api.response;

//这是推荐学习设计的实体类
public class ResponseRecommend {
    public static final int STUDY_TYPE_CAMP = 1;//1-训练营
    public static final int STUDY_TYPE_COURSE = 2;//2-课程
    public static final int STUDY_TYPE_SHARE = 3;//3-分享

    public int id;
    public int courseType;
    public int studyType;
    public String image;
    public float hPrice;
    public String audioName;
    public float price;
    public float campPrice;
    public float campDiscountPrice;


    public int campId;
    public String campName;
    public String campImage;
    public int campIsDiscount;



}
