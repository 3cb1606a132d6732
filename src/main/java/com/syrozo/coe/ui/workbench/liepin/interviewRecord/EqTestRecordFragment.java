/*
 * Loads a paged list of ResponseNiurenCommon records from eqResultList for an optional department
 * and shows them in a list. A row of four tabs chooses which header columns appear and which
 * layout the adapter uses. main wires the views and sends the first request; getData fetches a
 * page and hands the response to initUi, which restyles the previous/next bar and builds a new
 * EqTestRecordAdapter. currentPage, totalPages and mDeptId are shared by every path into getData:
 * pull-to-refresh and a department pick restart from page 1, while the paging buttons ask for a
 * neighbouring page without moving currentPage until the response arrives. mCurrentPosition
 * carries the selected tab across reloads.
 */
package com.syrozo.coe.ui.workbench.liepin.interviewRecord;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.EqTestRecordAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class EqTestRecordFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;
    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_qxkz)
    TextView tvQxkz;
    @BindView(R.id.tv_xwkz)
    TextView tvXwkz;
    @BindView(R.id.tv_rztr)
    TextView tvRztr;
    @BindView(R.id.tv_jlytrgx)
    TextView tvJlytrgx;
    @BindView(R.id.tv_mdct)
    TextView tvMdct;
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
     * Index of the selected tab in titles; each newly built adapter receives it through setShowUi,
     * so a reload keeps the chosen columns.
     */
    private int mCurrentPosition = 0;

    private LocalTitleAdapter localTitleAdapter;
    private EqTestRecordAdapter adapter;
    /**
     * One-based page number; onNext replaces it with the server's current value, so apart from the
     * resets to 1 it changes only when a response arrives.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response; 0 hides the paging bar and makes both paging buttons do
     * nothing.
     */
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Department sent with every request; it starts at -1, and a picked result of -1 also clears
     * the label.
     */
    private int mDeptId=-1;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * One label per tab; their order must match the position checks 0 to 3 in the tab listener.
     */
    private String[] title = {"岗位匹配度", "自信/情绪控制", "行为控制/认知他人", "建立与他人关系/面对冲突"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_eq_test_record;
    }



    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs the pull-to-refresh listener before the first request, so a pull at any later
        // time restarts from page 1.
        refreshData();

        titles.addAll(Arrays.asList(title));
        //可换行布局
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        //线性布局
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks the tab at mCurrentPosition, which is 0 at first, as selected before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides every header first so only the tapped tab's group stays visible; for example,
            // tapping position 2 leaves just tvXwkz and tvRztr shown.
            hideAll();
            if (position== 0) {
                tvGwppd.setVisibility(View.VISIBLE);
            } else if (position== 1) {
                tvZx.setVisibility(View.VISIBLE);
                tvQxkz.setVisibility(View.VISIBLE);
            } else if (position== 2) {
                tvXwkz.setVisibility(View.VISIBLE);
                tvRztr.setVisibility(View.VISIBLE);
            } else if (position== 3) {
                tvJlytrgx.setVisibility(View.VISIBLE);
                tvMdct.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first response reaches initUi, so a tap before that
            // only changes the headers and mCurrentPosition, and initUi applies the tab later.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load uses currentPage 1 and mDeptId -1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(v -> {
            // Request code 3 is what onActivityResult checks to recognise the department picker's
            // reply.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });
    }


    private void hideAll() {
        tvGwppd.setVisibility(View.GONE);
        tvZx.setVisibility(View.GONE);
        tvQxkz.setVisibility(View.GONE);
        tvXwkz.setVisibility(View.GONE);
        tvRztr.setVisibility(View.GONE);
        tvJlytrgx.setVisibility(View.GONE);
        tvMdct.setVisibility(View.GONE);
    }

    /**
     * 网络请求
     */
    private void getData() {
        // currentPage and mDeptId are read when this call is built, so a caller may change
        // currentPage right after getData returns without altering the request.
        ApiReporsitory.getInstance().eqResultList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs after completion, error or disposal, so the loading dialog and the
                    // refresh spinner are stopped in each case.
                    LoadingDialog.getInstance(mContext).dismiss();
                    // unbind() in the view binding sets swipeLayout to null, so a request that
                    // finishes after that point skips the spinner.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> listHttpResult) {
                        // A response without data leaves the list, the page and the count as they
                        // were.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * 刷新界面
     */
    private void initUi() {
        //上一页下一页
        if (totalPages == 0) {
            // With no pages the whole bar is hidden, and tvNum keeps its previous text.
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages != 1) {
                // Gray marks a direction with no further page and green one that can be taken; for
                // example, page 1 of 3 gives gray previous and green next, page 3 of 3 the
                // reverse, and page 2 of 3 both green.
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
            } else {
                // A single page grays both directions.
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }
            // Shows the position as page/total, for example "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }


        // Each load builds a new adapter from the records and the page number, replacing the old
        // one instead of updating it.
        adapter = new EqTestRecordAdapter(R.layout.item_eq_test_record, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the selected tab so the new rows match the headers the tab listener left
        // visible.
        adapter.setShowUi(mCurrentPosition);

    }

    /**
     * 刷新数据
     */
    public void  refreshData(){
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to the first page while keeping the current
                // department.
                currentPage=1;
                getData();
            }
        });

    }


    @Override
    public void onClick(View v) {
        if(v.getId()==R.id.tv_last){//上一页
            // On the first page, or when there are no pages, previous does nothing.
            if(currentPage==1){
                return;
            }
            if(totalPages==0){
                return;
            }
            if(currentPage>1){
                // The page is stepped back only while the request is built and then restored; for
                // example, on page 3 the request asks for page 2 while currentPage stays 3 until
                // onNext sets it, so a failed request leaves the old page in place.
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }
        }else if(v.getId()==R.id.tv_next){//下一页
            // On the last page next does nothing; with totalPages 0 the next check also stops it.
            if(currentPage==totalPages){
                return;
            }
            if(totalPages==0){
                return;
            }
            if(currentPage<totalPages){
                // Same temporary step as for previous: on page 3 of 5 the request asks for page 4
                // and currentPage stays 3 until the response arrives.
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a positive reply to request code 3 changes the filter; a cancelled pick keeps the
        // current department and page.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The reply must carry an Integer under mDeptId, because the cast unboxes it.
            mDeptId= (int) data.getSerializableExtra("mDeptId");
            if(mDeptId==-1){
                tvXzbm.setText("");
            }else {
                // The name is read only for a real department; a value of -1 leaves the label
                // empty.
                String deptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(deptName);
            }
            // Reloads from page 1; the response then sets the page again.
            currentPage=1;
            getData();
        }
    }
}
