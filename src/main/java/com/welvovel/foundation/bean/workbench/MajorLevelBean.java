/*
 * Holds a post's detail view: per-item competency scores, a total score, a PK list, and
 * current-versus-target post matching with radar values. Every nested class is inner, so building
 * one by hand needs an enclosing MajorLevelBean instance.
 */
package com.welvovel.foundation.bean.workbench;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;

// 岗位-list到详情所用的实体类
public class MajorLevelBean {

    public ArrayList<EachScore> eachScore; // 胜任力的各项得分
    public TotalScore totalScore; // 评估总分
    public ArrayList<PkList> pkList; // pk榜

    // 组织匹配
    public String presentPost; // 当前岗位
    public String targetPostName; // 目标岗位
    public String advice; // 调研结果建议
    public String currentPostName;
    public ArrayList<RadarScore> radarScore;
    public TargetsMatching targetsMatching; //   目标岗位匹配
    public CurrentMatching currentMatching; //  现岗位匹配

    /**
     * TargetsMatching and CurrentMatching mirror each other and differ only in their post-name,
     * list and score field names, so code reading one cannot reuse the other's names.
     */
    public class TargetsMatching { // 目标岗位匹配
        public String targetPostName;
        public String totalPercentage;
        public ArrayList<TargetList> targetList;
    }

    public class CurrentMatching {
        public String currentPostName;
        public String totalPercentage;
        public ArrayList<CurrentList> currentList;
    }

    public class CurrentList {
        public String title;
        public String content;
        public String currentScore;
        public String score;
        public String percentage;
    }

    public class TargetList {
        public String title;
        public String content;
        public String targetScore;// 目标岗位匹配
        public String score;
        public String percentage;// 目标岗位匹配
    }


    /**
     * EachScore is also the element type of OrgBean.DiagnoseData.eachScore, so changing its fields
     * changes the data of both beans.
     */
    public class EachScore {
        public String name;
        public String content;
        public String content2;
        public double ownScore;
        public double score;
    }

    public class RadarScore {
        public String name;
        public String showValue;
        public String hideValue;
    }


    public class TotalScore {
        public String content;
        public double score;
    }

    public class PkList implements IPickerViewData {
        public String majorId;
        public String companyName;
        public String officeId;
        public String pcUserId;

        /**
         * Company name is the picker text, so an entry with no companyName returns null here.
         */
        @Override
        public String getPickerViewText() {
            return companyName;
        }
    }


}
