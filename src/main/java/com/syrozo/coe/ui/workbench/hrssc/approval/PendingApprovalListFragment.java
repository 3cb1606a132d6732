/*
 * Shows one paged, refreshable list of ClockInBean approval items, whose kind is fixed by the
 * from-value stored in the fragment arguments. initLayoutManager reads mFrom, sets up a vertical
 * list and adds padding around each item. initAdapter builds the PendingApprovalAdapter with
 * mFrom, so initLayoutManager must run first or the adapter gets -1. getData fetches the current
 * page for that mFrom and hands the result to CommonRefreshObserver, and tapping an item opens
 * ApprovalDetailActivity for its id.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrssc.adapter.PendingApprovalAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class PendingApprovalListFragment extends BaseRefreshFragment<ClockInBean> {

    int dp10 = 0;

    /**
     * Stays -1 until initLayoutManager reads it back from the arguments.
     */
    private int mFrom = -1; // 0 待处理  1 已处理  2 抄送我

    /**
     * Keeps from in the arguments Bundle rather than a field, so the value survives when the
     * system recreates the fragment.
     */
    public static PendingApprovalListFragment getInstance(int from) {
        PendingApprovalListFragment fragment = new PendingApprovalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mFrom", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initLayoutManager() {
        mFrom = getArguments().getInt("mFrom");
        manager = new LinearLayoutManager(mContext);
        // dp10 holds the pixel size of common_item_padding, read once here and used by the
        // decoration for every item.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Only left, right and top are set, so each item gets a gap above it and on both
                // sides, and the last item has no gap below.
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new PendingApprovalAdapter(mFrom);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ClockInBean item = (ClockInBean) adapter.getItem(position);

                Intent intent = new Intent(mContext, ApprovalDetailActivity.class);
                intent.putExtra("mId", item.id);

                // Only the first tab (mFrom 0) passes isPending = 1 to the detail screen; for the
                // other tabs the extra is absent.
                if (mFrom == 0) {
                    intent.putExtra("isPending", 1);
                }

                startActivity(intent);
            }
        });
    }

    @Override
    public void getData() {
        // bindUntilEvent(DESTROY) drops the request if the fragment is destroyed before the
        // response arrives.
        ApiReporsitory.getInstance()
                .attendanceApprovalPendingApprovalPage(page, mFrom)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    /**
     * Public entry point that PendingApprovalActivity calls on event 18; it calls getData with
     * whatever page the base class currently holds.
     */
    public void refreshData() {
        getData();
    }
}
