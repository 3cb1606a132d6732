/*
 * Binds a camp card with its name, creation time and cover image, and chooses between a status
 * label and a type label by sysType. Only items whose sysType is the string "0" show the status
 * label. Any other value, including null, shows the type label instead.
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

public class CampProductAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    public CampProductAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public CampProductAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    public CampProductAdapter() {
        super(R.layout.item_camp_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {
        TextView tvType = helper.getView(R.id.tv_type);
        TextView tvStatus = helper.getView(R.id.tv_status);
        helper.setText(R.id.tv_name, item.campName)
                .setText(R.id.tv_time, "创建时间: "+item.createTime);
                // Calling equals on the literal means a null sysType falls into the else branch
                // rather than throwing.
                if ("0".equals(item.sysType)){
                    tvStatus.setVisibility(View.VISIBLE);
                    tvType.setVisibility(View.GONE);
                    // Status codes 1, 0 and 3 each map to a fixed label. For any other code the
                    // text is not set here, so the view keeps its previous text.
                    if (item.campStatus == 1){
                        helper.setText(R.id.tv_status,"已上架");
                    }else if (item.campStatus == 0){
                        helper.setText(R.id.tv_status,"已下架");
                    } else if (item.campStatus == 3){
                        helper.setText(R.id.tv_status,"草稿");
                    }
                }else {
                    tvStatus.setVisibility(View.GONE);
                    tvType.setVisibility(View.VISIBLE);
                }
        // The cover in campImage is handed to GlideUtil with the adapter's context and iv_camp on
        // every bind.
        GlideUtil.loadCourseCover(mContext,item.campImage, (ImageView) helper.getView(R.id.iv_camp));

    }
}
