/*
 * A post node for a picker: postName is its label, and children of the same type nest sub-posts
 * into a tree.
 */
package com.welvovel.foundation.bean.workbench;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class PostBean implements IPickerViewData {

    public String postId; // companyPostId公司岗位id
    public String postName;
    public List<PostBean> children;

    @Override
    public String getPickerViewText() {
        return postName;
    }
}
