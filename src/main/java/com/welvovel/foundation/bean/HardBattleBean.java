/*
 * Pairs a list of ResponseHardBattleList entries with a Dto that holds a total count and a percent
 * string.
 */
package com.welvovel.foundation.bean;

import com.welvovel.foundation.api.response.ResponseHardBattleList;

import java.util.List;

public class HardBattleBean {

    public Dto dto;
    public List<ResponseHardBattleList> list;

    public class Dto {
        public Integer totalCount;
        public String percent;
    }
}
