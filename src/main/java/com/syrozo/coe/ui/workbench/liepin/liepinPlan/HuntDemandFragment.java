/*
 * Shows a paged list of recruitment demand records under a row of four tab titles that choose
 * which group of header labels and columns is visible. main sets up swipe-to-refresh, the tab
 * adapter and the page and department buttons, then getData loads the page in currentPage for the
 * department in mDeptId. Each successful response overwrites currentPage, totalPages and dataList
 * from the server, and initUi restyles the previous and next buttons and rebuilds the list
 * adapter. The chosen tab index is kept in mCurrentPosition, so the header labels and every
 * freshly built adapter show the same group.
 */
package com.syrozo.coe.ui.workbench.liepin.liepinPlan;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.HuntDemandAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HuntDemandFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_rs)
    TextView tvRs;
    @BindView(R.id.tv_nxjyx)
    TextView tvNxjyx;
    @BindView(R.id.tv_kpimb)
    TextView tvKpimb;
    @BindView(R.id.tv_gzdd)
    TextView tvGzdd;
    @BindView(R.id.tv_dgsj)
    TextView tvDgsj;
    @BindView(R.id.tv_xqfqr)
    TextView tvXqfqr;
    @BindView(R.id.tv_sjzpjg)
    TextView tvSjzpjg;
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
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    protected Unbinder unbinder;
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab titles; indexes 0 to 3 must line up with the position checks in the tab click handler
     * and with the values given to HuntDemandAdapter.setShowUi.
     */
    private String[] title = {"人数/年薪及月薪", "kpi及目标", "工作地点/到岗时间", "需求发起人/实际招聘结果"};
    private int mCurrentPosition = 0;
    private HuntDemandAdapter huntDemandAdapter;
    /**
     * Page number, starting at 1; sent by getData and replaced by the server's current page on
     * each successful load.
     */
    private int currentPage = 1;
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    /**
     * Department id sent with the list query; -1 until SelectDeptActivity returns a choice.
     */
    private int mDeptId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_hunt_demand;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load is the getData call further
        // down.
        refreshData();

        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);

        // Highlights the initial tab so the title row matches mCurrentPosition before any tap.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all seven header labels first so only the chosen group shows; for example,
            // tapping position 2 leaves just tvGzdd and tvDgsj visible.
            hideAll();
            if(position == 0){
                tvRs.setVisibility(View.VISIBLE);
                tvNxjyx.setVisibility(View.VISIBLE);
            }else if (position == 1){
                tvKpimb.setVisibility(View.VISIBLE);
            }else if (position == 2){
                tvGzdd.setVisibility(View.VISIBLE);
                tvDgsj.setVisibility(View.VISIBLE);
            }else if (position == 3){
                tvXqfqr.setVisibility(View.VISIBLE);
                tvSjzpjg.setVisibility(View.VISIBLE);
            }

            // The adapter stays null until the first page arrives; a tap before that only updates
            // the header, and initUi applies mCurrentPosition later.
            if(huntDemandAdapter != null){
                huntDemandAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(view -> {
            startActivityForResult(
                    new Intent(mContext, SelectDeptActivity.class),
                    3);//指定请求码
        });
    }

    private void getData() {
        ApiReporsitory.getInstance().liepinPlanCorePlanList(currentPage,mDeptId).compose(bindToLifecycle())
                .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        if(result.data != null){
                            dataList = result.data.records;

                            // The server's page numbers replace the local ones, which is what lets
                            // onClick restore currentPage right after starting a request.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Shows the pager only when there is at least one page, then greys whichever button cannot
     * move: with 3 pages, page 1 greys previous, page 3 greys next, page 2 leaves both green, and
     * a single page greys both.
     */
    private void initUi() {
        if(totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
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
                tvNum.setText(currentPage + "/" + totalPages);

        }

        // A new adapter is built on every load with the new records and page number, then given
        // the current tab so the column group survives paging and refresh.
        huntDemandAdapter = new HuntDemandAdapter(R.layout.item_hunt_demand, dataList,currentPage);
        recyclerView.setAdapter(huntDemandAdapter);
        huntDemandAdapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvRs.setVisibility(View.GONE);
        tvNxjyx.setVisibility(View.GONE);
        tvKpimb.setVisibility(View.GONE);
        tvGzdd.setVisibility(View.GONE);
        tvDgsj.setVisibility(View.GONE);
        tvXqfqr.setVisibility(View.GONE);
        tvSjzpjg.setVisibility(View.GONE);
    }


    /**
     * Calls the base refresh, then installs the pull-to-refresh listener; calling it again only
     * replaces that listener.
     */
    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to the first page and keeps mDeptId as it is.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.tv_last){
            // Nothing to go back to on the first page or when there are no pages.
            if (currentPage == 1 || totalPages == 0){
                return;
            }
            if(currentPage > 1){
                // getData reads currentPage when it builds the request, so bumping the field just
                // around the call asks for the previous page; restoring it right after keeps the
                // old value if the request fails, and a success overwrites it with the server's
                // page.
                currentPage -=1;
                getData();
                currentPage +=1;
            }
        }else if(view.getId() == R.id.tv_next){
            // Stops at the last page or when there are no pages; for example, on page 3 of 3 a tap
            // does nothing.
            if (currentPage == totalPages || totalPages == 0){
                return;
            }
            if(totalPages != 0 && currentPage < totalPages){
                // Same bump, call and restore pattern as above: requests currentPage + 1 and
                // leaves the field unchanged until the response arrives.
                currentPage +=1;
                getData();
                currentPage -=1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 判断请求码是否为3，和启动时的requestCode匹配
        if (requestCode == 3) {
            // 判断返回码是不是RESULT_OK
            if (resultCode == Activity.RESULT_OK) {
                // An id of -1 returned from the picker clears the label, and the list is then
                // reloaded with -1.
                mDeptId = (Integer) data.getSerializableExtra("mDeptId");
                if(mDeptId == -1){
                    tvXzbm.setText("");
                }else{
                    String mDeptName = (String)data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
                // Reloads from page 1, with the new department.
                currentPage = 1;
                getData();
            }
        }
    }

}
