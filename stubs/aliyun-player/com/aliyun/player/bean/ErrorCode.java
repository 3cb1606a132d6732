// Stand-in for the Aliyun player SDK (com.aliyun.player): a small working replacement written from this app's calls.
package com.aliyun.player.bean;

/** Player error codes, each with a numeric value. */
public enum ErrorCode {
    ERROR_SOURCE_INVALID(0x1001),
    ERROR_SERVER_POP_UNKNOWN(0x2001);

    private final int value;

    ErrorCode(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
