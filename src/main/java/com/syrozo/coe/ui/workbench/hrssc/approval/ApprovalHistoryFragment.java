/*
 * Shows a paged list of approval applications, filtered by the "mFrom" value set through
 * getInstance. It builds on BaseRefreshFragment, which supplies the page, manager, listview and
 * adapter fields and the CommonRefreshObserver that handles results. Tapping a row opens
 * ApprovalDetailActivity with only the record id. Tapping a row's cancel button asks for
 * confirmation in a dialog, sends a cancellation request and then reloads the list.
 */
package com.syrozo.coe.ui.workbench.hrssc.approval;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.ClockInBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.CommonDialog;
import com.syrozo.coe.ui.workbench.hrssc.adapter.ApprovalHistoryAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class ApprovalHistoryFragment extends BaseRefreshFragment<ClockInBean> {

    private CommonDialog commonDialog;
    private int mFrom;

    /**
     * initLayoutManager reads "mFrom" from these arguments, so instances are created through this
     * method.
     */
    public static ApprovalHistoryFragment getInstance(int from) {
        ApprovalHistoryFragment fragment = new ApprovalHistoryFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mFrom", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Pixel size of common_item_padding; it is filled in initLayoutManager and read by the item
     * decoration on each layout pass.
     */
    int dp10 = 0;

    @Override
    public void initLayoutManager() {
        // Kept in a field so that getData can send it with every page request.
        mFrom = getArguments().getInt("mFrom");
        manager = new LinearLayoutManager(mContext);
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets the full padding on its left and right and half of it on its top
                // and bottom. With 20px padding, items are inset 20px at the sides and two
                // neighbours end up 10 + 10 = 20px apart.
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10 / 2;
                outRect.bottom = dp10 / 2;
            }
        });
    }

    @Override
    public void initAdapter() {
        adapter = new ApprovalHistoryAdapter();
        adapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            if (view.getId() == R.id.tv_cancel) {
                commonDialog = new CommonDialog(mContext, "确定要撤销申请吗?", "确定", new CommonDialog.PriorityListener() {
                    @Override
                    public void refreshPriorityUI() {
                        // The item is looked up by the position captured at tap time, when the
                        // user confirms the dialog.
                        canCelApply(adapter.getItem(position).id);
                    }
                });
                commonDialog.setCanceledOnTouchOutside(true);
                commonDialog.setCancelable(true);
                commonDialog.show();
            }
        });
        adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            ClockInBean item = adapter.getItem(position);
            // No "isPending" extra is sent, so the detail screen reads -1 and shows the status
            // view rather than the approve and reject buttons.
            Intent intent = new Intent(mContext, ApprovalDetailActivity.class);
            intent.putExtra("mId", item.id);
            startActivity(intent);
        });
    }

    /**
     * Sends the cancellation for one record id. On success it shows the server message and calls
     * getData again to reload the list.
     */
    private void canCelApply(int id) {
        ApiReporsitory.getInstance().attendanceApprovalCancelApplication(id)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<Object>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<Object> result) {
                        ToastManager.show(result.message);
                        getData();
                    }
                });

    }

    @Override
    public void getData() {
        // This request is bound until the fragment's DESTROY event and shows no loading dialog;
        // its results go to the base class's refresh observer.
        ApiReporsitory.getInstance().attendanceApprovalApprovalApplicationPage(page, mFrom)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new CommonRefreshObserver());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 triggers a reload; results with any other request code are ignored.
        if (requestCode == 0) {
            getData();
        }
    }
}
