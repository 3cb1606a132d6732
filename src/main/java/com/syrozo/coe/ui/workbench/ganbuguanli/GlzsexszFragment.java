/*
 * Shows a paged, searchable list of dashboard records from the manager-quality list request, with
 * pull-to-refresh and previous/next buttons. main wires up the refresh listener, layout manager
 * and click and search listeners, then loads the first page. Every search, clear, pull or page tap
 * sets currentPage and mSearchName and calls getData. getData shows a loading dialog and, on a
 * non-null reply, stores the records, the server's current page and the page count. initUi then
 * rebuilds the adapter and restyles the pager, with currentPage, mSearchName and totalPages
 * carrying state between these calls.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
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
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzsexszAdapter;

import java.util.List;

public class GlzsexszFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private GlzsexszAdapter adapter;
    /**
     * Records of the page last loaded; each successful reply replaces it whole rather than
     * appending.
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
    @BindView(R.id.tv_last)
    TextView tvLast;//上一页
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;//下一页
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    protected Unbinder unbinder;

    /**
     * 1-based page number sent with each request; after a successful load it is overwritten by the
     * page the server reports.
     */
    private int currentPage = 1;
    /**
     * Search text sent with each request; null until the first search, and empty after the clear
     * icon is tapped.
     */
    private String mSearchName;
    /**
     * Page count from the last reply; 0 means no results, which hides the pager and makes both
     * page buttons do nothing.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzsexsz;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        tvInitiateTest.setVisibility(View.GONE);

        // Registers the pull-to-refresh listener, which reloads from page 1.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // The first load asks for page 1 with no search text.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        getSearch();
    }

    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only editor action 3 starts a search; returning false for any other action
                // leaves it to the default handling.
                if (actionId == 3) {
                    // A new search always restarts at page 1 with surrounding spaces trimmed, so "
                    // abc " is sent as "abc".
                    mSearchName = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });

        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });

        ivClose.setOnClickListener(view -> {
            // Clearing resets the filter and reloads page 1; setText("") also fires the watcher
            // above, which hides this icon.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });

    }

    private void getData() {
        // The request is tied to the fragment lifecycle; doFinally dismisses the loading dialog
        // and stops the refresh spinner on both success and error.
        ApiReporsitory.getInstance()
                .personnelAdministration_generalLeadership_managerQualityList(currentPage, mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> result) {
                        // A reply with null data leaves the list, page and pager as they were.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // Taking the server's page here is what makes a page step from onClick
                            // stick, and only once the reply succeeds.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Gray marks a button with nowhere to go, green one that can move: page 1 of 3 gives gray
        // previous and green next, 3 of 3 the reverse, 2 of 3 both green.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A single page shows both directions as gray.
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
            // Shows the position as current/total, for example "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is built for every load and also receives the page number.
        adapter = new GlzsexszAdapter(R.layout.item_glzsexsz, dataList,currentPage);
        recyclerView.setAdapter(adapter);
        // The tapped record goes to the detail screen under the extra key mData; this.adapter is
        // needed because the lambda parameter named adapter hides the field.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext,GlzsexszDetailActivity.class);
            intent.putExtra("mData",this.adapter.getItem(position));
            startActivity(intent);
        });
    }

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull reloads page 1 but keeps the current search text.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Previous does nothing on page 1 or when there are no results.
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else if (currentPage>1) {
                // currentPage is moved only while getData reads it to build the request and is
                // restored right after, so a failed request leaves the shown page unchanged; on
                // page 3 the request asks for page 2 and currentPage reads 3 again until the reply
                // sets it.
                currentPage = currentPage-1;
                getData();
                currentPage = currentPage+1;
            }
        }else if (view.getId() == R.id.tv_next) {
            // Next does nothing on the last page or when there are no results.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else if (currentPage<totalPages) {
                // The same temporary step as for previous: on page 2 of 5 the request asks for
                // page 3.
                currentPage = currentPage+1;
                getData();
                currentPage = currentPage-1;
            }
        }
    }
}
