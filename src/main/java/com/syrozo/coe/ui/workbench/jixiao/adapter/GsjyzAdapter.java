/*
 * Binds each top-level record to a row that shows its name and two nested vertical lists built
 * from the same child list. GsjyzSecondAdapter fills the detail cells and GsjyzNumAdapter shows
 * each child's xuhao, so both columns have one row per child. Row backgrounds alternate between
 * two stroke drawables by the parity of the 1-based position. That parity and the column index
 * stored by setShowUi are passed to a GsjyzSecondAdapter created anew on every bind.
 */
package com.syrozo.coe.ui.workbench.jixiao.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.api.response.ResponseHardBattleList;
import com.syrozo.coe.R;

import java.util.List;

public class GsjyzAdapter extends BaseQuickAdapter<ResponseHardBattleList, BaseViewHolder> {

    /**
     * Column index forwarded to each nested GsjyzSecondAdapter; the default 0 makes it show the
     * hlmbyyq cell before setShowUi is ever called.
     */
    private int lastClickPosition=0;
    private TextView gjmk;
    private RecyclerView recyclerViewSecond;
    private RecyclerView recyclerViewNum;
    private LinearLayout rlLeft;

    public GsjyzAdapter(int layoutResId, List<ResponseHardBattleList> data) {
        super(layoutResId, data);
    }

    /**
     * Rebinding every row is what applies the new index, because convert builds fresh nested
     * adapters and hands them this value.
     */
    public void setShowUi(int position){
        lastClickPosition=position;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ResponseHardBattleList item) {
        // One-based, so the first row (adapter position 0) gets 1 and the odd branch below.
        int position=helper.getAdapterPosition()+1;
        gjmk = helper.getView(R.id.gjmk);
        recyclerViewSecond = helper.getView(R.id.recyclerView_second);
        recyclerViewNum = helper.getView(R.id.recyclerView_num);
        rlLeft = helper.getView(R.id.rl_left);//没看到有啥用
        // Example: positions 1, 2, 3 give parity 1, 0, 1, so the drawables alternate
        // shape_stroke_gray, shape_stroke_gray_1, shape_stroke_gray; the same parity reaches the
        // nested cells so they match their row.
        int colorType=position%2;
        if(colorType==0){
            gjmk.setBackgroundResource(R.drawable.shape_stroke_gray_1);
        }else if(colorType==1){
            gjmk.setBackgroundResource(R.drawable.shape_stroke_gray);
        }
        helper.setText(R.id.gjmk,item.name);
        recyclerViewSecond.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNum.setLayoutManager(new LinearLayoutManager(mContext));
        List<ResponseHardBattleList.ChildListBean> mList=item.childList;
        // An empty child list gets one blank ChildListBean so both nested lists still draw one
        // row; the entry is added to item.childList itself and stays there on later binds.
        if(mList.size()==0){
            mList.add(new ResponseHardBattleList.ChildListBean());
        }
        // Both nested adapters receive the same list instance, which keeps the detail column and
        // the xuhao column the same length.
        GsjyzSecondAdapter gsjyzSecondAdapter=new GsjyzSecondAdapter(R.layout.item_part_second_gsjyz,mList);
        recyclerViewSecond.setAdapter(gsjyzSecondAdapter);
        gsjyzSecondAdapter.setShowUi(lastClickPosition,colorType);
        GsjyzNumAdapter gsjyzNumAdapter=new GsjyzNumAdapter();
        recyclerViewNum.setAdapter(gsjyzNumAdapter);
        gsjyzNumAdapter.setNewData(mList);
    }

}
