/*
 * Shows a paged list of review records filtered by year and by department, and opens a per-record
 * schedule page when one of four child views in a row is tapped. main wires up pull-to-refresh,
 * the year picker, the department picker and the previous/next buttons, then loads the first page.
 * Every path ends in getData, which sends the shared currentPage, mDeptId and currentYear to the
 * server. Its response overwrites currentPage, totalPages and resumptionList and calls initUi,
 * which restyles the pager bar and rebuilds the adapter. A filter change or a refresh resets
 * currentPage to 1 before loading.
 */
package com.syrozo.coe.ui.workbench.jixiao.evaluationReview;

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

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePlanManage;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.jixiao.adapter.FupanhuiyiAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FupanhuiyiFragment extends AbsFragment implements View.OnClickListener  {


    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    /**
     * A new instance replaces this on every successful load, so listeners on it have to be
     * attached again in initUi.
     */
    private FupanhuiyiAdapter fupanhuiyiAdapter;
    /**
     * Department filter sent with every request; it starts at -1, the same value a
     * department-picker result uses to clear the label.
     */
    private int mDeptId = -1;
    /**
     * One-based page number, set from the server's reported current page after each successful
     * load; onClick moves it only while a request is being built.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until the first successful response, so the pager buttons do nothing before data has
     * arrived.
     */
    private int totalPages;
    private List<ResponsePlanManage> resumptionList;
    /**
     * Built anew on each tap of the year label; the picker's own cancel and confirm buttons reach
     * it through this field.
     */
    TimePickerView pvTime;
    /**
     * Year as a string; it starts at the device's current year, so the first request is already
     * filtered by it.
     */
    private String currentYear;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_fupanhuiyi;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; no load happens here.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // Must be set before getData below, because the request reads currentYear.
        currentYear= String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText( currentYear);
        selectYear();
        getData();
        tvXzbm.setOnClickListener(v->{
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is matched in onActivityResult to pick up the chosen department.
            startActivityForResult(intent, 3);
        });
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }
    /**
     * Only registers the click handler on the year label; the picker itself is created when the
     * label is tapped.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            //选择年份
            Calendar c=Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // A confirmed year becomes the new filter and the list restarts at page 1, so
                    // a page number from the old year is never sent with the new one.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear=CommonUtils.getYear(date);
                    currentPage=1;
                    getData();
                }
                })
                    .setDate(c)           //设置默认选中时间
                    .setLayoutRes(R.layout.pickerview_custom_time,new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(new android.view.View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    pvTime.dismiss();
                                }
                            });
                            btnSubmit.setOnClickListener(new android.view.View.OnClickListener() {

                                @Override
                                public void onClick(View v) {
                                    // returnData hands the wheel's current selection to
                                    // onTimeSelect above, which reloads the list; dismiss alone,
                                    // as on cancel, leaves the filter unchanged.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                }
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true,false,false,false,false,false})// 只显示年
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0,0,0,40,0,-40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }
    /**
     * Loads one page for currentPage, mDeptId and currentYear as they stand at the moment of the
     * call.
     */
    private void getData() {
        // bindToLifecycle ties the subscription to the fragment's lifecycle, so a response that
        // arrives after the fragment is gone is not delivered.
        ApiReporsitory.getInstance().summaryReplyResumptionList(currentPage,mDeptId,currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The bound view may already have been set to null by unbinding when this runs
                    // late.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePlanManage>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePlanManage>> result) {
                        // With no data, the previous list, page and page count stay as they were.
                        if (result.data!=null){
                            resumptionList=result.data.records;
                            // The server's page number wins over the requested one, which keeps
                            // the counter and the button styles in step with the rows shown.
                            currentPage= result.data.current;
                            totalPages= result.data.pages;
                            initUi();
                        }
                    }
                });

    }
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //下拉刷新,重置为第一页

                currentPage = 1;
                getData();
            }
        });
    }

    private void initUi() {
        // With no pages there is nothing to page through, so the whole previous/next bar is hidden
        // and tvNum is left untouched.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Gray styling marks a button that leads nowhere and green marks one that can be used;
            // with a single page both are gray.
            if (totalPages==1){
                //第一页且只有一页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                // For example, with 3 pages: page 1 shows previous gray and next green, page 3 the
                // reverse, and page 2 both green.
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
                }else {

                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows the position as current over total, e.g. 2/3.
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A fresh adapter is built with the current page on every load, which is why the item
        // child listener below is set again each time.
        fupanhuiyiAdapter = new FupanhuiyiAdapter(currentPage);
        recyclerView.setAdapter(fupanhuiyiAdapter);
        fupanhuiyiAdapter.setNewData(resumptionList);
        // Each of the four child views opens the schedule page for the tapped record's id, passing
        // "1" to "4" according to which view was tapped.
        fupanhuiyiAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()){
                case R.id.diyijidu:
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_FUPANHUIYI_SCHEDULE, fupanhuiyiAdapter.getItem(position).id, "1"));
                    break;
                case R.id.dierjidu:
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_FUPANHUIYI_SCHEDULE, fupanhuiyiAdapter.getItem(position).id, "2"));
                    break;
                case R.id.disanjidu:
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_FUPANHUIYI_SCHEDULE, fupanhuiyiAdapter.getItem(position).id, "3"));
                    break;
                case R.id.disijidu:
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_FUPANHUIYI_SCHEDULE, fupanhuiyiAdapter.getItem(position).id, "4"));
                    break;
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results from the department picker started in main, and only when it
        // returned RESULT_OK; a cancelled pick keeps the old filter.
        if (requestCode==3 && resultCode== Activity.RESULT_OK){
            // The extra is cast to Integer and unboxed, so a RESULT_OK result must carry mDeptId.
            mDeptId = (Integer) data.getSerializableExtra("mDeptId");
            // -1 clears the label; any other id shows the name sent with it.
            if (mDeptId==-1){
                tvXzbm.setText("");
            }else {
                String name = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(name);
            }
            //获取到选中的部门 id 用于筛选列表
            currentPage = 1;
            getData();
        }
    }

    @Override
    public void onClick(View v) {
        // The button colours are only visual; these guards are what stop paging before page 1,
        // past the last page, or before any data has loaded.
        if (v.getId() == R.id.tv_last){
            if (currentPage==1||totalPages==0)return;
            if (currentPage>1){
                // The page is shifted only while getData builds its request, then put back, so a
                // failed request leaves currentPage naming the page on screen. On page 2 of 3,
                // previous requests page 1, and currentPage becomes 1 only when onNext stores the
                // server's page.
                currentPage=currentPage-1;
                getData();
                currentPage=currentPage+1;
            }
        }else if (v.getId() == R.id.tv_next){
            if (currentPage==totalPages||totalPages==0)return;
            if (currentPage<totalPages){
                // The same pattern going forward: on page 2 of 3, next requests page 3 and puts
                // the field back to 2 until a successful reply sets it.
                currentPage=currentPage+1;
                getData();
                currentPage=currentPage-1;
            }
        }
    }
}
