/*
 * Extends HttpListResultWithHeader with the nested Study as its type, and adds study-hour totals,
 * continuity and duration counts, and a proverb. Each Study pairs a record date and time with its
 * HryCourse details.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;
import com.welvovel.foundation.bean.HryCourse;

import java.util.List;

public class ResponseStudyRecent extends HttpListResultWithHeader<ResponseStudyRecent.Study> {

    public int totalStudyHour;
    public String proverb;
    public int continuityStudy;
    public int countDuration;

    public static class Study {

        public String recordDate;
        public String time;
        public List<HryCourse> studyDetail;

    }

}
