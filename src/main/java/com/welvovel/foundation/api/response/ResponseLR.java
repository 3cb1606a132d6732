/*
 * Holds one video's learning record, all as text: a clock-style duration such as 00:25, plus
 * progress and time as decimals such as 0.00.
 */
package com.welvovel.foundation.api.response;

public class ResponseLR {

    /**
     * videoName : 第一节_VR分屏示例
     * duration : 00:25
     * progress : 0.00
     * cumulativeTime : 0.00
     */
    public String videoName;
    public String duration;
    public String progress;
    public String cumulativeTime;
}
