/*
 * Binds student comment rows: name, a job line built from three optional fields, camp name, date,
 * an avatar styled by sex, a read-only star rating, and content trimmed to three lines that opens
 * a detail screen when its show-all span is tapped.
 */
package com.syrozo.coe.ui.camp.board;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.HryCampComment;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.mission.CommentDetailActivity;
import com.syrozo.coe.util.ShowAllSpan;
import com.syrozo.coe.widget.ShowAllTextView;
import com.syrozo.coe.widget.StarBar;

public class CampCommentAdapter extends BaseQuickAdapter<HryCampComment, BaseViewHolder> {
    public CampCommentAdapter() {
        super(R.layout.item_camp_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, HryCampComment item) {
        // Null parts of the job line become empty but the spaces stay, e.g. post null, working A
        // and address B give " A B".
        helper.setText(R.id.com_name, item.username)
                .setText(R.id.tv_work, (item.post == null ? "" : item.post) + " " + (item.working == null ? "" : item.working) + " " + (item.address == null ? "" : item.address))
                .setText(R.id.com_text, item.campName)
                .setText(R.id.com_date, item.cdate);
        // sex 1 uses the default round avatar option and 0 the woman option. Any other value loads
        // no image and clears the avatar.
        if (item.sex == 1) {
            Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundAvatarOption()).into((ImageView) helper.getView(R.id.com_head_portrait));
        } else if (item.sex == 0) {
            Glide.with(mContext).load(item.headPortrait).apply(GlideUtil.getRoundWomanAvatarOption()).into((ImageView) helper.getView(R.id.com_head_portrait));
        } else {
            // Clearing cancels any load that an earlier row started for this view, so a recycled
            // row does not show another person's photo.
            ImageView headView = helper.getView(R.id.com_head_portrait);
            Glide.with(mContext).clear(headView);
            headView.setImageDrawable(null);
        }
        ShowAllTextView tvText = helper.getView(R.id.tv_comment_content);
        final StarBar evaluateStarBar = helper.getView(R.id.evaluate_starBar);
        // The rating is display only: touch changes are off, and the mark comes from item.star.
        evaluateStarBar.setCanTouch(false);
        evaluateStarBar.setIntegerMark(false);//设置是否允许评分出现半颗星
        evaluateStarBar.setStarMark(item.star);


        // Both limits are 3, which keeps the collapsed text and the view's own line cap the same.
        tvText.setMaxShowLines(3);
        tvText.setMaxLines(3);
        tvText.setMyText(item.content);

        // The listener is set again on every bind, so it always refers to this row's item.
        tvText.setOnAllSpanClickListener(new ShowAllSpan.OnAllSpanClickListener() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(mContext, CommentDetailActivity.class);
                // putExtra with an object compiles only if HryCampComment is Serializable or
                // Parcelable. The item travels under the key mData.
                intent.putExtra("mData",item);
                mContext.startActivity(intent);
            }
        });

    }
}
