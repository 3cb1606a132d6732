/*
 * One homework record with its ChildList2 comments; ResponseCommentInfo holds a list of these. It
 * has the same fields as CommentList2 but is a separate type.
 */
package com.welvovel.foundation.api.response;

import java.io.Serializable;
import java.util.ArrayList;

public class MyHomeworkList implements Serializable {


    /**
     * id : 323
     * homeworkCommentsDTOList : [{"id":25,"homeworkId":25,"comments":"这是点评，yes.","videoUrl":"shbdhs"
     * ,"createTime":"1556527903000","campId":339,"type":2}]
     * campId : 339
     */

    public Integer id;
    public Integer campId;
    public ArrayList<ChildList2> homeworkCommentsDTOList;
}
