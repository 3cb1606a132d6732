/*
 * Shows a paged list of certified instructors loaded from the server, with keyword search,
 * pull-to-refresh, previous/next buttons and a row of three tabs. The tabs pick which header group
 * is visible and which columns the list adapter shows. Every path that loads data (start-up,
 * search, clear, refresh, paging) first sets currentPage and then calls getData. A successful
 * response sets currentPage, shownPage, totalPages and dataList, and then initUi rebuilds the
 * paging bar and a new adapter. A failed request puts currentPage back to shownPage, the last page
 * that loaded.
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
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CertifiedInstructorAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CertifiedInstructorFragment extends AbsFragment implements View.OnClickListener {

    /**
     * These bound views are set by the view-binding constructor and set back to null by its
     * unbind, so code that runs after unbind can find them null.
     */
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    /**
     * Holds the tab row built from titles and driven by localTitleAdapter.
     */
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * tvSjh, tvBm and tvGw are the header group for tab 0. tvJsjb, tvKc and tvZjkc serve tab 1,
     * and tvJsjj and tvSkjl serve tab 2.
     */
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_jsjb)
    TextView tvJsjb;
    @BindView(R.id.tv_kc)
    TextView tvKc;
    @BindView(R.id.tv_zjkc)
    TextView tvZjkc;
    @BindView(R.id.tv_jsjj)
    TextView tvJsjj;
    @BindView(R.id.tv_skjl)
    TextView tvSkjl;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_last)
    TextView tvLast;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_next)
    TextView tvNext;
    /**
     * Holds the previous/next buttons and the page label; initUi hides it when totalPages is 0.
     */
    @BindView(R.id.rl_bottom_last_next)
    RelativeLayout rlBottomLastNext;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LocalTitleAdapter localTitleAdapter;
    /**
     * Replaced on every successful load and null until the first one, which is why the tab
     * listener checks it before use.
     */
    private CertifiedInstructorAdapter adapter;
    /**
     * 标题的数据
     */
    private ArrayList<String> titles = new ArrayList<>();

    /**
     * The tab labels; their index is the position that the tab listener and mCurrentPosition use.
     */
    private String[] title = {"手机号/部门/岗位" , "讲师级别/课酬/主讲课程" , "讲师简介/授课记录"};

    /**
     * 列表数据
     */
    private List<ResponseTrainCommon> dataList;

    /**
     * Selected tab index, 0 to 2. initUi passes it to each new adapter so the chosen columns stay
     * the same across page changes.
     */
    private int mCurrentPosition = 0;

    /**
     * 当前页
     */
    private int currentPage = 1;
    /**
     * 总页码
     */
    private int totalPages;

    /**
     * The page whose records are currently shown.
     */
    private int shownPage = 1;

    /**
     * Search keyword sent with every request. It is kept while paging and refreshing, so those
     * stay inside the same search until it is cleared.
     */
    private String mSearchContent = "";

    /**
     * Fixed at 1 and passed unchanged with every list request.
     */
    private int teacherType = 1;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        // Only registers the pull-to-refresh listener; the first load is the getData call further
        // down.
        refreshData();
        // titles must be filled before the tab adapter is built from it.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);//默认选中第一个
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all eight header views first, so only the chosen tab's group is visible
            // afterwards.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvJsjb.setVisibility(View.VISIBLE);
                tvKc.setVisibility(View.VISIBLE);
                tvZjkc.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvJsjj.setVisibility(View.VISIBLE);
                tvSkjl.setVisibility(View.VISIBLE);
            }

            // Before the first successful load there is no adapter yet; initUi later applies
            // mCurrentPosition to it.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // First load, for page 1 with an empty keyword.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon is shown only while the box has text.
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
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Trimmed, so a query of only spaces is sent as an empty string. A new search
                    // always starts from page 1.
                    mSearchContent = etSearch.getText().toString().trim();
                    currentPage = 1;
                    getData();

                    // Returning true consumes the search action; any other action is passed on.
                    return true;
                }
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
            // Emptying the box also fires onTextChanged with length 0, which hides this icon.
            etSearch.setText("");
            currentPage = 1;
            getData();
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_certified_instructor;
    }

    /**
     * Hides all header views of the three tab groups.
     */
    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);

        tvJsjb.setVisibility(View.GONE);
        tvKc.setVisibility(View.GONE);
        tvZjkc.setVisibility(View.GONE);

        tvJsjj.setVisibility(View.GONE);
        tvSkjl.setVisibility(View.GONE);
    }

    /**
     * 获取列表数据
     */
    private void getData() {
        // Requests currentPage with the keyword. bindToLifecycle stops delivery once the
        // fragment's lifecycle ends. On error currentPage goes back to shownPage: for example, on
        // page 2, pressing next sets 3, and a failure restores 2 so the buttons still match the
        // list on screen.
        ApiReporsitory.getInstance().teacherList(currentPage, mSearchContent, teacherType)
                .compose(bindToLifecycle())
                .doOnSubscribe(o -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view may already have been unbound when the request finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> listResult) {
                        // Only a response with a non-null data body changes the list and page
                        // counters.
                        if (listResult.data != null) {
                            dataList = listResult.data.records;
                            // The page number in the response replaces the requested one, and
                            // shownPage records it as the page now on screen.
                            currentPage = listResult.data.current;
                            shownPage = currentPage;

                            totalPages = listResult.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Zero pages hides the whole paging bar, but the list adapter below is still rebuilt.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);

            //总页码为1时 设置整体的背景色和字体颜色
            // 第一页           设置上一页的背景色和字体颜色
            // 最后一页         设置下一页的背景色和字体颜色
            // 其余情况  则设置为都可用
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));

                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                // Example with 5 pages: page 1 greys out previous and turns next green, page 5
                // does the reverse, and pages 2 to 4 turn both green.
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
            // For example, page 2 of 5 reads "2/5".
            tvNum.setText(currentPage + "/" + totalPages);
        }

        // A new adapter is made on each load and given the current page number.
        adapter = new CertifiedInstructorAdapter(currentPage);
        recyclerView.setAdapter(adapter);

        adapter.setNewData(dataList);
        // Reapplies the selected tab so a new page shows the same columns.
        adapter.setShowUi(mCurrentPosition);

        // The lambda's adapter parameter hides the field, so the item is read through
        // this.adapter.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.jsjj) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, this.adapter.getItem(position).trainerIntroductionUrl));
            } else if (view.getId() == R.id.skjl) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_JSGL_RZJS_SKJL, this.adapter.getItem(position).id));
            }
        });
    }

    /**
     * 下拉刷新
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1 and keeps the current keyword.
                currentPage = 1;
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            // Previous is ignored on page 1 or when there are no pages; otherwise it requests the
            // page before.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            // Next is ignored on the last page or when there are no pages; for example, page 5 of
            // 5 returns here.
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                currentPage++;
                getData();
            }
        }
    }


}
