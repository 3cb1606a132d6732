/*
 * Shows a paged list of records from tutorRecordList, filtered by an optional department, with a
 * row of tags that switches which column headers and item fields are visible. main registers
 * pull-to-refresh, sets up both lists and the click handlers, then loads the first page. Swipe
 * refresh, the previous and next buttons and the department picker result all reload through
 * getData, which reads currentPage and mDeptId. Each successful response overwrites dataList,
 * currentPage and totalPages, and initUi then restyles the pager and builds a new
 * RunningCoachAdapter. mCurrentPosition survives these rebuilds, so a new adapter shows the same
 * fields as the chosen tag.
 */
package com.syrozo.coe.ui.workbench.liepin.onboardFollowUp;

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
import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseNiurenCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.liepin.adapter.RunningCoachAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RunningCoachFragment extends AbsFragment implements View.OnClickListener {
    protected Unbinder unbinder;
    /**
     * Index of the chosen tag: 0 shows tvBm and tvGw, 1 shows tvRzsj, tvDsxm and tvPpjh, and it is
     * passed to every new adapter.
     */
    private int mCurrentPosition = 0;
    private LocalTitleAdapter localTitleAdapter;
    private RunningCoachAdapter adapter;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_rzsj)
    TextView tvRzsj;
    @BindView(R.id.tv_dsxm)
    TextView tvDsxm;
    @BindView(R.id.tv_ppjh)
    TextView tvPpjh;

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

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;


    /**
     * One-based page number sent with each request. It is replaced by the server's current value
     * whenever a response carries data.
     */
    private int currentPage = 1;
    /**
     * Page count from the last response. It stays 0 before any data arrives or when the server
     * reports no pages, and 0 hides the pager and blocks both buttons.
     */
    private int totalPages;

    /**
     * Department filter sent with every request; -1 means none is chosen and also clears the label
     * in onActivityResult.
     */
    private int mDeptId = -1;
    private List<ResponseNiurenCommon> dataList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_running_coach;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Registers the refresh listener before the first load, so a pull gesture during the
        // initial request already triggers getData.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every header is hidden first and only the chosen group is shown again. A position
            // other than 0 or 1 therefore leaves all headers hidden.
            hideAll();
            if (position == 0) {
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvRzsj.setVisibility(View.VISIBLE);
                tvDsxm.setVisibility(View.VISIBLE);
                tvPpjh.setVisibility(View.VISIBLE);
            }
            // The adapter exists only after the first response with data, so a tag tapped earlier
            // changes only the headers; initUi applies mCurrentPosition later.
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(v -> {
            Intent it = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the one onActivityResult checks for the picked department.
            startActivityForResult(it, 3);
        });
    }

    private void hideAll() {
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvRzsj.setVisibility(View.GONE);
        tvDsxm.setVisibility(View.GONE);
        tvPpjh.setVisibility(View.GONE);
    }

    /**
     * Requests page currentPage for mDeptId. The loading dialog shows on subscribe, and doFinally
     * hides it and stops the swipe spinner after either success or error. swipeLayout can be null
     * there because the views may have been unbound before the response returns. A response
     * without data keeps the previous list and page state.
     */
    private void getData() {
        ApiReporsitory.getInstance().tutorRecordList(currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        if (result.data != null) {
                            dataList = result.data.records;
                            // Taking the page number from the server keeps it right after onClick
                            // has restored its temporary step.
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Styles the pager from currentPage and totalPages, then shows dataList in a fresh adapter.
     * With 3 pages, page 1 gets a grey previous and green next button, page 3 the reverse, and
     * page 2 both green, and tvNum reads "2/3". A single page greys both buttons, and 0 pages
     * hides the bar but still builds the adapter.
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
        adapter = new RunningCoachAdapter(R.layout.item_running_coach, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the chosen tag, because the new adapter does not know which fields the user
        // picked.
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the ppjh child view reacts. It opens that row's fileUrl through the intent that
            // ActivityUtil.getFileBrowIntent builds.
            if (view.getId() == R.id.ppjh) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,
                        adapter.getItem(position).fileUrl));
            }
        });
    }

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tag labels; their order fixes which positions 0 and 1 mean in the click handler above.
     */
    private String[] title = {"部门/岗位", "入职时间/导师姓名/陪跑计划"};

    public void refreshData() {
        super.refresh();
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A pull always reloads from the first page, whatever page was shown.
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * Each button steps currentPage only for the request and restores it right after. The page
     * moves only when onNext copies the server's current value. For example, on page 2 of 3, next
     * requests page 3 and restores 2; a failed request leaves 2, and a success sets 3. The guards
     * ignore taps on the first or last page and when there are no pages.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (v.getId() == R.id.tv_next) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // The extra must hold an Integer, because the cast unboxes it; -1 means no department
            // and empties the label instead of reading a name.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }
            // currentPage goes back to 1, so the reload starts at the first page of the new
            // department.
            currentPage = 1;
            getData();
        }
    }

}
