/*
 * Shows a paged, searchable table of coaches fetched from the server, with a tab strip that
 * switches which column group the header and the rows show. getData requests page currentPage
 * filtered by mSearchContent. A non-null response replaces dataList, currentPage and totalPages,
 * and initUi then redraws the pager bar and builds a fresh row adapter. Search, clearing the
 * search and pull-to-refresh all go back to page 1 before loading, while the previous and next
 * buttons ask for a neighbouring page. mCurrentPosition remembers the tab so that each new adapter
 * gets the same column group.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.coachManage;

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
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.CertifiedCoachAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CertifiedCoachFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_kys)
    TextView tvKys;
    @BindView(R.id.tv_sqgzf)
    TextView tvSqgzf;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_dj)
    TextView tvDj;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    private LocalTitleAdapter localTitleAdapter;
    private CertifiedCoachAdapter adapter;
    private List<ResponseStudyCommon> dataList;
    /**
     * Page count from the last response. It stays 0 until a response arrives, and while it is 0
     * both pager buttons do nothing.
     */
    private int totalPages;
    private ArrayList<String> titles=new ArrayList<>();
    private String[] title={"手机号/等级/开营数","授权工作坊"};
    /**
     * Index of the selected tab, 0 or 1. It is applied to the header when a tab is tapped and to
     * every newly built adapter in initUi.
     */
    private int mCurrentPosition=0;
    /**
     * 1-based page number, overwritten by the server's current page on each successful load.
     */
    private int currentPage=1;
    /**
     * Search text sent with each request. It changes only when a search is submitted or cleared,
     * not while typing.
     */
    private String mSearchContent="";
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_coach;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; nothing is loaded here.
        refreshData();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        LinearLayoutManager layoutManager=new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(layoutManager);
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title,titles );
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitleAdapter.singleChoose(i);
            mCurrentPosition=i;
            // The header cells mirror the row columns: tab 0 shows three header cells and tab 1
            // shows one.
            hideAll();
            if(i==0){
                tvSjh.setVisibility(View.VISIBLE);
                tvDj.setVisibility(View.VISIBLE);
                tvKys.setVisibility(View.VISIBLE);
            }else if(i==1){
                tvSqgzf.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first response reaches initUi. A tab picked before then
            // is still applied there through mCurrentPosition.
            if(adapter!=null){
                adapter.setShowUi(i);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load uses page 1 and an empty search.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is visible only while the box has text. Typing alone sends no
                // request.
                if(s.length()==0){
                    ivClose.setVisibility(View.GONE);
                }else{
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
                // Only the search action is consumed by returning true; other actions fall through
                // to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH){
                    mSearchContent=etSearch.getText().toString().trim();
                    // A new query restarts from page 1, since the old page number may not exist in
                    // the filtered results.
                    currentPage=1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchContent=etSearch.getText().toString().trim();
            currentPage=1;
            getData();
        });
        // Clearing resets both the stored query and the box. setText also fires the watcher above,
        // which hides this icon again.
        ivClose.setOnClickListener(view -> {
            mSearchContent="";
            etSearch.setText("");
            currentPage=1;
            getData();
        });
    }

    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvDj.setVisibility(View.GONE);
        tvKys.setVisibility(View.GONE);
        tvSqgzf.setVisibility(View.GONE);
    }

    private void getData() {
        // The request reads currentPage and mSearchContent at call time. doFinally dismisses the
        // loading dialog and stops the refresh spinner after success and after error alike.
        ApiReporsitory.getInstance().renzhengCoachPage(currentPage,mSearchContent)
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
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> result) {
                        // A null data payload leaves the list, the page and the pager untouched.
                        if (result.data!= null) {
                            dataList = result.data.records;
                            // Taking the page from the response keeps the counter in step with
                            // what is shown, even after onClick has put its local change back.
                            currentPage=result.data.current;
                            totalPages=result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Pager states: with no pages the bar is hidden; with one page both buttons are grey; on
        // the first of several pages only previous is grey; on the last only next is grey; on any
        // middle page both are green. On page 2 of 5 the label reads "2/5".
        if (totalPages==0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage==totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else{
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for each load because the page number is passed through its
        // constructor. setShowUi then applies the selected tab to it.
        adapter = new CertifiedCoachAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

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
    public void onClick(View v) {
        if (v.getId()==R.id.tv_last) {
            // Does nothing on page 1 or while no page count is known.
            if (currentPage==1) {
                return;
            }
            if (totalPages==0) {
                return;
            }
            if (currentPage > 1) {
                // getData reads the decremented value while it builds the request, so page
                // currentPage-1 is requested. The counter is then restored, and it only changes
                // for good when onNext copies result.data.current.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId()==R.id.tv_next) {
            if (currentPage==totalPages) {
                return;
            }
            //判断到底了
            if (totalPages==0||currentPage==totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                // Same pattern as previous: on page 3 of 5 this requests page 4 and leaves
                // currentPage at 3 until the response sets it.
                currentPage++;
                getData();
                currentPage--;
            }
        }
    }
}
