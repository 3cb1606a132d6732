/*
 * Renders one card per PandianBean, with its times, a coloured status and a nested list of
 * assessors. The type given to the constructor decides which period text and button label each
 * card shows and which rows are hidden. The same type, with the constructor's listener, is passed
 * to each nested PandianStatisticAssesorAdapter.
 */
package com.syrozo.coe.ui.workbench.pandian;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.PandianBean;
import com.syrozo.coe.R;

//评审统计
public class PandianStatisticAdapter extends BaseQuickAdapter<PandianBean, BaseViewHolder> {

    public static final int PAGE_CAIZHUN = 0;
    public static final int PAGE_LINGDAO = 1;

    int type;//0：采驵；1：领导力，领导力是双期间

    public PandianStatisticAdapter(int type, OnItemChildClickListener listener) {
        super(R.layout.item_pandian_statistic);
        mListener = listener;
        this.type = type;
    }

    OnItemChildClickListener mListener;
    @Override
    protected void convert(BaseViewHolder helper, PandianBean item) {
        // Status 4 is the only value drawn in the juce colour; every other status uses
        // black_title.
        int color = item.status == 4 ? R.color.juce : R.color.black_title;

        helper.setText(R.id.tv_starttime,"发起时间："+item.createTime)
                .setText(R.id.tv_status,item.statusText())
                .setTextColor(R.id.tv_status,mContext.getResources().getColor(color))
                .setText(R.id.tv_pandiandate,"评审时间："+item.startTime+"-"+item.endTime);

        if(type == PAGE_LINGDAO){
            helper.setText(R.id.tv_pandiantime,"可评审时间："+item.cycleStart+"-"+item.cycleEnd)
                    .setText(R.id.btn_xiugai,"领导力测评修改")
                    .setText(R.id.tv_beipingshenren,"被评审人："+item.reviewUserNames);
        }else {
            helper.setText(R.id.tv_pandiantime,"可评审时间："+item.cycle)
                    .setText(R.id.btn_xiugai,"人岗匹配修改");
            // setGone with false hides the view, so for any type other than PAGE_LINGDAO these two
            // rows drop out of the card.
            helper.setGone(R.id.tv_beipingshenren,false);//人岗匹配屏蔽掉
            helper.setGone(R.id.tv_pingshentype,false);//人岗匹配屏蔽掉
        }
        helper.addOnClickListener(R.id.btn_xiugai);
        helper.addOnClickListener(R.id.iv_close);

        // A new layout manager and adapter are built on every bind, so a recycled card shows its
        // own item's assessorList. Taps on a row's tv_tixing go to mListener with a position in
        // that inner list.
        RecyclerView rv_pingshenren = helper.getView(R.id.rv_pingshenren);
        rv_pingshenren.setLayoutManager(new LinearLayoutManager(mContext));
        PandianStatisticAssesorAdapter adaper = new PandianStatisticAssesorAdapter(item.assessorList,type);
        adaper.setOnItemChildClickListener(mListener);
        rv_pingshenren.setAdapter(adaper);

        // showList alone decides whether the assessor list is visible.
        if(item.showList){
            rv_pingshenren.setVisibility(View.VISIBLE);
        }else {
            rv_pingshenren.setVisibility(View.GONE);
        }
    }
}
