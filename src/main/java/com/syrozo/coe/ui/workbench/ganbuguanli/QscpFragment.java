/*
 * Lists records from personnelAdministration_generalLeadership_eqPageList one page at a time, with
 * search, pull-to-refresh, previous/next buttons and a button that starts a new evaluation.
 * currentPage and mSearchName form the query; each user action sets them and then calls getData. A
 * reply with data stores records, page number and page count, and initUi then rebuilds the paging
 * bar and list. A row tap sends the DashboardBean to QscpDetailActivity under "mData", the key
 * that activity reads back.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.HaibaoDialogFragment;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzsexszAdapter;


import java.util.List;

/**
 * title: 情商测评
 */
public class QscpFragment extends AbsFragment implements View.OnClickListener {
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
    protected Unbinder unbinder;

    /**
     * Page number, counting from 1, used by every request; the server's reply overwrites it with
     * the page it actually returned.
     */
    private int currentPage = 1;
    private GlzsexszAdapter adapter;
    /**
     * Zero until a reply with data arrives; zero hides the paging bar and turns both paging
     * buttons into no-ops.
     */
    private int totalPages;
    /**
     * The page of records last received, replaced whole on each reply.
     */
    private List<DashboardBean> dataList;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_initiate_test)
    TextView tvInitiateTest;
    /**
     * Filter term; null before any search and "" after the clear icon is tapped.
     */
    private String mSearchName;

    @Override
    protected int getLayoutId() {
        // Shares this layout with JzgpgFragment, including every bound view id.
        return R.layout.fragment_glzsexsz;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // A pull-to-refresh always goes back to page 1 and keeps the current filter.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The initial request is for page 1 with no filter text set yet.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvInitiateTest.setOnClickListener(this);

        getSearch();
    }

    /**
     * Each way of searching reads the trimmed field text and resets to page 1 before reloading.
     */
    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The clear icon appears only when the field has text; clearing the field from its
                // own handler hides it again through this callback.
                if (charSequence.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The keyboard search key triggers a query and is consumed; other editor actions
                // return false and keep their default behaviour.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        // Tapping search works like the keyboard key: "  abc " is sent as "abc" for page 1.
        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        // The filter becomes the empty string and page 1 is reloaded unfiltered.
        ivClose.setOnClickListener(view -> {
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    /**
     * Fetches the page in currentPage for mSearchName; a reply with data updates the list fields
     * and calls initUi, and a reply whose data is null changes nothing.
     */
    private void getData() {
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_eqPageList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // Opened when the request starts; doFinally closes it on success, error or
                    // disposal.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> listHttpResult) {
                        // The spinner stops on every reply; the null check covers a view that was
                        // cleared before the reply came back.
                        if (swipeLayout != null)
                            swipeLayout.setRefreshing(false);
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            // Taking the page number from the reply keeps the counter in step with
                            // the data on screen.
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Sets the paging bar, counter and a fresh adapter from currentPage, totalPages and dataList.
     * With 4 pages, page 1 grays previous, page 4 grays next, pages 2 and 3 show both buttons in
     * green, and the counter reads, for example, "3/4".
     */
    private void initUi() {
        // No pages hides the bar and leaves the counter text as it was, yet the adapter is still
        // replaced.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // One page means neither button can move, so both are grayed.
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
            // Written only when there is at least one page.
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // Every redraw creates a new adapter and passes it the current page number along with the
        // records.
        adapter = new GlzsexszAdapter(R.layout.item_glzsexsz, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        // The record at the tapped position is put into the intent as "mData", and
        // QscpDetailActivity reads it back as a DashboardBean.
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            Intent intent = new Intent(mContext, QscpDetailActivity.class);
            intent.putExtra("mData", (adapter.getItem(position)));
            startActivity(intent);
        });
    }

    /**
     * Runs the base refresh, then sets a pull gesture to reload page 1 while keeping the filter.
     */
    public void refreshData() {
        super.refresh();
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
        // Previous returns early on page 1 or with no pages; on page 2 it goes to 1 and reloads.
        if (view.getId() == R.id.tv_last) {  //上一页
            if (currentPage == 1) return;
            if (totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) { //下一页
            // Next returns early on the last page or with no pages; page 1 of 2 moves to 2 and
            // reloads.
            if (currentPage == totalPages) return;
            if (totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        } else if (view.getId() == R.id.tv_initiate_test) {  //发起测评
            // Does not touch the list, filter or page number.
            getInitiateInfo();
        }
    }

    /**
     * Evaluation request, with the same loading-dialog handling as getData; only a reply with
     * non-null data leads to the dialog.
     */
    private void getInitiateInfo() {
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_eqInitiateEvaluation()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<CommonDataBeanB>>() {
                    @Override
                    public void onNext(HttpResult<CommonDataBeanB> tHttpResult) {
                        if (tHttpResult.data != null) {
                            CommonDataBeanB data = tHttpResult.data;
                            showHaibao(data);
                        }
                    }
                });
    }

    private void showHaibao(CommonDataBeanB data) {
        // Created with "6" and the fetched data, where JzgpgFragment passes "3".
        HaibaoDialogFragment dialogFragment = new HaibaoDialogFragment("6", data);
        dialogFragment.setStateListener(new HaibaoDialogFragment.stateListener() {
            @Override
            public void close() {
            }
        });
        // A new instance is shown through the child fragment manager under the tag
        // "HaibaoDialogFragment"; its empty close callback leaves this screen unchanged.
        if (!dialogFragment.isAdded())
            dialogFragment.show(getChildFragmentManager(), "HaibaoDialogFragment");
    }
}
