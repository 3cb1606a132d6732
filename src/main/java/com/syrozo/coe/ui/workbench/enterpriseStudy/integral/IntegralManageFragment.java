/*
 * Shows a paged list of records from integralPage with a keyword search, a course filter chosen in
 * a picker, and two tabs that switch which pair of column headers is visible. Four fields make up
 * the query state that getData sends: currentPage, mSearchContent, mTotalId and mType. Search,
 * clear, course pick and swipe refresh all reset currentPage to 1 and then call getData, while the
 * previous and next buttons move it by one. A successful response stores the records and page
 * count, and initUi then rebuilds the adapter and restyles the pager. The course list loads once,
 * with an "all" entry added at index 0, and the picker does nothing until it has arrived.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.integral;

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

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.CoursePicker;
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.integral.adapter.IntegralManageAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class IntegralManageFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_select_class)
    TextView tvSelectClass;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Filled from title in main; its order fixes tab positions 0 and 1, which the click handler
     * and adapter.setShowUi rely on.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"部门/岗位", "手机号/总积分"};
    /**
     * Selected tab index, reapplied to each new adapter in initUi because the adapter is recreated
     * on every load.
     */
    private int mCurrentPosition = 0;
    private IntegralManageAdapter adapter;
    /**
     * Null until getCourseData succeeds; index 0 is the added "all" entry, so a picker index maps
     * straight to a list index.
     */
    List<CoursePicker> courseList;
    /**
     * 1-based page to request next; callers set it before calling getData.
     */
    int currentPage = 1;
    /**
     * Last page the server confirmed, restored on error; e.g. on page 3, pressing next sets 4, and
     * if that request fails currentPage goes back to 3.
     */
    private int loadedPage = 1;
    private String mSearchContent = "";
    /**
     * -1 here and in mType means no course filter, the same values the "all" entry carries.
     */
    int mTotalId = -1;
    int mType = -1;
    private OptionsPickerView pvOptions;
    private List<ResponseStudyCommon> dataList;
    /**
     * Zero hides the pager, and both pager buttons then return early.
     */
    private int totalPages;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_zjf)
    TextView tvZjf;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the swipe listener; the first load comes from getData further down.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights the default tab before any click, matching mCurrentPosition = 0.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;

            // Clears all four headers, then shows the pair for the chosen tab; any other position
            // would leave all four hidden.
            hideAll();
            if (position==0){
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            }else if (position==1){
                tvSjh.setVisibility(View.VISIBLE);
                tvZjf.setVisibility(View.VISIBLE);
            }
            // Null until the first page has loaded, since initUi creates the adapter.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Course list and first page are requested independently, with no order between them.
        getCourseData();
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the field holds text.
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
                // 判断是否是搜索键
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed text is the keyword, and empty means no keyword; the page resets
                    // because a filtered result can have fewer pages. Returning true consumes the
                    // search action.
                    mSearchContent = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();
                    return true;
                }
                // Other IME actions fall through to default handling.
                return false;
            }
        });
        tvSearch.setOnClickListener(v -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(v -> {
            mSearchContent = "";
            // Setting empty text fires onTextChanged with length 0, which hides the clear icon.
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
        tvSelectClass.setOnClickListener(v -> {
            // Taps are ignored until the course list has loaded.
            if (courseList == null) {
                return;
            }
            ArrayList<CoursePicker> options1Items = new ArrayList<>();
            options1Items.addAll(courseList);
            pvOptions = new OptionsPickerBuilder(mContext, new OnOptionsSelectListener() {
                @Override
                public void onOptionsSelect(int options1, int option2, int options3, View v) {
                    // options1 indexes courseList directly because the picker got the same
                    // elements in the same order; picking index 0 sets both filter values back to
                    // -1.
                    mTotalId = courseList.get(options1).audiodetailId;
                    mType = courseList.get(options1).type;
                    tvSelectClass.setText(courseList.get(options1).courseName);

                    currentPage = 1;
                    getData();
                }
            }).setLayoutRes(R.layout.pickerview_options, v1 -> {
                final TextView btnCancel = v1.findViewById(R.id.btnCancel);
                final TextView btnSubmit = v1.findViewById(R.id.btnSubmit);
                btnCancel.setOnClickListener(view -> pvOptions.dismiss());
                btnSubmit.setOnClickListener(view -> {
                    pvOptions.returnData();
                    pvOptions.dismiss();
                });
            }).build();
            // A new picker is built on every tap, so it always shows the current courseList.
            pvOptions.setPicker(options1Items);
            pvOptions.show();

        });
    }

    private void getCourseData() {

        ApiReporsitory.getInstance().integralCourseList()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<CoursePicker>>>() {
                    @Override
                    public void onNext(HttpResult<List<CoursePicker>> listHttpResult) {
                        // Also stops a running swipe refresh indicator.
                        if (swipeLayout != null) {
                            swipeLayout.setRefreshing(false);
                        }
                        // Null data leaves courseList null, which keeps the picker inert.
                        if (listHttpResult.data != null) {
                            courseList = listHttpResult.data;
                            CoursePicker coursePicker = new CoursePicker();
                            coursePicker.courseName = "全部";
                            coursePicker.audiodetailId = -1;
                            coursePicker.type = -1;
                            // Inserts into the response's own list, so the "all" entry sits at
                            // index 0.
                            courseList.add(0, coursePicker);
                        }
                    }
                });
    }

    /**
     * Hides all four column headers so the tab handler can show just one pair.
     */
    private void hideAll() {
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvSjh.setVisibility(View.GONE);
        tvZjf.setVisibility(View.GONE);
    }

    /**
     * Sends the current query state; the loading dialog appears on subscribe and is dismissed in
     * doFinally whether the call succeeds or fails.
     */
    final void getData() {
        ApiReporsitory.getInstance().integralPage(currentPage, mSearchContent, mTotalId, mType)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doOnError(e -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> listHttpResult) {
                        // Null data leaves the list, page state and pager as they were.
                        if (listHttpResult.data != null) {
                            dataList = listHttpResult.data.records;
                            // Takes the page number the server reports rather than the one
                            // requested.
                            currentPage = listHttpResult.data.current;
                            loadedPage = currentPage;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages, the pager is hidden, but the list below is still rebuilt.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // A single page styles both buttons gray, as neither can move.
            if (totalPages == 1) {
                //禁用元素-当前只有一个页码
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // Previous is gray on the first page and next is gray on the last; e.g. with 5
                // pages, page 5 gives a green previous and a gray next.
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
            // Shows the position, e.g. "2/5".
            tvNum.setText(currentPage + "/" + totalPages);

        }
        // The adapter is recreated on every load with the current page passed in; setShowUi runs
        // after setNewData so the tab's layout applies to the new rows.
        adapter = new IntegralManageAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);

    }

    private void refreshData() {
        // Pulling to refresh reloads from page 1 with the current keyword and course filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            //上一页
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            //下一页
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        // Layout that holds every view bound above.
        return R.layout.fragment_integral_manage;
    }
}
