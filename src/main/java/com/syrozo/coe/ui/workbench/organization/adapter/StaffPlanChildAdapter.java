/*
 * Binds each ChildListBean as one table row holding a post's name, grade, current count, plan and
 * twelve monthly values. Two values set by setShowUi drive every row: the parent group's number
 * picks the cell border drawable, and the column-group index picks which three columns appear
 * beside gwmc. convert must assign all the view fields before hideAll runs, because hideAll works
 * through those fields.
 */
package com.syrozo.coe.ui.workbench.organization.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseStaffData;
import com.syrozo.coe.R;

public class StaffPlanChildAdapter extends BaseQuickAdapter<ResponseStaffData.ChildListBean, BaseViewHolder> {
    /**
     * Each field holds the matching view of the most recently bound row, and all of them are
     * reassigned at the start of every convert.
     */
    private TextView gwmc,//岗位名称
            gwjb,//岗位级别
            mqrs,//目前人数
            bzjh,//组织计划
            yiyue,//1月
            eryue,//2月
            sanyue,//3月
            siyue,//4月
            wuyue,//5月
            liuyue,//6月
            qiyue,//7月
            bayue,//8月
            jiuyue,//9月
            shiyue,//10月
            shiyiyue,//11月
            shieryue;//12月
    /**
     * Column-group index: 0 shows the grade, count and plan columns, and 1 to 4 each show one
     * quarter of the month columns. -1, or any other value, leaves only gwmc visible.
     */
    private int lastClickPosition = -1;
    /**
     * Parent group number, whose parity picks the cell borders. The starting value -1 matches
     * neither branch, because -1 % 2 is -1 in Java, so the borders stay as the layout or an
     * earlier binding left them.
     */
    private int mNumber = -1;


    public StaffPlanChildAdapter() {
        super(R.layout.item_staff_plan_child);
    }


