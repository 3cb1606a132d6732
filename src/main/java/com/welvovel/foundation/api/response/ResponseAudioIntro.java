/*
 * Image entry for course details; ResponseCourseDetail uses it for its intro and its image lists.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;

public class ResponseAudioIntro implements Serializable {

    public String coverUrl;
    public String campImageUrl;
    public int campImageSort;

    public String audiototalImgUrl;
    public String duration_format;
}
