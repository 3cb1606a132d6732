/*
 * Shows a yearly evaluation dashboard filtered by a type chosen from a server-provided list,
 * drawing the results twice: as a two-column grid and as a vertical list. main sets the year to
 * the current calendar year and wires the year and type pickers, the layouts and pull-to-refresh,
 * then calls getTypeData. getTypeData loads the types, picks the one at currentPosition and calls
 * getData. getData fetches results for currentYear and mSelectedId, then either builds both
 * adapters or shows the empty view. The two picker listeners write back into this fragment's
 * fields and call getData, which is why those members are package-visible.
 */
package com.syrozo.coe.ui.dashboard.personnelAdministration;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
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
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GbzypAdapter;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GbzypTuAdapter;

import java.util.Calendar;
import java.util.List;

/**
 * 干部专业评.
 */

public class GbzypFragment extends AbsFragment {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.empty_view)
    RelativeLayout emptyView;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * The custom layout's button handlers read this field when clicked, after build has assigned
     * it.
     */
    private TimePickerView pvTime;
    /**
     * Rebuilt on every tap of the type label, and reached through this field by the dialog's
     * buttons.
     */
    private OptionsPickerView pvOptions;
    /**
     * Types from the last successful load. It stays null until then, which keeps the type picker
     * from opening.
     */
    List<DashboardBean> typeList;
    /**
     * Year sent with each results request, as the string form of a calendar year.
     */
    String currentYear;
    /**
     * Id of the selected type and its index in typeList. The index survives a refresh, so a reload
     * keeps the same choice while it is still in range.
     */
    int mSelectedId,currentPosition = 0;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gbzyp;
    }

    private List<DashboardBean> dataList;


    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getTypeData();

        // The type picker ignores taps until the asynchronous load started above has filled
        // typeList.
        selectType();
    }

    private void selectType() {
        tvSelectType.setOnClickListener(view -> {
            if (typeList == null || typeList.size() <= 0) {
                return;
            }
            // Builds a new picker on each tap. In its custom layout, cancel only dismisses, while
            // submit calls returnData, which hands the chosen index to GbzypTypeSelectListener,
            // and then dismisses.
            pvOptions = new OptionsPickerBuilder(mContext, new GbzypTypeSelectListener(this))
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        final TextView btnCancel = v.findViewById(R.id.btnCancel);
                        final TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                        btnSubmit.setOnClickListener(v12 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(typeList);
            pvOptions.show();
        });
    }

    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Even positions form the left column and odd ones the right. Outer edges get dp10 and
        // inner edges half of it, so the column gap also totals dp10, with dp10 of spacing below
        // each cell.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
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
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh reloads the types as well as the results.
                getTypeData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // Returns without opening the picker when AppConfig's validity time equals the empty
            // string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            // Opens on today's date, and setType below shows only the year column.
            Calendar selectedDate = Calendar.getInstance();

            //时间选择器 ，自定义布局
            pvTime = new TimePickerBuilder(mContext, new GbzypYearSelectListener(this))
                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            // Go by the ids, not the variable names: the view with id btnCancel
                            // only dismisses, while btnSubmit calls returnData so
                            // GbzypYearSelectListener receives the date, and then dismisses.
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnCancel);
                            TextView ivCancel = (TextView) v.findViewById(R.id.btnSubmit);
                            tvSubmit.setOnClickListener(v1 -> pvTime.dismiss());
                            ivCancel.setOnClickListener(v12 -> {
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

        });
    }

    private void getTypeData() {
        // Shows the loading dialog on subscribe. doFinally dismisses it and stops the refresh
        // spinner, whether the request succeeds or fails.
        ApiReporsitory.getInstance().cadreManagement_dashboard_professionalList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null)
                        swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            typeList = listHttpResult.data;
                            if (typeList.size() > 0) {
                                // Falls back to the first type when the list has shrunk below the
                                // remembered index, for example index 3 with a new list of 2
                                // items.
                                if (currentPosition >= typeList.size()) currentPosition = 0;
                                tvSelectType.setText(typeList.get(currentPosition).name);
                                mSelectedId = typeList.get(currentPosition).id;
                                getData();
                            }
                        }
                    }
                });
    }

    /**
     * Package-visible so the picker listeners can trigger a reload after changing the fields. It
     * uses currentYear and mSelectedId as they stand at the moment of the call.
     */
    final void getData() {
        ApiReporsitory.getInstance().cadreManagement_dashboard_professionalEvaluationOfCadres(currentYear, mSelectedId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {
                        // Only the first element's list is used. A null or empty body, a null
                        // first element or an empty inner list all show the empty view and hide
                        // the content.
                        if (listHttpResult.data != null && listHttpResult.data.size() > 0 && listHttpResult.data.get(0) != null) {
                            dataList = listHttpResult.data.get(0).list;
                            if (dataList != null && dataList.size() > 0) {
                                emptyView.setVisibility(View.GONE);
                                llContainer.setVisibility(View.VISIBLE);
                                setUi();
                            } else {
                                emptyView.setVisibility(View.VISIBLE);
                                llContainer.setVisibility(View.GONE);
                            }
                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * Creates fresh adapters on every load instead of updating existing ones, and both read the
     * same dataList.
     */
    private void setUi() {
        GbzypAdapter adapter = new GbzypAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);
        GbzypTuAdapter adapter1 = new GbzypTuAdapter(R.layout.item_gbzyp, dataList);
        recyclerView2.setAdapter(adapter1);

    }

}
