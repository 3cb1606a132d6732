/*
 * Shows each ResponseTjxxkc record as one striped table row, with a serial number that continues
 * across pages and a set of optional columns chosen by a group index. setShowUi stores that index
 * and redraws every row. convert then looks up the row's views, paints the stripe and fills the
 * text. It then hides the four optional columns and shows again only the group for the stored
 * index, so the number, xmmc and gw columns always stay visible.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTjxxkc;
import com.syrozo.coe.R;

import java.util.List;

public class TjxxsxxmAdapter extends BaseQuickAdapter<ResponseTjxxkc, BaseViewHolder> {

    /**
     * Group index of optional columns to show. 0 shows yzmb, 1 shows jhrs, cjrs and dbrs, and -1
     * or any other value leaves all four hidden.
     */
    private int lastClickPosition = -1;
    private TextView tvNum;
    private TextView xmmc;
    private TextView gw;
    private TextView yzmb;
    private TextView jhrs;
    private TextView cjrs;
    private TextView dbrs;
    private int mCurrentPage;

    /**
     * currentPage is 1-based in the serial number sum, so page 1 adds no offset.
     */
    public TjxxsxxmAdapter(@Nullable int layoutResId, @Nullable List<ResponseTjxxkc> data,int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    public void setShowUi(int position){
        lastClickPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Uses the view fields that convert sets for the row being bound, so it may only run after the
     * getView lookups in that same call.
     */
    private void hideAll(){
        yzmb.setVisibility(View.GONE);
        jhrs.setVisibility(View.GONE);
        cjrs.setVisibility(View.GONE);
        dbrs.setVisibility(View.GONE);

    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTjxxkc item) {
        // One-based row number within this adapter, used both for the stripe parity and the
        // displayed serial.
        int num=helper.getAdapterPosition()+1;
        tvNum= helper.getView(R.id.num);
        xmmc= helper.getView(R.id.xmmc);
        gw= helper.getView(R.id.gw);
        yzmb= helper.getView(R.id.yzmb);
        jhrs= helper.getView(R.id.jhrs);
        cjrs= helper.getView(R.id.cjrs);
        dbrs= helper.getView(R.id.dbrs);
        // Odd rows such as the first (num 1) get shape_stroke_gray and even rows get
        // shape_stroke_gray_1, so neighbouring rows alternate.
        if (num%2==0){
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            xmmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gw.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yzmb.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            cjrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dbrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);

        }else if (num%2==1){
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            xmmc.setBackgroundResource(R.drawable.shape_stroke_gray);
            gw.setBackgroundResource(R.drawable.shape_stroke_gray);
            yzmb.setBackgroundResource(R.drawable.shape_stroke_gray);
            jhrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            cjrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            dbrs.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // The serial assumes ten rows per page. For example, position 0 on page 3 gives num 1, and
        // 1 + (3 - 1) * 10 = 21. Counts are joined with "" to pass them as text.
        helper.setText(R.id.num,(num+(mCurrentPage-1)*10)+"")
                .setText(R.id.xmmc,item.name)
                .setText(R.id.gw,item.postName)
                .setText(R.id.yzmb,item.hardBattleProject)
                .setText(R.id.jhrs,item.planCount+"")
                .setText(R.id.cjrs,item.actualCount+"")
                .setText(R.id.dbrs,item.upToStandardCount+"");
        // Each row resets all optional columns first, because a recycled row may still show the
        // columns of an earlier group.
        hideAll();
        if (lastClickPosition==0){
            yzmb.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){
            jhrs.setVisibility(View.VISIBLE);
            cjrs.setVisibility(View.VISIBLE);
            dbrs.setVisibility(View.VISIBLE);
        }
    }
}
