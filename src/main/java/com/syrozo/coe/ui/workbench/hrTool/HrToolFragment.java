/*
 * Shows one page at a time of a server list of downloadable items for a given type, and lets the
 * user step between pages or pull to refresh. Every request goes through getData, which asks for
 * currentPage, mParentId and mType. On a result with data, it stores the records, the server's
 * current page and the page count, then initUi rebuilds the adapter for that page. Refresh, the
 * page buttons and the response handler all share currentPage and totalPages, and the response
 * decides which page ends up current.
 */
package com.syrozo.coe.ui.workbench.hrTool;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.hrTool.adapter.HrToolAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

public class HrToolFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_last)
    TextView tvLast;

    @BindView(R.id.tv_next)
    TextView tvNext;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * One-based page number. Each response overwrites it with its current value, so it does not
     * change only when the buttons are used.
     */
    private int currentPage = 1;
    private int mParentId = 0;
    /**
     * Stays zero until the first response with data arrives, and while it is zero onClick ignores
     * both page buttons.
     */
    private int totalPages;
    /**
     * Only a default. main replaces it with the "id" argument before the first request is sent.
     */
    private int mType = 1;
    private HrToolAdapter adapter;
    /**
     * Replaced, not merged, by each response, so only the latest page's records are ever shown.
     */
    private List<ResponseStudyCommon> dataList;

    /**
     * The type is stored under "id". main reads it back into mType, so it is sent with every page
     * request.
     */
    public static HrToolFragment getInstance(int type) {
        HrToolFragment fragment = new HrToolFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hr_tool;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // This only registers the pull-to-refresh listener, so calling it before mType is read
        // sends no request.
        refreshData();
        // Read before getData so the first request carries the type. It needs the arguments that
        // getInstance sets.
        mType = getArguments().getInt("id");
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    /**
     * The loading dialog opens on subscribe. doFinally closes it and stops the swipe spinner on
     * both success and failure, and the null check covers a view that is no longer bound when the
     * call ends.
     */
    private void getData() {
        ApiReporsitory
                .getInstance()
                .efficiencyToolsPage(currentPage, mParentId, mType)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        // A result without data leaves the list, page and page count unchanged.
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;

                            initUi();
                        }
                    }
                });
    }


    private void initUi() {
        // A new adapter is built for each response because the adapter takes the page number only
        // in its constructor and uses it to number the rows.
        adapter = new HrToolAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.mc) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,
                        ((ResponseStudyCommon) adapter.getItem(position)).url));
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh always goes back to the first page, whatever page was showing.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            // The page is stepped only for the request. getData reads currentPage when it builds
            // the call and the old value is put back right away, so currentPage only really moves
            // when the response supplies its current page.
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }

        } else if (view.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            // Example: on page 2 of 3, next requests page 3. currentPage drops back to 2 straight
            // after, then becomes 3 when the response reports current 3.
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}
