/*
 * Loads a paged list of salary-adjustment records from the server and shows them in a list, above
 * which a row of seven title tabs picks which header columns appear. A tab click hides every
 * switchable header, shows the ones for that index and passes the index to the list adapter. The
 * index is kept in mCurrentPosition so that the adapter built after each load gets the same
 * choice. currentPage, loadedPage and totalPages are shared by getData, initUi and onClick.
 * Previous/next clicks and pull-to-refresh change currentPage and then call getData, which on a
 * response with data rebuilds the pager bar and adapter through initUi.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.adjustment;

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
import com.welvovel.foundation.api.response.ResponseSalary;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.ChangeSalaryAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener only for the previous and next buttons, which main registers.
 */
public class ChangeSalaryFragment extends AbsFragment implements View.OnClickListener {


    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * hideAll never touches this header, so it stays as the layout sets it whatever tab is chosen.
     */
    @BindView(R.id.tv_xm)
    TextView tvXm;
    @BindView(R.id.tv_xl)
    TextView tvXl;
    @BindView(R.id.tv_gznx)
    TextView tvGznx;
    @BindView(R.id.tv_gztd)
    TextView tvGztd;
    @BindView(R.id.tv_xzydj)
    TextView tvXzydj;
    @BindView(R.id.tv_xnx)
    TextView tvXnx;
    @BindView(R.id.tv_xyx)
    TextView tvXyx;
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
    @BindView(R.id.tv_sndjxpd)
    TextView tvSndjxpd;
    @BindView(R.id.tv_ndzydj)
    TextView tvNdzydj;
    @BindView(R.id.tv_ntznx)
    TextView tvNtznx;
    @BindView(R.id.tv_ntzyx)
    TextView tvNtzyx;
    @BindView(R.id.tv_kstxsj)
    TextView tvKstxsj;
    @BindView(R.id.tv_pdr)
    TextView tvPdr;
    @BindView(R.id.tv_pzr)
    TextView tvPzr;

