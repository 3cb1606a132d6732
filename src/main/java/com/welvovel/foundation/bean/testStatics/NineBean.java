/*
 * Holds one personality-test report: match text, advice lists, dominant-type name/value pairs and
 * score rows, with jobRecommend as a list of string lists.
 */
package com.welvovel.foundation.bean.testStatics;

import java.util.ArrayList;

/**
 * @Description: 九型人格中转实体类
 */
public class NineBean {

    public String percentage; // 匹配度
    public String targetPostName; // 目标岗位
    public String jobFitFirst; // 岗位适合
    public ArrayList<String> personalityAnalysis; // 人格分析：
    public ArrayList<String> jobAdvice; // 工作建议：
    public ArrayList<DominantPersonality> dominantPersonality; // 九型人格
    public ArrayList<Fraction> fraction; // 型别说明
    public ArrayList<Fraction> jobFit; // 岗位匹配
    public ArrayList<ArrayList<String>> jobRecommend; // 岗位推荐

    public class DominantPersonality {
        public String name;
        public String value;
    }

    /**
     * Fraction is shared by the type-description list and the job-fit list, so a field added here
     * appears in both.
     */
    public class Fraction {
        public String type;
        public String postName;
        public String score;
    }

}
