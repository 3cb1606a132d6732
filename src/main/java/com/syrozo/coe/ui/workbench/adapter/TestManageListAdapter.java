/*
 * Binds each test list entry to its title, intro text and a cover image loaded through Glide with
 * the shared course options. The three action buttons are registered as child clicks, so the
 * host's item-child listener tells them apart by view id and gets the row position.
 */
package com.syrozo.coe.ui.workbench.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.workbench.TestListBean;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class TestManageListAdapter extends BaseQuickAdapter<TestListBean, BaseViewHolder> {
    public TestManageListAdapter(int layoutResId, @Nullable List<TestListBean> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TestListBean item) {
        helper.setText(R.id.tv_title, item.title)
                .setText(R.id.tv_intro, item.content);
        helper.addOnClickListener(R.id.tv_company_test);
        helper.addOnClickListener(R.id.tv_test_manage);
        helper.addOnClickListener(R.id.tv_my_test);
        Glide.with(mContext).load(item.url)
                .apply(GlideUtil.getCourseOption())
                .into((ImageView) helper.getView(R.id.iv_cover));
    }
}
