/*
 * Adds the total credit, a float such as 150.0, to the list result of MyJiFen entries.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.bean.MyJiFen;

public class ResponseJiFen extends HttpListResultWithHeader<MyJiFen> {

    /**
     * total : 150.0
     */

    public float total;//总学分

}
