package com.welvovel.foundation.api.response;

/**
 * 类描述: 证书列表的响应回调
 */
public class ResponseCertificate {

    /**
     * Every field is a string, including ctime. Nothing here is parsed.
     */
    public String certificateUrl;//证书图片
    public String certificateNumber;//证书编号
    public String campName;//班级名称
    public String type;//原理认证分为"优"、"良"、"中"
    public String ctime;//认证时间
}
