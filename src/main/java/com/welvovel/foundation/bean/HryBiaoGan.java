/*
 * Groups benchmarking homework entries under one taskSort value; each entry carries homework, camp
 * and coach details.
 */
package com.welvovel.foundation.bean;

import java.util.ArrayList;

public class HryBiaoGan {

    public ArrayList<BenchmarkingList> benchmarkingList;
    public String taskSort;

    /**
     * A non-static inner class, so creating one in code needs an enclosing HryBiaoGan instance.
     */
    public class BenchmarkingList {
        public int homeworkId;
        public String type;
        public String homeworkUrl;
        public String campName;
        public String name;
        public String homeworkName;
        public String homeworkCommitTime;
        public String homeworkIsBenchmarking;
        public String campCoach;
        public String ossObjectName;
    }
}
