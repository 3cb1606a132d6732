/*
 * Draws a bar for each career match. The item's score is printed as a percentage and used to size
 * a spacer view. Rows cycle through four image-and-color pairs by position.
 */
package com.syrozo.coe.ui.dashboard.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.testStatics.NineBean;
import com.syrozo.coe.R;
import com.syrozo.coe.util.CommonUtils;

/**
 * 性格职业匹配adapter
 */
public class PersonalityCareerMatchAdapter extends BaseQuickAdapter<NineBean.Fraction, BaseViewHolder> {

    public PersonalityCareerMatchAdapter() {
        super(R.layout.item_personality_career_match);
    }


    @Override
    protected void convert(BaseViewHolder helper, NineBean.Fraction item) {
        helper.setText(R.id.tv_num,item.score+"%");
        helper.setText(R.id.tv_name, item.postName);

        View view_tag=helper.getView(R.id.view_tag);

        TextView tv_num=helper.getView(R.id.tv_num);
        TextView tv_name=helper.getView(R.id.tv_name);

        ViewGroup.LayoutParams params = view_tag.getLayoutParams();
        // score must be a plain integer string. A value of "75.5" or null makes Integer.parseInt
        // throw NumberFormatException, and the row fails to bind.
        int score = Integer.parseInt(item.score);

        // The spacer takes the unfilled share of a 64dp track. If dp2px returns 128 for 64dp, a
        // score of 75 gives 128*25/100 = 32px and a score of 100 gives 0. Multiplying before
        // dividing keeps the integer result exact.
        params.height= CommonUtils.dp2px(mContext,64)*(100-score)/100 ;
        //改变高度
        view_tag.setLayoutParams(params);

        // Styling repeats every four rows, so position 5 uses index 1, rectangle_2 and
        // color_match_2. A position of -1 yields -1, which matches no branch.
        int index=helper.getAdapterPosition()%4;

        ImageView iv_img = helper.getView(R.id.iv_img);

        if(index==0){
            Glide.with(mContext).load(R.mipmap.rectangle_1).into(iv_img);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_1));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_1));
        }else if(index==1){

            Glide.with(mContext).load(R.mipmap.rectangle_2).into(iv_img);
            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_2));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_2));
        }else if(index==2){
            Glide.with(mContext).load(R.mipmap.rectangle_3).into(iv_img);

            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_3));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_3));
        }else if(index==3){
            Glide.with(mContext).load(R.mipmap.rectangle_4).into(iv_img);

            tv_num.setTextColor(mContext.getResources().getColor(R.color.color_match_4));
            tv_name.setTextColor(mContext.getResources().getColor(R.color.color_match_4));
        }
    }

}
