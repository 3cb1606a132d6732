/*
 * Binds the child rows nested inside one GsjyzAdapter row, each with four text cells. All four
 * cell backgrounds follow the parent row's parity, and of the three cells after yzxm only the one
 * picked by the selected index is shown; this adapter never changes yzxm's visibility. Both values
 * come from setShowUi, which GsjyzAdapter calls right after attaching the adapter, and convert
 * reads them on every bind.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

import java.util.List;

public class GsjyzSecondAdapter extends BaseQuickAdapter<ResponseHardBattleList.ChildListBean, BaseViewHolder> {

    /**
     * Stays -1 until setShowUi; -1 or any value outside 0 to 2 matches no branch in convert, so
     * hideAll leaves all three optional cells gone.
     */
    private int lastClickPosition = -1;
    /**
     * With -1, before setShowUi, convert takes the else branch and uses shape_stroke_gray.
     */
    private int mColorType = -1;
    private TextView yzxm;
    private TextView hlmbyyq;
    private TextView gjdz;
    private TextView fzr;

    public GsjyzSecondAdapter(int layoutResId, List<ResponseHardBattleList.ChildListBean> data) {
        super(layoutResId, data);
    }

    /**
     * The parameter shadows the field, which is why the assignment needs this.
     */
    public void setShowUi(int position, int mColorType) {
        lastClickPosition = position;
        this.mColorType = mColorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList.ChildListBean item) {

        yzxm = helper.getView(R.id.yzxm);
        hlmbyyq = helper.getView(R.id.hlmbyyq);
        gjdz = helper.getView(R.id.gjdz);
        fzr = helper.getView(R.id.fzr);

        // Parity 0 means an even parent row, and shape_stroke_gray_1 is the drawable GsjyzAdapter
        // gives that row's name cell.
        if (mColorType == 0) {
            yzxm.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            hlmbyyq.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gjdz.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            yzxm.setBackgroundResource(R.drawable.shape_stroke_gray);
            hlmbyyq.setBackgroundResource(R.drawable.shape_stroke_gray);
            gjdz.setBackgroundResource(R.drawable.shape_stroke_gray);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Hiding first means a recycled holder cannot keep a cell shown from an earlier selection;
        // exactly one cell is then shown for index 0, 1 or 2.
        hideAll();
        if (lastClickPosition == 0) {
            hlmbyyq.setVisibility(View.VISIBLE);
        }
        else if (lastClickPosition == 1) {
            gjdz.setVisibility(View.VISIBLE);
        }
        else if (lastClickPosition == 2) {
            fzr.setVisibility(View.VISIBLE);
        }

        // Only title is mapped from null to an empty string; name, target and chargePerson are
        // passed through as they are.
        helper.setText(R.id.yzxm, item.name)
                .setText(R.id.hlmbyyq, item.target)
                .setText(R.id.gjdz, item.title == null ? "" : item.title)
                .setText(R.id.fzr, item.chargePerson);
    }

    /**
     * Works on the view fields assigned at the start of convert, so it must only run after those
     * assignments.
     */
    private void hideAll() {
        hlmbyyq.setVisibility(View.GONE);
        gjdz.setVisibility(View.GONE);
        fzr.setVisibility(View.GONE);

    }
}
