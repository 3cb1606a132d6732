/*
 * Shows a list of DashboardBean records for a chosen year, with pull-to-refresh and an empty-state
 * view. main wires up the year picker, the list and the refresh listener, then loads the device's
 * current year. Picking a year and pulling down both call getData with the currentYear field. Each
 * non-empty response gets a new adapter and swaps visibility between rl and emptyView.
 */
package com.syrozo.coe.ui.dashboard.jixiao;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.jixiao.adapter.JxGsjyjdcAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class JxGsjyjdcFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    /**
     * Rebuilt on every tap of the year label; the custom layout's buttons read this field at click
     * time, after build() has assigned it.
     */
    TimePickerView pvTime;

    /**
     * Year string sent to the API; starts as the device's current year and changes only through
     * the picker.
     */
    private String currentYear;
    private List<DashboardBean> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_jx_gsjyjdc;
    }

    /**
     * currentYear must be set before getData runs, and the listeners are attached before the first
     * load begins.
     */
    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);//设置年
        selectYear();
        setRecyclerView();
        refreshData();
        getData();
    }

    private void setRecyclerView() {
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerview.setOnScrollListener(new RecyclerView.OnScrollListener() {
            // Enables the swipe gesture only when the first attached child's top is at or below
            // the list's top edge. A top of -12 px (row partly scrolled off) disables it, 0
            // enables it, and an empty list counts as 0.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                //当RecyclerView滚动时动态控制SwipeRefreshLayout下拉事件
                int topRowVerticalPosition =
                        (recyclerView == null || recyclerView.getChildCount() == 0) ? 0 : recyclerView.getChildAt(0).getTop();
                //第一个条目完整显示出来时才允许下拉刷新
                swipeLayout.setEnabled(topRowVerticalPosition >= 0);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }
    //下拉刷新
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    // 选择年份
    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // When getValidityTime() returns an empty string the tap does nothing and no picker is
            // built.
            if("".equals(AppConfig.getInstance().getValidityTime()))
                return;

            Calendar calendar = Calendar.getInstance();
            // onTimeSelect runs when the submit button calls returnData(); label and currentYear
            // come from the same date before the reload.
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(view -> {
                                pvTime.dismiss();
                            });

                            tvSubmit.setOnClickListener(view -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });

                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0,0,0,40,0,-40)
                    .isCenterLabel(false).setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            // A new picker is shown per tap, opened at today's date rather than at the year
            // already chosen.
            pvTime.show();
        });
    }

    /**
     * doOnSubscribe shows the loading dialog; doFinally hides it and stops the refresh spinner
     * whether the call succeeds or fails. The null check covers a request that finishes after
     * swipeLayout has been cleared.
     */
    private void getData() {
        ApiReporsitory.getInstance().performanceChange_dashboard_companyLevelBattle(currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                }).subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
            @Override
            public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                // Null or empty data hides rl and shows emptyView; the previous adapter stays
                // attached but hidden.
                if(listHttpResult.data != null && listHttpResult.data.size()>0){
                    rl.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    dataList = listHttpResult.data;

                    for(int i=0;i<dataList.size();i++){
                        DashboardBean bean = dataList.get(i);
                        // Prepends each bean to its own child list, so [a, b] becomes [bean, a,
                        // b]; bean.list must be non-null and support add.
                        bean.list.add(0,bean);
                    }

                    // A new adapter replaces the old one on each response instead of updating it.
                    JxGsjyjdcAdapter adapter = new JxGsjyjdcAdapter(R.layout.item_gsjyjdc,dataList);
                    recyclerview.setAdapter(adapter);
                }else {
                    rl.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                }


            }
        });
    }
}
