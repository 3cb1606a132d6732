/*
 * List response that carries its page in one of several fields, next to header data such as dto.
 * CommonRefreshObserverWithHeader switches on the KEY_ constants to choose between data, list,
 * training and pagination.
 */
package com.welvovel.foundation.api;

/**
 * 类描述: 返回值封装 列表请求 带头部
 */
public class HttpListResultWithHeader<T> {

    //用以JavaBean转换的分发的Key
    public int key = KEY_DATA;


    public static final int KEY_DATA = 1;
    public static final int KEY_LIST = 2;
    public static final int KEY_TRAINING = 3;
    public static final int KEY_HOME_MINE = 4;
    public static final int KEY_PAGINATION = 5;


    public Dto dto;

    public class Dto {
        public Integer completeCount;
        public Integer totalCount;
        public Integer percent;
        public Integer deptCount;

    }

    public HttpListResult<T> data;

    public HttpListResult<T> list;

    public HttpListResult<T> training;

    public HttpListResult<T> pagination;

    public HttpListResult<T> homeworkCommitList;
}
