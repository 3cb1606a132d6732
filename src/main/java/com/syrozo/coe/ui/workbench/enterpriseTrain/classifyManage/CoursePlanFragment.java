/*
 * Shows a paged list of course plans, filterable by category, with three header tabs that switch
 * which column headings and which adapter display mode are visible. main wires the
 * pull-to-refresh, the tab strip, the pager buttons and the category picker, then starts two
 * loads. getClassifyList fills classifyList for the picker with a leading entry of id -1, and
 * getData requests page currentPage for category mId. Each page that arrives replaces dataList,
 * currentPage, shownPage and totalPages and rebuilds the adapter in initUi, while a failed load
 * puts currentPage back to shownPage. Picking a category or pulling to refresh restarts at page 1.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.classifyManage;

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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CoursePlanAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CoursePlanFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_select)
    TextView tvSelect;
    @BindView(R.id.tv_sygw)
    TextView tvSygw;
    @BindView(R.id.tv_kclb)
    TextView tvKclb;
    @BindView(R.id.tv_kcqd)
    TextView tvKcqd;
    @BindView(R.id.tv_gjxwjnzs)
    TextView tvGjxwjnzs;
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
    protected Unbinder unbinder;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Order matters: indexes 0, 1 and 2 are the positions the tab click handler maps to tvSygw, to
     * tvKclb with tvKcqd, and to tvGjxwjnzs.
     */
    private String[] title = {"适用岗位", "课程类别/课程清单", "关键行为技能知识"};
    /**
     * Selected tab; kept so that initUi can apply it to each newly built adapter.
     */
    private int mCurrentPosition = 0;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Stays 0 until a page arrives, or when the server reports no pages; initUi then hides the
     * pager and onClick ignores both buttons.
     */
    private int totalPages;
    private List<ResponseTrainCommon> dataList;
    private CoursePlanAdapter adapter;
    /**
     * Page to request next; it is changed before getData runs and overwritten by the server's
     * current value on success.
     */
    int currentPage = 1; //当前页
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_plan;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);//颜色
        // Only registers the refresh listener, which calls getData, so it can run before any
        // adapter exists.
        refreshData();
        titles.addAll(Arrays.asList(title));//标题
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 before any click, matching the starting value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        // hideAll runs first so only the headings of the chosen tab stay visible. adapter is null
        // until the first page loads, so a click before then only changes the headings, and initUi
        // applies mCurrentPosition later.
        localTitleAdapter.setOnItemClickListener((quickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvSygw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvKclb.setVisibility(View.VISIBLE);
                tvKcqd.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvGjxwjnzs.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The two requests run independently; the page load does not wait for classifyList because
        // it uses mId, which is -1 from the start.
        getClassifyList();
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        tvSelect.setOnClickListener(view -> {
            // The picker stays inert until getClassifyList has produced data; a failed or
            // data-less response leaves classifyList null.
            if (classifyList == null) return;
            // The picker gets its own copy of the list, while the selection still indexes
            // classifyList, which has the same order.
            List<ResponseTrainCommon> list = new ArrayList<>();
            list.addAll(classifyList);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    //返回的分别是三个级别的选中位置
                    mId = classifyList.get(options1).id;
                    tvSelect.setText(classifyList.get(options1).configKey);
                    // A new category restarts at page 1, since the old page number may not exist
                    // under the new filter.
                    currentPage = 1;
                    getData();
                }
            })
                    .setLayoutRes(R.layout.pickerview_options, v -> {
                        //自定义布局中的控件初始化及事件处理
                        TextView btnCancel = v.findViewById(R.id.btnCancel);
                        TextView btnSubmit = v.findViewById(R.id.btnSubmit);
                        btnCancel.setOnClickListener(v1 -> pvOptions.dismiss());
                        // Submit calls returnData, which hands the current wheel position to
                        // onOptionsSelect above, then closes the picker; cancel only closes it.
                        btnSubmit.setOnClickListener(v12 -> {
                            pvOptions.returnData();
                            pvOptions.dismiss();
                        });
                    })
                    .build();
            pvOptions.setPicker(list);
            pvOptions.show();
        });
    }

    private OptionsPickerView pvOptions;
    List<ResponseTrainCommon> classifyList;

    private void getClassifyList() {
        // Shows no loading dialog; bindToLifecycle ties the request to the fragment's lifecycle.
        ApiReporsitory.getInstance().classifyList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTrainCommon>> result) {
                        if (result.data != null) {
                            classifyList = result.data;
                            ResponseTrainCommon course = new ResponseTrainCommon();
                            course.configKey = "全部";
                            // The id -1 matches mId's starting value, so choosing this entry
                            // requests the same list as at start.
                            course.id = -1;
                            // Inserted into the received list itself at index 0; main calls this
                            // method once.
                            classifyList.add(0, course);
                        }
                    }
                });
    }

    /**
     * Category filter sent with each page request; -1 until a category is picked.
     */
    int mId = -1;

    final void getData() {
        // Loads page currentPage for mId. The dialog shows on subscribe; doFinally closes it and
        // the refresh spinner after success or error. On error currentPage returns to shownPage:
        // pressing next on page 2 requests 3, and if that fails currentPage is 2 again, matching
        // the rows still shown.
        ApiReporsitory.getInstance().coursePlanList(currentPage, mId).compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // Only a response with data replaces the list and the page counters.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // The server's current page is taken over the requested one, and
                            // shownPage follows it so a later failure falls back here.
                            currentPage = result.data.current;
                            shownPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Sets the pager from currentPage and totalPages, then replaces the adapter. With totalPages
     * 3: page 1 greys previous and colours next green, page 3 does the reverse, page 2 colours
     * both green, and tvNum reads e.g. 2/3.
     */
    private void initUi() {
        // With 0 pages the pager is hidden, but the list below is still rebuilt from whatever
        // records came back.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // Checked before the first-page case because page 1 of 1 is both first and last, so
            // both buttons grey.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
                //首页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            } else if (currentPage == totalPages) {
                //尾页
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                //中间
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // A new adapter is built for every page and given currentPage; the chosen tab is applied
        // to it right after.
        adapter = new CoursePlanAdapter(R.layout.item_course_plan, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
        // kcqd opens the course-list container page with the row's id and courseType; gjxwjnzs
        // opens the row's knowledgeSkillUrl through the file-browsing intent.
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            if (view.getId() == R.id.kcqd) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_KCGL_KCGH_KCQD, adapter.getItem(position).id, adapter.getItem(position).courseType));
            } else if (view.getId() == R.id.gjxwjnzs) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, adapter.getItem(position).knowledgeSkillUrl));
            }
        });
    }

    /**
     * Hides all four headings; the tab handler then shows only those of the chosen tab.
     */
    private void hideAll() {
        tvSygw.setVisibility(View.GONE);
        tvKclb.setVisibility(View.GONE);
        tvKcqd.setVisibility(View.GONE);
        tvGjxwjnzs.setVisibility(View.GONE);
    }

    /**
     * Calls the base class refresh, then makes a pull reload page 1 while keeping the chosen
     * category mId.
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
     * Each button moves one page and reloads, returning early at the ends or with no pages. With
     * totalPages 4 and currentPage 4, next does nothing and previous requests page 3; if that
     * fails, getData puts currentPage back to 4.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        }
    }

}
