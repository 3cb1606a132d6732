/*
 * Report made of six section objects held in the top-level fields, each of its own inner type.
 * EqEvaluationBean and HREvaluationBean in turn hold lists of smaller item types. Nearly every
 * score, grade and percentage is kept as a String, so arithmetic or ordering needs parsing first.
 * A section that was never filled stays null, so readers must check each one before reaching into
 * it.
 */
package com.welvovel.foundation.api.response;

import java.util.ArrayList;
import java.util.List;

public class ResponsePandianReport {


    public UserInfoBean userInfo;
    public EqEvaluationBean eqEvaluation;
    public FirstBean first;
    public ColourBean colour;
    public LeaderBean leader;
    public HREvaluationBean hREvaluation;

    /**
     * Every nested type here is a non-static inner class, so each instance keeps a reference to an
     * enclosing ResponsePandianReport and needs one to be created, unlike the static nested types
     * in most sibling response classes.
     */
    public class UserInfoBean {

        public String name;
        public String postName;
        public String workYear;
        public String education;
        public String cloudName;
    }

    public class EqEvaluationBean {

        public TotalScoreBean totalScore;
        /**
         * Each DimensionAnalysisBean carries its own score, grade, define, details and an eqId
         * held as a String.
         */
        public List<DimensionAnalysisBean> dimensionAnalysis;
        public List<CircleListBean> circleList;
    }

    public class TotalScoreBean {

        public String score;
        public String grade;
        public String content;
    }

    public class DimensionAnalysisBean {

        public String score;
        public String define;
        public String details;
        public String eqId;
        public String grade;
    }

    public class CircleListBean {

        public String grade;
        /**
         * Each grade and name has a child counterpart in the same flat object, instead of a nested
         * second item.
         */
        public String childGrade;
        public String content;
        public String name;
        public String childName;
    }

    public class FirstBean {

        public String logo;
        public String qrUrl;
        public String education;
        public String experience;
    }

    public class ColourBean {

        public String id;
        public String type;
        public String deptName;
        public String postName;
        public String username;
        public String mobile;
        public String senseWorth;
        public String savvyScore;
        /**
         * savvyScore, dedicationScore, performanceScore and professionalScore each come with
         * numbered sibling fields, three, three, two and one in turn, so adding a part means
         * adding a field.
         */
        public String savvyScore1;
        public String savvyScore2;
        public String savvyScore3;
        public String dedicationScore;
        public String dedicationScore1;
        public String dedicationScore2;
        public String dedicationScore3;
        public String professionalScore;
        public String professionalScore1;
        public String performanceScore;
        public String performanceScore1;
        public String performanceScore2;
        public String eqScore;
        public String totalScore;
        public String percentage;
        public String evaluationShow;
        public String manageScore;
        public String potentialScore;
        public String target;
        public String leaderShip;
        public String reviewLevel;
        public String evaluate;
        public String identificationScore;
        public String accessoryPersonality;
        public String bestPersonality;
        public String minorPersonality;
        public String professionalScoreDes;
        public String reviewShow;
        public String kpi;
        public String kpi2;
        public String ctime;
        public String target2;
        public String fraction;
        public String leaderShow;
        public String userId;
        /**
         * Each Per field pairs by name with one of the three personality fields above, and all six
         * are text.
         */
        public String accessoryPersonalityPer;
        public String minorPersonalityPer;
        public String bestPersonalityPer;
    }

    public class LeaderBean {

        public String deptName;
        public String postName;
        public String username;
        public String mobile;
        /**
         * manage1 to manage10, potential1 to potential10 and identification1 to identification3
         * are separate String parts; manageScore, potentialScore and identificationScore are
         * stored fields, and nothing here derives them from the parts.
         */
        public String manage1;
        public String manage2;
        public String manage3;
        public String manage4;
        public String manage5;
        public String manage6;
        public String manage7;
        public String manage8;
        public String manage9;
        public String manage10;
        public String potential1;
        public String potential2;
        public String potential3;
        public String potential4;
        public String potential5;
        public String potential6;
        public String potential7;
        public String potential8;
        public String potential9;
        public String potential10;
        public String identification1;
        public String identification2;
        public String identification3;
        public String manageScore;
        public String potentialScore;
        public String identificationScore;
        public String category;
        public String createTime;
        /**
         * reviewId and userId are boxed Integer here, while ColourBean.userId is a String, so
         * matching the two needs conversion.
         */
        public Integer reviewId;
        public Integer userId;
    }

    public class HREvaluationBean {

        public List<FractionBean> fraction;
        /**
         * personalityAnalysis and jobAdvice are plain text lines with no further structure.
         */
        public List<String> personalityAnalysis;
        public List<String> jobAdvice;
        public List<DominantPersonalityBean> dominantPersonality;
        /**
         * Declared with concrete ArrayList types, unlike the List fields beside it, so only
         * ArrayList instances can be assigned; each inner list is a row of strings.
         */
        public ArrayList<ArrayList<String>> jobRecommend;
    }

    public class FractionBean {

        public String score;
        public String name;
        public String type;
    }

    public class DominantPersonalityBean {

        public String value;
        public String name;
    }
}
