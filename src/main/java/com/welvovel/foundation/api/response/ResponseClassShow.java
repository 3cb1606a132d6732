/*
 * Class roster: ownId plus a page of members in classShow. DataList is an inner, non-static class,
 * so each instance needs an enclosing ResponseClassShow.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResult;

public class ResponseClassShow {
    public int ownId;
    public HttpListResult<DataList> classShow;

    public class DataList {
        public String headImgUrl;
        public String name;
        public int sex;
        public String address;
        public String job;
        public String declaration;
        public String industryName;
        public String studentNumber;

        public int userId;
    }
}
