/*
 * One page of records with paging counters; BaseRefreshFragment reads only records, firstPage and
 * lastPage.
 */
package com.welvovel.foundation.api;

import java.util.List;

/**
 * 类描述: 返回值封装 列表请求
 */
public class HttpListResult<T> {
    public int current;
    public int size;
    public int total;
    public int pages;
    public boolean firstPage;
    public boolean lastPage;
    public List<T> records;
}
