/*
 * Shows a paged, searchable list of records for a chosen year and year span, and lets the user
 * edit four text fields of a record and submit them. Every filter change, search, pull-to-refresh
 * or page step sets currentPage, currentYear, showType or mSearchName and calls getData(), which
 * sends them to the server. Its result replaces dataList and the paging state, and initUi() then
 * rebuilds the pager bar and a fresh adapter. A submit from the edit dialog goes through
 * zhpdSubmit() and ends by reloading the current page.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.GlzrgpppjDialogFragment;
import com.syrozo.coe.ui.dashboard.bean.MonthBean;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GlzrgpppjAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class GlzrgpppjFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_select_year_type)
    TextView tvSelectYearType;
    private TimePickerView pvTime;
    private OptionsPickerView pvOptions;

    protected Unbinder unbinder;
    
    private GlzrgpppjAdapter adapter;
    private List<DashboardBean> dataList;
    /**
     * currentYear stays null until a year is picked, and mSearchName stays null until a search is
     * run; both are passed to the request as they are.
     */
    private String currentYear,mSearchName;
    /**
     * currentPage is 1-based and is overwritten by the page number the server returns.
     */
    private int currentPage = 1;
    private int totalPages;
    /**
     * Holds the value of the chosen year span: "1" for the whole year, "2" for the first half and
     * "3" for the second half, as listed in the span picker in onClick().
     */
    private String showType = "1";

    private String performanceAssessment;
    private String professionalSavvy;
    private String keyWorkObjectives;
    private String jobCompetence;

    @Override
    protected void main(Bundle savedInstanceState) {

        // Matches the default showType of "1", so the label reflects the filter of the first
        // request.
        tvSelectYearType.setText("全年");
        swipeLayout.setColorSchemeResources(R.color.green);
        // Installs the pull-to-refresh listener before the first load; the click listeners below
        // are attached only after getData() has started.
        refreshData();
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelectYear.setOnClickListener(this);
        tvSelectYearType.setOnClickListener(this);

        getSearch();
    }

    private void getSearch() {
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field has text.
                if (s.length() == 0) {
                    ivClose.setVisibility(View.GONE);
                } else {
                    ivClose.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action runs a search; returning false for other
                // actions leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchName = etSearch.getText().toString().trim();
                    // A new search always starts at page 1, since the old page number may not
                    // exist in the filtered result.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });



        tvSearch.setOnClickListener(view -> {
            mSearchName = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();

        });

        ivClose.setOnClickListener(view -> {
            // Clearing resets the search term to an empty string rather than null and reloads page
            // 1.
            mSearchName = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });

    }

    private void getData() {
        // The request arguments are read now, when the call is made, so a caller can change
        // currentPage right after this returns without affecting this request.
        ApiReporsitory.getInstance().personnelAdministration_jobMatching_managerMatchingList(currentPage,currentYear,showType,mSearchName)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs after success and after error, so the loading dialog and the refresh
                    // spinner always stop.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null){
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<DashboardBean>> listHttpResult) {
                        // A response without data leaves the list, the paging state and the views
                        // untouched.
                        if (listHttpResult.data != null){
                            dataList = listHttpResult.data.records;
                            // The server's page number replaces the requested one, keeping the
                            // pager in line with what was actually returned.
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }


    private void initUi() {
        // With no pages the pager bar is hidden and tvNum keeps its old text.
        if (totalPages == 0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A single page greys out both buttons; onClick blocks both moves in that case as
            // well, since currentPage equals totalPages.
            if (totalPages == 1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else {
                if (currentPage == 1){
                    //在第1页，上一页的按钮设为暗色，不可点击
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage == totalPages){
                    //在最后一页，下一页的按钮设为暗色，不可点击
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

            // For example, page 2 of 5 shows "2/5", with both buttons green.
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is created on every load with the current page number, so the listeners
        // below are set again each time.
        adapter = new GlzrgpppjAdapter(R.layout.item_glzrgpppj,dataList,currentPage);
        recyclerView.setAdapter(adapter);

        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // The item is taken from the field adapter, which is the one just created, rather than
            // from the lambda argument that shadows it.
            DashboardBean item = this.adapter.getItem(position);
            // The dialog starts with the item's current four values and its type; close() hands
            // back the four edited values.
            GlzrgpppjDialogFragment glzrgpppjDialogFragment = new GlzrgpppjDialogFragment(item.performanceAssessment, item.professionalSavvy, item.keyWorkObjectives, item.jobCompetence, item.type);
            glzrgpppjDialogFragment.setStateListener(new GlzrgpppjDialogFragment.stateListener() {
                @Override
                public void close(String s1,String s2,String s3,String s4) {

                    // The edits are written into the list item itself before submitting. After the
                    // submit, successful or not, the page is reloaded from the server.
                    item.performanceAssessment = s1;
                    item.professionalSavvy = s2;
                    item.keyWorkObjectives = s3;
                    item.jobCompetence = s4;
                    zhpdSubmit(item);
                }
            });
            if (!glzrgpppjDialogFragment.isAdded()){
                glzrgpppjDialogFragment.show(getChildFragmentManager(),"GlzrgpppjDialogFragment");
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            Intent intent = new Intent(mContext, GlzrgpppjDetailActivity.class);
            // The whole record is passed under the key "mData" for the detail screen to read.
            intent.putExtra("mData",this.adapter.getItem(position));
            startActivity(intent);
        });

    }

    private void zhpdSubmit(DashboardBean item) {
        // The record is identified by its type, userId and year and sent with the four edited
        // values. An error also triggers a reload, which replaces the locally edited item with
        // server data.
        ApiReporsitory.getInstance().personnelAdministration_jobMatching_updateKeyWorkObjectives(item.type,item.userId,item.year,
                item.performanceAssessment,item.professionalSavvy,item.keyWorkObjectives,item.jobCompetence)
                .compose(bindToLifecycle())
                .doOnError(throwable -> getData())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> httpResult) {
                        // Only a non-null data result shows the server message. The current page
                        // is reloaded in every case.
                        if (httpResult.data != null){
                            ToastManager.show(httpResult.message);
                        }
                        getData();
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_glzrgpppj;
    }

    public void refreshData() {
        super.refresh();

        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always returns to page 1 and keeps the current year, span and
                // search filters.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_last:
                // Going back is ignored on page 1 or when there are no pages.
                if (currentPage == 1 || totalPages == 0){

                }else {
                    if (currentPage > 1){
                        // The page is lowered only for the duration of the call, so the request
                        // asks for the previous page. It is restored at once, so a failed request
                        // leaves the page unchanged, while a successful one overwrites it with the
                        // server's page in onNext().
                        currentPage = currentPage-1;
                        getData();
                        currentPage = currentPage+1;
                    }
                }
                break;
            case R.id.tv_next:
                if (currentPage == totalPages || totalPages == 0){

                }else {
                    if (currentPage < totalPages){
                        // Same pattern as going back: the request asks for currentPage + 1 and the
                        // field is set back until the response arrives. For example, on page 2 of
                        // 3 the request is for page 3, and currentPage becomes 3 only in onNext().
                        currentPage = currentPage + 1;
                        getData();
                        currentPage = currentPage - 1;
                    }
                }
                break;
            case R.id.tv_select_year:
                // A new picker is built on every click, starting at today's date, so an earlier
                // choice is not preselected.
                Calendar selectedDate = Calendar.getInstance();
                pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date,View v) {
                        // Picking a year filters by it and restarts from page 1; setType below
                        // shows only the year column.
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
                                final TextView tvCancel = v.findViewById(R.id.btnCancel);
                                final TextView tvFinish = v.findViewById(R.id.btnSubmit);
                                // pvTime is read when a button is clicked, after build() has
                                // assigned it, so it is set by then.
                                tvCancel.setOnClickListener(v1 -> pvTime.dismiss());
                                tvFinish.setOnClickListener(v1 -> {
                                    // returnData() delivers the current wheel position to
                                    // onTimeSelect before the picker closes.
                                    pvTime.returnData();
                                    pvTime.dismiss();
                                });
                            }
                        })
                        .setContentTextSize(18)
                        .setType(new boolean[]{true, false, false, false, false, false})
                        .setLineSpacingMultiplier(2.0f)
                        .setTextXOffset(0,0,0,40,0,-40)
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(R.color.gray_line_1))
                        .build();

                pvTime.show();
                break;
            case R.id.tv_select_year_type:
                // The selected option1 is an index into this list, so this order decides which
                // value each label sends.
                ArrayList<MonthBean> options1Items = new ArrayList<>();
                options1Items.add(new MonthBean("全年", "1"));
                options1Items.add(new MonthBean("上半年", "2"));
                options1Items.add(new MonthBean("下半年", "3"));

                pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        tvSelectYearType.setText(options1Items.get(options1).getPickerViewText());
                        // showType takes the option's value; for example, picking the second entry
                        // sends "2".
                        showType = options1Items.get(options1).value;
                        currentPage = 1;
                        getData();
                    }
                }).setLayoutRes(R.layout.pickerview_options, v -> {
                    final TextView tvCancel = v.findViewById(R.id.btnCancel);
                    final TextView tvFinish = v.findViewById(R.id.btnSubmit);
                    tvCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                    tvFinish.setOnClickListener(v1 -> {
                        pvOptions.returnData();
                        pvOptions.dismiss();
                    });
                }).build();
                pvOptions.setPicker(options1Items);
                pvOptions.show();
                break;
        }
    }
}
