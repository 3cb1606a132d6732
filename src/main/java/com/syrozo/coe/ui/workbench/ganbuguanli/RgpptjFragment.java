/*
 * Shows a paged list of records from the job-matching page request, filtered by a year and an
 * organization choice, with a display type ("0" for 人数, "1" for 占比) that the adapter applies.
 * Every reload goes through getData. It sends currentPage, currentYear and the two organization
 * ids, then stores the returned records, page number and page count, and calls initUi to restyle
 * the pager and rebuild the adapter. Pull-to-refresh, the year picker and the department result
 * all reset to page 1 before reloading. The prev/next buttons shift currentPage only for the
 * outgoing request, because the response's page number becomes the new value.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.RgpptjAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RgpptjFragment extends AbsFragment implements View.OnClickListener {


    protected Unbinder unbinder;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    /**
     * Replaced on each successful response, and handed to a fresh adapter in initUi.
     */
    private List<DashboardBean> dataList;
    private RgpptjAdapter adapter;

    /**
     * Page numbers start at 1, and after each successful load the value comes from the server's
     * response.
     */
    private int currentPage = 1; //当前的页面
    /**
     * Zero until the first response arrives, and zero hides the pager and makes both page buttons
     * do nothing.
     */
    private int totalPages;
    /**
     * Four-digit year string sent with every request, for example "2024" from Calendar.YEAR.
     */
    private String currentYear;
    private int mDeptId = -1;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rgpptj;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // The default year comes from the device clock, so the first load shows the current
        // calendar year.
        currentYear= String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        //当前年
        tvSelectYear.setText(currentYear);
        //默认展示数据
        showType = "0";
        tvSelectType.setText("人数");
        swipeLayout.setColorSchemeResources(R.color.green);
        // Registers the pull-to-refresh listener, which resets to page 1 and reloads.
        refreshData();
        // The layout manager must be in place before initUi attaches an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();

        // 设置点击监听
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvXzbm.setOnClickListener(this);
        tvSelectType.setOnClickListener(this);
        tvSelectYear.setOnClickListener(this);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // The organization ids are -1 and "-1" until a department is picked in onActivityResult.
        ApiReporsitory.getInstance().personnelAdministration_jobMatching_jobMatchingPage(currentPage,currentYear,organizationFormatId,organizationStructuresId)
                .compose(this.<HttpResult<HttpListResult<DashboardBean>>>bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Guarded in case the view binding is no longer present when the request
                    // finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> result) {
                        // A response without data leaves the list, page and page count from the
                        // previous load unchanged.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // Overwrites the temporary page value that the prev/next handlers set
                            // before calling getData.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * 初始化UI
     */
    private void initUi() {
        // Pager styling: one page greys both buttons, and on a middle page both are green. With
        // totalPages 3, page 1 greys "last" and greens "next", page 3 does the reverse, and tvNum
        // shows "2/3" on page 2.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage ==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if (currentPage == totalPages){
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
            tvNum.setText(currentPage+"/"+totalPages);
        }

        // A new adapter is built on every response with the current page number, and changeType
        // re-applies the chosen display type because the new adapter does not carry it over.
        adapter = new RgpptjAdapter(R.layout.item_rgpptj, dataList,currentPage);
        recyclerView.setAdapter(adapter);
        adapter.changeType(showType);
    }

    /**
     * Pull-to-refresh always starts again from page 1, whatever page is showing.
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
        // The department picker returns through onActivityResult with request code 3.
        if (view.getId() == R.id.tv_xzbm) {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen",1);
            startActivityForResult(intent, 3);
        }else if (view.getId() == R.id.tv_last){
            //上一页
            if (currentPage==1||totalPages==0){
                return;
            }else {
                if (currentPage > 1){
                    // The decrement is captured as the request argument before getData returns,
                    // and the restore right after keeps the old page if the request fails. On
                    // success the response sets the real page. For example, page 3 sends page 2
                    // and then holds 3 until the response arrives with 2.
                    currentPage--;
                    getData();
                    currentPage++;
                }
            }
        }else if (view.getId() == R.id.tv_next){
            //下一页
            if (currentPage==totalPages||totalPages==0){
                return;
            }else {
                if (currentPage < totalPages){
                    // Same temporary-shift pattern as "last": the request asks for currentPage+1,
                    // and the field is restored until the response sets it.
                    currentPage++;
                    getData();
                    currentPage--;
                }
            }

        }else if (view.getId() == R.id.tv_select_type){
            //显示类型选择
            ArrayList<MonthBean> options1Items = new ArrayList<>();
            // The second argument becomes showType, and "0" matches the default set in main.
            MonthBean bean1 = new MonthBean("人数","0");
            MonthBean bean2 = new MonthBean("占比","1");
            options1Items.add(bean1);
            options1Items.add(bean2);

            // Choosing a type only restyles the current adapter and does not reload. If no data
            // has arrived yet, adapter is null, and the next initUi applies showType.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectType.setText(options1Items.get(options1).getPickerViewText());
                    showType = options1Items.get(options1).value;
                    if (adapter!=null){
                        adapter.changeType(showType);
                    }
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        final TextView btnCancel = v.findViewById(R.id.btnCancel);
                        final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                        btnSubmit.setOnClickListener(v12 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    }).build();
            pvOptions.setPicker(options1Items);
            pvOptions.show();
        }else if (view.getId() == R.id.tv_select_year){
            // The picker opens on today's date.
            Calendar c = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // A new year reloads from page 1, because the page count may differ for the
                    // new year.
                    currentYear = CommonUtils.getYear(date);
                    currentPage = 1;
                    getData();
                }
            })
                    .setDate(c)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {

                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v12 -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(v1 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        }
    }

    /**
     * Both pickers are kept in fields so the custom button handlers can dismiss them and call
     * returnData.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;
    private String showType;
    /**
     * -1 and "-1" mean no organization is selected. They are sent as-is in the request and checked
     * again in onActivityResult.
     */
    private int organizationFormatId = -1;
    private String organizationStructuresId = "-1";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the department picker (request code 3) that were confirmed with
        // RESULT_OK change the filter.
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            //机构部门成功返回
            organizationFormatId = (Integer) data.getSerializableExtra("mDeptId");
            organizationStructuresId = (String) data.getSerializableExtra("mOrganizationStructuresId");
            // A returned id of -1 means no department, so the label is cleared instead of showing
            // a name.
            if (organizationFormatId == -1){
                tvXzbm.setText("");
            }else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // The filter changed, so the list starts again from page 1.
            currentPage = 1;
            getData();
        }
    }
}
