/*
 * Shows one page at a time of person–job fit evaluation records. Two tabs choose which group of
 * header columns is visible, and previous/next buttons move between pages. getData requests the
 * page in currentPage; each successful response overwrites currentPage and totalPages with the
 * server's values, and initUi then restyles the paging bar and installs a new adapter for that
 * page. The selected tab is kept in mCurrentPosition, so it survives reloads and is reapplied to
 * each new adapter. Pull-to-refresh goes back to page 1.
 */
package com.syrozo.coe.ui.workbench.pandian2.rengangpipei;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.bigkoo.pickerview.view.TimePickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.CepingXiangmuAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CepingXiangmuFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_pszq)
    TextView tvPszq;
    @BindView(R.id.tv_psr)
    TextView tvPsr;
    @BindView(R.id.tv_bpsr)
    TextView tvBpsr;
    @BindView(R.id.tv_psjd)
    TextView tvPsjd;
    @BindView(R.id.tv_kpssj)
    TextView tvKpssj;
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
    protected Unbinder unbinder;

    /**
     * 选择tab
     */
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Copied into titles in main. Tab 0 shows the four cycle, reviewer, reviewee and progress
     * columns, and tab 1 shows the available-time column.
     */
    private String[] title = {"评审周期/评审人/被评审人/评审进度", "可评审时间"};

    private TimePickerView pvTime;

    //分页参数
    private int currentPage = 1;
    /**
     * Page count as last reported by the server. It stays 0 until a response arrives, which keeps
     * the paging bar hidden and makes next a no-op while on page 1.
     */
    private int totalPages;

    private CepingXiangmuAdapter cepingXiangmuAdapter;

    //日期
    private String currentYear;

    //数据
    private List<ResponseCpxm> dataList;
    //部门id

    private int mDeptId = -1;
    //选中的tab位置
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ceping_xiangmu;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first request is sent by getData
        // further down.
        refreshData();

        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the first tab as selected to match mCurrentPosition's starting value.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all five header columns first, then shows only those belonging to the chosen
            // tab.
            hideAll();
            if (position == 0) {
                tvPszq.setVisibility(View.VISIBLE);
                tvPsr.setVisibility(View.VISIBLE);
                tvBpsr.setVisibility(View.VISIBLE);
                tvPsjd.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKpssj.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first page loads. Until then the tab is still
            // recorded in mCurrentPosition, and initUi applies it when it creates the adapter.
            if (cepingXiangmuAdapter != null)
                cepingXiangmuAdapter.setShowUi(position);

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    /**
     * 获取数据
     */
    private void getData() {
        // The page number is read when the request is built, which lets onClick change currentPage
        // only for the duration of this call.
        ApiReporsitory.getInstance().personJobFitList(currentPage).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseCpxm>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseCpxm>> httpResult) {

                        if (httpResult.data != null) {
                            // The server's current page and page count replace the local ones, so
                            // the paging state follows what was actually returned.
                            currentPage = httpResult.data.current;
                            totalPages = httpResult.data.pages;
                            dataList = httpResult.data.records;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the bar is hidden, and a single page greys both buttons. Otherwise the
        // first page greys only previous, the last page greys only next, and a middle page such as
        // 2 of 3 leaves both green.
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
            // Shows the position as current/total, for example 2/5.
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built for each page with that page number, and the remembered tab is
        // applied so its columns match the visible header.
        cepingXiangmuAdapter = new CepingXiangmuAdapter(R.layout.item_ceping_xiangmu, currentPage);
        recyclerView.setAdapter(cepingXiangmuAdapter);
        cepingXiangmuAdapter.setNewData(dataList);
        cepingXiangmuAdapter.setShowUi(mCurrentPosition);
    }


    private void hideAll() {
        tvPszq.setVisibility(View.GONE);
        tvPsr.setVisibility(View.GONE);
        tvBpsr.setVisibility(View.GONE);
        tvPsjd.setVisibility(View.GONE);
        tvKpssj.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Previous and next do nothing at the ends. The range checks that follow also ignore
            // any page number outside 1..totalPages.
            if (currentPage == 1) {
                return;
            }
            if (currentPage > 1) {
                // Moves to the neighbouring page only while the request is built, then restores
                // the old value. The page shown changes when the response sets currentPage, so a
                // failed request leaves the counter on the page still displayed. For example, on
                // page 2 getData asks for page 1, and currentPage stays 2 until the reply arrives.
                currentPage--;
                getData();
                currentPage++;
            }

        } else if (view.getId() == R.id.tv_next) {
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }

    public void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Unlike the other fragments this does not call super.refresh; a pull returns to
                // page 1 before reloading.
                currentPage = 1;
                getData();
            }
        });
    }

}
