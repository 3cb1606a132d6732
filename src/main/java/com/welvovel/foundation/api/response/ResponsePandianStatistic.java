/*
 * Adds two plain int counts, totalCount and reviewCount, to HttpListResultWithHeader typed for
 * PandianBean; both read 0 when never set.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.bean.PandianBean;

public class ResponsePandianStatistic extends HttpListResultWithHeader<PandianBean> {


    public int totalCount;
    public int reviewCount;


}
