/*
 * Post entry used as a picker item: getPickerViewText supplies postName as its label, and
 * childList holds further ResponsePostName entries, forming a tree of posts.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 岗位名称
 */
public class ResponsePostName implements Serializable,IPickerViewData {

    public String postId;
    public String organizationalId;
    public String postName;
    public List<ResponsePostName> childList;


    @Override
    public String getPickerViewText() {
        return postName;
    }
}
