/*
 * Shows the training-camp certificate classes as a paged, searchable list with three switchable
 * column groups. main wires the pull-to-refresh, tab, pager and search controls. Each of these
 * resets or moves currentPage and calls getData, which requests that page with the current search
 * text. A successful response stores the records and page counts and calls initUi, which restyles
 * the pager and builds a fresh CampCertificateAdapter. The selected tab index is kept in
 * mCurrentPosition so the same column group is reapplied after every reload.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CampCertificateAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 在线训练营证书
 */
public class CampCertificateFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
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
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_zj)
    TextView tvZj;
    @BindView(R.id.tv_bjcy)
    TextView tvBjcy;
    @BindView(R.id.tv_yfzs)
    TextView tvYfzs;
    @BindView(R.id.tv_dfzs)
    TextView tvDfzs;
    @BindView(R.id.tv_kyjysj)
    TextView tvKyjysj;

    /**
     * Tab labels for LocalTitleAdapter, filled from title in main; indexes 0 to 2 match the header
     * branches in the tab click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"教练/助教", "班级成员/已发证书/待发证书", "开营/结营时间"};
    private LocalTitleAdapter localTitleAdapter;
    private CampCertificateAdapter adapter;
    /**
     * Selected tab index, kept so initUi can reapply the column group to each newly created
     * adapter.
     */
    private int mCurrentPosition = 0;
    private List<ResponseStudyCommon> dataList;
    /**
     * Page to request next; the pager, search and refresh change it before getData, and a
     * successful response replaces it with the server's current page.
     */
    private int currentPage = 1;
    /**
     * Last page that loaded successfully, used to roll back a failed request: if moving from page
     * 2 to 3 fails, currentPage returns to 2.
     */
    private int loadedPage = 1;
    /**
     * Page count from the last response; 0 hides the pager and blocks both page buttons.
     */
    private int totalPages;
    private String mSearchContent = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camp_certificate;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        //刷新颜色
        swipeLayout.setColorSchemeResources(R.color.green);
        //刷新
        refreshData();

        //title
        titles.addAll(Arrays.asList(title));
        // Tabs are laid out by a flexbox manager, while the records use a vertical linear list.
        FlexboxLayoutManager manager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(manager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header column is hidden first so only the clicked tab's group stays visible.
            hideAll();
            if (position == 0) {
                //教练/助教
                tvJl.setVisibility(View.VISIBLE);
                tvZj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                //班级成员/已发证书/待发证书
                tvBjcy.setVisibility(View.VISIBLE);
                tvYfzs.setVisibility(View.VISIBLE);
                tvDfzs.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                //开营/结营时间
                tvKyjysj.setVisibility(View.VISIBLE);
            }
            // adapter is created only in initUi after a successful load, so a tab clicked before
            // that updates only the header and mCurrentPosition.
            if (adapter != null) adapter.setShowUi(position);
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        //搜索
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The close icon shows only while the field has text.
                if (charSequence.length() == 0)
                    ivClose.setVisibility(View.GONE);
                else
                    ivClose.setVisibility(View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other actions return false so
                // their default handling continues.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = etSearch.getText().toString().trim();
                    // A new search always restarts from page 1.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            // Both the stored search text and the field are cleared, then page 1 is reloaded with
            // an empty search.
            mSearchContent = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    private void hideAll() {
        tvJl.setVisibility(View.GONE);
        tvZj.setVisibility(View.GONE);
        tvBjcy.setVisibility(View.GONE);
        tvYfzs.setVisibility(View.GONE);
        tvDfzs.setVisibility(View.GONE);
        tvKyjysj.setVisibility(View.GONE);
    }

    private void getData() {
        // Requests currentPage with mSearchContent, bound to the fragment lifecycle; the loading
        // dialog shows on subscribe and is dismissed, with the refresh spinner stopped, when the
        // stream ends either way.
        ApiReporsitory.getInstance().trainingCampCertificateClassPage(currentPage, mSearchContent)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .doOnError(throwable -> currentPage = loadedPage)
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> httpListResultHttpResult) {
                        // A response without data leaves the list and pager unchanged; only a
                        // non-null body updates state and redraws.
                        if (httpListResultHttpResult.data != null) {
                            dataList = httpListResultHttpResult.data.records;
                            // The server's page number replaces the requested one, and loadedPage
                            // follows it so a later failure rolls back to this page.
                            currentPage = httpListResultHttpResult.data.current;
                            loadedPage = currentPage;
                            totalPages = httpListResultHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the pager bar is hidden, but the adapter below is still rebuilt with
        // whatever records came back.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            //处理上一页和下一页的背景色
            if (totalPages == 1) {
                //只有一页的情况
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
        // A new adapter is made on each load because the page number reaches it only through the
        // constructor; setShowUi then restores the selected column group.
        adapter = new CampCertificateAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    /**
     * Only registers the pull-to-refresh listener; each pull then reloads from page 1.
     */
    private void refreshData() {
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
            //上一页
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
            }
        } else if (view.getId() == R.id.tv_next) {
            //下一页
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
            }
        }
    }
}
