package com.welvovel.foundation.api.response;

public class ResponseDiagnoseStatistics {

    /**
     * id : 2
     * title : 意识和学习
     * content : 你好你好
     * unit : 分
     * score1Count : 2
     * score1Percent : 50
     * score2Count : 1
     * score2Percent : 25
     * score3Count : 1
     * score3Percent : 25
     * score4Count : 0
     * score4Percent : 0
     */

    public String id;
    public String title;
    public String content;
    public String unit;
    /**
     * In the sample each percent is its count over the four counts: 2, 1, 1 and 0 sum to 4, so 2
     * gives 50 and 1 gives 25.
     */
    public Integer score1Count;
    public Integer score1Percent;
    public Integer score2Count;
    public Integer score2Percent;
    public Integer score3Count;
    public Integer score3Percent;
    public Integer score4Count;
    public Integer score4Percent;
}
