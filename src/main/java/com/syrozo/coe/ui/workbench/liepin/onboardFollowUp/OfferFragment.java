/*
 * Shows a paged list of offer records with an optional department filter, and two tabs that choose
 * which columns the header and the rows display. main wires the views and starts the first load.
 * getData requests the page in currentPage for the department in mDeptId, and its response sets
 * the page state before initUi rebuilds the pager bar and the list adapter. Pull-to-refresh, the
 * Last/Next buttons and the department picker result each change currentPage or mDeptId and call
 * getData again. The chosen tab, kept in mCurrentPosition, is reapplied to every new adapter, so
 * it survives reloads.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.OfferAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class OfferFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_ndbm)
    TextView tvNdbm;
    @BindView(R.id.tv_ndgw)
    TextView tvNdgw;
    @BindView(R.id.tv_fssj)
    TextView tvFssj;
    @BindView(R.id.tv_nrzrq)
    TextView tvNrzrq;
    @BindView(R.id.tv_pzjl)
    TextView tvPzjl;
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

    private LocalTitleAdapter localTitleAdapter;
    /**
     * Index of the selected tab, 0 or 1. initUi reads it again, so moving to another page keeps
     * the chosen columns.
     */
    private int mCurrentPosition = 0;
    /**
     * 1-based page number. After each successful load it holds the page the server reports as
     * current.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response. It stays 0 until a response arrives, and while it is 0
     * both pager buttons do nothing.
     */
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    private OfferAdapter adapter;
    /**
     * Department filter sent with every request. -1 is the starting value, and a picker result of
     * -1 clears the label.
     */
    private int mDeptId = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_offer;
    }

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels. Their order matches the position 0 and position 1 branches in the tab click
     * handler.
     */
    private String[] title = new String[]{"拟定部门/拟定岗位", "发送时间/拟入职日期/拍照记录"};

    protected Unbinder unbinder;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the initial tab as chosen before any click happens.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all five header columns first, so only the set for the tapped tab ends up
            // visible.
            hideAll();
            if (position == 0) {
                tvNdbm.setVisibility(View.VISIBLE);
                tvNdgw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvFssj.setVisibility(View.VISIBLE);
                tvNrzrq.setVisibility(View.VISIBLE);
                tvPzjl.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first successful response. A tap before that
            // changes only the header, and initUi applies mCurrentPosition later.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }

        });

        recyclerViewTitle.setAdapter(localTitleAdapter);


        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        // Request code 3 is the code onActivityResult checks for to receive the department choice.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3));

    }

    private void hideAll() {
        tvNdbm.setVisibility(View.GONE);
        tvNdgw.setVisibility(View.GONE);
        tvFssj.setVisibility(View.GONE);
        tvNrzrq.setVisibility(View.GONE);
        tvPzjl.setVisibility(View.GONE);
    }


    /**
     * The arguments are read when the call is built, so callers set currentPage just before
     * calling. doFinally clears the loading dialog and the swipe spinner on success, error or
     * disposal. The null check is there because the view bindings may already be cleared when the
     * stream ends. A response whose data is null leaves the list and the page state unchanged.
     */
    private void getData() {
        ApiReporsitory.getInstance().offerRecordList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });

    }

    private void initUi() {
        // With zero pages the pager bar is hidden, but the adapter below is still rebuilt, so the
        // list shows whatever records came back.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A gray button with hint-colored text cannot move; a green one can. With a single
            // page, both buttons are gray.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // Example: with 3 pages and currentPage 2, neither test matches, so the last
                // branch makes both buttons green and the counter reads 2/3.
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
        // A new adapter is built for every load and is also given the page number. setShowUi then
        // restores the current tab's columns.
        adapter = new OfferAdapter(R.layout.item_offer, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            int id = view.getId();
            // Tapping the photo-record child view opens that row's fileUrl through the intent
            // ActivityUtil builds.
            if (id == R.id.pzjl) {
                    mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, ((ResponseNiurenCommon) adapter.getItem(position)).fileUrl));
            }
        });
    }

    /**
     * 设置刷新数据策略
     */
    public void refreshData() {
        super.refresh();
        // Pull-to-refresh always returns to page 1 and keeps the current department filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // The first guard handles the first page and the not-yet-loaded state. The second also
            // stops any page number below 1.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage <= 1) {
                return;
            } else {
                // The page is shifted only for building the request and is restored right away.
                // currentPage therefore keeps naming the page on screen until a response sets it,
                // and a failed call leaves the counter matching the list. Example: on page 2, Last
                // requests page 1, currentPage goes back to 2, and a good response sets it to 1.
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Next is ignored on the last page, or when nothing has loaded yet.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage >= totalPages) {
                return;
            } else {
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra is unboxed to an int. -1 empties the label; any other id shows the
            // department name sent with it.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // Reloads with the new filter, starting again at page 1.
            currentPage = 1;
            getData();
        }
    }
}
