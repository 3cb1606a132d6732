/*
 * Binds each child item of a hard-battle list response to a row of eight text cells. A shared
 * column-group index and a shared color type, both set together through setShowUi, decide which
 * optional cells show and which gray border drawable every cell gets. On each bind, convert paints
 * the backgrounds, hides the seven optional cells, reveals the group for the current index and
 * then fills all texts. The gjxm cell is never hidden, so it stays visible whatever the index.
 */
package com.syrozo.coe.ui.dashboard.child.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

import java.util.List;

public class GsjyzjdSecondAdapter extends BaseQuickAdapter<ResponseHardBattleList.ChildListBean, BaseViewHolder> {
    private TextView gjxm;
    private TextView hlmbyyq;
    private TextView nddcl;
    private TextView dyjd;
    private TextView dejd;
    private TextView dsanjd;
    private TextView dsijd;
    private TextView fzr;
    /**
     * The default of -1 matches no branch in convert, so after hideAll only the gjxm cell stays
     * visible.
     */
    private int lastClickPosition = -1;
    private RecyclerView recyclerViewThird;
    /**
     * Only 0 selects shape_stroke_gray_1. Every other value, including this default of -1, falls
     * to shape_stroke_gray. KpiDcOneAdapter passes its row parity down the same way.
     */
    private int mColorType = -1;

    /**
     * Stores both values and then calls notifyDataSetChanged, so every bound row re-runs convert
     * with them. Without that call, rows already on screen keep their old layout.
     */
    public void setShowUi(int position, int colorType) {
        lastClickPosition = position;
        mColorType = colorType;
        notifyDataSetChanged();
    }


    public GsjyzjdSecondAdapter(int layoutResId, @Nullable List<ResponseHardBattleList.ChildListBean> data) {
        super(layoutResId, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList.ChildListBean item) {
        // These fields are overwritten on every bind, so they only ever point at the row being
        // bound now. hideAll reads them, so it must run after these lookups.
        gjxm = helper.getView(R.id.gjxm);
        hlmbyyq = helper.getView(R.id.hlmbyyq);
        nddcl = helper.getView(R.id.nddcl);
        dyjd = helper.getView(R.id.dyjd);
        dejd = helper.getView(R.id.dejd);
        dsanjd = helper.getView(R.id.dsanjd);
        dsijd = helper.getView(R.id.dsijd);
        fzr = helper.getView(R.id.fzr);
        recyclerViewThird = helper.getView(R.id.recyclerViewThird);
        if (mColorType == 0) {
            gjxm.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            hlmbyyq.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            nddcl.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dyjd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dejd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dsanjd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            dsijd.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else {
            gjxm.setBackgroundResource(R.drawable.shape_stroke_gray);
            hlmbyyq.setBackgroundResource(R.drawable.shape_stroke_gray);
            nddcl.setBackgroundResource(R.drawable.shape_stroke_gray);
            dyjd.setBackgroundResource(R.drawable.shape_stroke_gray);
            dejd.setBackgroundResource(R.drawable.shape_stroke_gray);
            dsanjd.setBackgroundResource(R.drawable.shape_stroke_gray);
            dsijd.setBackgroundResource(R.drawable.shape_stroke_gray);
            fzr.setBackgroundResource(R.drawable.shape_stroke_gray);
        }


        // Recycled holders keep the visibility left by an earlier bind, so every optional cell is
        // reset to GONE before one group is revealed. For example, index 2 ends with only gjxm,
        // dyjd and dejd visible.
        hideAll();
        if (lastClickPosition == 0) {
            hlmbyyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            nddcl.setVisibility(View.VISIBLE);
            fzr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            dyjd.setVisibility(View.VISIBLE);
            dejd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            dsanjd.setVisibility(View.VISIBLE);
            dsijd.setVisibility(View.VISIBLE);
        }


        // A null percent gives an empty cell rather than the text "null%". A percent of 45 shows
        // as "45%".
        helper.setText(R.id.gjxm, item.name)
                .setText(R.id.hlmbyyq, item.target)
                .setText(R.id.nddcl, item.percent == null ? "" : item.percent + "%")
                .setText(R.id.dyjd, item.quarterFirstComplete)
                .setText(R.id.dejd, item.quarterSecondComplete)
                .setText(R.id.dsanjd, item.quarterThirdComplete)
                .setText(R.id.dsijd, item.quarterFourthComplete)
                .setText(R.id.fzr, item.chargePerson);

    }


    /**
     * Hides the seven optional cells but leaves gjxm alone. It works on the views from the latest
     * convert, so calling it before any bind would dereference null fields.
     */
    private void hideAll() {
        hlmbyyq.setVisibility(View.GONE);
        nddcl.setVisibility(View.GONE);
        dyjd.setVisibility(View.GONE);
        dejd.setVisibility(View.GONE);
        dsanjd.setVisibility(View.GONE);
        dsijd.setVisibility(View.GONE);
        fzr.setVisibility(View.GONE);
    }
}
