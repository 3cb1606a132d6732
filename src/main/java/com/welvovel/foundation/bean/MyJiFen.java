/*
 * Plain holder of three text fields: createTime, integral and matter.
 */
package com.welvovel.foundation.bean;

public class MyJiFen {

	public String createTime;
	public String integral;
	public String matter;
}
