/*
 * Shows a paged list of duty-target records fetched from the server for a chosen year and an
 * optional department, and opens an item's document when its ndzrz child view is clicked. main
 * sets the year label to the current year, wires the refresh, year picker, department and pager
 * listeners, then loads the first page. getData sends currentPage, mDeptId and currentYear, and
 * its success callback stores the page data and calls initUi to restyle the pager and rebuild the
 * adapter. Refreshing or changing the year or department resets currentPage to 1 before reloading.
 */
package com.syrozo.coe.ui.workbench.jixiao.kpiTarget;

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
import com.welvovel.foundation.api.response.ResponseKpiTargetScheme;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.workbench.jixiao.adapter.FormalGuaranteeCertainGoalAdapter;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.util.CommonUtils;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class FormalGuaranteeCertainGoalFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;

    /**
     * Year sent with each request; it starts as the current calendar year and is replaced by each
     * picker selection.
     */
    private String currentYear;
    /**
     * Rebuilt on every tap of the year label; the custom buttons read this field, so they act on
     * the latest picker.
     */
    TimePickerView pvTime;
    private int currentPage = 1;
    private int totalPages;
    /**
     * -1 is sent when no department is chosen, and a picker result of -1 also clears the
     * department label.
     */
    private int mDeptId = -1;
    private List<ResponseKpiTargetScheme> targetSchemes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_formal_guarantee_certain_goal;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        // Read from the device clock at startup, so the first load shows the current year's
        // records.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        // Only registers the year label's click listener; the picker is built when the label is
        // tapped.
        selectYear();
        getData();
        tvXzbm.setOnClickListener(view -> {
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);

        });
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
    }

    private void getData() {
        // All three filters are read when this call is made, so the request carries the temporary
        // page value set in onClick.
        ApiReporsitory.getInstance().kpiTargetPositionKpiTargetDutyList(currentPage, mDeptId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after success or error, so the dialog and spinner always
                    // stop; swipeLayout is null-checked because unbind clears the bound views.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseKpiTargetScheme>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseKpiTargetScheme>> targetSchemeList) {
                        // A reply without data leaves the old list and pager in place.
                        if (targetSchemeList.data != null) {
                            targetSchemes = targetSchemeList.data.records;
                            currentPage = targetSchemeList.data.current;
                            totalPages = targetSchemeList.data.pages;
                            initUi();
                        }
                    }

                });

    }

    private void initUi() {
        // Gray marks a button with no page in its direction and green one that can move. With 4
        // pages, page 1 gives a gray last and a green next, page 4 the reverse, and pages 2 or 3
        // both green.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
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
        // A new adapter is built for each reply, so the item child listener below is registered
        // again on every reload.
        FormalGuaranteeCertainGoalAdapter formalGuaranteeCertainGoalAdapter = new FormalGuaranteeCertainGoalAdapter(currentPage);
        recyclerView.setAdapter(formalGuaranteeCertainGoalAdapter);
        formalGuaranteeCertainGoalAdapter.setNewData(targetSchemes);

        formalGuaranteeCertainGoalAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Only the ndzrz child opens a file view, built from the dutyUrl and dutyName of the
            // item at the clicked position.
            if (view.getId()==R.id.ndzrz){
                mContext.startActivity(ActivityUtil.getFileBrowIntent2(mContext,formalGuaranteeCertainGoalAdapter.getItem(position).dutyUrl,formalGuaranteeCertainGoalAdapter.getItem(position).dutyName,2));
            }
        });

    }


    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh returns to page 1 and keeps the same year and department.
                currentPage = 1;
                getData();
            }
        });
    }


    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {


            // A fresh Calendar makes the picker open on today's year, not on the last selected
            // one.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    // Runs when returnData is called from the custom submit button; the new year
                    // resets paging to page 1 and reloads.
                    tvSelectYear.setText(CommonUtils.getYear(date));
                    currentYear = CommonUtils.getYear(date);
                    currentPage = 1;
                    getData();


                }
            })

                    .setDate(selectedDate)
                    .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                        @Override
                        public void customLayout(View v) {
                            TextView btnCancel = v.findViewById(R.id.btnCancel);
                            TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                            btnCancel.setOnClickListener(view -> {
                                // Cancel closes the picker without calling returnData, so no year
                                // is applied.
                                pvTime.dismiss();


                            });
                            btnSubmit.setOnClickListener(view -> {
                                // returnData hands the wheel's current value to onTimeSelect
                                // before the dialog closes.
                                pvTime.returnData();


                                pvTime.dismiss();

                            });
                        }

                    }).setContentTextSize(18)
                    .setType(new boolean[]{true, false, false, false, false, false})
                    .setLineSpacingMultiplier(2.0f)
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否显示为居中样式
                    .setDividerColor(getResources().getColor(R.color.gray_line_1))
                    .build();
            pvTime.show();
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the department picker's result is handled; a cancelled pick changes nothing.
        if (requestCode == 3) {
            if (resultCode == Activity.RESULT_OK) {
                mDeptId = (int) data.getSerializableExtra("mDeptId");
                if (mDeptId == -1) {
                    tvXzbm.setText("");
                } else {
                    String mDeptName = (String) data.getSerializableExtra("mDeptName");
                    tvXzbm.setText(mDeptName);
                }
                currentPage = 1;
                getData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {

            // Does nothing on the first page or when the last reply reported no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // The page is lowered only while getData sends it, then restored, and onNext later
                // sets the server's current page. For example, on page 2 a tap requests page 1,
                // and the field reads 1 once the reply arrives.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Mirrors the last button: the final page or zero pages do nothing, otherwise
            // currentPage + 1 is requested the same way.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage++;
                getData();
                currentPage--;
            }

        }
    }
}
