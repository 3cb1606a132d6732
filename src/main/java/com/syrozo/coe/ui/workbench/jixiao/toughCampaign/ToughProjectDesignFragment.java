/*
 * Shows one campaign's records for a chosen year, one server page at a time, with the same two-tab
 * header pattern, a year picker and previous/next page buttons. getInstance puts the campaign id
 * in the fragment arguments, and main reads it, sets the year to the current calendar year and
 * requests page 1. Every load, whether from refresh, year change or a page button, goes through
 * getData. Its response sets the list, the current page and the page count, and initUi then
 * rebuilds the adapter and the paging bar. currentPage, totalPages, currentYear and
 * mCurrentPosition carry state between these calls.
 */
package com.syrozo.coe.ui.workbench.jixiao.toughCampaign;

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
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseToughCampaign;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.ProjectResumptionAdapter;
import com.syrozo.coe.util.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ToughProjectDesignFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_year)
    TextView tvSelectYear;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_zsjmb)
    TextView tvZsjmb;
    @BindView(R.id.tv_jjed)
    TextView tvJjed;

    @BindView(R.id.tv_hqs)
    TextView tvHqs;
    @BindView(R.id.tv_xmzcy)
    TextView tvXmzcy;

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

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Index 0 shows the zsjmb/jjed labels and index 1 shows the hqs/xmzcy labels. The same index
     * is passed to the adapter's setShowUi.
     */
    private String[] title = {"指数级目标/奖金额度", "红旗手/项目组成员"};

    /**
     * Stays -1 until main reads the argument; getInstance is the way to supply it.
     */
    private int mToughId = -1;
    private int mCurrentPosition = 0;
    /**
     * Kept as a field so the custom layout's cancel and submit buttons can reach the picker
     * instance built on each tap.
     */
    TimePickerView pvTime;
    /**
     * The four-digit year as a string, sent with every request.
     */
    private String currentYear;
    /**
     * The 1-based page number sent with each request. A successful response overwrites it with the
     * server's current page.
     */
    private int currentPage = 1;
    /**
     * The page count from the last response. A value of 0 hides the paging bar in initUi.
     */
    private int totalPages;
    private List<ResponseToughCampaign> toughCampaignList;
    private ProjectResumptionAdapter projectResumptionAdapter;

    /**
     * Creates the fragment with its campaign id stored under "toughId" in the arguments, where
     * main looks for it.
     */
    public static ToughProjectDesignFragment getInstance(int toughId) {
        ToughProjectDesignFragment fragment = new ToughProjectDesignFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("toughId", toughId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        // Depends on the arguments set by getInstance.
        mToughId = getArguments().getInt("toughId");
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the first load happens through getData further down
        // main.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);//初始选中第一项
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvZsjmb.setVisibility(View.VISIBLE);
                tvJjed.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvHqs.setVisibility(View.VISIBLE);
                tvXmzcy.setVisibility(View.VISIBLE);
            }
            if (projectResumptionAdapter != null) {
                projectResumptionAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        // Defaults to the device's current calendar year, so the first request covers this year.
        currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
        tvSelectYear.setText(currentYear);
        selectYear();
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void selectYear() {
        tvSelectYear.setOnClickListener(view -> {
            // Each tap builds a new picker that starts at the current date.
            Calendar selectedDate = Calendar.getInstance();
            pvTime = new TimePickerBuilder(mContext, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {//选中事件回调
                    // Changing the year resets to page 1, so a page number from the previous year
                    // is never sent with the new year.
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
                            // The custom layout replaces the picker's own buttons. Submit calls
                            // returnData, which fires onTimeSelect above, and then closes the
                            // picker.
                            btnCancel.setOnClickListener(v1 -> pvTime.dismiss());
                            btnSubmit.setOnClickListener(v12 -> {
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

    private void getData() {
        // The method arguments are evaluated at this call, so the request uses the currentPage
        // value held at that moment.
        ApiReporsitory.getInstance()
                .toughReplyToughCampaignRecordList(currentPage, mToughId, currentYear)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseToughCampaign>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseToughCampaign>> listHttpResult) {
                        if (listHttpResult.data != null) {
                            toughCampaignList = listHttpResult.data.records;
                            // The server's page number and page count replace the local ones, and
                            // initUi derives the button states from them.
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Example button states. With totalPages 3 and currentPage 1, previous is gray and next is
        // green. At page 3 previous is green and next is gray. At page 2 both are green. When
        // totalPages is 1 both are gray. tvNum then reads, for example, "2/3".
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


        // A new adapter is made for each response and given the current page number. The selected
        // tab is reapplied right after the data is set.
        projectResumptionAdapter = new ProjectResumptionAdapter(currentPage);
        recyclerView.setAdapter(projectResumptionAdapter);
        projectResumptionAdapter.setNewData(toughCampaignList);
        projectResumptionAdapter.setShowUi(mCurrentPosition);
    }


    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh always reloads page 1 of the selected year.
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvZsjmb.setVisibility(View.GONE);
        tvJjed.setVisibility(View.GONE);
        tvHqs.setVisibility(View.GONE);
        tvXmzcy.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            //上一页
            if (currentPage == 1 || totalPages == 0) {
                //当前是第一页或者当前没有页数;
            } else {
                // Example: at page 2, the request is built with page 1 and currentPage goes
                // straight back to 2. Only a successful response moves currentPage to 1, so a
                // failed request leaves the page and the buttons unchanged.
                if (currentPage > 1) {
                    currentPage = currentPage - 1;
                    //请求数据
                    getData();
                    currentPage = currentPage + 1;
                }
            }
        } else if (view.getId() == R.id.tv_next) {
            //下一页
            if (currentPage == totalPages || totalPages == 0) {
                //当前是最后一页
            } else {
                // Example: at page 2 of 3, the request is built with page 3 and currentPage
                // returns to 2. The response's current value then sets the page that is shown.
                if (currentPage < totalPages) {
                    currentPage = currentPage + 1;
                    //请求数据
                    getData();
                    currentPage = currentPage - 1;
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tough_project_design;
    }
}
