/*
 * Binds selectable people: a name with an optional post, a check mark on selected items, and an
 * avatar loaded with Glide.
 */
package com.syrozo.coe.ui.workbench.hrssc.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class ApprovalUserAdapter extends BaseQuickAdapter<ClockInBean, BaseViewHolder> {

    public ApprovalUserAdapter(int layoutResId, List<ClockInBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClockInBean item) {
        // A non-empty postName is joined to the name with a hyphen, so name A and post B show as
        // "A-B". A null or empty post shows the name alone.
        if(item.postName!=null&&!"".equals(item.postName)){
            helper.setText(R.id.tv_username,item.name+"-"+item.postName);
        } else{
            helper.setText(R.id.tv_username,item.name);
        }
        // Unselected rows hide iv_checked again, so a recycled row shows no stale check.
        if(item.isSelected){
            helper.getView(R.id.iv_checked).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_checked).setVisibility(View.GONE);
        }
        // Uses the plain avatar options, unlike the round ones used by the other person adapters
        // in this package.
        Glide.with(mContext)
             .load(item.headPortrait)
             .apply(GlideUtil.getAvatarOption())
             .into((ImageView) helper.getView(R.id.iv_avatar));

    }
}
