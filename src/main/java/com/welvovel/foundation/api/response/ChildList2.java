/*
 * Item of a comment list. It is Serializable, so it can be put in a Bundle or Intent extra. Next
 * to the server fields it holds isChecked, position, maxLines and playing, which the sample JSON
 * does not contain.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;

public class ChildList2 implements Serializable {

    /**
     * id : 412
     * homeworkId : 2364
     * videoUrl : video/2019-03-11/866d58cedfb7460f_name.mp4
     * videoName : name.mp4
     * createTime : 2019-03-11 11:14:38
     * campId : 89
     * duration : 27
     * durationFormat : 00:00:27
     * type : 2
     */
    //是否已被选中
    public boolean isChecked;
    public int position;
    public Integer id;
    public Integer homeworkId;
    public String comments;
    public String videoUrl;
    public String videoName;
    public String createTime;
    public Integer campId;
    public int duration;
    public String durationFormat;
    public Integer type;
    public Integer userId;
    public int maxLines;
    public boolean playing;
}
