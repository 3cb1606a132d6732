/*
 * Binds a camp card with its name, a coach label and a cover, plus two flags. tv_type shows when
 * awaitHomework is non-zero, and tv_status shows when state is 2 or more.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class MyCampAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public MyCampAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public MyCampAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public MyCampAdapter() {
        super(R.layout.item_my_camp);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvStatus = helper.getView(R.id.tv_status);
        // The coach name follows a fixed label; a null campCoach would appear as "null" after it.
        helper.setText(R.id.tv_name, item.campName)
                .setText(R.id.tv_jl, "教练: "+item.campCoach);
        GlideUtil.loadCourseCover(mContext,item.campImage, (ImageView) helper.getView(R.id.iv_camp));
        // Both branches set visibility, so a recycled row never keeps the flag from an earlier
        // item.
        if (item.awaitHomework != 0){
         tvType.setVisibility(View.VISIBLE);
        }else {
         tvType.setVisibility(View.GONE);
        }
         // A state of 2 or above shows tv_status; 0 or 1 hides it.
         if (item.state >= 2){
         tvStatus.setVisibility(View.VISIBLE);
        }else {
         tvStatus.setVisibility(View.GONE);
        }
    }
}
