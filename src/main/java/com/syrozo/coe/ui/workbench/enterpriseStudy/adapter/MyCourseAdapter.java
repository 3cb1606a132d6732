/*
 * Shows a learner's course cards. A course whose progress is "0" is treated as not started and
 * shows a start button. Any other progress shows completed/total progress, join time and expiry,
 * with a continue button. Taps on the button reach the host through the item-child click listener.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;

import java.util.List;

public class MyCourseAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {
    /**
     * Uses the caller's layout and data.
     */
    public MyCourseAdapter(int layoutResId, List<ResponseStudyCommon> data) {
        super(layoutResId, data);
    }

    public MyCourseAdapter(List<ResponseStudyCommon> data) {
        super(data);
    }

    /**
     * Default constructor using item_my_course and no initial data.
     */
    public MyCourseAdapter() {
        super(R.layout.item_my_course);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {

        TextView tvProgress = helper.getView(R.id.tv_progress);
        TextView tvJoinTime = helper.getView(R.id.tv_join_time);
        TextView tvYxq = helper.getView(R.id.tv_yxq);
        TextView tvLearn = helper.getView(R.id.tv_learn);

        helper.setText(R.id.tv_name, item.audioName)
                .setText(R.id.tv_js, "讲师: " + item.teacherName);


        // item.progress must be non-null. For a started course, completedCount 3 and detailSum 10
        // render as "进度: 3/10", with 3 in #13d1be.
        if (!item.progress.equals("0")){
            tvProgress.setVisibility(View.VISIBLE);
            tvJoinTime.setVisibility(View.VISIBLE);
            tvYxq.setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_progress, Html.fromHtml("进度: " + "<font color='#13d1be'>" + item.completedCount + "</font>/" + item.detailSum))
                    .setText(R.id.tv_join_time, "加入时间: " + item.createTime)
                    .setText(R.id.tv_yxq, "有效期: " + item.expireTime);
            tvLearn.setText("继续学习");
        }else {
            tvProgress.setVisibility(View.GONE);
            tvJoinTime.setVisibility(View.GONE);
            // INVISIBLE rather than GONE, so the expiry line still takes up space.
            tvYxq.setVisibility(View.INVISIBLE);
            tvLearn.setText("开始学习");
        }


        GlideUtil.loadCourseCover(mContext, item.image, (ImageView) helper.getView(R.id.iv_course));

        // Registered for both the start and continue states.
        helper.addOnClickListener(R.id.tv_learn);
    }
}
