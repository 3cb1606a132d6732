package com.welvovel.foundation.util;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds the JSON request bodies the Api posts.
 */
public class RequestBodyUtils {
    public static RequestBody createBody(Map<?, ?> map) {
        return RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
    }
}
