/*
 * Plain holder pairing a string key with an integer count, with no behaviour of its own.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.salaryDesign;

public class LevelBean {
    public String key;
    public int num;
}
