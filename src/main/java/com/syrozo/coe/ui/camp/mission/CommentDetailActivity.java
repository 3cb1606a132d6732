/*
 * Shows one camp comment in full, taken from the serializable HryCampComment in the intent: author
 * name, comment text, a job line, camp name, date, a read-only star rating and an avatar. Without
 * that extra the screen keeps only its title. A null text field shows as empty.
 */
package com.syrozo.coe.ui.camp.mission;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.HryCampComment;
import com.welvovel.foundation.util.GlideUtil;
import com.syrozo.coe.R;
import com.syrozo.coe.widget.ShowAllTextView;
import com.syrozo.coe.widget.StarBar;

public class CommentDetailActivity extends AbsActivity {


    @BindView(R.id.com_head_portrait)
    ImageView comHeadPortrait;
    @BindView(R.id.com_name)
    TextView comName;
    @BindView(R.id.com_text)
    TextView comText;
    @BindView(R.id.com_date)
    TextView comDate;
    @BindView(R.id.evaluate_starBar)
    StarBar evaluateStarBar;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_comment_content)
    ShowAllTextView tvCommentContent;
    @BindView(R.id.tv_work)
    TextView tvWork;


    private HryCampComment mData;

    @Override
    protected void main(Bundle savedInstanceState) {

        setHeadTitle("详情");

        mData = (HryCampComment) getIntent().getSerializableExtra("mData");
        if (mData == null) return;
        comName.setText(mData.username == null ? "" : mData.username);
        tvCommentContent.setText(mData.content == null ? "" : mData.content);

        // The three parts are joined with spaces, and a missing part shows as empty.
        tvWork.setText((mData.post == null ? "" : mData.post) + " " + (mData.working == null ? "" : mData.working) + " " + (mData.address == null ? "" : mData.address));

        comText.setText(mData.campName == null ? "" : mData.campName);
        comDate.setText(mData.cdate != null ? mData.cdate : "");
        // Touch is turned off so the star bar only displays the comment's rating.
        evaluateStarBar.setCanTouch(false);
        evaluateStarBar.setStarMark(mData.star);
        evaluateStarBar.setIntegerMark(false);

        // sex 1 uses the plain round avatar options and 0 the woman's variant; any other value
        // loads no avatar.
        if (mData.sex == 1) {
            Glide.with(this)
                    .load(mData.headPortrait)
                    .apply(GlideUtil.getRoundAvatarOption())
                    .into(comHeadPortrait);
        } else if (mData.sex == 0) {
            Glide.with(this)
                    .load(mData.headPortrait)
                    .apply(GlideUtil.getRoundWomanAvatarOption())
                    .into(comHeadPortrait);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_comment_detail;
    }
}
