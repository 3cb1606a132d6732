/*
 * Binds a flattened, expandable course tree for choosing courses. Rows of view type 0 are
 * CourseChooseList nodes, indented by their cengji level, with a checkbox only on level 2 and an
 * arrow only on nodes with children. The ticked state comes from mCourses, the id list handed in
 * and held by reference. Tapping a row expands or collapses it, and taps on the checkbox go to the
 * adapter's item-child click listener.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.api.response.CourseChooseList;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class CourseChoosedapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Base indent unit in pixels, computed once from 10dp when the class loads.
     */
    public final static int PADDING = DpUtil.dp2px(10);
    /**
     * Ids of the ticked courses; rows are ticked by looking up their node id here.
     */
    List<Integer> mCourses;

    public CourseChoosedapter(List<MultiItemEntity> data, List<Integer> depts) {
        super(data);
        addItemType(8, R.layout.item_department_choose_0);
        addItemType(0, R.layout.item_dept_choose);
        this.mCourses = depts;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                CourseChooseList  courseTreeBean = (CourseChooseList ) item;
                TextView name = helper.getView(R.id.tv_name);
                CheckBox checkBox = helper.getView(R.id.cb);
                ImageView pointView = helper.getView(R.id.iv_point);
                name.setText(courseTreeBean.label);
                // Only level-2 nodes can be ticked.
                if (2 == courseTreeBean.cengji) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                // The arrow shows only for nodes with children.
                if (courseTreeBean.children == null || 0 == courseTreeBean.children.size()) {
                    pointView.setVisibility(View.GONE);
                } else {
                    pointView.setVisibility(View.VISIBLE);
                }
                // indent the row by its tree level
                int paddingLeft = PADDING + courseTreeBean.cengji * PADDING;
                // For cengji 2 the left padding is PADDING + 2 * PADDING, three units, which is
                // the pixel size of 30dp.
                helper.itemView.setPadding(paddingLeft, 0, 0, 0);

                helper.setImageResource(R.id.iv_point, courseTreeBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                // The else branch matters because a recycled checkbox may still be ticked from an
                // earlier row.
                if (mCourses.contains(courseTreeBean.id)) {
                    helper.setChecked(R.id.cb, true);
                } else {
                    helper.setChecked(R.id.cb, false);
                }
                helper.addOnClickListener(R.id.cb);
                // A new listener on each bind replaces the old one, so a click acts on the node
                // bound now. The position is read at click time because it shifts when rows above
                // are expanded or collapsed.
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = helper.getAdapterPosition();
                        if (courseTreeBean.isExpanded()) {
                            CourseChoosedapter.this.collapse(pos, false, false);
                        } else {
                            CourseChoosedapter.this.expand(pos, false, false);
                        }
                        // Redraws all rows so that every arrow icon matches its node's expanded
                        // state.
                        notifyDataSetChanged();
                    }
                });
                break;
            // Rows of type 8 show their layout as it is, with no data bound.
            default:
                break;
        }
    }
}
