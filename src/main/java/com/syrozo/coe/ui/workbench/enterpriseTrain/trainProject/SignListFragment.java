/*
 * Shows a paged list of training sign-in records fetched from the API, with a row of four tabs
 * that choose which group of column headers and item fields is visible. main wires the
 * pull-to-refresh, the tab row and the two paging buttons, then loads the first page. Each
 * successful response stores the records and page counters and calls initUi, which restyles the
 * paging bar and rebuilds the list adapter. currentPage is the page being requested, while
 * shownPage holds the last page that loaded, so a failed request can roll the counter back.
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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.SignErweimaDialogFragment;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.SignListAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener for the previous and next paging buttons only.
 */
public class SignListFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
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

    private SignListAdapter adapter;
    private List<ResponseTrainCommon> dataList;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * The index of each title is the tab position passed to the tab click listener and to
     * SignListAdapter.setShowUi.
     */
    private String title[] = {"开始/结束时间/天数", "地点/主讲老师/班主任", "计划人数/实到人数/电子教材", "签到二维码/学员详情"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab, kept so that the adapter rebuilt on every load in initUi shows the same field
     * group.
     */
    private int mCurrentPosition = 0;
    /**
     * Page to request; onClick and pull-to-refresh change it before calling getData, and a
     * successful response overwrites it with the server's page number.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the last successful response; it stays 0 until then, so both paging buttons
     * do nothing before the first load.
     */
    private int totalPages;
    @BindView(R.id.tv_ksjssj)
    TextView tvKsjssj;
    @BindView(R.id.tv_ts)
    TextView tvTs;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.tv_zjls)
    TextView tvZjls;
    @BindView(R.id.tv_bzr)
    TextView tvBzr;
    @BindView(R.id.tv_jhrs)
    TextView tvJhrs;
    @BindView(R.id.tv_qdewm)
    TextView tvQdewm;
    @BindView(R.id.tv_xyxq)
    TextView tvXyxq;
    @BindView(R.id.tv_sdrs)
    TextView tvSdrs;
    @BindView(R.id.tv_dzjc)
    TextView tvDzjc;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sign_list;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; it does not load anything itself.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 as selected at start, matching the initial value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hiding every header first leaves only the chosen tab's group visible, e.g. position
            // 2 shows the planned count, actual count and teaching material headers.
            hideAll();
            if (position == 0) {
                tvKsjssj.setVisibility(View.VISIBLE);
                tvTs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvDd.setVisibility(View.VISIBLE);
                tvZjls.setVisibility(View.VISIBLE);
                tvBzr.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJhrs.setVisibility(View.VISIBLE);
                tvSdrs.setVisibility(View.VISIBLE);
                tvDzjc.setVisibility(View.VISIBLE);
            } else if(position == 3){
                tvQdewm.setVisibility(View.VISIBLE);
                tvXyxq.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first page has loaded; initUi then applies
            // mCurrentPosition to the new adapter.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load requests page 1, the initial value of currentPage.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * Hides all ten header views; the tab click listener then shows one group of two or three.
     */
    private void hideAll() {
        tvKsjssj.setVisibility(View.GONE);
        tvTs.setVisibility(View.GONE);
        tvDd.setVisibility(View.GONE);
        tvZjls.setVisibility(View.GONE);
        tvBzr.setVisibility(View.GONE);
        tvJhrs.setVisibility(View.GONE);
        tvSdrs.setVisibility(View.GONE);
        tvDzjc.setVisibility(View.GONE);
        tvQdewm.setVisibility(View.GONE);
        tvXyxq.setVisibility(View.GONE);
    }

    private void getData() {
        // bindToLifecycle ties the request to the fragment's lifecycle, and the loading dialog is
        // shown once the request is subscribed.
        ApiReporsitory.getInstance().trainingProgramSignList(currentPage).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    // doFinally runs on success, error or disposal, so the dialog and the refresh
                    // spinner stop in every case.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is set to null when the view bindings are cleared, and the
                    // request can finish after that.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> signListResponseHttpResult) {
                        if (signListResponseHttpResult.data != null) {
                            dataList = signListResponseHttpResult.data.records;
                            // Takes the page number the server reports rather than the one
                            // requested, then records it as the shown page.
                            currentPage = signListResponseHttpResult.data.current;
                            shownPage = currentPage;
                            totalPages = signListResponseHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles each paging button green when it can move and gray when it cannot, shows
     * "current/total", and puts the loaded records into a new adapter.
     */
    private void initUi() {
        // No pages means no results, so the whole paging bar is hidden.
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
                // With 5 pages: on page 1 only next is green, on page 5 only previous is green,
                // and on pages 2 to 4 both are.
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
            // For example, page 2 of 5 shows "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every load and given the current page, so the selected tab
        // must be applied to it again.
        adapter = new SignListAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Electronic material opens the file browser on the item's teachingMaterialUrl.
            if (view.getId() == R.id.dzjc) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).teachingMaterialUrl));
            } else if (view.getId() == R.id.xyxq) {
                // Student details open a container page selected by PAGE_PXXM_QD_XYXQ, passing the
                // item's id as an int.
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PXXM_QD_XYXQ, adapter.getItem(position).id.intValue()));
            } else if (view.getId() == R.id.qdewm) {
                // Shows the item's sign-in QR code in a dialog added to the child fragment
                // manager.
                SignErweimaDialogFragment fragment = new SignErweimaDialogFragment(adapter.getItem(position).qrUrl);
                if (!fragment.isAdded()) {
                    fragment.show(getChildFragmentManager(), "SignErweimaDialogFragment");
                }
            }
        });

    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1, whatever page was shown.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Nothing happens on the first page or before any page has loaded; otherwise the
            // previous page is requested.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) {
            // On the last page, or when totalPages is 0, nothing happens; e.g. page 3 of 5
            // requests page 4.
            if (currentPage != totalPages && totalPages != 0) {
                if (currentPage < totalPages) {
                    currentPage++;
                    getData();
                }
            }
        }
    }
}