    protected Unbinder unbinder;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Seven entries whose indexes 0 to 6 match the branches in the tab click listener. Index 5
     * shows one header and every other index shows two, so adding a title also needs a new branch
     * there and in hideAll.
     */
    private String[] title = new String[]{"学历/工作年限(年)", "工作态度/现专业等级", "现年薪(万)/现月薪(K)","上年度绩效评定/拟定专业等级","拟调整年薪(万)/拟调整月薪(K)","开始调薪时间", "评定人/批准人"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Starts at 0, so the first tab is preselected and the first adapter is told 0.
     */
    private int mCurrentPosition = 0;
    private ChangeSalaryAdapter changeSalaryAdapter;
    /**
     * The 1-based page number sent with the next request. It is changed before getData runs, so it
     * may not yet match what is on screen.
     */
    private int currentPage = 1;
    private List<ResponseSalary> salaryList;
    /**
     * Stays 0 until a response with data arrives. While it is 0, the pager bar is hidden and both
     * buttons do nothing.
     */
    private int totalPages;
    /**
     * The last page the server confirmed, which currentPage falls back to when a load fails or
     * returns no data.
     */
    private int loadedPage = 1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_salary;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // refreshData also installs the pull-to-refresh listener, so it must run after the views
        // are bound.
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title,titles);
        // Marks the initial tab before any click, matching mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clearing everything first leaves only the chosen index's headers visible. For
            // example, position 2 ends with only tvXnx and tvXyx shown.
            hideAll();
            if (position == 0) {
                tvXl.setVisibility(View.VISIBLE);
                tvGznx.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGztd.setVisibility(View.VISIBLE);
                tvXzydj.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvXnx.setVisibility(View.VISIBLE);
                tvXyx.setVisibility(View.VISIBLE);
            }  else if (position == 3) {
                tvSndjxpd.setVisibility(View.VISIBLE);
                tvNdzydj.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvNtznx.setVisibility(View.VISIBLE);
                tvNtzyx.setVisibility(View.VISIBLE);
            }  else if (position == 5) {
                tvKstxsj.setVisibility(View.VISIBLE);
            }else if (position == 6) {
                tvPdr.setVisibility(View.VISIBLE);
                tvPzr.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response with data arrives. That first initUi
            // applies mCurrentPosition itself, so a tab clicked earlier is not lost.
            if (changeSalaryAdapter != null) {
                changeSalaryAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first request uses the initial currentPage of 1.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void getData() {
        // Requests currentPage. The loading dialog opens on subscribe, and doFinally closes it and
        // stops the refresh spinner after either success or error.
        ApiReporsitory.getInstance().salaryAdjustmentAdjustmentList(currentPage)
                .compose(bindToLifecycle())
                .doOnError(throwable -> currentPage = loadedPage)
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                }).doFinally(() -> {
            LoadingDialog.getInstance(mContext).dismiss();
            // swipeLayout is nulled by unbind, so the request can finish after the views are gone.
            if (swipeLayout != null) {
                swipeLayout.setRefreshing(false);
            }
        }).subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseSalary>>>() {
            @Override
            public void onNext(HttpResult<HttpListResult<ResponseSalary>> responseSalaryHttpResult) {
                // With no data, the list, page and page count keep their old values.
                if (responseSalaryHttpResult.data != null) {
                    salaryList = responseSalaryHttpResult.data.records;
                    // The server's page number replaces the requested one and becomes the new
                    // fallback in loadedPage.
                    currentPage = responseSalaryHttpResult.data.current;
                    loadedPage = currentPage;
                    totalPages = responseSalaryHttpResult.data.pages;
                    initUi();
                } else {
                    currentPage = loadedPage;
                }
            }
        });
    }

    /**
     * Styles the pager from totalPages and currentPage, then rebuilds the list. With 5 pages on
     * page 1, previous is gray, next is green and the label reads "1/5"; on page 5 the colours
     * swap; on page 3 both are green.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {     //一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {   //多页  第一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) { //多页  最后一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {  //多页  中间页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built on every load with the new records and page. The tab choice must
        // then be reapplied, which the next line does.
        changeSalaryAdapter = new ChangeSalaryAdapter(R.layout.item_change_salary, salaryList, currentPage);
        recyclerView.setAdapter(changeSalaryAdapter);
        changeSalaryAdapter.setShowUi(mCurrentPosition);
    }


    /**
     * Hides the thirteen headers that tabs switch on, leaving tvXm alone.
     */
    private void hideAll() {
        tvXl.setVisibility(View.GONE);
        tvGznx.setVisibility(View.GONE);
        tvGztd.setVisibility(View.GONE);
        tvXzydj.setVisibility(View.GONE);
        tvXnx.setVisibility(View.GONE);
        tvXyx.setVisibility(View.GONE);
        tvSndjxpd.setVisibility(View.GONE);
        tvNdzydj.setVisibility(View.GONE);
        tvNtznx.setVisibility(View.GONE);
        tvNtzyx.setVisibility(View.GONE);
        tvKstxsj.setVisibility(View.GONE);
        tvPdr.setVisibility(View.GONE);
        tvPzr.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh always goes back to page 1, not the page being viewed.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
    }

    /**
     * Moves one page within 1..totalPages. With 3 pages on page 3, next returns at once and
     * previous requests page 2.
     */
    @Override
    public void onClick(View v) {
        if (v.getId()==R.id.tv_last){
            if (currentPage==1 || totalPages == 0){
                return;
            }
            if (currentPage>1){
                // currentPage changes before the request because getData reads it. It is later
                // overwritten by the server's value, or set back to loadedPage if the load fails.
                currentPage=currentPage-1;
                getData();
            }
        }else if (v.getId()==R.id.tv_next){
            // totalPages of 0 means no page count has been received yet, so next does nothing.
            if (currentPage==totalPages || totalPages==0){
                return;
            }
            if (currentPage<totalPages){
                currentPage=currentPage+1;
                getData();
            }
        }
    }
}
