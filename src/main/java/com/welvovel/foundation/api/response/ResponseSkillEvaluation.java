/*
 * Summarises one skill evaluation: who assessed whom, counts and proportions for three numbered
 * bands with their sum, an average score, the raw scores, and per-score breakdown rows.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseSkillEvaluation {

    public Integer id;
    public String title;
    public String name;
    public String deptName;
    public String userId;
    public String assessUser;
    public Integer assessUserId;
    public String postName;
    public String createTime;
    public String level;
    public String avgScore;
    public String newCount;
    public String oneCount;
    public String oneProportion;
    public String twoCount;
    public String twoProportion;
    public String threeCount;
    public String threeProportion;
    public String sumCount;
    public List<String> scoreList;
    public List<ListBean> list;

    /**
     * Inner rather than static, so each instance needs an enclosing ResponseSkillEvaluation to be
     * created.
     */
    public class ListBean{

        public String scorePercent;
        public String scoreCount;
        public String score;
    }
}
