/*
 * Unchecked exception that carries an error code; the message is stored in mErrorMsg and also
 * passed to the superclass, so getMessage returns it too.
 */
package com.welvovel.foundation.api;

/***
 * tip:接口异常类
 */
public class CommonApiException extends RuntimeException {
    public int mErrorCode;
    public String mErrorMsg;

    public CommonApiException(final int errorCode, final String errorMessage) {
        super(errorMessage);
        this.mErrorCode = errorCode;
        this.mErrorMsg = errorMessage;
    }
}