    /**
     * Sets both display values and rebinds every row. StaffPlanAdapter calls this right after
     * setNewData on a freshly created instance.
     */
    public void setShowUi(int position,int number){
        this.lastClickPosition = position;
        this.mNumber = number;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper,ResponseStaffData.ChildListBean item) {
        int pos = helper.getAdapterPosition();

        gwmc= helper.getView(R.id.gwmc);
        gwjb= helper.getView(R.id.gwjb);
        mqrs= helper.getView(R.id.mqrs);
        bzjh= helper.getView(R.id.bzjh);
        yiyue= helper.getView(R.id.yiyue);
        eryue= helper.getView(R.id.eryue);
        sanyue= helper.getView(R.id.sanyue);
        siyue= helper.getView(R.id.siyue);
        wuyue= helper.getView(R.id.wuyue);
        liuyue= helper.getView(R.id.liuyue);
        qiyue= helper.getView(R.id.qiyue);
        bayue= helper.getView(R.id.bayue);
        jiuyue= helper.getView(R.id.jiuyue);
        shiyue= helper.getView(R.id.shiyue);
        shiyiyue= helper.getView(R.id.shiyiyue);
        shieryue= helper.getView(R.id.shieryue);

        // Even numbers use shape_stroke_gray_1 and odd ones shape_stroke_gray, matching
        // StaffPlanAdapter's bm cell. For example, group 2 gives all sixteen cells
        // shape_stroke_gray_1.
        if(mNumber%2==0){
            gwmc.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            gwjb.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            mqrs.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            bzjh.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            yiyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            eryue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            sanyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            siyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            wuyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            liuyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            qiyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            bayue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            jiuyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            shiyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            shiyiyue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
            shieryue.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        } else if(mNumber%2==1){
            gwmc.setBackgroundResource(R.drawable.shape_stroke_gray);
            gwjb.setBackgroundResource(R.drawable.shape_stroke_gray);
            mqrs.setBackgroundResource(R.drawable.shape_stroke_gray);
            bzjh.setBackgroundResource(R.drawable.shape_stroke_gray);
            yiyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            eryue.setBackgroundResource(R.drawable.shape_stroke_gray);
            sanyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            siyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            wuyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            liuyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            qiyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            bayue.setBackgroundResource(R.drawable.shape_stroke_gray);
            jiuyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            shiyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            shiyiyue.setBackgroundResource(R.drawable.shape_stroke_gray);
            shieryue.setBackgroundResource(R.drawable.shape_stroke_gray);
        }

        // Null month values and a null current count become empty text. A non-null count is turned
        // into text by concatenating it with an empty string.
        helper.setText(R.id.gwmc,item.staffEstablishingPostname)
                .setText(R.id.gwjb,item.staffEstablishingPostgrade)
                .setText(R.id.mqrs,(item.staffEstablishingCurrentnumber==null?"":item.staffEstablishingCurrentnumber+""))
                .setText(R.id.bzjh,item.staffEstablishingOrganizationplan)
                .setText(R.id.yiyue,item.staffEstablishingOnemonth==null?"":item.staffEstablishingOnemonth)
                .setText(R.id.eryue,item.staffEstablishingTwomonth==null?"":item.staffEstablishingTwomonth)
                .setText(R.id.sanyue,item.staffEstablishingThreemonth==null?"":item.staffEstablishingThreemonth)
                .setText(R.id.siyue,item.staffEstablishingFourmonth==null?"":item.staffEstablishingFourmonth)
                .setText(R.id.wuyue,item.staffEstablishingFivemonth==null?"":item.staffEstablishingFivemonth)
                .setText(R.id.liuyue,item.staffEstablishingSixmonth==null?"":item.staffEstablishingSixmonth)
                .setText(R.id.qiyue,item.staffEstablishingSevenmonth==null?"":item.staffEstablishingSevenmonth)
                .setText(R.id.bayue,item.staffEstablishingEightmonth==null?"":item.staffEstablishingEightmonth)
                .setText(R.id.jiuyue,item.staffEstablishingNinemonth==null?"":item.staffEstablishingNinemonth)
                .setText(R.id.shiyue,item.staffEstablishingTenmonth==null?"":item.staffEstablishingTenmonth)
                .setText(R.id.shiyiyue,item.staffEstablishingElevenmonth==null?"":item.staffEstablishingElevenmonth)
                .setText(R.id.shieryue,item.staffEstablishingTwelvemonth==null?"":item.staffEstablishingTwelvemonth);



        // Hiding every switchable column first clears visibility that an earlier selection left on
        // a recycled row. gwmc is never touched here, so it stays visible in every case.
        hideAll();
        switch (lastClickPosition){
            case 0:
                gwjb.setVisibility(View.VISIBLE);
                mqrs.setVisibility(View.VISIBLE);
                bzjh.setVisibility(View.VISIBLE);
                break;
            // Example: index 1 shows yiyue, eryue and sanyue, and index 4 shows shiyue, shiyiyue
            // and shieryue.
            case 1:
                yiyue.setVisibility(View.VISIBLE);
                eryue.setVisibility(View.VISIBLE);
                sanyue.setVisibility(View.VISIBLE);
                break;
            case 2:
                siyue.setVisibility(View.VISIBLE);
                wuyue.setVisibility(View.VISIBLE);
                liuyue.setVisibility(View.VISIBLE);
                break;
            case 3:
                qiyue.setVisibility(View.VISIBLE);
                bayue.setVisibility(View.VISIBLE);
                jiuyue.setVisibility(View.VISIBLE);
                break;
            case 4:
                shiyue.setVisibility(View.VISIBLE);
                shiyiyue.setVisibility(View.VISIBLE);
                shieryue.setVisibility(View.VISIBLE);
                break;
        }

    }

    /**
     * Sets all fifteen columns other than gwmc to GONE, so they take no width. The caller must
     * already have assigned the fields for the current row.
     */
    private void hideAll(){
        gwjb.setVisibility(View.GONE);
        mqrs.setVisibility(View.GONE);
        bzjh.setVisibility(View.GONE);
        yiyue.setVisibility(View.GONE);
        eryue.setVisibility(View.GONE);
        sanyue.setVisibility(View.GONE);
        siyue.setVisibility(View.GONE);
        wuyue.setVisibility(View.GONE);
        liuyue.setVisibility(View.GONE);
        qiyue.setVisibility(View.GONE);
        bayue.setVisibility(View.GONE);
        jiuyue.setVisibility(View.GONE);
        shiyue.setVisibility(View.GONE);
        shiyiyue.setVisibility(View.GONE);
        shieryue.setVisibility(View.GONE);
    }

}
