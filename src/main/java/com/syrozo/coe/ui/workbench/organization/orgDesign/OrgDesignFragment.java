/*
 * Shows the organization-structure design list one server page at a time, with previous/next
 * buttons, a page counter and pull-to-refresh. Every load goes through initData, which requests
 * the page held in currentPage. On success it copies the server's current page and page count
 * back, and initUI then rebuilds the pager and the list. The buttons change currentPage only while
 * the request is built, and loadedPage remembers the last page that loaded so that a failed
 * request can put currentPage back.
 */
package com.syrozo.coe.ui.workbench.organization.orgDesign;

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
import com.welvovel.foundation.api.response.ResponseNrlp;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.OrgDesignAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.List;

/**
 * @desc : 组织设计-组织结构设计
 */

public class OrgDesignFragment extends AbsFragment implements View.OnClickListener {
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
     * Page number sent with the next request. The reply overwrites it, so after each successful
     * load it matches the page on screen.
     */
    private int currentPage = 1;
    /**
     * Page of the list currently shown, restored when a request fails.
     */
    private int loadedPage = 1;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        //下拉刷新
        refreshData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        // Only registers the pull listener and requests nothing itself; a pull restarts from page
        // 1.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                initData();
            }
        });
    }

    private List<ResponseNrlp> orgDesignData;
    /**
     * Page count from the last successful load. It stays 0 until then, so both page buttons return
     * early before any data arrives.
     */
    private int totalPages;

    @Override
    protected void initData() {
        super.initData();
        ApiReporsitory.getInstance()
                .organizationDesignDefinitionList(currentPage)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    // doFinally runs after success, error or disposal at DESTROY, so the spinner
                    // stops in every case. The null check lets it run even when the bound view is
                    // no longer set.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNrlp>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNrlp>> listResult) {
                        // A reply without data changes nothing, so the previous list and pager
                        // stay on screen.
                        if (listResult.data != null) {
                            orgDesignData = listResult.data.records;
                            currentPage = listResult.data.current;
                            loadedPage = currentPage;
                            totalPages = listResult.data.pages;
                            initUI();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Undoes a page change made by onClick or a pull, so the counter and later
                        // clicks keep matching the rows still shown.
                        currentPage = loadedPage;
                    }
                });
    }

    private void initUI() {
        // With no pages the bar is hidden, and with one page both buttons are grey. Otherwise the
        // first page greys only previous, the last page greys only next, and a middle page makes
        // both green. The colours are visual only; onClick does its own bounds checks.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//1页，不可点击
                //上一页：白底灰字
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                //下一页：白底灰字
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {//首页
                    //上一页：白底灰字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    //下一页：白底绿字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//尾页
                    //上一页：白底绿字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一页：白底灰字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                } else {//中间页
                    //上一页：白底绿字
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    //下一页：白底绿字
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is made on every load because the page number reaches it only through its
        // constructor.
        OrgDesignAdapter orgDesignAdapter = new OrgDesignAdapter(currentPage);
        recyclerView.setAdapter(orgDesignAdapter);
        orgDesignAdapter.setNewData(orgDesignData);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {//上一页
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                // initData reads currentPage while it builds the request, so the target page is
                // set only for that call and then restored. If the load succeeds, onNext sets the
                // server's page; a previous click on page 3 ends on 2.
                currentPage = currentPage - 1;
                initData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {//下一页
            // Next does nothing on the last page or before any page count is known.
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                initData();
                currentPage = currentPage - 1;
            }
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_org_design;
    }
}
