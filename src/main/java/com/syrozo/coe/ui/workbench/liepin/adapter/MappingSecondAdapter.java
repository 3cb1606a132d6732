/*
 * Binds the nested mapping entries shown inside one MappingAdapter row, one column group at a
 * time. setShowUi sets the group index 0 to 3 and the colour type. convert then hides every
 * optional column, reveals the chosen group, paints the background and hides the bottom divider on
 * the last entry. The jl column turns green and is registered as a clickable child only when the
 * entry has a fileUrl, which is how the parent's child-click listener reaches it. The view fields
 * are reassigned on every convert call, and hideAll uses the latest ones.
 */
package com.syrozo.coe.ui.workbench.liepin.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.syrozo.coe.R;

import java.util.List;

public class MappingSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.ListBean, BaseViewHolder> {
    private TextView mbgs,nx,mbzw,mbrxm,sjh,jl,mbrwx;
    private View viewTag,v1,v2,v3;
    /**
     * Defaults to 0, so the target-company column shows first; values outside 0 to 3 leave every
     * optional column hidden.
     */
    private int lastClickPosition = 0;
    /**
     * A value of 0 picks table_title_bac_1 and any other value picks white; MappingAdapter passes
     * its row parity here.
     */
    private int colorType;
    private List<ResponseNiurenCommon.ListBean> mList;

    public MappingSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.ListBean> data) {
        super(layoutResId, data);
        this.mList = data;
    }

    /**
     * Both settings take effect only in convert, so every entry is rebound.
     */
    public void setShowUi(int position,int colorType){
        this.lastClickPosition = position;
        this.colorType = colorType;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.ListBean item) {

        // The 1-based entry number: with 2 entries, the second has count 2, which equals
        // mList.size(), so its view_tag divider is hidden.
        int count = helper.getAdapterPosition()+1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        v2 = helper.getView(R.id.v2);
        v3 = helper.getView(R.id.v3);
        mbgs = helper.getView(R.id.mbgs);
        nx = helper.getView(R.id.nx);
        mbzw = helper.getView(R.id.mbzw);
        mbrxm = helper.getView(R.id.mbrxm);
        sjh = helper.getView(R.id.sjh);
        mbrwx = helper.getView(R.id.mbrwx);
        jl = helper.getView(R.id.jl);

        if (colorType == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            ll_container.setBackgroundResource(R.color.white);

        }

        if (mList.size() == count){
            viewTag.setVisibility(View.GONE);
        }else {
            viewTag.setVisibility(View.VISIBLE);
        }

            //目标公司/年薪水平/目标职位/目标人姓名/手机号/目标人微信/简历
        hideAll();
        // hideAll has just cleared everything. Group 0 shows mbgs, group 1 shows nx and mbzw with
        // v1, group 2 shows mbrxm and sjh with v2, and group 3 shows mbrwx and jl with v3.
        if (lastClickPosition == 0){
            mbgs.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 1){
            nx.setVisibility(View.VISIBLE);
            mbzw.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }else if (lastClickPosition == 2){
            mbrxm.setVisibility(View.VISIBLE);
            sjh.setVisibility(View.VISIBLE);
            v2.setVisibility(View.VISIBLE);
        }else  if (lastClickPosition == 3){
            mbrwx.setVisibility(View.VISIBLE);
            jl.setVisibility(View.VISIBLE);
            v3.setVisibility(View.VISIBLE);
        }

        // A null annualSalary shows as empty text, and any other value is turned into a string by
        // concatenation, so 300000 shows as "300000"; jl gets no text here.
        helper.setText(R.id.gw,item.postName)//岗位
                .setText(R.id.mbgs,item.targetCompany)//目标公司
                .setText(R.id.nx,item.annualSalary == null ? "":(item.annualSalary+""))//年薪水平
                .setText(R.id.mbzw,item.targetPosition)//目标职位
                .setText(R.id.mbrxm,item.name)//目标姓名
                .setText(R.id.sjh,item.mobile)//手机号
                .setText(R.id.mbrwx,item.wechat)//目标人微信
        ;
         // Both a null and an empty fileUrl count as having no file.
         if(item.fileUrl !=null && !"".equals(item.fileUrl)){
             jl.setTextColor(mContext.getResources().getColor(R.color.green));
             helper.addOnClickListener(R.id.jl);
         }else{
             jl.setTextColor(mContext.getResources().getColor(R.color.gray));
             // Removing the handler and clickability clears any click handling a recycled view
             // kept from an earlier entry that had a file.
             jl.setOnClickListener(null);
             jl.setClickable(false);
         }
    }


    /**
     * Hides the seven optional columns and the dividers v1 to v3, and leaves gw and view_tag as
     * convert set them.
     */
    private void hideAll(){

        mbgs.setVisibility(View.GONE);
        nx.setVisibility(View.GONE);
        mbzw.setVisibility(View.GONE);
        mbrxm.setVisibility(View.GONE);
        sjh.setVisibility(View.GONE);
        mbrwx.setVisibility(View.GONE);
        jl.setVisibility(View.GONE);
        v1.setVisibility(View.GONE);
        v2.setVisibility(View.GONE);
        v3.setVisibility(View.GONE);
    }


}
