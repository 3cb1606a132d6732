/*
 * Shows one page at a time of either reserve coach or reserve lecturer records, chosen by the
 * "mFrom" argument given to getInstance, with a search box, pull-to-refresh and previous/next
 * buttons. Each trigger sets currentPage and mSearchContent, then calls getData, which picks the
 * request by mFrom. A successful reply overwrites dataList, currentPage, shownPage and totalPages
 * before initUi redraws the pager and rebuilds the list adapter; a failed reply only restores
 * currentPage from shownPage. The title tabs pick which header columns are visible and pass the
 * same index to the adapter, so header and rows stay in step.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.lecturerManage;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.ReserveLecturerAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Registers itself as the click listener of the two pager buttons, handled in onClick.
 */
public class ReserveLecturerFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_gznx)
    TextView tvGznx;
    @BindView(R.id.tv_zjkc)
    TextView tvZjkc;
    @BindView(R.id.tv_jsjj)
    TextView tvJsjj;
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
    /**
     * Tab labels given to LocalTitleAdapter, filled from title once in main; indexes 0, 1 and 2
     * match the branches in the tab click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"手机号/部门/岗位", "工作年限/主讲课程", "讲师简介"};
    /**
     * Records of the last loaded page; replaced as a whole on each successful load, never
     * appended.
     */
    private List<ResponseTrainCommon> dataList;
    private int mDeptId = -1;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab index; reapplied to every new adapter in initUi so a reload keeps the chosen
     * columns.
     */
    private int mCurrentPosition = 0;
    private ReserveLecturerAdapter adapter;
    /**
     * 1-based page to request next; set by search, refresh and paging before getData, then
     * overwritten with the page the server reports.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    private String mSearchContent = "";
    /**
     * Page count from the last reply; 0 hides the pager and makes onClick ignore both buttons.
     */
    private int totalPages;
    private String mFrom;     ///"cbjl" 储备教练列表; "cbjs" 储备讲师列表
    /**
     * Passed unchanged as the third argument of teacherList in the "cbjs" branch.
     */
    private int teacherType = 3;

    /**
     * Stores the list kind under "mFrom"; main reads it back through getArguments(), which is null
     * for a fragment built without arguments, so the fragment should be created here.
     */
    public static ReserveLecturerFragment getInstance(String from) {
        ReserveLecturerFragment fragment = new ReserveLecturerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("mFrom", from);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // If mFrom matches neither "cbjl" nor "cbjs", getData sends no request and the list stays
        // empty.
        mFrom = getArguments().getString("mFrom");
        // Only registers the pull-to-refresh listener; the first load is the getData call further
        // down.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Selects the initial tab before any click so the highlight matches mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears all six header columns first so only the chosen group stays visible; e.g. tab
            // 1 leaves just tvGznx and tvZjkc.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGznx.setVisibility(View.VISIBLE);
                tvZjkc.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJsjj.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first successful load calls initUi; a tab picked
            // earlier is still applied then through mCurrentPosition.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the box has text; clearing through ivClose also
                // hides it via this callback.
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
                // Returning true only for the search action consumes it; other actions go on to
                // default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    mSearchContent = etSearch.getText().toString().trim();
                    // A new search always starts at page 1, since the old page number may exceed
                    // the new result's page count.
                    currentPage = 1;
                    getData();
                    return true;
                }
                return false;
            }
        });
        tvSearch.setOnClickListener(view -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });
        ivClose.setOnClickListener(view -> {
            // Resets the filter as well as the visible text, so the reload lists everything.
            mSearchContent = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });

    }

    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvGznx.setVisibility(View.GONE);
        tvZjkc.setVisibility(View.GONE);
        tvJsjj.setVisibility(View.GONE);
    }

    /**
     * Both branches build the same chain: loading dialog on subscribe, page rollback on error,
     * dialog and refresh spinner stopped in doFinally after success or failure, and
     * bindToLifecycle to tie the request to the fragment's lifecycle.
     */
    private void getData() {
        if ("cbjl".equals(mFrom)) {
            ApiReporsitory.getInstance().chubeiCoachList(currentPage, mSearchContent, 1)
                    .compose(bindToLifecycle())
                    .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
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
                            // A reply without data changes nothing: list, pager and page fields
                            // keep the previous page.
                            if (result.data != null) {
                                dataList = result.data.records;
                                // Taking the page from the reply rather than keeping the requested
                                // one keeps the pager label in line with the records shown.
                                currentPage = result.data.current;
                                shownPage = currentPage;
                                totalPages = result.data.pages;
                                initUi();
                            }
                        }
                    });
        } else if ("cbjs".equals(mFrom)) {// 储备讲师
            ApiReporsitory.getInstance().teacherList(currentPage, mSearchContent, teacherType)
                    .compose(bindToLifecycle())
                    .doOnSubscribe(d -> LoadingDialog.getInstance(mContext).show())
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
                            // Same handling as the "cbjl" branch; only the request differs.
                            if (result.data != null) {
                                dataList = result.data.records;
                                currentPage = result.data.current;
                                shownPage = currentPage;
                                totalPages = result.data.pages;
                                initUi();
                            }
                        }
                    });
        }
    }


    /**
     * Redraws the pager state, then replaces the list adapter with one holding dataList.
     */
    private void initUi() {
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            // With a single page both buttons get the gray style, since neither can move.
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // E.g. with 5 pages: page 1 greys previous and greens next, page 5 does the
                // reverse, pages 2 to 4 green both; the label then reads "3/5" on page 3.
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
        // A new adapter per load is given the current page number; the tab index is reapplied
        // below so it shows the selected columns.
        adapter = new ReserveLecturerAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // Only taps on the jsjj child view act: they open the record's trainerIntroductionUrl
        // through the intent from ActivityUtil.getFileBrowIntent.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            if (view.getId() == R.id.jsjj) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,
                        adapter.getItem(position).trainerIntroductionUrl));
            }
        });
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 but keeps mSearchContent, so the current filter
                // stays applied.
                currentPage = 1;
                getData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_reserve_lecture;
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // No move before page 1 or with no pages; e.g. on page 1 of 3 previous does nothing,
            // while next requests page 2.
            if (currentPage == 1
                    || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            // Mirrors the previous button: on the last page, or with no pages, next does nothing.
            if (currentPage == totalPages
                    || totalPages == 0) {
                return;
            }
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
            }
        }
    }
}
