/*
 * Carries two lookup lists, property labels and scale labels. Each entry pairs an id and a label
 * with a multiplier kept as decimal text, such as 1.20 or 1.90, which must be parsed before use.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseGmxzxs {


    public List<PropertyListBean> propertyList;
    public List<ScaleListBean> scaleList;

    public static class PropertyListBean {
        /**
         * id : 8
         * coefficient : 1.20
         * property : 国有控股
         */

        public Integer id;
        public String coefficient;
        public String property;
    }

    public static class ScaleListBean {
        /**
         * id : 9
         * coefficient : 1.90
         * scale : 大型
         */

        public Integer id;
        public String coefficient;
        public String scale;
    }
}
