package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseDiagnoseData {

    /**
     * status : 0
     * eachScore : [{"name":"组织和定位","content":"优秀","content2":"如果企业凝聚力与员工满意度超过80%，企业呈积极发展状态；如企业凝聚力与员工满意度在60%~80%，企业呈发展状态；如企业凝聚力与员工满意度低于60%，企业呈慢发展状态，或有趋于平庸趋势。","score":"100%"}]
     * totalScore : {"content":"等","score":"12%"}
     */

    public Integer status;
    public TotalScoreBean totalScore;
    public List<EachScoreBean> eachScore;
    /**
     * Not in the sample payload, so it stays null when the key is missing.
     */
    public List<String> lis;

    public static class TotalScoreBean {
        /**
         * content : 等
         * score : 12%
         */

        public String content;
        /**
         * Text, as sent: "12%" in the sample, or a bare figure such as 3.6. Shown as it is.
         */
        public String score;
    }

    public static class EachScoreBean {
        /**
         * name : 组织和定位
         * content : 优秀
         * content2 : 如果企业凝聚力与员工满意度超过80%，企业呈积极发展状态；如企业凝聚力与员工满意度在60%~80%，企业呈发展状态；如企业凝聚力与员工满意度低于60%，企业呈慢发展状态，或有趋于平庸趋势。
         * score : 100%
         */

        public String name;
        public String content;
        public String content2;
        /**
         * Kept as text with its percent sign, for example "100%". Strip the sign before parsing.
         */
        public String score;
    }
}
