/*
 * Binds rows of a paged table that matches posts to personality types, showing one column group at
 * a time. setShowUi stores the group index and redraws every row. convert numbers and shades the
 * row, hides all six column views, shows the chosen group and fills the texts. Three type columns
 * are filled from one-digit codes through the same mapping from code to numbered label.
 */
package com.syrozo.coe.ui.workbench.pandian2.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.syrozo.coe.R;

import java.util.List;

public class GwyPersonalityMatchAdapter extends BaseQuickAdapter<ResponsePersonality, BaseViewHolder> {
    private TextView zygzdx;
    private TextView gzjg;
    private TextView zrg;
    private TextView frg;
    private TextView crg;
    private TextView zdyxjbsz;
    /**
     * Starts at -1, which matches no group, so all six columns stay hidden until setShowUi picks
     * one.
     */
    private int lastClickPosition = -1;
    /**
     * One-based page number; the numbering counts ten rows per page.
     */
    private int mCurrentPage;

    public GwyPersonalityMatchAdapter(int layoutResId, @Nullable List<ResponsePersonality> data, int currentPage) {
        super(layoutResId, data);
        mCurrentPage = currentPage;
    }

    public void setShowUi(int position) {
        lastClickPosition = position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponsePersonality item) {
        int i1 = helper.getAdapterPosition() + 1;
        // Example: page 2, position 3 gives (2-1)*10 + 4 = 14.
        int rowNumber = (mCurrentPage-1)*10 + i1;

        LinearLayout llContainer = helper.getView(R.id.ll_container);
        zygzdx = helper.getView(R.id.zygzdx);
        gzjg = helper.getView(R.id.gzjg);
        zrg = helper.getView(R.id.zrg);
        frg = helper.getView(R.id.frg);
        crg = helper.getView(R.id.crg);
        // These are fetched before hideAll, which hides the views these fields point to.
        zdyxjbsz = helper.getView(R.id.zdyxjbsz);

        // Even one-based indexes are shaded and odd ones are white, so the table starts with a
        // white row.
        int i = i1 % 2;
        if (i == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (i == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }


            // Groups differ in size: 0 shows zygzdx and gzjg, 1 shows the three type columns zrg,
            // frg and crg, and 2 shows only zdyxjbsz; any other index leaves all of them hidden.
            hideAll();
            //显示数据
            if (lastClickPosition == 0) {
                zygzdx.setVisibility(View.VISIBLE);
                gzjg.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 1){
                zrg.setVisibility(View.VISIBLE);
                frg.setVisibility(View.VISIBLE);
                crg.setVisibility(View.VISIBLE);
            } else if (lastClickPosition == 2) {
                zdyxjbsz.setVisibility(View.VISIBLE);
            }

            // Texts for every column are set on each bind, so a group switch through setShowUi
            // shows current data without a reload.
            helper.setText(R.id.num, rowNumber + "")
                    .setText(R.id.bm, item.departName)
                    .setText(R.id.gw, item.postName)
                    .setText(R.id.zygzdx, item.jobObj)
                    .setText(R.id.gzjg, item.kpi)
                    .setText(R.id.zdyxjbsz, item.expectAbility);

            // A switch on a String needs a non-null code, so a null bestPersonality throws
            // NullPointerException. Codes "1" to "9" map to their numbered labels, for example "3"
            // becomes "3号-成就型"; any other code matches no case and leaves zrg as it was.
            switch (item.bestPersonality) {
                case "1":
                    helper.setText(R.id.zrg, "1号-完美型");
                    break;
                case "2":
                    helper.setText(R.id.zrg, "2号-助人型");
                    break;
                case "3":
                    helper.setText(R.id.zrg, "3号-成就型");
                    break;
                case "4":
                    helper.setText(R.id.zrg, "4号-自我型");
                    break;
                case "5":
                    helper.setText(R.id.zrg, "5号-理智型");
                    break;
                case "6":
                    helper.setText(R.id.zrg, "6号-忠诚型");
                    break;
                case "7":
                    helper.setText(R.id.zrg, "7号-活跃型");
                    break;
                case "8":
                    helper.setText(R.id.zrg, "8号-领袖型");
                    break;
                case "9":
                    helper.setText(R.id.zrg, "9号-和平型");
                    break;
            }
            // Same code-to-label mapping as above, written to frg; accessoryPersonality must also
            // be non-null.
            switch (item.accessoryPersonality) {
                case "1":
                    helper.setText(R.id.frg, "1号-完美型");
                    break;
                case "2":
                    helper.setText(R.id.frg, "2号-助人型");
                    break;
                case "3":
                    helper.setText(R.id.frg, "3号-成就型");
                    break;
                case "4":
                    helper.setText(R.id.frg, "4号-自我型");
                    break;
                case "5":
                    helper.setText(R.id.frg, "5号-理智型");
                    break;
                case "6":
                    helper.setText(R.id.frg, "6号-忠诚型");
                    break;
                case "7":
                    helper.setText(R.id.frg, "7号-活跃型");
                    break;
                case "8":
                    helper.setText(R.id.frg, "8号-领袖型");
                    break;
                case "9":
                    helper.setText(R.id.frg, "9号-和平型");
                    break;
            }
            // Same mapping again for minorPersonality into crg, with the same non-null
            // requirement.
            switch (item.minorPersonality) {
                case "1":
                    helper.setText(R.id.crg, "1号-完美型");
                    break;
                case "2":
                    helper.setText(R.id.crg, "2号-助人型");
                    break;
                case "3":
                    helper.setText(R.id.crg, "3号-成就型");
                    break;
                case "4":
                    helper.setText(R.id.crg, "4号-自我型");
                    break;
                case "5":
                    helper.setText(R.id.crg, "5号-理智型");
                    break;
                case "6":
                    helper.setText(R.id.crg, "6号-忠诚型");
                    break;
                case "7":
                    helper.setText(R.id.crg, "7号-活跃型");
                    break;
                case "8":
                    helper.setText(R.id.crg, "8号-领袖型");
                    break;
                case "9":
                    helper.setText(R.id.crg, "9号-和平型");
                    break;
            }
    }

    private void hideAll() {
        zygzdx.setVisibility(View.GONE);
        gzjg.setVisibility(View.GONE);
        zrg.setVisibility(View.GONE);
        frg.setVisibility(View.GONE);
        crg.setVisibility(View.GONE);
        zdyxjbsz.setVisibility(View.GONE);
    }
}
