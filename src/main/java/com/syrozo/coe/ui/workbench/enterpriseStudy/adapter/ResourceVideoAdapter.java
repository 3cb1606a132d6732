/*
 * Renders one page of a video library table with ten rows per page. setShowUi chooses one of four
 * optional column groups. Rows whose videoLibraryType is "1" show that group. Other rows make the
 * same columns invisible, so they keep their space but show nothing. The courseware cell becomes a
 * green clickable link only when a document URL exists; otherwise it shows "--". Name and template
 * clicks are always registered.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.syrozo.coe.R;

public class ResourceVideoAdapter extends BaseQuickAdapter<ResponseStudyCommon, BaseViewHolder> {

    /**
     * Column group: 0 courseware, 1 template, 2 source and size, 3 duration and upload status;
     * other values show none.
     */
    private int lastClickPosition = 0;
    private int mCurrentPage;
    private LinearLayout llContainer;

    private TextView kj;
    private TextView mb;
    private TextView ly;
    private TextView dx;
    private TextView sc;
    private TextView sczt;

    public ResourceVideoAdapter(int currentPage) {
        super(R.layout.item_resource_video);
        this.mCurrentPage = currentPage;
    }

    /**
     * 0： 课件
     * 1： 模版
     * 2： 来源、大小
     * 3： 时长、上传状态
     * @param postion
     */
    public void setShowUi(int postion){
        lastClickPosition = postion;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseStudyCommon item) {


        // For example, page 2, third row gives (2-1)*10+3 = 13.
        int postion = helper.getAdapterPosition() + 1;
        int num = (mCurrentPage - 1) * 10 + postion;

        llContainer = helper.getView(R.id.ll_container);

        kj = helper.getView(R.id.kj);
        mb = helper.getView(R.id.mb);
        ly = helper.getView(R.id.ly);
        dx = helper.getView(R.id.dx);
        sc = helper.getView(R.id.sc);
        sczt = helper.getView(R.id.sczt);


        // Even rows are tinted and odd rows are white.
        if (postion % 2 == 0) {
            llContainer.setBackgroundResource(R.color.table_title_bac_1);
        } else if (postion % 2 == 1) {
            llContainer.setBackgroundResource(R.color.white);
        }

        // Every optional column starts GONE; the branch below switches the chosen group to VISIBLE
        // or INVISIBLE.
        hideAll();

        if ("1".equals(item.videoLibraryType)){
                if (lastClickPosition == 0){
                    kj.setVisibility(View.VISIBLE);
                }else if (lastClickPosition == 1){
                    mb.setVisibility(View.VISIBLE);
                }else if (lastClickPosition == 2){
                    ly.setVisibility(View.VISIBLE);
                    dx.setVisibility(View.VISIBLE);
                }else if (lastClickPosition == 3){
                    sc.setVisibility(View.VISIBLE);
                    sczt.setVisibility(View.VISIBLE);
                }
        }else {
            // INVISIBLE keeps the column's width, so rows of this type line up under the same
            // headers while showing no values.
            if (lastClickPosition == 0){
                kj.setVisibility(View.INVISIBLE);
            }else if (lastClickPosition == 1){
                mb.setVisibility(View.INVISIBLE);
            }else if (lastClickPosition == 2){
                ly.setVisibility(View.INVISIBLE);
                dx.setVisibility(View.INVISIBLE);
            }else if (lastClickPosition == 3){
                sc.setVisibility(View.INVISIBLE);
                sczt.setVisibility(View.INVISIBLE);
            }
        }


        // Texts are set for every column, visible or not.
        helper.setText(R.id.num,num + "")
                .setText(R.id.mc,item.videoLibraryName)
                .setText(R.id.ly,item.sourceName)
                .setText(R.id.dx,item.fileSize)
                .setText(R.id.sc,item.durationFormat)
                .setText(R.id.sczt,item.status);

        // With no document URL, kj shows "--", takes ly's colours to undo any green left from a
        // recycled row, and is made non-clickable.
        if (item.documentUrl == null || "".equals(item.documentUrl)){
            helper.setText(R.id.kj,"--");
            kj.setTextColor(ly.getTextColors());
            kj.setOnClickListener(null);
            kj.setClickable(false);
        }else {
            helper.setText(R.id.kj,item.documentName);
            // With a URL, kj shows the document name in green, and taps are reported through the
            // item-child click listener.
            kj.setTextColor(mContext.getResources().getColor(R.color.green));
            //课件点击事件
            helper.addOnClickListener(R.id.kj);
        }

        //名称点击事件
        helper.addOnClickListener(R.id.mc);
        //模板点击事件
        helper.addOnClickListener(R.id.mb);

    }

    /**
     * Uses the fields assigned earlier in the same convert call.
     */
    private void hideAll() {
        kj.setVisibility(View.GONE);
        mb.setVisibility(View.GONE);
        ly.setVisibility(View.GONE);
        dx.setVisibility(View.GONE);
        sc.setVisibility(View.GONE);
        sczt.setVisibility(View.GONE);
    }


}
