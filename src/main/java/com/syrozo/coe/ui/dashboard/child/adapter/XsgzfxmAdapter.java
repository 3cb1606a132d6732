/*
 * Shows each ResponseXsgzf record as one striped table row, in the same way as the other list
 * adapter, but with seven optional columns split into three groups. setShowUi records which group
 * to show and redraws every row. convert looks up the row's views, sets the alternating background
 * and fills the text, including the two percentages with a "%" suffix. It then hides all seven
 * optional columns and shows again only those of the stored group. The number and gzfmc columns
 * are never hidden.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseXsgzf;
import com.syrozo.coe.R;

import java.util.List;

public class XsgzfxmAdapter extends BaseQuickAdapter<ResponseXsgzf, BaseViewHolder> {
    private TextView tvNum;
    private TextView gzfmc;
    private TextView cjrs;
    private TextView kssj;
    private TextView jssj;
    private TextView byrs;
    private TextView byl;
    private TextView yxrs;
    private TextView yxl;
    /**
     * Group index set by setShowUi. 0 shows cjrs, 1 shows kssj and jssj, 2 shows byrs, byl, yxrs
     * and yxl, and -1 or any other value shows none of them.
     */
    private int lastClickPosition = -1;
    private int mCurrentPage;
    public XsgzfxmAdapter(@Nullable int layoutResId, @Nullable List<ResponseXsgzf> data, int currentPage) {
        super(layoutResId, data);
        this.mCurrentPage = currentPage;
    }

    /**
     * Redraws all rows, not just one, because the visible column group applies to the whole table.
     */
    public void setShowUi(int position){
        lastClickPosition = position;
        notifyDataSetChanged();
    }
    /**
     * Depends on the view fields that convert assigns just before it for the current row.
     */
    private void hideAll(){
        cjrs.setVisibility(View.GONE);
        kssj.setVisibility(View.GONE);
        jssj.setVisibility(View.GONE);
        byrs.setVisibility(View.GONE);
        byl.setVisibility(View.GONE);
        yxrs.setVisibility(View.GONE);
        yxl.setVisibility(View.GONE);

    }
    @Override
    protected void convert(BaseViewHolder helper, ResponseXsgzf item) {
        // One-based position, so the first row is 1 and is odd.
        int num=helper.getAdapterPosition()+1;
        tvNum= helper.getView(R.id.num);
        gzfmc= helper.getView(R.id.gzfmc);
        cjrs= helper.getView(R.id.cjrs);
        kssj= helper.getView(R.id.kssj);
        jssj= helper.getView(R.id.jssj);
        byrs= helper.getView(R.id.byrs);
        byl= helper.getView(R.id.byl);
        yxrs= helper.getView(R.id.yxrs);
        yxl= helper.getView(R.id.yxl);
        // Even rows get shape_stroke_gray_1 and odd rows get shape_stroke_gray, which gives the
        // striped look.
        if (num%2==0){
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gzfmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            cjrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            kssj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jssj.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            byrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            byl.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yxrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yxl.setBackgroundResource(R.drawable.shape_stroke_gray_1);

        }else if (num%2==1){
            tvNum.setBackgroundResource(R.drawable.shape_stroke_gray);
            gzfmc.setBackgroundResource(R.drawable.shape_stroke_gray);
            cjrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            kssj.setBackgroundResource(R.drawable.shape_stroke_gray);
            jssj.setBackgroundResource(R.drawable.shape_stroke_gray);
            byrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            byl.setBackgroundResource(R.drawable.shape_stroke_gray);
            yxrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            yxl.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Serial numbers go on across pages of ten. For example, position 4 on page 2 gives num 5,
        // so 5 + (2 - 1) * 10 = 15. The percentages are shown with "%" added, so 80 becomes "80%".
        helper.setText(R.id.num,(num+(mCurrentPage-1)*10)+"")
                .setText(R.id.gzfmc,item.campName)
                .setText(R.id.cjrs,item.studentCount)
                .setText(R.id.kssj,item.startTime)
                .setText(R.id.jssj,item.endTime)
                .setText(R.id.byrs,item.graduationCount+"")
                .setText(R.id.byl,item.graduationPercent+ "%")
                .setText(R.id.yxrs,item.greatCount+"")
                .setText(R.id.yxl,item.greatPercent + "%");

        // Hiding every optional column before showing the chosen group clears any visibility left
        // over from a recycled row.
        hideAll();
        if (lastClickPosition==0){
            cjrs.setVisibility(View.VISIBLE);
        }else if (lastClickPosition==1){
            kssj.setVisibility(View.VISIBLE);
            jssj.setVisibility(View.VISIBLE);

        }else if (lastClickPosition==2){
            byrs.setVisibility(View.VISIBLE);
            byl.setVisibility(View.VISIBLE);
            yxrs.setVisibility(View.VISIBLE);
            yxl.setVisibility(View.VISIBLE);
        }
    }
}
