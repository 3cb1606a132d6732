package com.welvovel.foundation.api.response;

/**
 * One row of the HR diagnosis statistics: the post type and its ten module scores.
 */
public class ResponseHrzd {
    public String postTypeName;
    public String number1;
    public String number2;
    public String number3;
    public String number4;
    public String number5;
    public String number6;
    public String number7;
    public String number8;
    public String number9;
    public String number10;
}
