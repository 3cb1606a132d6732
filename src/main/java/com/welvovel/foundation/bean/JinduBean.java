/*
 * Holds one schedule node with its completed and total task counts, with child nodes nested in
 * childList.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.List;

public class JinduBean implements Serializable {
    public int completeCount;//该节点下完成任务数
    public String parentId;
    public int totalCount;//该节点下总的任务数
    public String scheduleId;//任务id
    public String content;
    public String title;
    public int isComplete;//1完成，0未完成

    public List<JinduBean> childList;
}
