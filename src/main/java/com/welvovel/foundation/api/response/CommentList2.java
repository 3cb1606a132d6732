/*
 * Comment group for one homework record, holding ChildList2 entries; it has the same fields as
 * MyHomeworkList.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.ArrayList;

public class CommentList2 implements Serializable {
    public Integer id;
    public Integer campId;
    public ArrayList<ChildList2> homeworkCommentsDTOList;
}
