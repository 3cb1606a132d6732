/*
 * Binds a tree of area rows for a multi-select picker. Each row shows its name and a checkbox that
 * is ticked when the row's id is in the caller's id list. It also shows an expand arrow and is
 * indented by its depth. Tapping a row body expands or collapses its children through the
 * library's expandable-item support and then redraws the whole list. Taps on the checkbox go to
 * the adapter's child-click listener, so the host can change the id list.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.AreaTreeBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class AreaChooseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {

    public static final int PADDING = DpUtil.dp2px(10);
    List<Integer> mAreaIds;

    public AreaChooseAdapter(List<MultiItemEntity> data, List<Integer> areaIds) {
        super(data);
        // Two view types are registered, but convert binds only type 0; type 8 rows appear with
        // their layout as inflated.
        addItemType(8, R.layout.item_department_choose_0);
        addItemType(0, R.layout.item_dept_choose);
        mAreaIds = areaIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        if (helper.getItemViewType() == 0) {
            AreaTreeBean treeBean = (AreaTreeBean) item;
            TextView name = helper.getView(R.id.tv_name);
            CheckBox cb = helper.getView(R.id.cb);
            ImageView ivPoint = helper.getView(R.id.iv_point);
            name.setText(treeBean.area);
            // The checkbox is shown only when isGen is null, so any row with a non-null isGen has
            // no checkbox.
            if (treeBean.isGen == null) {
                cb.setVisibility(View.VISIBLE);
            }else{
                cb.setVisibility(View.GONE);
            }
            // The arrow is hidden for rows with an empty list and for every row at cengji 1, even
            // when that row has children.
            if (treeBean.list.size() == 0) {
                ivPoint.setVisibility(View.GONE);
            } else {
                if (treeBean.cengji == 1) {
                    ivPoint.setVisibility(View.GONE);
                }else {
                    ivPoint.setVisibility(View.VISIBLE);
                }
            }
            // The indent grows by one PADDING per level. At cengji 2 the left padding is 10 + 20 =
            // 30 dp, converted to pixels.
            int levelPadding = PADDING * treeBean.cengji;
            helper.itemView.setPadding(PADDING + levelPadding, 0, 0, 0);
            helper.setImageResource(R.id.iv_point, treeBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
            // Checked state is set from mAreaIds on every bind, so a recycled row never keeps an old
            // tick. mAreaIds is the caller's list itself, so changes to it appear on the next bind.
            if (mAreaIds.contains(treeBean.id)) {
                helper.setChecked(R.id.cb, true);
            } else {
                helper.setChecked(R.id.cb, false);
            }
            helper.addOnClickListener(R.id.cb);
            helper.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, because expanding or collapsing rows
                    // above can shift this row after it was bound.
                    int pos = helper.getAdapterPosition();
                    if (treeBean.isExpanded()) {
                        // With both flags false there is no animation and no range notification,
                        // so notifyDataSetChanged below redraws every row, arrows and ticks
                        // included.
                        collapse(pos, false, false);
                    } else {
                        expand(pos, false, false);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

}
