/*
 * Describes a leadership evaluation window with start and end times, cycle bounds, a dimension,
 * member and assessor lists, and nested child windows of the same type.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.DepartmentUserBean;

import java.util.List;

public class ResponseStartLeadership {
        public String startTime;
        public String endTime;
        // 关联id
        public String id;
        // 需要提交的数据
        public List<ResponseStartLeadership> childList;
        /** 状态 */
        public String category = "";
        public List<DepartmentUserBean> list, assessorList;
        public String cycleStart;
        public String cycleEnd;
        public String dimension;


        public ResponseStartLeadership() {
        }

        public ResponseStartLeadership(String startTime, String endTime, String id,
                                       List<ResponseStartLeadership> childList) {
                this.startTime = startTime;
                this.endTime = endTime;
                this.id = id;
                this.childList = childList;
        }

        /**
         * Maps category codes to labels; for example, "3" gives "下属评". Null and any unlisted code
         * give empty text, and the null check keeps the switch from throwing NullPointerException.
         */
        public String statusText() {
                if (category == null) {
                        return "";
                }
                switch (category) {
                        case "1":
                                return "自评";
                        case "2":
                                return "领导评";
                        case "3":
                                return "下属评";
                }
                return "";
        }
}
