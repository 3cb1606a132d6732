/*
 * Course detail response: description, prices, images, coupons, recommended courses and
 * institution info. Java serialization of it also needs every CouponBean, HryCourse,
 * HryInstitution and ResponseAudioIntro it holds to be Serializable; ResponseAudioIntro is.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.CouponBean;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryInstitution;

import java.io.Serializable;
import java.util.List;

public class ResponseCourseDetail implements Serializable {
    public int id;
    public int courseType;
    public String title;
    public int titleCategoryId;
    public String teacherName;
    public int studyType;
    public String image;
    public String message;

    public String wechatShareUrl;
    public String content;
    public int localImage;//-1
    public String remark;
    public int status;
    public int del;
    public String creater;
    public String createTime;//1545781585000
    public String updateTime;//1545781585000
    public String editorTime;//1
    /**
     * Prices are floats and read 0 when absent, while renewPrice stays a string.
     */
    public float hPrice;
    public float price;
    public String url;
    public String introduction;
    public List<ResponseAudioIntro> imgList;
    public int previewId;
    public int click;
    public int totalSecond;//音频总秒数
    public int buynum;
    public String isVip;
    public String userId;

    public ResponseAudioIntro audioIntroduce;
    public List<ResponseAudioIntro> audiototalImgList;
    public int classhour;////物理课时
    public int hasCoupon;//0无1有
    public String details;//课程详情
    public int audiodetailId;//连载型课程标题,片段id
    public String renewPrice;//课程续费价格
    public List<CouponBean> couponList;//可领取优惠券列表
    public String expireTime;//过期时间
    /**
     * An int here, unlike the boolean isEffective of ResponseChapter.
     */
    public int isEffective;//是否在有效开学期
    public String validDay;
    public int totalId;

    /**
     * studyType ===2  trail 试听时所需整合的字段
     *
     * @see HryCourse
     */
    public String audioName;
    /**
     * Time strings are not parsed in this class.
     */
    public String discountStartTime;//限时限量开始时间
    public String discountEndTime;//限时限量结束时间

    public int isEvaluation;//是否可显示课程评价
    public String videoType;//课程评论类型

    /**
     * Lists stay null when the response omits them, so check for null before iterating.
     */
    public List<HryCourse> recommendCourseList;

    public int type; //课程类型

    public HryInstitution institutionInfoVo;//机构相关信息
}
