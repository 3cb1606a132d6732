/*
 * A name plus a list of ListBean items, each with its own name, a type code, an isComplete flag
 * stored as Integer, and total and complete counts.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseOrganizationList {



        public String name;
        public List<ListBean> list;

        public static class ListBean {

            public Integer isComplete;
            public Integer totalCount;
            public Integer completeCount;
            public Integer type;
            public String name;
        }





}
