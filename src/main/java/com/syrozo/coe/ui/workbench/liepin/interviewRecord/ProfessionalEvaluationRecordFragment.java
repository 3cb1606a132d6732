/*
 * Shows a paged list of professional evaluation records, with a row of four tabs that decides
 * which header columns and item fields are visible. main sets up pull-to-refresh, the tab row and
 * the previous/next buttons, then loads the first page. Every load goes through getData, which
 * requests currentPage filtered by mDeptId. On a non-null result it stores the records and paging
 * numbers, then rebuilds the list in initUi. The selected tab index is kept across loads and
 * reapplied to each new adapter, and a department picked in SelectDeptActivity comes back through
 * onActivityResult, which sets the filter and reloads from page one.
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
import com.syrozo.coe.ui.workbench.liepin.adapter.ProfessionalEvaluationRecordAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ProfessionalEvaluationRecordFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_ypgw)
    TextView tvYpgw;
    @BindView(R.id.tv_jjfa)
    TextView tvJjfa;
    @BindView(R.id.tv_jnmc)
    TextView tvJnmc;
    @BindView(R.id.tv_pjdf)
    TextView tvPjdf;
    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;
    @BindView(R.id.tv_pjr)
    TextView tvPjr;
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
     * Index of the selected tab in titles, 0 to 3; it survives page loads so each new adapter is
     * told which fields to show.
     */
    private int mCurrentPosition = 0;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Page sent with the next request; it is overwritten by the page the server reports, so it
     * follows what was actually loaded, not the button taps.
     */
    private int currentPage =1;
    /**
     * Department filter passed to the list request; -1 is also the value that clears the
     * department label.
     */
    private int mDeptId = -1;

    private List<ResponseNiurenCommon> dataList;
    private ProfessionalEvaluationRecordAdapter adapter;
    /**
     * Page count from the last successful response; 0 hides the paging bar and makes both buttons
     * do nothing.
     */
    private int totalPages;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in order; their indexes 0 to 3 match the branches in the tab click handler and
     * the value passed to setShowUi.
     */
    private String[] title = {"手机号", "部门/应聘岗位", "解决方案/技能名称", "评价得分/岗位匹配度/评价人"};

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_professional_evaluation_record;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs the pull-to-refresh listener before the first load.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the starting tab, index 0, before any click.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All eight header labels are hidden first so only the chosen tab's columns remain;
            // each branch then shows one to three of them, for example tab 3 shows three labels.
            hideAll();
            if (position == 0){
                tvSjh.setVisibility(View.VISIBLE);
            }else if (position == 1){
                tvBm.setVisibility(View.VISIBLE);
                tvYpgw.setVisibility(View.VISIBLE);
            }else if (position == 2){
                tvJjfa.setVisibility(View.VISIBLE);
                tvJnmc.setVisibility(View.VISIBLE);
            }else if (position == 3){
                tvPjdf.setVisibility(View.VISIBLE);
                tvGwppd.setVisibility(View.VISIBLE);
                tvPjr.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first successful load; a tab chosen earlier
            // is applied later through mCurrentPosition in initUi.
            if (this.adapter!=null){
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(view ->{
            // Request code 3 is the one onActivityResult checks before reading the chosen
            // department.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3);
        });
    }

    /**
     * 控制本地滚动Title的显示隐藏
     */
    private void hideAll(){
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvYpgw.setVisibility(View.GONE);
        tvJjfa.setVisibility(View.GONE);
        tvJnmc.setVisibility(View.GONE);
        tvPjdf.setVisibility(View.GONE);
        tvGwppd.setVisibility(View.GONE);
        tvPjr.setVisibility(View.GONE);
    }

    /**
     * 网络请求获取列表数据
     */
    private void getData() {
        // currentPage and mDeptId are read here, when the request is built, which is what lets
        // onClick change currentPage just around this call.
        ApiReporsitory.getInstance().professionalEvaluationList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show()).doFinally(() -> {
                    // Runs after success, error or disposal alike; swipeLayout is checked because
                    // the bound view fields become null once the bindings are cleared.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> stringHttpResult) {
                        // With null data nothing changes: the old list, page number and page count
                        // stay on screen.
                        if (stringHttpResult.data!=null){
                            dataList = stringHttpResult.data.records;
                            // Taking the page from the response keeps the label and button states
                            // in step with the page actually shown.
                            currentPage = stringHttpResult.data.current;
                            totalPages = stringHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Zero pages hides the paging bar; the list adapter is still rebuilt below with whatever
        // records came back.
        if (totalPages ==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Gray marks a button that cannot move and green one that can. With one page both are
            // gray, on page 1 only next is green, on the last page only previous is green,
            // otherwise both are green.
            if (totalPages ==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else{
                if (currentPage ==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage ==totalPages){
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
            // For example page 2 of 5 shows 2/5.
            tvNum.setText(currentPage+"/"+totalPages);
        }
        // A new adapter is built for every load and given currentPage, then told the selected tab
        // so item fields match the header.
        adapter = new ProfessionalEvaluationRecordAdapter(R.layout.item_professional_evaluation_record,dataList,currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);

        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only taps on the jjfa child react; the record's fileUrl is handed to ActivityUtil to
            // build the intent that is started.
            if (view.getId()==R.id.jjfa){
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,adapter.getItem(position).fileUrl));
            }
        });
    }

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from page one and keeps the department filter.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId()==R.id.tv_last){
            // Previous is ignored on page 1 or when there are no pages.
            if (currentPage ==1||totalPages ==0){
                return;
            }
            if (currentPage >1){
                // currentPage is moved only for the duration of getData so the request asks for
                // the previous page, then restored. If the load fails, the field still holds the
                // shown page; on success onNext sets it from the server. Example: on page 3 the
                // request asks for page 2, the field goes back to 3, and the response sets it to
                // 2.
                currentPage -=1;
                getData();
                currentPage +=1;
            }
        }else if (view.getId()==R.id.tv_next){
            if (currentPage ==totalPages||totalPages ==0){
                return;
            }
            if (currentPage <totalPages){
                // Same temporary step forward: from page 2 of 5 the request asks for page 3, while
                // the field returns to 2 until the response arrives.
                currentPage +=1;
                getData();
                currentPage -=1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picker's result with code 3 and RESULT_OK is handled; a cancelled pick keeps
        // the current filter and page.
        if (requestCode==3&&resultCode==Activity.RESULT_OK){
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            // An id of -1 clears the label; any other id shows the returned department name.
            if (mDeptId ==-1){
                tvXzbm.setText("");
            }else{
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // A new filter restarts at page one.
            currentPage = 1;
            getData();
        }
    }
}
