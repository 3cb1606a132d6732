/*
 * Binds ResponseHardBattleList.ChildListBean items into item_test_part_gsjyz rows, numbered from 1
 * by position with no page offset. One of three toggled columns is shown, chosen through
 * setShowUi, which stores the index and rebinds all rows. gjmk is visible only on items whose
 * isFirst is set.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

public class TestGsjyzAdapter extends BaseQuickAdapter<ResponseHardBattleList.ChildListBean, BaseViewHolder> {

    /**
     * Starting at 0 shows the hlmbyyq column before setShowUi is ever called.
     */
    private int lastClickPosition = 0;

    private TextView num;
    private TextView gjmk;
    private TextView yzxm;
    private TextView hlmbyyq;
    private TextView gjdz;
    private TextView fzr;

    public TestGsjyzAdapter() {
        super(R.layout.item_test_part_gsjyz);
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList.ChildListBean item) {
        int adapterPosition = helper.getAdapterPosition();

        num = helper.getView(R.id.num);
        gjmk = helper.getView(R.id.gjmk);
        yzxm = helper.getView(R.id.yzxm);
        hlmbyyq = helper.getView(R.id.hlmbyyq);
        gjdz = helper.getView(R.id.gjdz);
        fzr = helper.getView(R.id.fzr);

        // This local shadows the num field; only the int is used from here on.
        int num = adapterPosition + 1;

        // Resets the three toggled columns on this recycled row before showing the chosen one;
        // values other than 0, 1 and 2 leave all three hidden.
        hideAll();
        //点击第一个选项后显示
        if (lastClickPosition == 0) {
            hlmbyyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            gjdz.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            fzr.setVisibility(View.VISIBLE);
        }

        // INVISIBLE instead of GONE keeps gjmk's space, so the row's columns stay aligned whether
        // or not isFirst is set.
        if (item.isFirst == null){
            gjmk.setVisibility(View.INVISIBLE);
        }else{
            gjmk.setVisibility(View.VISIBLE);
        }

        // Null keyModel and title are replaced with empty strings; the other fields are passed as
        // they are.
        helper.setText(R.id.num, num + "")
                .setText(R.id.gjmk, item.keyModel == null ? "" : item.keyModel)
                .setText(R.id.yzxm, item.name)
                .setText(R.id.hlmbyyq, item.target)
                .setText(R.id.gjdz, item.title == null ? "" : item.title)
                .setText(R.id.fzr, item.chargePerson);
    }

    private void hideAll() {
        hlmbyyq.setVisibility(View.GONE);
        gjdz.setVisibility(View.GONE);
        fzr.setVisibility(View.GONE);

    }
}
