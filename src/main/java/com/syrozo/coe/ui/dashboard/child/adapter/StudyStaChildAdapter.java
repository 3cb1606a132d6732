/*
 * Renders one study entry in a group's grid: its name and a status text that depends on type. Type
 * 1 gives edited or not edited, type 2 completed over total, and type 3 the total alone.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.content.res.ColorStateList;
import android.text.Html;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCompanyStudy;
import com.syrozo.coe.R;

public class StudyStaChildAdapter extends BaseQuickAdapter<ResponseCompanyStudy.ListBean.ListBean2, BaseViewHolder> {
    private TextView tvStatus;

    public StudyStaChildAdapter() {
        super(R.layout.item_list_child);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCompanyStudy.ListBean.ListBean2 item) {
        helper.setText(R.id.tv_name, item.name);
        tvStatus = helper.getView(R.id.tv_status);
        // The view's original text colors are saved once under the tv_status tag key and restored
        // on every bind. A recycled view set to R.color.juce for a not-edited entry therefore
        // returns to its default color.
        if (tvStatus.getTag(R.id.tv_status) == null) {
            tvStatus.setTag(R.id.tv_status, tvStatus.getTextColors());
        }
        tvStatus.setTextColor((ColorStateList) tvStatus.getTag(R.id.tv_status));
        if (item.type==1){
            if (item.isComplete==1){
                //已编辑
                helper.setText(R.id.tv_status, "已编辑");
            }else {
                //未编辑
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.juce));
                helper.setText(R.id.tv_status,"未编辑");
            }
        }else if (item.type==2){//完成情况显示
            // Missing counts become 0, so completeCount null with totalCount 8 shows 0/8, with the
            // 0 in the font color.
            int completeCount = item.completeCount == null ? 0 : item.completeCount;
            int totalCount = item.totalCount == null ? 0 : item.totalCount;
            tvStatus.setText(Html.fromHtml("<font color='#13d1be'>"+completeCount+"</font>/" + totalCount));
        }else if (item.type==3){//总体情况显示
            int totalCount = item.totalCount == null ? 0 : item.totalCount;
            helper.setText(R.id.tv_status, ""+totalCount);
        }
    }
}
