package com.syrozo.coe.ui.me.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseCertificate;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

/**
 * Certificate rows show the camp name, the acquisition time, a badge chosen by type and the
 * certificate image loaded through Glide.
 */
public class MyCertificateAdapter extends BaseQuickAdapter<ResponseCertificate, BaseViewHolder> {

    public MyCertificateAdapter(List<ResponseCertificate> data) {
        super(R.layout.item_certificate, data);
    }

    public MyCertificateAdapter() {
        super(R.layout.item_certificate);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseCertificate item) {
        helper.setText(R.id.tv_camp_name, item.campName).setText(R.id.tv_time, "获得时间:" + item.ctime);

        ImageView iv = helper.getView(R.id.iv_zhengshu);

        // type must be non-null because equals is called on it. Only "2" and "3" change the badge;
        // for other values the view gets back the badge it has in the layout.
        if (item.type.equals("2")) {
            iv.setImageResource(R.mipmap.zhengshu_b);
        } else if (item.type.equals("3")) {
            iv.setImageResource(R.mipmap.zhengshu_y);
        } else {
            iv.setImageResource(R.mipmap.zhengshu_b);
        }
        Glide.with(mContext).load(item.certificateUrl).apply(GlideUtil.getCourseOptionWithoutCorner())
                .into((ImageView) helper.getView(R.id.iv_image));
    }
}
