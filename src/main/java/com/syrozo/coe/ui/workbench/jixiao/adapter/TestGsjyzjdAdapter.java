/*
 * Binds ResponseHardBattleList.ChildListBean items into item_test_part_gsjyzjd rows, numbered from
 * 1 by position. setShowUi selects one of four column groups and rebinds every row. convert hides
 * the seven toggled columns through hideAll, then shows the chosen group, so only that group is
 * visible in each recycled row. gjmk is visible only on items whose isFirst is set, and invisible
 * otherwise so its space is kept.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

public class TestGsjyzjdAdapter extends BaseQuickAdapter<ResponseHardBattleList.ChildListBean, BaseViewHolder> {

    /**
     * Defaults to group 0, so hlmbyyq shows before any setShowUi call.
     */
    private int lastClickPosition = 0;

    private TextView num;
    private TextView gjmk;
    private TextView yzxm;
    private TextView hlmbyyq;
    private TextView nddcl;
    private TextView fzr;
    private TextView dyjd;
    private TextView dejd;
    private TextView dsanjd;
    private TextView dsijd;

    public TestGsjyzjdAdapter() {
        super(R.layout.item_test_part_gsjyzjd);
    }

    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList.ChildListBean item) {
        int adapterPosition = helper.getAdapterPosition();

        // The fields are reassigned per bind so hideAll below acts on this row's views.
        num = helper.getView(R.id.num);
        gjmk = helper.getView(R.id.gjmk);
        yzxm = helper.getView(R.id.yzxm);
        hlmbyyq = helper.getView(R.id.hlmbyyq);
        nddcl = helper.getView(R.id.nddcl);
        fzr = helper.getView(R.id.fzr);
        dyjd = helper.getView(R.id.dyjd);
        dejd = helper.getView(R.id.dejd);
        dsanjd = helper.getView(R.id.dsanjd);
        dsijd = helper.getView(R.id.dsijd);

        // This local shadows the num field; the row number is position + 1, so position 0 shows 1.
        int num = adapterPosition + 1;

        // Clears every toggled column first; values outside 0 to 3 leave them all hidden.
        hideAll();
        //点击第一个选项后显示
        if (lastClickPosition == 0) {
            hlmbyyq.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            // Group 1 shows two columns together: nddcl and fzr.
            nddcl.setVisibility(View.VISIBLE);
            fzr.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            dyjd.setVisibility(View.VISIBLE);
            dejd.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 3) {
            dsanjd.setVisibility(View.VISIBLE);
            dsijd.setVisibility(View.VISIBLE);
        }

        // INVISIBLE keeps the cell's width so the columns line up with rows where isFirst is set.
        if (item.isFirst == null){
            gjmk.setVisibility(View.INVISIBLE);
        }else{
            gjmk.setVisibility(View.VISIBLE);
        }

        // nddcl gets a percent sign appended, so a percent of 80 shows "80%" and a null percent
        // shows an empty cell instead of "null%".
        helper.setText(R.id.num, num + "")
                .setText(R.id.gjmk, item.keyModel == null ? "" : item.keyModel)
                .setText(R.id.yzxm, item.name)
                .setText(R.id.hlmbyyq, item.target)
                .setText(R.id.nddcl, item.percent == null ? "" : item.percent+"%")
                .setText(R.id.dyjd, item.quarterFirstComplete)
                .setText(R.id.dejd, item.quarterSecondComplete)
                .setText(R.id.dsanjd, item.quarterThirdComplete)
                .setText(R.id.dsijd, item.quarterFourthComplete)
                .setText(R.id.fzr, item.chargePerson);
    }

    /**
     * Only the toggled columns are reset; num, gjmk and yzxm are always shown.
     */
    private void hideAll() {
        hlmbyyq.setVisibility(View.GONE);
        nddcl.setVisibility(View.GONE);
        fzr.setVisibility(View.GONE);
        dyjd.setVisibility(View.GONE);
        dejd.setVisibility(View.GONE);
        dsanjd.setVisibility(View.GONE);
        dsijd.setVisibility(View.GONE);

    }
}
