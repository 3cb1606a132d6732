/*
 * Renders recent learning history as one list that mixes date header rows with course rows. The
 * item type carried by each HryMultiItem selects both the layout registered in the constructor and
 * the branch taken in convert, so whoever builds the list decides which rows get which connector
 * lines.
 */
package com.syrozo.coe.ui.me.adapter;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryCourse;
import com.welvovel.foundation.bean.HryMultiItem;
import com.syrozo.coe.R;

public class LearnRecentAdapter extends BaseMultiItemQuickAdapter<HryMultiItem<HryCourse>, BaseViewHolder> {
    /**
     * Starts with no data; items arrive later through the base adapter. Type 1 maps to the date
     * layout, and types 2 to 5 all share the course row layout.
     */
    public LearnRecentAdapter() {
        super(null);
        addItemType(1, R.layout.item_recent_list_date);
        addItemType(2, R.layout.item_recent_list);
        addItemType(3, R.layout.item_recent_list);
        addItemType(4, R.layout.item_recent_list);
        addItemType(5, R.layout.item_recent_list);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryMultiItem<HryCourse> item) {
        // Course types differ only in tv_line_top and tv_line_bottom: 2 hides both, 3 shows the
        // top line, 4 shows the bottom line, 5 shows both. getData() must be non-null for these
        // types because its fields are read.
        switch (helper.getItemViewType()) {
            case 2:
                helper.setVisible(R.id.tv_line_top, false).setVisible(R.id.tv_line_bottom, false)
                        .setText(R.id.tv_title, item.getData().audioName)
                        .setText(R.id.tv_intro, item.getData().chapterName)
                        .setText(R.id.tv_time, item.getData().time);
                break;
            case 3:
                helper.setVisible(R.id.tv_line_top, true).setVisible(R.id.tv_line_bottom, false)
                        .setText(R.id.tv_title, item.getData().audioName)
                        .setText(R.id.tv_intro, item.getData().chapterName)
                        .setText(R.id.tv_time, item.getData().time);
                break;
            case 4:
                helper.setVisible(R.id.tv_line_top, false).setVisible(R.id.tv_line_bottom, true)
                        .setText(R.id.tv_title, item.getData().audioName)
                        .setText(R.id.tv_intro, item.getData().chapterName)
                        .setText(R.id.tv_time, item.getData().time);
                break;
            case 5:
                helper.setVisible(R.id.tv_line_top, true).setVisible(R.id.tv_line_bottom, true)
                        .setText(R.id.tv_title, item.getData().audioName)
                        .setText(R.id.tv_intro, item.getData().chapterName)
                        .setText(R.id.tv_time, item.getData().time);
                break;
            // Date rows read only getValue(), so their getData() is not used here. Unknown types
            // bind nothing.
            case 1:
                helper.setText(R.id.tv_date, item.getValue());
                break;
            default:
                break;
        }

    }
}
