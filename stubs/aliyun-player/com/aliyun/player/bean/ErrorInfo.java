// Stand-in for the Aliyun player SDK (com.aliyun.player): a small working replacement written from this app's calls.
package com.aliyun.player.bean;

/** An error reported by the player: code and message. */
public class ErrorInfo {
    private final ErrorCode code;
    private final String msg;

    public ErrorInfo(ErrorCode code, String msg) {
        this.code = code;
        this.msg = msg;
    }

    public ErrorCode getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
