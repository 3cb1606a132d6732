/*
 * Shows a camp's notices, which another component pushes in through refreshData rather than
 * loading them here. Data can arrive before or after the view exists, so the list is stored in
 * dataList and the created flag records whether main has bound the views. Whichever of refreshData
 * or main runs second calls fillPage to render the list.
 */
package com.syrozo.coe.ui.camp.board;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.bean.ResponseBoard;
import com.syrozo.coe.R;

import java.util.ArrayList;

public class NoticeFragment extends AbsFragment {

    private int mCampid;
    private boolean created = false;
    private ArrayList<ResponseBoard.MessageList> dataList;

    @BindView(R.id.rlv)
    RecyclerView rlv;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private BoardNoticeAdapter adapter;

    public static NoticeFragment getInstance(int mCampid) {
        NoticeFragment fragment = new NoticeFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id",mCampid);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanctState) {
        created = true;
        mCampid = getArguments().getInt("id");
        rlv.setLayoutManager(new LinearLayoutManager(mContext));
        // Covers refreshData having been called before the views were ready.
        if(dataList != null ) {
            fillPage();
        }

    }

    /**
     * Expects dataList to be non-null. An empty list shows the empty-state view and removes any
     * adapter so old rows disappear; otherwise a new adapter is built around the current list on
     * every call.
     */
    private void fillPage() {
        if(dataList.size() == 0){
            llEmpty.setVisibility(View.VISIBLE);
            tvTips.setText("暂无公告");
            rlv.setAdapter(null);
        } else {
            llEmpty.setVisibility(View.GONE);
            adapter = new BoardNoticeAdapter(R.layout.item_board_notice,dataList);
            rlv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> {
            });
        }
    }

    public void refreshData(ArrayList<ResponseBoard.MessageList> messageList) {
        this.dataList = messageList;
        // Before main runs the views are not bound, so the list is only stored here and rendered
        // later by main.
        if(created){
            fillPage();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.common_recyclerview;
    }
}
