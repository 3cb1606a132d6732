/*
 * Binds the inner post lines of one outer PostJDAdapter row, showing the post name and one
 * switchable column group. setShowUi receives the group index and the outer row's stripe parity
 * and rebinds. convert picks the background from colorType, hides the divider on the last line,
 * hides every switchable view, shows the chosen group and fills the text. zphb is registered as a
 * child-click view so the outer adapter's listener handles it.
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

public class PostJDSecondAdapter extends BaseQuickAdapter<ResponseNiurenCommon.DataListBean, BaseViewHolder> {
    /**
     * Views of the line bound most recently; convert assigns them before hideAll touches them.
     */
    private TextView xzlx,xz,gwzz,rzyq,gzdd,zphb;
    private View viewTag,v1;

    public PostJDSecondAdapter(int layoutResId, @Nullable List<ResponseNiurenCommon.DataListBean> data) {
        super(layoutResId, data);
        // Keeps the same list the base adapter got, so the last-line check below sees its current
        // size.
        mList = data;
    }

    private int lastClickPosition = 0;

    /**
     * colorType 0 gives table_title_bac_1 and any other value gives white, so the outer row's
     * position % 2 keeps both tables' stripes in step.
     */
    public  void  setShowUi(int position,int colorType){
        this.lastClickPosition = position;
        this.colorType = colorType;
        this.notifyDataSetChanged();
    }

    private int colorType;

    private List<ResponseNiurenCommon.DataListBean> mList;
    @Override
    protected void convert(BaseViewHolder helper, ResponseNiurenCommon.DataListBean item) {

        int position = helper.getAdapterPosition() + 1;
        LinearLayout ll_container = helper.getView(R.id.ll_container);
        viewTag = helper.getView(R.id.view_tag);
        v1 = helper.getView(R.id.v1);
        xzlx = helper.getView(R.id.xzlx);
        xz = helper.getView(R.id.xz);
        gwzz = helper.getView(R.id.gwzz);
        rzyq = helper.getView(R.id.rzyq);
        gzdd = helper.getView(R.id.gzdd);
        zphb = helper.getView(R.id.zphb);

        if(colorType == 0){
            ll_container.setBackgroundResource(R.color.table_title_bac_1);
        }else {
            ll_container.setBackgroundResource(R.color.white);
        }

        // position is 1-based, so with three lines the third (adapter position 2, position 3)
        // equals the size and its view_tag divider is hidden.
        if (mList.size() == position) {
            viewTag.setVisibility(View.GONE);
        } else {
            viewTag.setVisibility(View.VISIBLE);

        }

        hideAll();

        // Groups: 0 xzlx and xz with the v1 separator, 1 gwzz, 2 rzyq, 3 gzdd, 4 zphb; other
        // values show none of these.
        if(lastClickPosition == 0){
            xzlx.setVisibility(View.VISIBLE);
            xz.setVisibility(View.VISIBLE);
            v1.setVisibility(View.VISIBLE);
        }else if(lastClickPosition == 1){
            gwzz.setVisibility(View.VISIBLE);
        }else if(lastClickPosition == 2){
            rzyq.setVisibility(View.VISIBLE);
        }else if(lastClickPosition == 3){
            gzdd.setVisibility(View.VISIBLE);
        }else if(lastClickPosition == 4){
            zphb.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.gw, item.postName)
                .setText(R.id.xzlx, item.typeName)
                .setText(R.id.xz, item.salaryContent)
                .setText(R.id.gwzz, item.jobResponsibilities)
                .setText(R.id.rzyq, item.jobRequirements)
                .setText(R.id.gzdd, item.workingAddress)

        ;
        // Routes zphb clicks to the child-click listener set by PostJDAdapter.
        helper.addOnClickListener(R.id.zphb);
    }

    /**
     * v1 is hidden along with the columns because only group 0 shows it.
     */
    private void hideAll(){
        v1.setVisibility(View.GONE);
        xzlx.setVisibility(View.GONE);
        xz.setVisibility(View.GONE);
        gwzz.setVisibility(View.GONE);
        rzyq.setVisibility(View.GONE);
        gzdd.setVisibility(View.GONE);
        zphb.setVisibility(View.GONE);
    }
}
