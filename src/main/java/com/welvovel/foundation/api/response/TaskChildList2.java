/*
 * Groups a task sort name with its HomeworkList2 entries; because it is Serializable, serializing
 * it also requires each listed entry to be serializable.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.ArrayList;

public class TaskChildList2 implements Serializable {

    public String taskSortName;
    public ArrayList<HomeworkList2> homeworkList;
}
