/*
 * One response type for several results: a playback credential with video id and cover, payment
 * signing fields, an order string, and location, which picks the payment scene.
 */
package com.welvovel.foundation.api.response;

public class ResponseAuth {
    /**
     * 播放凭证
     */
    public String playAuth;

    public String appid;
    public String noncestr;
    public String packages;
    public String partnerid;
    public String prepayid;
    public String sign;
    public String timestamp;

    /**
     * 视频id
     */
    public String videoId;

    /**
     * 视频封面
     */
    public String coverUrl;
    /**
     * 订单编号
     */
    public String orderStr;
    /**
     * 0-合并订单支付场景
     * 1-直接支付场景
     */
    public int location;

}
