/*
 * Binds ResponseTalentPortrait items into item_tough_campaign rows. Each row gets a striped
 * background, a row number starting at 1, and one of two toggled column groups chosen through
 * setShowUi. Text is bound first, then hideAll resets the four toggled views before the chosen
 * pair is shown. Clicks on xmsj are passed to the caller through the base adapter's child-click
 * listener.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.syrozo.coe.R;

public class ToughCampaignAdapter extends BaseQuickAdapter<ResponseTalentPortrait, BaseViewHolder> {

    /**
     * -1 leaves all four toggled columns hidden until setShowUi is called.
     */
    private int lastClickPosition = -1;
    private LinearLayout llContainer;
    private TextView start_time;
    private TextView end_time;
    private TextView wwccf;
    private TextView xmsj;

    public ToughCampaignAdapter() {
        super(R.layout.item_tough_campaign);
    }

    /**
     * Stores the group and rebinds every visible row so they all switch together.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseTalentPortrait item) {
        int adapterPosition = helper.getAdapterPosition();

        llContainer = helper.getView(R.id.ll_container);
        start_time = helper.getView(R.id.start_time);
        end_time = helper.getView(R.id.end_time);
        wwccf = helper.getView(R.id.wwccf);
        xmsj = helper.getView(R.id.xmsj);

        // Odd row numbers, meaning even positions, are white and even row numbers are tinted; for
        // example, position 3 gives 4, so the row is tinted.
        if ((adapterPosition + 1)%2 == 0 ){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if((adapterPosition + 1)%2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }

        int num = adapterPosition + 1;


        helper.setText(R.id.num, num + "")
                .setText(R.id.ztxmmc,item.name)
                .setText(R.id.start_time,item.startTime)
                .setText(R.id.end_time,item.endTime)
                .setText(R.id.wwccf,item.punish);
        // xmsj has no text set here; it is only registered for child clicks.
        helper.addOnClickListener(R.id.xmsj);

        // Setting text does not change visibility, so hiding after binding still leaves only the
        // selected pair visible; values other than 0 and 1 show neither pair.
        hideAll();
        //点击第一个选项后显示
        if (lastClickPosition == 0) {
            start_time.setVisibility(View.VISIBLE);
            end_time.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            wwccf.setVisibility(View.VISIBLE);
            xmsj.setVisibility(View.VISIBLE);
        }

    }
    private void hideAll() {
        start_time.setVisibility(View.GONE);
        end_time.setVisibility(View.GONE);
        wwccf.setVisibility(View.GONE);
        xmsj.setVisibility(View.GONE);

    }
}
