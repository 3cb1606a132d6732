/*
 * Question-and-answer detail built on HttpListResultWithHeader typed for the nested QAnswer. It
 * adds the item's own title, content, images and counters, plus a relationCourseList of QACardData
 * links. QAnswer implements Serializable, but QACardData does not.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.api.HttpListResultWithHeader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ResponseQA extends HttpListResultWithHeader<ResponseQA.QAnswer> {

    /**
     * isCollection is a plain int rather than a boolean, so an unset value reads 0 and any other
     * code is kept as given.
     */
    public int isCollection;
    public String title;
    public String content;
    public int commentCount;
    public int collectCount;
    public ArrayList<String> imgPath;
    public List<QACardData> relationCourseList;
    public int viewCount;
    public String username;
    public String headUrl;
    public String coverUrl;

    public String downUrl;
    public int sourceType;
    public int totalId;

    public static class QAnswer implements Serializable {
        public int sourceType;
        public int userId;
        public String username;
        public String title;
        public String content;
        public List<String> imgPath;
        public int commentCount;
        public int isPraise;
        public int shareCount;
        public int addPraiseCount;
        public int praiseCount;
        /**
         * cTime is text, so ordering answers by time depends on how the string is formatted.
         */
        public String cTime;
        public String headUrl;
        public int totalId;
    }

    public static class QACardData {
        public int totalId;
        public int sourceType;
        public String title;
    }
}
