/*
 * Holds a skill name and its score, both as strings.
 */
package com.syrozo.coe.ui.dashboard.bean;

public class EachScoreBean {
    public EachScoreBean(String name, String score) {
        this.name = name;
        this.score = score;
    }

    public String name;  //技能名称
    public String score; //分数
}
