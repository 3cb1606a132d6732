/*
 * Shows a row of tab labels with at most one highlighted. singleChoose records the chosen position
 * and rebinds every row. convert then colours that position's label green and shows its underline,
 * while all other labels are black with the underline invisible.
 */
package com.syrozo.coe.ui.dashboard.bossLook.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

import java.util.List;

public class LittleTabAdapter extends BaseQuickAdapter<DashboardBean, BaseViewHolder> {
    /**
     * -1 matches no adapter position, so no tab is highlighted until singleChoose is called.
     */
    private int lastClickPosition = -1;

    public LittleTabAdapter(int id, List<DashboardBean> list) {
        super(id, list);
    }


    public void singleChoose(int position) {
        lastClickPosition = position;
        // A full refresh is needed so the previously highlighted row is rebound and loses its
        // highlight.
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder holder, DashboardBean bean) {
        int position = holder.getAdapterPosition();
        TextView textView = holder.getView(R.id.tb);
        View line = holder.getView(R.id.line);
        holder.setText(R.id.tb, bean.name);
        //单选：只需判断当前遍历的位置是否等于选中的位置
        if (position == lastClickPosition) {
            textView.setTextColor(mContext.getResources().getColor(R.color.green));
            line.setVisibility(View.VISIBLE);
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.black_title));
            line.setVisibility(View.INVISIBLE);
        }
    }
}
