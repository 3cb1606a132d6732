/*
 * Holds a summary count as a number and its percent as text.
 */
package com.welvovel.foundation.api.response;

public class ResponseHardBattleData {

    /**
     * totalCount : 0
     * percent : 0
     */

    public Integer totalCount;
    public String percent;
}
