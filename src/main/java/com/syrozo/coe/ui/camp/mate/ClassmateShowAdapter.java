/*
 * Binds each classmate record to one list row: name, job (a placeholder when empty), a sex icon, a
 * round avatar loaded with Glide, and a declaration line. A row belongs to the signed-in user when
 * the app's uid string equals the record's userId. Such a row gets an edit icon and, when no
 * declaration exists, a green prompt instead of the placeholder. Taps on the declaration and edit
 * views are registered as child clicks, so the hosting fragment decides what they do.
 */
package com.syrozo.coe.ui.camp.mate;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.api.response.ResponseClassShow;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class ClassmateShowAdapter extends BaseQuickAdapter<ResponseClassShow.DataList, BaseViewHolder> {
    public ClassmateShowAdapter(int layoutResId, @Nullable List<ResponseClassShow.DataList> data) {
        super(layoutResId, data);
    }

    public ClassmateShowAdapter(@Nullable List<ResponseClassShow.DataList> data) {
        super(data);
    }

    public ClassmateShowAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * The no-argument constructor is the only one that fixes the row layout; the others leave it
     * to the caller.
     */
    public ClassmateShowAdapter() {
        super(R.layout.item_classmate_show);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseClassShow.DataList item) {
        helper.setText(R.id.tv_name, item.name)
                .setText(R.id.tv_post, TextUtils.isEmpty(item.job) ? "---" : item.job);

        TextView tvSlogan = helper.getView(R.id.tv_slogan);
        ImageView ivSex = helper.getView(R.id.iv_sex);
        // Registering these ids sends their taps to the adapter's item-child click listener rather
        // than the row click listener.
        helper.addOnClickListener(R.id.tv_slogan);
        helper.addOnClickListener(R.id.iv_edit);


        // Only 0 selects the female icon; any other value, including unknown codes, shows the male
        // icon.
        if (item.sex == 0) {
            ivSex.setImageResource(R.mipmap.nv);
        } else {
            ivSex.setImageResource(R.mipmap.nan);
        }

        // userId is numeric, so it is turned into a string before the comparison; e.g. uid "42"
        // matches userId 42.
        if (AppConfig.getInstance().getUid().equals(String.valueOf(item.userId))) {
            helper.setVisible(R.id.iv_edit, true);
            if (item.declaration.equals("")) {
                tvSlogan.setText("去填写宣言");
                tvSlogan.setTextColor(mContext.getResources().getColor(R.color.green));
            } else {
                tvSlogan.setText(item.declaration);
                tvSlogan.setTextColor(mContext.getResources().getColor(R.color.black_title));
            }

        } else {
            helper.setVisible(R.id.iv_edit, false);
            if (item.declaration.equals("")) {
                tvSlogan.setText("---");
                tvSlogan.setTextColor(mContext.getResources().getColor(R.color.black_title));
            } else {
                tvSlogan.setText(item.declaration);
                tvSlogan.setTextColor(mContext.getResources().getColor(R.color.black_title));
            }
        }

        // The load is tied to the adapter's context, and the round shape comes from the shared
        // GlideUtil options.
        Glide.with(mContext)
                .load(item.headImgUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
    }
}
