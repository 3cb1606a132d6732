package com.welvovel.foundation.api.response;

/**
 * Library item record: a file name and URLs, a price, owner ids and an extra field held as raw
 * text.
 */
public class ResponseChain {

    /**
     * id : 5
     * updateTime : 1547086578000
     * goodsInfoNo : 3
     * fileName :
     * previewUrl :
     * price : 0
     * priceId : null
     * extra : {"couponGiveStatus":1,"couponStatus":1,"examCouponId":123,"pictureCouponId":456,"videoCouponId":789}
     * remark :
     * libraryType : 5
     * goodsId : 360360
     * departId : 80400
     * departName : 0905
     */

    public Integer id;
    public String updateTime;
    public Integer goodsInfoNo;
    public String fileName;
    public String fileUrl;
    public String previewUrl;
    public Integer price;
    /**
     * Boxed, so it can hold the null the sample shows for priceId.
     */
    public Integer priceId;
    /**
     * Held as a string here; any fields inside it must be parsed by the reader.
     */
    public String extra;
    public String remark;
    public Integer libraryType;
    public Integer goodsId;
    public Integer departId;
    public String departName;
    public String tool;

    public Integer structuresId;
    public Integer moduleId;
}
