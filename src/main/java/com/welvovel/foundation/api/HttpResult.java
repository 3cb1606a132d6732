package com.welvovel.foundation.api;

/**
 * The server's envelope around every reply: code, businessCode and message (BaseHttpResult) and
 * the payload.
 */
public class HttpResult<T> extends BaseHttpResult {
    public T data;
}
