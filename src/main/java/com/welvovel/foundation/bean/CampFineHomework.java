/*
 * Groups a list of HryCampFineHomework entries under one taskSort value.
 */
package com.welvovel.foundation.bean;

import java.util.ArrayList;

public class CampFineHomework {
    public String taskSort;
    public ArrayList<HryCampFineHomework> greatList;
}
