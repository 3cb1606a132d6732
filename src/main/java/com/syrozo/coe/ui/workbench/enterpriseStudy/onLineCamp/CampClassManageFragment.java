/*
 * Shows a paged list of records fetched by trainingCampClassPage, with three picker filters, a
 * two-column header switch and previous/next paging. main wires up the views, then starts the
 * coach-list request and the first page request. Each filter pick, pull-to-refresh or pager tap
 * ends in getData, which reads the shared fields currentPage, mCampStatus, mUserId and mTime when
 * it is called. Its response overwrites dataList, currentPage and totalPages, then initUi restyles
 * the pager and rebuilds the list adapter. The single pvOptions field holds whichever picker was
 * built most recently.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.CoachBean;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCamp.adapter.CampClassManageAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.onLineExam.StatusPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CampClassManageFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_select_plan)
    TextView tvSelectPlan;
    @BindView(R.id.tv_select_coach)
    TextView tvSelectCoach;
    @BindView(R.id.tv_select_status)
    TextView tvSelectStatus;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_jl)
    TextView tvJl;
    @BindView(R.id.tv_fb)
    TextView tvFb;
    @BindView(R.id.tv_kyjysj)
    TextView tvKyjysj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Filled from title in main; index 0 shows tvJl and tvFb, index 1 shows tvKyjysj.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"教练/发布", "开营/结营时间"};
    /**
     * Selected header column (0 or 1); it is reapplied to each new list adapter in initUi, so the
     * choice survives page loads.
     */
    private int mCurrentPosition = 0;
    private CampClassManageAdapter adapter;
    private List<ResponseStudyCommon> dataList;
    /**
     * One-based page number; after each successful response it holds the page the server reports,
     * not the one requested.
     */
    int currentPage = 1;
    /**
     * Page count from the last response; 0 hides the pager and blocks both pager buttons.
     */
    private int totalPages;
    /**
     * Filter values passed with every page request. Each starts at -1, the value of the first
     * entry in its picker list (and of the entry prepended to coachList), so the untouched state
     * matches picking that first entry.
     */
    int mCampStatus = -1;
    private int mUserId = -1;
    int mTime = -1;
    /**
     * Shared by all three pickers; the cancel and submit handlers read this field when tapped, so
     * they act on the picker most recently built.
     */
    private OptionsPickerView pvOptions;
    /**
     * Stays null until the coach request returns non-null data; the coach picker ignores taps
     * until then.
     */
    private List<CoachBean> coachList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_camp_class_manage;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the swipe listener; the first load comes from getData below.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // The lambda parameter named adapter shadows the field, which is why the list adapter is
        // reached through this.adapter.
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all header columns first, so only the ones for the chosen position end up
            // visible.
            hideAll();
            if (position == 0) {
                tvJl.setVisibility(View.VISIBLE);
                tvFb.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKyjysj.setVisibility(View.VISIBLE);
            }
            // Null until the first page response has run initUi.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The two requests run independently; either may return first.
        getCoachData();
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        List<StatusPicker> temp = new ArrayList<>();
        temp.add(new StatusPicker("全部计划", -1));
        temp.add(new StatusPicker("今天", 0));
        temp.add(new StatusPicker("本周", 1));
        temp.add(new StatusPicker("本月", 2));
        tvSelectPlan.setOnClickListener(v -> {
            //条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 is the index of the picked row in temp, e.g. 2 gives status 1 for
                    // mTime.
                    mTime = temp.get(options1).status;
                    tvSelectPlan.setText(temp.get(options1).name);
                    // Back to page 1 because the new filter may yield fewer pages than the current
                    // page number.
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        TextView ivCancel = v1.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                        ivCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                        tvSubmit.setOnClickListener(v13 -> {
                            // returnData hands the wheel's current selection to the
                            // OnOptionsSelectListener, which sets the filter and reloads; the
                            // dialog is dismissed afterwards.
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    })
                    .build();
            pvOptions.setPicker(temp);
            pvOptions.show();
        });
        tvSelectCoach.setOnClickListener(view -> {
            //教练列表尚未加载
            if (coachList == null) {
                return;
            }
            //条件选择器
            List<CoachBean> options3Items = new ArrayList<>();
            options3Items.addAll(coachList);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    mUserId = options3Items.get(options1).coachUserId;
                    tvSelectCoach.setText(options3Items.get(options1).coachName);
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        TextView ivCancel = v1.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                        ivCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                        tvSubmit.setOnClickListener(v13 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    })
                    .build();
            pvOptions.setPicker(options3Items);
            pvOptions.show();
        });

        List<StatusPicker> temp2 = new ArrayList<>();
        temp2.add(new StatusPicker("全部状态", -1));
        temp2.add(new StatusPicker("下架", 0));
        temp2.add(new StatusPicker("上架", 1));
        temp2.add(new StatusPicker("待审核", 2));
        temp2.add(new StatusPicker("草稿", 3));
        temp2.add(new StatusPicker("待发布", 4));
        temp2.add(new StatusPicker("驳回", 5));
        temp2.add(new StatusPicker("待设置", 6));
        tvSelectStatus.setOnClickListener(v -> {
            //条件选择器
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // Same flow as the time filter: store the picked status, show its name, reset
                    // to page 1 and reload.
                    mCampStatus = temp2.get(options1).status;
                    tvSelectStatus.setText(temp2.get(options1).name);
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v1 -> {
                        TextView ivCancel = v1.findViewById(R.id.btnCancel);
                        TextView tvSubmit = v1.findViewById(R.id.btnSubmit);
                        ivCancel.setOnClickListener(v12 -> pvOptions.dismiss());
                        tvSubmit.setOnClickListener(v13 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });

                    })
                    .build();
            pvOptions.setPicker(temp2);
            pvOptions.show();
        });
    }

    private void getCoachData() {
        ApiReporsitory.getInstance().trainingCampAllList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<CoachBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<CoachBean>> listHttpResult) {
                        // Clears the refresh spinner; the null check covers a response arriving
                        // after unbind has cleared the view fields.
                        if (swipeLayout != null)swipeLayout.setRefreshing(false);
                        // On null data coachList keeps its old value, so before any success the
                        // coach picker stays inert.
                        if (listHttpResult.data != null) {
                            coachList = listHttpResult.data;
                            CoachBean coachBean = new CoachBean();
                            coachBean.coachUserId = -1;
                            coachBean.coachName ="全部教练";
                            // Prepends an entry with coachUserId -1 to the received list, so the
                            // picker's first row resets the coach filter to its initial value.
                            coachList.add(0,coachBean);
                        }
                    }
                });
    }

    private void hideAll() {
        tvJl.setVisibility(View.GONE);
        tvFb.setVisibility(View.GONE);
        tvKyjysj.setVisibility(View.GONE);
    }

    final void getData() {
        // Arguments are read now, so later changes to currentPage do not alter a request already
        // started.
        ApiReporsitory.getInstance().trainingCampClassPage(currentPage, mCampStatus, mUserId, mTime)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null)swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> listHttpResult) {
                        // When data is null the list, page and page count are left unchanged.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            // The page shown is what the server returns, which is how the pager
                            // taps in onClick take effect.
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the pager row is hidden and only the list adapter is rebuilt.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Button styles by position: with 5 pages, page 1 greys only Last, page 5 greys only
            // Next, and page 3 keeps both green.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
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

            // For example "3/5" on page 3 of 5.
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for each response and given the page number; the previous one is
        // discarded.
        adapter = new CampClassManageAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        // Reapplies the selected header column, which a fresh adapter would not know.
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads from page 1 with the current filters.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Does nothing on the first page or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                //第一页
            } else if (currentPage > 1) {
                // Requests the previous page, then restores currentPage so it changes only when a
                // response arrives; from 3 the request asks for page 2, currentPage returns to 3,
                // and a success sets it to 2. A failed request leaves it at 3.
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Does nothing on the last page or when there are no pages.
            if (currentPage == totalPages || totalPages == 0) {
                //最后一页
            } else if (currentPage < totalPages) {
                // Same request-then-restore step as Last: from page 2 of 5 it asks for page 3 and
                // currentPage stays 2 until the response sets it.
                currentPage = currentPage + 1;
                getData();
                currentPage = currentPage - 1;
            }
        }
    }

}
