/*
 * Shows evaluation entries for a chosen year and type twice, as a two-column grid and as a
 * vertical list, and shows an empty view when nothing comes back. Startup sets the current year,
 * wires the year picker, the type picker and pull-to-refresh, and loads the type list; that
 * response chooses a type and calls getData. Picking a year or type only changes currentYear or
 * mSelectedId and calls getData again, while refresh reloads the type list first. On each
 * non-empty response, both lists are rebuilt from the same dataList.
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

public class JzgpgFragment extends AbsFragment {

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;

    @BindView(R.id.ll_container)
    LinearLayout llContainer;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;

    /**
     * Year sent with each evaluation request: the current year at startup, then each year-picker
     * selection.
     */
    String currentYear;
    /**
     * Type id sent with each request; it stays 0 until the type list loads or a type is picked.
     */
    int mSelectedId;

    List<DashboardBean> typeList;
    /**
     * Index of the selected type in typeList, used to restore the selection after the list
     * reloads.
     */
    int currentPosition = 0;
    /**
     * The pickers are kept in fields because their Cancel and Submit handlers look them up at
     * click time, after build has returned.
     */
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    @Override
    protected void main(Bundle savedInstanceState) {
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // The type list must arrive before getData runs with a real type id.
        getTypeData();
        selectType();
    }
    /**
     * Builds a fresh options picker from the current typeList on every click.
     */
    private void selectType() {
        tvSelectType.setOnClickListener(v -> {

            // Clicks are ignored until a non-empty type list has loaded.
            if (typeList == null || typeList.size() <= 0) return;

            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // The chosen row index becomes both mSelectedId and currentPosition, and the
                    // entries are reloaded for it.
                    tvSelectType.setText(typeList.get(options1).getPickerViewText());

                    mSelectedId = typeList.get(options1).id;
                    currentPosition = options1;
                    getData();

                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        final TextView tvCancel = v1.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v1.findViewById(R.id.btnSubmit);

                        // Cancel closes without a selection; Submit first calls returnData, which
                        // triggers onOptionsSelect, and then closes.
                        tvCancel.setOnClickListener(clicked -> pvOptions.dismiss());

                        tvSubmit.setOnClickListener(clicked -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    }).build();
            pvOptions.setPicker(typeList);
            pvOptions.show();
        });
    }

    /**
     * The first list is a two-column grid and the second a single vertical list.
     */
    private void setRecyclerView() {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

                // Even positions are the left column. With dp10 = 20 px, left items get 20/10 and
                // right items 10/20 (left/right), giving a 20 px middle gap that equals the outer
                // margins.
                if (parent.getChildAdapterPosition(view) % 2 == 0) {
                    outRect.left = AppContext.dp10;
                    outRect.right = AppContext.dp10 / 2;
                } else {
                    outRect.left = AppContext.dp10 / 2;
                    outRect.right = AppContext.dp10;
                }

                // Every item also gets dp10 of space below it.
                outRect.bottom = AppContext.dp10;

            }
        });

        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh reloads the type list. The spinner stops when that request ends;
                // its response calls getData.
                getTypeData();
            }
        });
    }

    /**
     * Only the year column of the time picker is enabled, and it opens on the current date.
     */
    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {

            // The picker is not shown when the app config returns a validity time equal to the
            // empty string.
            if ("".equals(AppConfig.getInstance().getValidityTime())) return;
            //时间选择器

            Calendar calendar = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // A new year keeps the current type and only reloads the evaluation entries.
                    tvSelectYear.setText(CommonUtils.getYear(date));

                    currentYear = CommonUtils.getYear(date);
                    getData();

                }
            })
                    .setDate(calendar)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = (TextView) v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = (TextView) v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(clicked -> pvTime.dismiss());
                            tvSubmit.setOnClickListener(clicked -> {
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

    /**
     * Fetches the type list with a loading dialog; doFinally closes the dialog and stops the
     * refresh spinner whether the request succeeds, fails or is disposed.
     */
    private void getTypeData() {
        ApiReporsitory.getInstance().dashboard_sequenceList()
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

                        // A null payload changes nothing. An empty list replaces typeList but does
                        // not call getData, so the previous entries stay on screen.
                        if (listHttpResult.data != null) {

                            typeList = listHttpResult.data;

                            if (typeList.size() > 0) {

                                // Reuses the previously picked index while it is still in range,
                                // so a refresh keeps the same type selected.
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
     * Holds the latest non-empty evaluation entries; both adapters are built from this same list.
     */
    private List<DashboardBean> dataList;

    /**
     * Requests evaluation entries for currentYear and mSelectedId without a loading dialog. Data
     * shows the container and rebuilds both lists; a null or empty result shows the empty view and
     * keeps the old dataList.
     */
    final void getData() {

        ApiReporsitory.getInstance().dashboard_valueEvaluation(currentYear, mSelectedId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpResult) {

                        if (listHttpResult.data != null && listHttpResult.data.size() > 0) {

                            emptyView.setVisibility(View.GONE);
                            llContainer.setVisibility(View.VISIBLE);

                            dataList = listHttpResult.data;
                            setUi();

                        } else {
                            emptyView.setVisibility(View.VISIBLE);
                            llContainer.setVisibility(View.GONE);
                        }

                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qscp_2;
    }


    /**
     * New adapters are created on every response instead of updating the old ones, so each list
     * shows exactly the current dataList.
     */
    private void setUi() {

        QscpAdapter adapter = new QscpAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);

        // The second list gets the same entries with its own row layout and the "jiazhiguan"
        // argument.
        QscpTuAdapter adapter2 = new QscpTuAdapter(R.layout.item_gbzyp, dataList, "jiazhiguan");
        recyclerView2.setAdapter(adapter2);
    }

}
