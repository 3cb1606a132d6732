/*
 * Shows a tree of post category nodes as a flat expandable list with a checkbox per node, and
 * checks the nodes whose post id is in the given id list. Rows are indented by level. Tapping a
 * row expands or collapses its children through the base adapter's expand and collapse methods.
 * Checkbox taps are routed to the item child click listener, and each bind reads the checked state
 * from the shared id list.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.welvovel.foundation.bean.ZylbTreeBean;
import com.welvovel.foundation.util.DpUtil;
import com.syrozo.coe.R;

import java.util.List;

public class ZylbChooseAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
    /**
     * Indent step: 10 dp converted to pixels once, when the class loads.
     */
    public static final int PADDING = DpUtil.dp2px(10);
    /**
     * Held by reference, so changes to the caller's list appear on the next bind.
     */
    List<String> mPostIds;
    public ZylbChooseAdapter(List<MultiItemEntity> data, List<String> postIds) {
        super(data);
        // Registers two view types. Only type 0 is bound below, so type 8 rows get their layout
        // with no data set.
        addItemType(8, R.layout.item_department_choose_0);
        addItemType(0, R.layout.item_dept_choose);
        mPostIds = postIds;
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                ZylbTreeBean zylbTreeBean = (ZylbTreeBean) item; 
                TextView textView = helper.getView(R.id.tv_name);
                CheckBox checkBox = helper.getView(R.id.cb);
                ImageView ivPoint = helper.getView(R.id.iv_point);
                textView.setText(zylbTreeBean.postName);
                // The checkbox is shown only when isGen is null.
                if (zylbTreeBean.isGen == null) {
                    checkBox.setVisibility(View.VISIBLE);
                } else {
                    checkBox.setVisibility(View.GONE);
                }
                //没有子节点或层级为1时，不显示指示按钮
                if (zylbTreeBean.children.size() == 0) {
                    ivPoint.setVisibility(View.GONE);
                } else {
                    if (zylbTreeBean.cengji == 1) {
                        ivPoint.setVisibility(View.GONE);
                    } else {
                        ivPoint.setVisibility(View.VISIBLE);
                    }
                }


                // The indent grows by one step per level: level 0 gives one step and level 2 gives
                // three steps.
                int padding = PADDING + zylbTreeBean.cengji * PADDING;
                helper.itemView.setPadding(padding, 0, 0, 0);
                //是否展开
                helper.setImageResource(R.id.iv_point, zylbTreeBean.isExpanded() ? R.mipmap.icon_point_down : R.mipmap.icon_point_right);
                // The checked state is set both ways because a recycled checkbox keeps its
                // previous state.
                if(mPostIds.contains(zylbTreeBean.postId)){
                    helper.setChecked(R.id.cb,true);
                }else{
                    helper.setChecked(R.id.cb,false);
                }
                helper.addOnClickListener(R.id.cb);

                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time because expanding or collapsing
                        // earlier rows shifts it after binding.
                        int pos = helper.getAdapterPosition();

                        if (zylbTreeBean.isExpanded()) {
                            // Animation and notification are turned off here. The full refresh
                            // below redraws every row, including the arrow icons.
                            ZylbChooseAdapter.this.collapse(pos, false, false);
                        } else {
                            ZylbChooseAdapter.this.expand(pos, false, false);
                        }
                        ZylbChooseAdapter.this.notifyDataSetChanged();
                    }
                });

                break;
            default:
                break;
        }
    }
}
