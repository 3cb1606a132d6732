/*
 * Shows a paged, pull-to-refresh list of one camp's classmates through ClassmateShowAdapter.
 * getInstantce puts the camp id in the arguments and onCreate reads it, so the fragment must be
 * created through that factory. getData requests the current page, and initPage either replaces or
 * appends the records, then advances page unless the server marks the last page. A tap on an empty
 * declaration opens the writing screen for this camp; a tap on the edit icon opens the user info
 * screen. The base class supplies page, isLoading, adapter, listview and swipeLayout.
 */
package com.syrozo.coe.ui.camp.mate;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.activity.BaseRefreshFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseClassShow;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.camp.WriteDeclarationActivity;
import com.syrozo.coe.ui.me.UserInfoActivity;
import com.trello.rxlifecycle3.android.FragmentEvent;

public class ClassmateShowFragment extends BaseRefreshFragment<ResponseClassShow.DataList> {

    private int campId;
    /**
     * Keeping campId in the arguments rather than only in a field lets it survive the system
     * recreating the fragment.
     */
    public static ClassmateShowFragment getInstantce(int campId) {
        ClassmateShowFragment fragment = new ClassmateShowFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("campId", campId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // getArguments() is set only when the factory was used; a bare constructor would make this
        // line throw.
        campId = getArguments().getInt("campId");
    }

    @Override
    public void initLayoutManager() {
        manager = new LinearLayoutManager(mContext);

        // dp10 must be set before the decoration below first measures a row, since the decoration
        // reads it then.
        dp10 = mContext.getResources().getDimensionPixelOffset(R.dimen.common_item_padding);
        // Each row gets left, right and top insets but no bottom inset, so the gap between two
        // rows is exactly one padding.
        listview.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                                       @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = dp10;
                outRect.right = dp10;
                outRect.top = dp10;
            }
        });
    }

    int dp10=0;

    @Override
    public void initAdapter() {
        adapter = new ClassmateShowAdapter();
        adapter.setOnItemClickListener((adapter1, view, position) -> {

        });

        // These child clicks come from the ids registered in ClassmateShowAdapter.convert.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            int i = view.getId();
            if (i == R.id.tv_slogan) {
                // Only an empty declaration leads to the writing screen; a tap on existing text
                // does nothing here.
                if (adapter.getItem(position).declaration.equals("")) {
                    Intent intent = new Intent(mContext, WriteDeclarationActivity.class);
                    intent.putExtra("campId", campId);
                    startActivity(intent);
                }
            } else if (i == R.id.iv_edit) {
                startActivity(new Intent(mContext, UserInfoActivity.class));
            }
        });
    }

    @Override
    public void getData() {
        // isLoading blocks a second request while one is in flight, so a refresh and a
        // scroll-triggered load do not overlap.
        if (isLoading) return;

        // Binding to DESTROY drops a response that arrives after the fragment is gone.
        ApiReporsitory.getInstance().queryClassShow(page, campId)
                .compose(this.<HttpResult<ResponseClassShow>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new AbsFragment.CommonObserver<HttpResult<ResponseClassShow>>() {
                    @Override
                    public void onNext(HttpResult<ResponseClassShow> result) {
                        // A response without data still reaches onComplete, which stops the
                        // refresh spinner.
                        if (result.data == null) return;

                        initPage(result.data);
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        loadComplete();
                    }


                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // After a failed first page, load-more is re-enabled and the spinner
                        // stopped so the user can pull again; on later pages the adapter shows its
                        // load-failed footer instead.
                        if (page == 1) {
                            adapter.setEnableLoadMore(true);
                            if (swipeLayout != null)
                                swipeLayout.setRefreshing(false);
                        } else {
                            adapter.loadMoreFail();
                        }
                        loadComplete();
                    }
                });
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads from the first page whenever the fragment becomes visible again, unless a
        // request is still in flight.
        if (!hidden && !isLoading) {
            page = 1;
            getData();
        }
    }


    private void initPage(ResponseClassShow data) {
        // firstPage comes from the server's response, not from the local page counter.
        if (data.classShow.firstPage) {
            adapter.setNewData(data.classShow.records);
            adapter.setEnableLoadMore(true);
            swipeLayout.setRefreshing(false);
        } else {
            adapter.addData(data.classShow.records);
        }

        if (data.classShow.lastPage) {
            // Passing firstPage hides the end footer when the whole list fitted on one page.
            adapter.loadMoreEnd(data.classShow.firstPage);
        } else {
            adapter.loadMoreComplete();
            // page grows only while more pages remain; e.g. after page 1 of 3 loads, the next
            // getData asks for page 2.
            page++;
        }
    }

}
