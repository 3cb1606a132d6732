/*
 * Collects several talent statistics in one response: three single summary objects (leader,
 * evaluation, review) and two lists (skill rows and EQ blocks). Each nested class only holds
 * public fields. Figures are spread over numbered slots such as Score1 to Score3 rather than
 * arrays. The EQ part nests further into a three-level tree of blocks, named groups and score
 * rows.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseTalentStatistics {
    public LeaderDtoBean leaderDto;
    public EvaluationDtoBean evaluationDto;
    public ReviewDtoBean reviewDto;
    public List<SkillDtoBean> skillDto;
    public List<EqDtoBean> eqDto;

    /**
     * Nine percent and nine score fields, three each for manage, potential and identification,
     * numbered 1 to 3, plus a total; all are boxed Integers that default to null, so unboxing one
     * that was never set throws NullPointerException.
     */
    public static class LeaderDtoBean {
        public Integer managePercent1;
        public Integer managePercent2;
        public Integer managePercent3;
        public Integer potentialPercent1;
        public Integer potentialPercent2;
        public Integer potentialPercent3;
        public Integer identificationPercent1;
        public Integer identificationPercent2;
        public Integer identificationPercent3;
        public Integer manageScore1;
        public Integer manageScore2;
        public Integer manageScore3;
        public Integer potentialScore1;
        public Integer potentialScore2;
        public Integer potentialScore3;
        public Integer identificationScore1;
        public Integer identificationScore2;
        public Integer identificationScore3;
        public Integer total;
    }

    /**
     * Four numbered count and percent pairs with matching titles title1 to title4, plus a total
     * count, an ability count and a general title; avgPercent is a String while the numbered
     * percents are Integers, so comparing them needs parsing first.
     */
    public static class EvaluationDtoBean {
        public Integer percent1Count;
        public Integer percent1Percent;
        public Integer percent2Count;
        public Integer percent2Percent;
        public Integer percent3Count;
        public Integer percent3Percent;
        public Integer percent4Count;
        public Integer percent4Percent;
        public Integer totalCount;
        public Integer abilityCount;
        public String avgPercent;
        public String title;
        public String title1;
        public String title2;
        public String title3;
        public String title4;
    }

    /**
     * Review figures in four groups: professional has four score and percent slots, while
     * performance, dedication and savvy have three each, with one total for the whole object.
     */
    public static class ReviewDtoBean {
        public Integer professionalScore1;
        public Integer professionalScore2;
        public Integer professionalScore3;
        public Integer professionalScore4;
        public Integer performanceScore1;
        public Integer performanceScore2;
        public Integer performanceScore3;
        public Integer dedicationScore1;
        public Integer dedicationScore2;
        public Integer dedicationScore3;
        public Integer savvyScore1;
        public Integer savvyScore2;
        public Integer savvyScore3;
        public Integer total;
        public Integer professionalPercent1;
        public Integer professionalPercent2;
        public Integer professionalPercent3;
        public Integer professionalPercent4;
        public Integer performancePercent1;
        public Integer performancePercent2;
        public Integer performancePercent3;
        public Integer dedicationPercent1;
        public Integer dedicationPercent2;
        public Integer dedicationPercent3;
        public Integer savvyPercent1;
        public Integer savvyPercent2;
        public Integer savvyPercent3;
    }

    /**
     * One row per skill entry with department, post and name; avgScore is the only floating-point
     * field in this response, and oneCount to threeCount pair by number with oneProportion to
     * threeProportion, beside newCount and sumCount.
     */
    public static class SkillDtoBean {
        public Integer id;
        public String deptName;
        public String postName;
        public String name;
        public Float avgScore;
        public Integer newCount;
        public Integer oneCount;
        public Integer twoCount;
        public Integer threeCount;
        public Integer oneProportion;
        public Integer twoProportion;
        public Integer threeProportion;
        public Integer sumCount;
    }

    /**
     * One titled block with six numbered slots, each a count plus a percent, score title and score
     * held as text; its list is the second level of the tree, and each SecondList holds ThirdList
     * rows.
     */
    public static class EqDtoBean {
        public String title;
        public Integer count1;
        public String percent1;
        public String scoreTitle1;
        public String score1;
        public Integer count2;
        public String percent2;
        public String scoreTitle2;
        public String score2;
        public Integer count3;
        public String percent3;
        public String scoreTitle3;
        public String score3;
        public Integer count4;
        public String percent4;
        public String scoreTitle4;
        public String score4;
        public Integer count5;
        public String percent5;
        public String scoreTitle5;
        public String score5;
        public Integer count6;
        public String percent6;
        public String scoreTitle6;
        public String score6;
        public List<SecondList> list;

    }

    /**
     * Middle level of the EQ tree: a group name and the score rows under it.
     */
    public static class SecondList {
        public String name;
        public List<ThirdList> list;
    }

    /**
     * Leaf row of the EQ tree; score, count and percent are all Strings, so any arithmetic on them
     * needs parsing first.
     */
    public static class ThirdList {
        public String score;
        public String scoreCount;
        public String scorePercent;
    }
}
