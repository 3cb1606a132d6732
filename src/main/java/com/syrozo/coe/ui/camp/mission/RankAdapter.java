/*
 * Fills ranking rows with a student's name, round avatar, rank and one statistic. The statistic
 * shown depends on the mType value, which is read from CacheManager for each row. It can be study
 * time, a count of great or submitted homework, a score, or a commit percentage.
 */
package com.syrozo.coe.ui.camp.mission;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseRank;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CacheManager;
import com.syrozo.coe.util.CommonUtils;

public class RankAdapter extends BaseQuickAdapter<ResponseRank.MList, BaseViewHolder> {
    public RankAdapter() {
        super(R.layout.item_rank);
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseRank.MList item) {
        // The adapter position is also the rank number shown in the row.
        int position = helper.getAdapterPosition();
        helper.setText(R.id.tv_name, item.campStudentName);
        // Read again for each bound row; the values 0, 1, 3, 4 and 5 choose the field, and any
        // other value leaves tv_time as it was.
        String mType = CacheManager.getInstance().getValue(mContext, "mType");
        if ("0".equals(mType)) {
            helper.setText(R.id.tv_time, CommonUtils.converLongTimeToStr2(item.cumulativeTime));
        } else if ("1".equals(mType)) {
            helper.setText(R.id.tv_time, item.greatHomework + "个");
        }else if ("3".equals(mType)) {
            helper.setText(R.id.tv_time, item.commitHomework + "个");
        }else if("4".equals(mType)){
            helper.setText(R.id.tv_time,item.campStudentScore+"分");
        }else if ("5".equals(mType)) {
            helper.setText(R.id.tv_time, item.commitPercentage + "个");
        }
        helper.setText(R.id.tv_rank, String.valueOf(position));
        Glide.with(mContext)
                .load(item.headImgUrl)
                .apply(GlideUtil.getRoundAvatarOption())
                .into((ImageView) helper.getView(R.id.iv_avatar));
        // Positions 1 to 3 replace the number with the medal images p1 to p3; any other position
        // shows the number and hides the image, which also resets rows reused from a top-three
        // slot.
        switch (position) {
            case 1:
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p1);
                break;
            case 2:
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p2);
                break;
            case 3:
                helper.setVisible(R.id.iv_rank, true);
                helper.setVisible(R.id.tv_rank, false);
                helper.setImageResource(R.id.iv_rank, R.mipmap.p3);
                break;
            default:
                helper.setVisible(R.id.iv_rank, false);
                helper.setVisible(R.id.tv_rank, true);
                break;
        }
    }
}
