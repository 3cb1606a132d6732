/*
 * Shows a server-paged list with swipe-to-refresh and previous/next buttons. getData(page) asks
 * ApiReporsitory.leaderShipV2List for one page. On a non-null reply it stores the server's current
 * page, page count and records, and then initUi rebuilds the adapter and restyles the pager.
 * Button clicks request the neighbouring page, and a swipe requests page 1. The fields currentPage
 * and totalPages change only when a reply arrives, so a click always works from the last page
 * received.
 */
package com.syrozo.coe.ui.workbench.pandian2.lingdaoli;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseCpxm;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.pandian2.adapter.LdlCpxmAdapter;

import java.util.List;

public class LdlCpxmFragment extends AbsFragment implements View.OnClickListener {
    /**
     * Starts at 1 for the first load. A click requests currentPage ± 1 but leaves this unchanged,
     * and onNext then overwrites it with the page number the server returns.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first non-null reply. initUi hides the pager for 0, and onClick then never
     * requests a next page, because currentPage < 0 is false.
     */
    private int totalPages;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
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
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    /**
     * Replaced as a whole by each reply's records and handed to a newly built adapter in initUi.
     */
    private List<ResponseCpxm> dataList;

    protected Unbinder unbinder;
    private LdlCpxmAdapter ldlCpxmAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ldl_cpxm;
    }

    @Override
    protected void main(Bundle bundle) {
        swipeLayout.setColorSchemeResources(R.color.green); //加载图标颜色
        // This only registers the refresh listener and does not load anything. The first load is
        // the getData() call below.
        refreshData();

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void getData() {
        getData(currentPage);
    }

    /**
     * The loading dialog opens on subscribe. doFinally closes it and stops the swipe spinner after
     * both success and error. swipeLayout is null-checked there because the callback may run after
     * the views are gone. bindToLifecycle ties the request to the fragment's lifecycle.
     */
    private void getData(int page) {
        ApiReporsitory.getInstance().leaderShipV2List(page)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseCpxm>>>() {

                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseCpxm>> t) {
                        // A reply with null data changes nothing: the page numbers, list and pager
                        // keep their previous state.
                        if (t.data != null) {
                            // The page comes from the server's reply rather than from the
                            // requested page number, so the pager shows whatever the server
                            // returned.
                            currentPage = t.data.current;
                            totalPages = t.data.pages;

                            dataList = t.data.records;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Chooses the pager style from totalPages and currentPage. With 5 pages, page 1 gives a gray
     * previous button and a green next button with "1/5". Page 5 swaps those colours. Page 3 makes
     * both buttons green.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // This is tested before currentPage == 1, so a single page greys both buttons even
            // though it is also the first page.
            if (totalPages == 1) {//一页时不可点
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {//第一页，点下一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {//最后一页，点上一页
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
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is created and attached on every reply, receiving the current page number,
        // and the new records then replace whatever was shown.
        ldlCpxmAdapter = new LdlCpxmAdapter(R.layout.item_ldl_cpxm, currentPage);
        recyclerView.setAdapter(ldlCpxmAdapter);
        ldlCpxmAdapter.setNewData(dataList);
    }

    @Override
    public void onClick(View v) {
        // On page 1 the click does nothing. The extra > 1 check also ignores page 0 or lower, so
        // no request for page 0 is ever made.
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }
            if (currentPage > 1) {
                getData(currentPage - 1);
            }
        } else if (v.getId() == R.id.tv_next) {
            // On the last page the click does nothing. For example, currentPage 2 of 3 requests
            // page 3, and the reply then sets currentPage to the server's value.
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                getData(currentPage + 1);
            }
        }
    }

    public void refreshData() {
        // Called once from main(). Each swipe reuses this listener to reload the first page.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The reset must happen before getData(), because getData() reads currentPage to
                // choose the page to request.
                currentPage = 1;
                getData();
            }
        });
    }
}
