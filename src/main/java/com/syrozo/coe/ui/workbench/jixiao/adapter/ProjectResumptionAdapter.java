/*
 * Binds ResponseToughCampaign items into rows of item_project_resumption. Each row gets a striped
 * background, a row number that continues across pages, and one visible group of toggled columns.
 * The caller picks the group with setShowUi, which stores the index and rebinds every row. convert
 * then calls hideAll to hide all toggled columns and shows only the chosen group. The view fields
 * are reassigned on each convert call, so hideAll acts on the row currently being bound.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseToughCampaign;
import com.syrozo.coe.R;

public class ProjectResumptionAdapter extends BaseQuickAdapter<ResponseToughCampaign, BaseViewHolder> {

    /**
     * -1 matches no group, so every toggled column stays hidden until setShowUi picks one.
     */
    private int lastClickPosition = -1;
    private LinearLayout llContainer;
    /**
     * Offsets row numbers by 10 rows per page, so page 1 adds nothing.
     */
    private int mCurrentPage;
    private TextView zsjmb;
    private TextView jjed;
    private TextView hqs;
    private TextView xmzcy;
    private TextView sjwc;
    private TextView sfwc;
    private TextView xmzj;

    public ProjectResumptionAdapter(int currentPage) {
        super(R.layout.item_project_resumption);
        mCurrentPage = currentPage;
    }

    /**
     * notifyDataSetChanged makes every visible row run convert again, so the new group applies to
     * all rows at once.
     */
    public void setShowUi(int lastClickPosition) {
        this.lastClickPosition = lastClickPosition;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseToughCampaign item) {
        int adapterPosition = helper.getAdapterPosition();

        // These fields point at the current row's views only during this convert call; hideAll
        // relies on that.
        llContainer = helper.getView(R.id.ll_container);
        zsjmb = helper.getView(R.id.zsjmb);
        jjed = helper.getView(R.id.jjed);
        hqs = helper.getView(R.id.hqs);
        xmzcy = helper.getView(R.id.xmzcy);
        sjwc = helper.getView(R.id.sjwc);
        sfwc = helper.getView(R.id.sfwc);
        xmzj = helper.getView(R.id.xmzj);

        // Stripes by 1-based row number: position 0 gives 1, which is odd, so white; position 1
        // gives 2, which is even, so tinted.
        if ((adapterPosition + 1)%2 == 0 ){
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        }else if((adapterPosition + 1)%2 == 1){
            llContainer.setBackgroundResource(R.color.white);
        }

        int num = adapterPosition + 1;
        // Rows are recycled, so everything is hidden first; without this, columns shown for an
        // earlier choice would stay visible next to the new group.
        hideAll();
        //点击第一个选项后显示
        if (lastClickPosition == 0) {
            zsjmb.setVisibility(View.VISIBLE);
            jjed.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 1) {
            hqs.setVisibility(View.VISIBLE);
            xmzcy.setVisibility(View.VISIBLE);
        } else if (lastClickPosition == 2) {
            sjwc.setVisibility(View.VISIBLE);
            sfwc.setVisibility(View.VISIBLE);
            xmzj.setVisibility(View.VISIBLE);
        }

        // Displayed number is position + 1 + (page - 1) * 10; for example, position 4 on page 3
        // shows 5 + 20 = 25.
        helper.setText(R.id.num, (num + (mCurrentPage-1)*10) + "")
                .setText(R.id.gjxm,item.name)
                .setText(R.id.zsjmb,item.target)
                .setText(R.id.jjed,item.bonusAmount)
                .setText(R.id.hqs,item.flagBearer)
                .setText(R.id.xmzcy,item.projectMembers)
                .setText(R.id.sjwc,item.complete);
        // Clicks on xmzj reach the base adapter's item-child click listener set by the caller.
        helper.addOnClickListener(R.id.xmzj);
        // Gray marks a row with no fileUrl, either null or empty; green marks a row that has one.
        if(item.fileUrl == null || "".equals(item.fileUrl)){
            xmzj.setTextColor(mContext.getResources().getColor(R.color.gray));
        }else{
            xmzj.setTextColor(mContext.getResources().getColor(R.color.green));
        }

        // Only 0 and 1 are handled; any other isComplete value sets neither the text nor the color
        // of sfwc here.
        if(item.isComplete == 0){
            helper.setText(R.id.sfwc,"未完成");
            sfwc.setTextColor(mContext.getResources().getColor(R.color.juce));
        }else if(item.isComplete == 1){
            helper.setText(R.id.sfwc,"完成");
            sfwc.setTextColor(mContext.getResources().getColor(R.color.black_title));
        }
    }

    private void hideAll() {
        zsjmb.setVisibility(View.GONE);
        jjed.setVisibility(View.GONE);
        hqs.setVisibility(View.GONE);
        xmzcy.setVisibility(View.GONE);
        sjwc.setVisibility(View.GONE);
        sfwc.setVisibility(View.GONE);
        xmzj.setVisibility(View.GONE);

    }
}
