/*
 * Holds a task's outstanding homework, either directly in taskGreatHomeworkList with taskSortName,
 * or grouped by sort name in childList. Each GreatHomeworkList pairs one homework definition,
 * HomeworkInfo, with the submissions picked for it in greatList. The two are linked by the shared
 * homeworkId, which is 46 in both samples.
 */
package com.welvovel.foundation.api.response;

import java.util.List;

public class ResponseGreatHomework {


    public List<ChildList> childList;

    public List<GreatHomeworkList> taskGreatHomeworkList;
    public String taskContent;
    public String taskSortName;

    /**
     * Not static, so instances belong to an enclosing ResponseGreatHomework. It reuses
     * GreatHomeworkList under its own sort name.
     */
    public class ChildList{
        public List<GreatHomeworkList> taskGreatHomeworkList;
        public String taskSortName;
    }

    public static class GreatHomeworkList {
        /**
         * greatList : [{"homeworkId":46,"homeworkName":"111111.txt1","campHomeworkScore":2,"homeworkIsGreat":true,"homeworkContent":"哈哈哈哈哈哈哈","del":0,"homeworkCommitTime":"2019-06-11 14:49:16","ossObjectName":"alioss/task/9584b37304e0f6de8a7b5d510dbb19eb.txt"}]
         * homeworkInfo : {"homeworkId":46,"campId":38,"campTaskId":55,"homeworkTemplateName":"111111.txt","homeworkContent":"111","createTime":"2019-06-13 17:55:10","sort":0,"commitHomework":1,"del":0}
         */

        public HomeworkInfo homeworkInfo;
        public List<GreatHomework> greatList;
    }

    /**
     * Primitive ints read as 0 when a key is absent, so a missing sort or del can't be told apart
     * from a sent 0. homeworkTemplateUrl is not in the sample and stays null then.
     */
    public static class HomeworkInfo {
        /**
         * homeworkId : 46
         * campId : 38
         * campTaskId : 55
         * homeworkTemplateName : 111111.txt
         * homeworkContent : 111
         * createTime : 2019-06-13 17:55:10
         * sort : 0
         * commitHomework : 1
         * del : 0
         */

        public int homeworkId;
        public int campId;
        public int campTaskId;
        public String homeworkTemplateName;
        public String homeworkTemplateUrl;
        public String homeworkContent;
        public String createTime;
        public int sort;
        public int commitHomework;
        public int del;
    }

    public static class GreatHomework {

        /**
         * homeworkId : 46
         * homeworkName : 111111.txt1
         * campHomeworkScore : 2
         * homeworkIsGreat : true
         * homeworkContent : 哈哈哈哈哈哈哈
         * del : 0
         * homeworkCommitTime : 2019-06-11 14:49:16
         * ossObjectName : alioss/task/9584b37304e0f6de8a7b5d510dbb19eb.txt
         */

        public int homeworkId;
        public String homeworkName;
        public String homeworkUrl;
        /**
         * The score is kept as a float; the sample sends 2.
         */
        public float campHomeworkScore;
        public boolean homeworkIsGreat;
        public String homeworkContent;
        public int del;
        public String homeworkCommitTime;
        /**
         * The storage path of the uploaded file, as sent. homeworkUrl is a separate field that is
         * not in the sample.
         */
        public String ossObjectName;
    }

}
