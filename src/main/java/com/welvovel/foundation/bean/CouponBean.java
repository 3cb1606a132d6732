/*
 * Carries one coupon's amounts, validity window, usage limits and status as a Serializable object.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

public class CouponBean implements Serializable {
    public int remainCount;
    /**
     * money and discountMoney are floats while availableMoney is a String, so they need different
     * handling in arithmetic.
     */
    public float money;
    public int limit;
    public String endTime;
    public int useType;
    public String result;
    public int id;
    public int status;
    public String availableMoney;
    public float discountMoney;
    public String title;
    public String beginTime;
    public String content;

    public int version;
    public int available;

    public String expireTime;
    public int totalCount;
    public int grantType;
    public String idNumber;
    public int recordId;
    public String remark;
    public String url;
    public int organizationId;
}
