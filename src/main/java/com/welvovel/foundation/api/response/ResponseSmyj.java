/*
 * Holds a name, a vision text and a long-term goal for one Integer year.
 */
package com.welvovel.foundation.api.response;

public class ResponseSmyj {

    public Integer id;
    public String name;
    public String vision;
    public String longGoal;
    public Integer year;

}
