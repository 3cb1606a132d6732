/*
 * Shows a paged list of course purchase records with a search box and a row of four column-group
 * chips. Each chip shows one group of header labels and tells CourseOpenAdapter which fields to
 * show. The chosen group survives reloads because initUi applies mCurrentPosition to every new
 * adapter. getData is the single loading path: it sends currentPage and mSearchContent, and the
 * reply sets currentPage, totalPages and dataList, then calls initUi to redraw the pager and list.
 * Pull to refresh, search and clear all return to page 1, while the previous and next buttons
 * request a neighbouring page.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.onLineCourse;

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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.CourseOpenAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CourseOpenFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_gmsj)
    TextView tvGmsj;
    @BindView(R.id.tv_kcmc)
    TextView tvKcmc;
    @BindView(R.id.tv_sfyj)
    TextView tvSfyj;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.tv_gqsj)
    TextView tvGqsj;
    @BindView(R.id.tv_xxjd)
    TextView tvXxjd;
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;

    /**
     * Four chip labels. Index i of this array matches position i in the chip click handler, which
     * picks the header labels to show.
     */
    private String[] title = new String[]{"手机号/职位", "购买时间/过期时间", "课程名称", "是否永久/学习进度"};
    private ArrayList<String> titles = new ArrayList<>();
    private LocalTitleAdapter localTitleAdapter;
    private CourseOpenAdapter adapter;
    private int mCurrentPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_open;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only attaches the swipe listener; the first load comes from the getData call further
        // down.
        refreshData();
        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All seven header labels are hidden first, so only the pair for the new chip, or the
            // single label at position 2, stays visible.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvZw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvGmsj.setVisibility(View.VISIBLE);
                tvGqsj.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvKcmc.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvSfyj.setVisibility(View.VISIBLE);
                tvXxjd.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first reply reaches initUi. A chip tapped
            // before that changes only the headers and mCurrentPosition.
            if (null != this.adapter){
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
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 在这里处理搜索的逻辑
                    mSearchContent = etSearch.getText().toString().trim();
                    // Every new search starts at page 1, because the old page number may not exist
                    // for the new filter.
                    currentPage = 1;
                    getData();

                    return true;
                }
                return false;
            }
        });

        // The search button does the same as the keyboard search action.
        tvSearch.setOnClickListener(view -> {
            mSearchContent = etSearch.getText().toString().trim();
            currentPage = 1;
            getData();
        });

        ivClose.setOnClickListener(view -> {
            mSearchContent = "";
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }


    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvZw.setVisibility(View.GONE);
        tvGmsj.setVisibility(View.GONE);
        tvGqsj.setVisibility(View.GONE);
        tvKcmc.setVisibility(View.GONE);
        tvSfyj.setVisibility(View.GONE);
        tvXxjd.setVisibility(View.GONE);
    }

    /**
     * Rows of the page last received, passed unchanged to each new adapter.
     */
    private List<ResponseStudyCommon> dataList;
    /**
     * Page to request, counted from 1. It is replaced by the page number the server reports in
     * each reply.
     */
    private int currentPage = 1;
    /**
     * Page count reported by the server; a count of 0 hides the pager.
     */
    private int totalPages;
    private String mSearchContent = "";
    private void getData() {
        ApiReporsitory.getInstance().courseUserBuyRecordList(currentPage, mSearchContent)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> listHttpResult) {
                        // A reply without data changes nothing, so the previous page stays on
                        // screen.
                        if (null != listHttpResult.data) {
                            dataList = listHttpResult.data.records;
                            currentPage = listHttpResult.data.current;
                            totalPages = listHttpResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Redraws the pager and list from the last reply. A direction that cannot be used is drawn
     * gray and one that can is green. For page 1 of 3, previous is gray, next is green and the
     * counter reads 1/3. For page 3 of 3 the colours swap, and with a single page both buttons are
     * gray.
     */
    private void initUi() {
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

        // A new adapter is made on every load with the current page number. The chosen column
        // group is applied again, so it survives paging and searching.
        adapter = new CourseOpenAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshing goes back to page 1 but keeps the search text.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Both buttons change currentPage only long enough for getData to read it into the
        // request, then restore it. The shown page number changes only when the reply sets
        // current. On page 2 of 3, tapping next requests page 3 while currentPage stays 2 until
        // the reply arrives; if the request fails, it stays at 2.
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }

            // Does nothing when no page count is known, either before the first reply or after an
            // empty one.
            if (totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // On the last page, or before any page count is known, next does nothing.
            if (currentPage == totalPages) {
                return;
            }

            if (currentPage == totalPages || totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
                currentPage = currentPage - 1;
            }
        }
    }
}
