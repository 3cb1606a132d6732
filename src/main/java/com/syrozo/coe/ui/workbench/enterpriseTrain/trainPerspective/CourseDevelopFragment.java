/*
 * Shows a paged list of course-development records, filtered by a category picker, with three
 * title chips that choose which pair of header columns is visible. main wires the pull-to-refresh,
 * the title chips, the previous/next buttons and the picker, then starts the category request and
 * the first page request. getData asks for page currentPage in category mId. On data it stores the
 * records, the server's page number and the page count, and calls initUi to rebuild the adapter
 * and the paging bar; on error it puts currentPage back to shownPage. The click handlers, the
 * picker and the refresh listener all change currentPage or mId first and then call getData.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPerspective;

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
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CourseDevelopAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 培训视角/课程开发
 */
public class CourseDevelopFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_kcms)
    TextView tvKcms;
    @BindView(R.id.tv_dgwcs)
    TextView tvDgwcs;
    @BindView(R.id.tv_jywcs)
    TextView tvJywcs;
    @BindView(R.id.tv_als)
    TextView tvAls;
    @BindView(R.id.tv_jsscs)
    TextView tvJsscs;
    @BindView(R.id.tv_xyscs)
    TextView tvXyscs;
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
    protected Unbinder unbinder;

    /**
     * Filled from title in main and handed to the chip adapter; chip positions 0 to 2 follow this
     * order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Index 0, 1 and 2 match the three branches in the chip click listener and the value passed to
     * setShowUi.
     */
    private String[] title = {"课程门数/大纲完成数", "讲义完成数/案例数", "讲师手册数/学员手册数"};
    private LocalTitleAdapter localTitleAdapter;
    private CourseDevelopAdapter adapter;
    /**
     * Selected chip index. initUi reapplies it to each new adapter, so the chosen column pair
     * stays after a page change or refresh.
     */
    private int mCurrentPosition = 0;
    private List<ResponseTrainCommon> dataList;
    /**
     * Page to request next. Clicks and filters change it before getData runs, so until a response
     * arrives it can differ from shownPage.
     */
    int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the last successful response. 0 hides the paging bar and makes both paging
     * buttons do nothing.
     */
    private int totalPages;
    private OptionsPickerView pvOptions;
    /**
     * Category id sent with every list request. -1 is both the starting value and the id of the
     * entry getClassifyList puts at index 0.
     */
    int mId = -1;
    /**
     * Stays null until the category request returns data, and the picker click returns early until
     * then.
     */
    List<ResponseTrainCommon> classifyList;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only sets the pull-to-refresh listener here; the first load comes from getData below.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Preselects chip 0, matching the starting value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all six header views, then shows only the pair for the chosen chip, so a
            // position above 2 leaves every header hidden.
            hideAll();
            if (position == 0) {
                tvKcms.setVisibility(View.VISIBLE);
                tvDgwcs.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJywcs.setVisibility(View.VISIBLE);
                tvAls.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJsscs.setVisibility(View.VISIBLE);
                tvXyscs.setVisibility(View.VISIBLE);
            }
            // The list adapter is null until the first page arrives; in that case initUi applies
            // mCurrentPosition later.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        //类别列表
        getClassifyList();
        // The category request and the first page request start one after the other without
        // waiting, so their replies can come back in either order.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvSelect.setOnClickListener(v -> {
            if (classifyList == null) {
                return;
            }
            // The picker gets its own list built from the entries of classifyList, in the same
            // order.
            ArrayList list = new ArrayList<>();
            list.addAll(classifyList);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes classifyList directly because the picker list has the same
                    // order; choosing index 0 sets mId to -1. currentPage goes back to 1 so the
                    // new filter starts on its first page.
                    mId = classifyList.get(options1).id;
                    tvSelect.setText(classifyList.get(options1).configKey);
                    currentPage = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                TextView btnCancel = v1.findViewById(R.id.btnCancel);
                TextView btnSubmit = v1.findViewById(R.id.btnSubmit);

                //取消
                btnCancel.setOnClickListener(view -> pvOptions.dismiss());

                //确认
                btnSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }

    /**
     * 类别列表
     */
    private void getClassifyList() {
        ApiReporsitory.getInstance().classifyList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> common) {
                        // When data is null classifyList keeps its old value. Otherwise the server
                        // list itself gets an extra entry at index 0 with id -1, which shifts
                        // every server entry one place down in the picker.
                        if (common.data != null) {
                            classifyList = common.data;
                            ResponseTrainCommon responseTrainCommon = new ResponseTrainCommon();
                            responseTrainCommon.configKey = "全部";
                            responseTrainCommon.id = -1;
                            classifyList.add(0, responseTrainCommon);
                        }
                    }
                });
    }

    /**
     * 课程开发列表
     */
    final void getData() {
        // Loads one page of records for the current page and category and rebuilds the list on
        // success.
        ApiReporsitory.getInstance().courseDevelop(currentPage, mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    // Runs after success and after error alike, closing the loading dialog and
                    // stopping the refresh spinner. swipeLayout is checked because unbind sets it
                    // to null.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> common) {
                        if (common.data != null) {
                            dataList = common.data.records;
                            // The page number the server reports replaces the requested one, and
                            // shownPage is set to match so later errors fall back to it.
                            currentPage = common.data.current;
                            shownPage = currentPage;
                            totalPages = common.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the paging buttons green when a step is possible and gray when it is not, then
     * rebuilds the list. With 5 pages: on page 1 previous is gray and next is green, on page 5 the
     * reverse, on page 3 both are green, and the label reads "3/5".
     */
    private void initUi() {
        if (totalPages == 0) {
            // With no pages the bar is hidden and tvNum keeps its old text.
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // With one page both buttons are gray, because onClick ignores both when currentPage
            // equals 1 and equals totalPages.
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

        // Builds a new adapter for every loaded page instead of updating the old one, then applies
        // the selected chip index so the columns match the visible headers.
        adapter = new CourseDevelopAdapter(R.layout.item_course_develop, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvKcms.setVisibility(View.GONE);
        tvDgwcs.setVisibility(View.GONE);
        tvJywcs.setVisibility(View.GONE);
        tvAls.setVisibility(View.GONE);
        tvJsscs.setVisibility(View.GONE);
        tvXyscs.setVisibility(View.GONE);
    }

    /**
     * Pull-to-refresh reloads page 1 with the current category.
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

    /**
     * Moves one page back or forward within 1..totalPages and reloads. For example, with 3 pages,
     * previous on page 1 and next on page 3 are ignored, and both are ignored when totalPages is
     * 0. currentPage changes before the request, and doOnError undoes it on failure.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage--;
                    getData();
                }
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else {
                if (currentPage < totalPages) {
                    currentPage++;
                    getData();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_develop;
    }
}
