/*
 * Shows a two-stage dashboard for one year, one category and one department, or for the whole
 * company when the department id is -1. getTypeData fetches the category list first. It picks the
 * entry at currentPosition, or 0 if that index no longer exists, stores its id in mSelectedId and
 * then calls getData. getData fetches the evaluations. The nested list inside the response's first
 * element fills a two-column card grid and a vertical list, each with its own adapter.
 * Swipe-to-refresh repeats the whole chain, while the year, category and department pickers call
 * getData directly with the ids already stored. Only getTypeData shows the loading dialog and
 * stops the refresh spinner.
 */
package com.syrozo.coe.ui.dashboard.talentInventory;

import android.app.Activity;
import android.content.Intent;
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
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GbzypAdapter;
import com.syrozo.coe.ui.dashboard.personnelAdministration.adapter.GbzypTuAdapter;
import com.syrozo.coe.util.CommonUtils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class RcZyjpFragment extends AbsFragment {
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.tv_select_type)
    TextView tvSelectType;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.tv_select_bm)
    TextView tvSelectBm;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * Rebuilt on every tap of the year label. Its custom cancel and submit buttons call this
     * field.
     */
    private TimePickerView pvTime;
    /**
     * Rebuilt on every tap of the category label, and given the current typeList each time.
     */
    private OptionsPickerView pvOptions;
    /**
     * Null until the first category response; the category picker does nothing while this list is
     * null or empty.
     */
    List<DashboardBean> typeList;
    String currentYear;
    /**
     * Stays 0 until categories load. A year or department chosen before then sends 0 as the
     * category.
     */
    int mSelectedId;//选中的类别id
    /**
     * Index into typeList kept across refreshes, so a reload selects the same position again when
     * it still exists.
     */
    int currentPosition = 0;

    private List<DashboardBean> dataList;

    //部门id
    private int organizationFormatId = -1;//默认是公司

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rc_zyjp;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // No direct getData call here: the first data request starts only after getTypeData has
        // set the category.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        setRecyclerView();
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        getTypeData();
        selectType();
        selectBm();
    }

    private void selectBm() {
        tvSelectBm.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            intent.putExtra("select_gen", 1);
            startActivityForResult(intent, 2);
        });
    }

    private void selectType() {
        tvSelectType.setOnClickListener(v -> {
            //条件选择器
            if (typeList == null || typeList.size() <= 0) {
                return;
            }
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {

                    // options1 indexes typeList. The label, the id and the remembered position all
                    // come from that same entry before the reload.
                    tvSelectType.setText(typeList.get(options1).getPickerViewText());
                    mSelectedId = typeList.get(options1).id;
                    currentPosition = options1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v14 -> {
                        final TextView tvCancel = v14.findViewById(R.id.btnCancel);
                        final TextView tvSubmit = v14.findViewById(R.id.btnSubmit);
                        tvCancel.setOnClickListener(v13 -> pvOptions.dismiss());
                        tvSubmit.setOnClickListener(v12 -> {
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
        // Even positions get the full dp10 on the outer left and half inside, and odd positions
        // mirror this. The gap between the two columns therefore also totals dp10.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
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

        // The second list stacks its rows vertically and shares the same data as the grid.
        recyclerView2.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads the categories first; getData then runs from that response,
                // using the category that is current after the reload.
                getTypeData();
            }
        });
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(v -> {
            // The picker does not open while AppConfig returns an empty validity time.
            if ("".equals(AppConfig.getInstance().getValidityTime())) {
                return;
            }
            //时间选择器
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    // The label and currentYear take the same getYear result, and the category and
                    // department are kept.
                    currentYear = CommonUtils.getYear(date);
                    getData();
                }
            }).setDate(selectedDate) // 如果不设置的话，默认是系统时间
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            final TextView tvCancel = v.findViewById(R.id.btnCancel);
                            final TextView tvSubmit = v.findViewById(R.id.btnSubmit);
                            tvCancel.setOnClickListener(v1 -> {
                                pvTime.dismiss();
                            });
                            tvSubmit.setOnClickListener(v12 -> {
                                pvTime.returnData();
                                pvTime.dismiss();
                            });
                        }
                    })
                    .setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) // 是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    private void getTypeData() {
        ApiReporsitory.getInstance().talentReview_dashboard_professionalList()
                .compose(bindToLifecycle())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) {
                        LoadingDialog.getInstance(mContext).show();
                    }
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Null data keeps the previous typeList. An empty list is stored, but no
                        // data request follows, so the views from the last load stay as they were.
                        if (result.data != null) {
                            typeList = result.data;
                            if (typeList.size() > 0) {
                                // A shorter list resets the index. For example, position 3 with a
                                // new list of 2 entries falls back to entry 0.
                                if (currentPosition >= typeList.size()) {
                                    currentPosition = 0;
                                }
                                tvSelectType.setText(typeList.get(currentPosition).name);
                                mSelectedId = typeList.get(currentPosition).id;
                                getData();
                            }
                        }
                    }
                });

    }

    /**
     * Sends the stored year, category id and department id. This request has no loading dialog and
     * does not touch the refresh spinner.
     */
    final void getData() {

        ApiReporsitory.getInstance().talentReview_dashboard_professionalEvaluationOfCadres(currentYear, mSelectedId, organizationFormatId)
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // Only the list nested in the first element is shown. For example, data of
                        // [A, B] displays A.list and ignores B.
                        if (result.data != null && result.data.size() > 0 && result.data.get(0)!=null) {
                            dataList=result.data.get(0).list;
                            if (dataList != null && dataList.size()>0){
                                emptyView.setVisibility(View.GONE);
                                llContainer.setVisibility(View.VISIBLE);
                                setUi();
                            }else {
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
     * Both adapters get the same dataList, so the grid and the vertical list always show the same
     * items.
     */
    private void setUi() {
        GbzypAdapter adapter = new GbzypAdapter(R.layout.item_massive, dataList);
        recyclerView.setAdapter(adapter);


        GbzypTuAdapter gbzypTuAdapter = new GbzypTuAdapter(R.layout.item_gbzyp, dataList);
        recyclerView2.setAdapter(gbzypTuAdapter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2) {
            if (resultCode == Activity.RESULT_OK) {
                // Only the department id is read from the result. The request then repeats with
                // the current year and category.
                organizationFormatId = (Integer) data.getSerializableExtra("mDeptId");//部门id
                if (organizationFormatId == -1) {
                    tvSelectBm.setText("");
                } else {
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvSelectBm.setText(mDeptName);
                }
                getData();
            }
        }
    }
}
