/*
 * Serializable record with a nested list of Assessor entries; statusText turns the int status into
 * a display label, and showList is a per-object flag that starts true.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.List;

@SuppressWarnings("serial")
public class PandianBean implements Serializable {
	public String qrUrl;
	public String shareUrl;
	public String startTime;
	public String endTime;
	public String cycle;
	public String dimension;
	public String id;
	public int status;

	public String createId;
	public String createTime;
	public String editorId;
	public String editorTime;
	public String officeId;
	public String del;
	public String totalA;
	public String totalB;
	public String totalC;
	public String reviewCount;
	public String assessorCount;
	public String cycleStart;
	public String cycleEnd;
	public String reviewUserIds;
	public String reviewUserNames;
	public List<Assessor> assessorList;

	public PandianBean() {
	}

	/**
	 * Fills only five fields; status stays 0, so statusText returns an empty string until status
	 * is set.
	 */
	public PandianBean(String id, String startTime, String endTime, String cycle, String dimension) {
		this.id = id;
		this.startTime = startTime;
		this.endTime = endTime;
		this.cycle = cycle;
		this.dimension = dimension;
	}

	/**
	 * Maps status 1 to 4 onto four fixed Chinese labels; any other value, including the default 0,
	 * falls through to the empty string.
	 */
	public String statusText() {
		switch (status) {
			case 1:
				return "已完成";
			case 2:
				return "未开始";
			case 3:
				return "进行中";
			case 4:
				return "已逾期";
		}

		return "";
	}

	@SuppressWarnings("serial")
	public static class Assessor implements Serializable {
		public String reviewId;
		public String reviewUserId;
		public String assessor;
		public String completeCount;
		public String openId;
		public String reviewCount;
		public String mobile;
		public String categoryName;
	}

	/**
	 * Starts true with either constructor, because field initializers run before every constructor
	 * body.
	 */
	public boolean showList = true;
}
