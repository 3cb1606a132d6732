/*
 * Serializable row holding a category, title, float score, int count and addCount text.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;

@SuppressWarnings("serial")
public class PandianBean2 implements Serializable {
	public String category;
	public String title;
	public float score;
	public int count;
	public String addCount;
}
