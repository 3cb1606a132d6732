/*
 * Shows a paged list of training site records loaded from the API, with previous and next buttons
 * and pull-to-refresh. main sets up the list and paging buttons and loads the first page. Each
 * successful response stores the records and page counters and calls initUi, which restyles the
 * paging bar and rebuilds the adapter. currentPage is the page being requested, and shownPage is
 * the page last loaded, which currentPage returns to when a request fails or returns no data.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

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
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.SiteRecordsAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.List;

/**
 * Acts as the click listener for the previous and next paging buttons only.
 */
public class SiteRecordsFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private SiteRecordsAdapter adapter;
    private List<ResponseTrainCommon> dataList;
    /**
     * Page to request; onClick and pull-to-refresh change it before getData, and a successful
     * response replaces it with the server's page number.
     */
    private int currentPage = 1;
    /**
     * Page number of the list that is currently displayed.
     */
    private int shownPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, which disables both
     * paging buttons.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_site_records;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load is the getData call below.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void getData() {
        // The request is bound to the fragment's lifecycle and shows the loading dialog on
        // subscribe; on error the page counter rolls back.
        ApiReporsitory.getInstance().trainingProgramRecordList(currentPage).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(throwable -> currentPage = shownPage)
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the dialog and the refresh
                    // spinner always stop.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout becomes null once the view bindings are cleared, and the
                    // response can arrive after that.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> responseTrainCommonHttpResult) {
                        if (responseTrainCommonHttpResult.data != null) {
                            dataList = responseTrainCommonHttpResult.data.records;
                            // The server's reported page replaces the requested one, and only then
                            // is it copied into shownPage.
                            SiteRecordsFragment.this.currentPage = responseTrainCommonHttpResult.data.current;
                            SiteRecordsFragment.this.totalPages = responseTrainCommonHttpResult.data.pages;
                            shownPage = currentPage;
                            SiteRecordsFragment.this.initUi();
                        } else {
                            // A response without data is handled like a failure: e.g. on page 2,
                            // tapping next sets currentPage to 3, and a null response sets it back
                            // to 2.
                            currentPage = shownPage;
                        }
                    }
                });
    }

    /**
     * Styles each paging button green when it can move and gray when it cannot, shows
     * "current/total", and puts the records into a new adapter.
     */
    private void initUi() {
        // Zero pages hides the paging bar entirely.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // With 4 pages: page 1 enables only next, page 4 enables only previous, and pages
                // 2 and 3 enable both.
                if (currentPage == 1) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on every load and given the current page.
        adapter = new SiteRecordsAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // The site photo opens a container page selected by PAGE_PCITURE_SHOW, passing the
            // item's sceneUrl string.
            if (view.getId() == R.id.xczp) {
                String sceneUrl = adapter.getItem(position).sceneUrl;
                startActivity(ActivityUtil.getCommonContainerActivityWidthStr(mContext, BaseContainerActivity.PAGE_PCITURE_SHOW, adapter.getItem(position).sceneUrl));
            } else if (view.getId() == R.id.tkjl) {
                // The other child view opens the file browser on the item's teachingMaterialUrl.
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).teachingMaterialUrl));
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Nothing happens on page 1 or before any page has loaded; otherwise the previous page
            // is requested.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) {
            // On the last page, or with no pages, nothing happens; e.g. page 2 of 4 requests page
            // 3.
            if (currentPage != totalPages && totalPages != 0) {
                if (currentPage < totalPages) {
                    currentPage++;
                    getData();
                }
            }
        }
    }
}
