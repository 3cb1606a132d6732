/*
 * Lists post structures, each with a picture, and opens a tapped picture in a file viewer. The
 * adapter is made once in main. initData fetches the full list, and each non-null response
 * replaces the adapter's data and sets the child-click handler in initUI. Pull-to-refresh runs
 * initData again, and a scroll listener lets it start only at the top of the list.
 */
package com.syrozo.coe.ui.workbench.organization.positionManage;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePostStructure;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.PostStructureAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * 岗位明细
 */
public class PostStructureFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private PostStructureAdapter postStructureAdapter;
    private List<ResponsePostStructure> postStructureList;
    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Created before any load, so initUI always has an adapter to fill.
        postStructureAdapter = new PostStructureAdapter();
        recyclerView.setAdapter(postStructureAdapter);
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int top = 0;
                if (recyclerView != null && recyclerView.getChildCount() != 0) {
                    top = recyclerView.getChildAt(0).getTop();
                }
                // When canScrollVertically(-1) is false and the first child's top is non-negative,
                // the list is at its top. Anywhere else, refresh is off so upward scrolling takes
                // over.
                swipeLayout.setEnabled(top >= 0 && recyclerView != null && !recyclerView.canScrollVertically(-1));
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance().organizationPostManagePostFormatList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponsePostStructure>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponsePostStructure>> listHttpResult) {
                        // Null data leaves the previous list in place.
                        if (listHttpResult.data != null) {
                            postStructureList = listHttpResult.data;
                            initUI();
                        }
                    }
                });
    }

    private void initUI() {
        postStructureAdapter.setNewData(postStructureList);
        // Set again on every load. Only taps on the child with id zzjgt do anything.
        postStructureAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            if (view.getId() == R.id.zzjgt) {
                String formatName = postStructureAdapter.getItem(position).formatName;
                String formatImage = postStructureAdapter.getItem(position).formatImage;
                // formatImage is appended to a fixed base address to form the file URL, and
                // formatName becomes the viewer title. Type 1 is passed through unchanged.
                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext, "https://files.example/" + formatImage, formatName, 1));
            }

        }));
    }
    /**
     * Registers the pull handler only. Each pull reloads the whole list, with no paging.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
            }
        });
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_post_structure;
    }
}
