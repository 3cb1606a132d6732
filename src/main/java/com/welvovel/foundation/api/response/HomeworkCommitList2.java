/*
 * Groups homework under one task sort name, with child tasks and homework entries held in two
 * lists.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeworkCommitList2 implements Serializable {

    public String taskSortName;


    public ArrayList<TaskChildList2> childList;
    public ArrayList<HomeworkList2> homeworkList;
}
