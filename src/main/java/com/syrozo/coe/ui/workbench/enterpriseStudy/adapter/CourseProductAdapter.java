/*
 * Shows course product cards with a name, creation time, status label, cover image and a type tag.
 * The student-manage link appears only for status "3". The type tag appears only when officeId is
 * null or empty. Taps on the link reach the host through the item-child click listener.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class CourseProductAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    /**
     * Uses the caller's layout and data.
     */
    public CourseProductAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public CourseProductAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    /**
     * Default constructor using item_course_product and no initial data.
     */
    public CourseProductAdapter() {
        super(R.layout.item_course_product);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {

        TextView tvStudentManage = helper.getView(R.id.tv_student_manage);
        TextView tvType = helper.getView(R.id.tv_type);

        helper.setText(R.id.tv_name, item.audioName)
                .setText(R.id.tv_time, "创建时间: " + item.createTime);


        // Hidden first, so recycled rows show the link only when the status below is "3".
        tvStudentManage.setVisibility(View.GONE);
        // Status codes "0" to "5" map to labels; any other value, including null, sets no status
        // text.
        if ("0".equals(item.status)){
            helper.setText(R.id.tv_status, "已下架");
        }else if ("1".equals(item.status)){
            helper.setText(R.id.tv_status, "已上架");
        }else if ("2".equals(item.status)){
            helper.setText(R.id.tv_status, "审核中");
        }else if ("3".equals(item.status)){
            tvStudentManage.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_status, "草稿");
        }else if ("4".equals(item.status)){
            helper.setText(R.id.tv_status, "待发布");
        }else if ("5".equals(item.status)){
            helper.setText(R.id.tv_status, "未通过");
        }

        // The tag shows when officeId is null or empty, and is hidden otherwise.
        if (item.officeId != null && !"".equals(item.officeId)){
            tvType.setVisibility(View.GONE);
        }else {
            tvType.setVisibility(View.VISIBLE);
        }


        GlideUtil.loadCourseCover(mContext, item.image, (ImageView) helper.getView(R.id.iv_course));

        // The click is registered on every row, but a hidden link cannot be tapped.
        helper.addOnClickListener(R.id.tv_student_manage);
    }
}
