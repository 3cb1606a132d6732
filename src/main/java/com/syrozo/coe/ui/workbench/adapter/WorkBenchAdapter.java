/*
 * Fills one grid tile per FuctionModel with its menu name and an icon loaded by Glide.
 * WorkbenchTotalAdapter builds one of these for each section and handles its item clicks by route
 * path.
 */
package com.syrozo.coe.ui.workbench.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;

import java.util.List;

public class WorkBenchAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {
    public WorkBenchAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuctionModel item) {
        helper.setText(R.id.tv_name, item.menuName);
        Glide.with(mContext).load(item.icon).into((ImageView) helper.getView(R.id.iv_cover));
    }
}
