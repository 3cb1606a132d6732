/*
 * Holds one camp summary row: a camp id, then coach and camp names, counts, percentages, times,
 * score and status, all kept as strings.
 */
package com.welvovel.foundation.api.response;

public class ResponseXsgzf {

    public Integer campId;
    public String coachName;
    public String campName;
    public String studentCount;
    public String graduationCount;
    public String graduationPercent;
    public String greatCount;
    public String greatPercent;
    public String startTime;
    public String endTime;
    public String score;
    public String status;

}
