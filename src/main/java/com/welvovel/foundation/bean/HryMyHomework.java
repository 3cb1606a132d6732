/*
 * Holds a task's homework either directly in homeworkList or grouped by sub-task in childList,
 * where each group holds its own HomeworkList entries.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.List;

public class HryMyHomework {

    public String taskSortName;
    public String taskContent;
    public List<ChildList> childList;
    public List<HomeworkList> homeworkList;

    public static class HomeworkList implements Serializable {
        public String campHomeworkId;
        public int homeworkId;
        public String homeworkContent;
        public int homeworkIsGreat;
        public float campHomeworkScore;
        public String homeworkCommitTime;
        public int isComments;
        public int total;
        public int position;
        public int commitHomework;
        public int del;
    }

    /**
     * Unlike the static HomeworkList, ChildList is an inner class, so building one in code needs
     * an enclosing HryMyHomework instance.
     */
    public  class ChildList {
        public String taskSortName;
        public List<HomeworkList> homeworkList;

    }
}
