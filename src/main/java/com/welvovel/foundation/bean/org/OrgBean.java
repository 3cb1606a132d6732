/*
 * Holds one organisation view: a matching result in DiagnoseData and a ranking list of CompanyData
 * rows. The nested classes are inner, so each instance needs an enclosing OrgBean.
 */
package com.welvovel.foundation.bean.org;

import com.welvovel.foundation.bean.pk.CompanyData;
import com.welvovel.foundation.bean.workbench.MajorLevelBean;

import java.util.List;

public class OrgBean {

    public DiagnoseData diagnoseData;// 组织匹配
    public List<CompanyData> list; // PK榜

    public class DiagnoseData {
        public List<MajorLevelBean.EachScore> eachScore;
        public List<String> list;
        public Score totalScore;
    }

    public class Score {
        public String content;
        public float score;
    }
}
