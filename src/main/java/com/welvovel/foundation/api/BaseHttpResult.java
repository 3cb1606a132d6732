/*
 * Fields common to every response: isSuccess checks code for 200, while isKickout checks the
 * separate businessCode field.
 */
package com.welvovel.foundation.api;

/**
 * 最基础的返回类型包装类
 */

public class BaseHttpResult {
    public static final int CODE_KICKOUT = -1000;
    public int code;
    public int businessCode;
    public String message;

    public boolean isSuccess() {
        return code == 200;
    }

    /**
     * 业务代码为-1或-2时用户被踢出
     */
    public boolean isKickout() {
        return businessCode == -1 || businessCode == -2;
    }

}
