/*
 * Shows results filtered by a year and a type, in a two-column grid and a vertical list that both
 * draw from the same data. main sets the year to the current one, wires the pickers and
 * pull-to-refresh, then calls getTypeData. That call loads the type list, restores the type at
 * currentPosition, and chains into getData. getData queries with the shared currentYear and
 * mSelectedId and hands the rows to setUi. Both pickers update this shared state and query again,
 * while a refresh reloads the types first.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.welvovel.foundation.AppConfig;
import com.welvovel.foundation.AppContext;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.QscpAdapter;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.QscpTuAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class QscpFragment extends AbsFragment {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;


    /**
     * Year sent with every query; it starts as the current four-digit calendar year and the year
     * picker replaces it.
     */
    String currentYear;
    private OptionsPickerView pvOptions;
    /**
     * Id of the chosen type; it stays 0 until a type list loads, so picking a year before then
     * queries with id 0.
     */
    int mSelectedId;
    List<DashboardBean> typeList;
    private List<DashboardBean> dataList;
    private TimePickerView pvTime;
    /**
     * Index into typeList, kept across refreshes so a reload keeps the user's chosen type. The
     * reloaded list with too few entries resets it to 0.
     */
    int currentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qscp_2;
    }

    @Override
    protected void main(Bundle paramBundle) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getTypeData();

        //选择类型
        selectType();
    }

    private void selectType() {
        tvSelectType.setOnClickListener(view -> {
            // The picker only opens once a type list with at least one entry has loaded.
            if (typeList == null || typeList.size() <= 0) return;

            // A new picker is built on each tap, and options1 is the wheel index into typeList.
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    tvSelectType.setText(typeList.get(options1).getPickerViewText());
                    mSelectedId  = typeList.get(options1).id;
                    // The index is stored so that a later refresh in getTypeData reselects this
                    // same type.
                    currentPosition = options1;
                    //再查一次
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v -> {
                TextView btnCancel = v.findViewById(R.id.btnCancel);
                TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                // The custom layout replaces the picker's own buttons; Submit calls returnData,
                // which fires onOptionsSelect with the current wheel position, and then closes the
                // picker.
                btnCancel.setOnClickListener(v1 -> {pvOptions.dismiss();});
                btnSubmit.setOnClickListener(v12 -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(typeList);
            pvOptions.show();
        });
    }

    //设置两个rv
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));

        // Splits a dp10 gap between the two columns and adds dp10 on the outer edges, for example
        // position 3 (right column) gets left dp10/2 and right dp10.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                int pos = parent.getChildAdapterPosition(view);
                // Even adapter positions are taken as the left column, which holds only while the
                // grid has exactly two spans.
                if (pos % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }
                outRect.bottom = AppContext.dp10;
            }
        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void refreshData() {
        // A refresh reloads the type list rather than only the data, and getTypeData then calls
        // getData itself.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTypeData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            String validityTime = AppConfig.getInstance().getValidityTime();
            // When the validity time is empty, the tap does nothing and no picker is shown.
            if ("".equals(validityTime)) {
                return;
            }
            // The wheel always opens at today's year, not at the year picked last time.
            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // The same value is both shown and sent, so the label and the query stay in
                    // step.
                    currentYear = CommonUtils.getYear(date);
                    //再查一次
                    getData();
                }
            })
                    .setDate(calendar)// 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, v1 -> {
                        TextView btnCancel = v1.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v11 -> pvTime.dismiss());
                        btnSubmit.setOnClickListener(v12 -> {
                            pvTime.returnData();
                            pvTime.dismiss();
                        });
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false)
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    private void getTypeData() {

        // The loading dialog opens on subscribe, and doFinally closes it and stops the refresh
        // spinner whether the request succeeds or fails.
        ApiReporsitory.getInstance().dashboard_sequenceList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // This guards against the view binding being null when the request finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        // A null payload leaves the previous list and screen untouched. An empty
                        // list replaces typeList, which blocks the picker, but it does not call
                        // getData, so the old results stay on screen.
                        if (t.data !=null) {
                            typeList = t.data;
                            if (typeList.size() > 0) {
                                // For example, if index 5 was chosen and the reload returns 3
                                // types, the index falls back to 0.
                                if (currentPosition >= typeList.size()) {
                                    currentPosition = 0;
                                }
                                tvSelectType.setText(typeList.get(currentPosition).name);
                                mSelectedId = typeList.get(currentPosition).id;//这里要使用点击的position,而不是默认的0
                                getData();
                            }
                        }
                    }
                });
    }

    final void getData() {
        // Unlike getTypeData, this request shows no loading dialog, so picker-triggered queries
        // run with no progress indicator.
        ApiReporsitory.getInstance().dashboard_eQEvaluation(currentYear, mSelectedId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> t) {
                        // On null or empty data only the empty view is shown, and dataList keeps
                        // its previous rows.
                        if (t.data != null && t.data.size() > 0) {
                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);
                            dataList = t.data;
                            setUi();
                        }else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * New adapters are built on every successful query instead of the existing ones being updated.
     */
    private void setUi() {
        QscpAdapter adapter = new QscpAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);

        // The list view receives the same dataList instance as the grid, so both views always show
        // the same rows.
        QscpTuAdapter adapter2 = new QscpTuAdapter(R.layout.item_gbzyp, dataList,"qingshang");
        recyclerView2.setAdapter(adapter2);
    }
}
