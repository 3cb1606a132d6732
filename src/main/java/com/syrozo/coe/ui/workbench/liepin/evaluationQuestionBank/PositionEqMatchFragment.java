/*
 * Shows a paged table of job-matching results from ApiReporsitory.eqJobMatchingList, optionally
 * filtered by department. A row of four tab chips selects which pair of column headers is visible
 * and which columns PositionEqMatchAdapter draws. getData requests the page in currentPage with
 * the filter in mDeptId; each response replaces currentPage, totalPages and dataList, then calls
 * initUi, which redraws the pager bar and builds a fresh adapter. The previous and next buttons,
 * pull-to-refresh and a department picked in SelectDeptActivity all go through getData. The
 * selected tab survives page changes because initUi reapplies mCurrentPosition.
 */
package com.syrozo.coe.ui.workbench.liepin.evaluationQuestionBank;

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
import com.syrozo.coe.ui.workbench.liepin.adapter.PositionEqMatchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

//职位画像匹配度-评估题库
public class PositionEqMatchFragment extends AbsFragment implements View.OnClickListener {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_zygzdx)
    TextView tvZygzdx;
    @BindView(R.id.tv_gtcj)
    TextView tvGtcj;

    @BindView(R.id.tv_zx)
    TextView tvZx;
    @BindView(R.id.tv_qxkz)
    TextView tvQxkz;

    @BindView(R.id.tv_xwkz)
    TextView tvXwkz;
    @BindView(R.id.tv_rztr)
    TextView tvRztr;

    @BindView(R.id.tv_jlytrgx)
    TextView tvJlytrgx;
    @BindView(R.id.tv_mdct)
    TextView tvMdct;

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

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Tab labels in display order; each index is matched by the header switch in the tab click
     * listener and by the adapter's setShowUi.
     */
    private String[] title = {"主要工作对象/沟通场景",
            "自信/情绪控制", "行为控制/认知他人", "建立与他人关系/面对冲突"};

    private PositionEqMatchAdapter adapter;
    /**
     * The selected tab index, kept so that each newly built adapter shows the same columns.
     */
    private int mCurrentPosition = 0;
    /**
     * A 1-based page number, set from the server's current value after each response.
     */
    private int currentPage = 1;
    private int totalPages;
    private List<ResponseNiurenCommon> dataList;
    /**
     * -1 means no department filter; it is sent to the request as it is, and it clears the
     * department label.
     */
    private int mDeptId=-1;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);

        // This only installs the pull-to-refresh listener, and it needs swipeLayout to be bound
        // already.
        refreshData();

        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvZygzdx.setVisibility(View.VISIBLE);
                tvGtcj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvZx.setVisibility(View.VISIBLE);
                tvQxkz.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvXwkz.setVisibility(View.VISIBLE);
                tvRztr.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvJlytrgx.setVisibility(View.VISIBLE);
                tvMdct.setVisibility(View.VISIBLE);
            }
            // adapter stays null until the first response arrives, so a tab tap before then
            // changes only the headers; initUi applies mCurrentPosition later.
            if (adapter!=null){
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The initial load requests page 1 with no filter.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);

        tvXzbm.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SelectDeptActivity.class);
            // Request code 3 is the one checked in onActivityResult.
            startActivityForResult(intent,3);
        });
    }

    private void getData() {
        // The request is built here from the current field values, which is why onClick can change
        // currentPage just for this call.
        ApiReporsitory.getInstance().eqJobMatchingList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // This runs on success and on error, so neither the dialog nor the spinner
                    // stays on. swipeLayout may already be null once the views are unbound.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> result) {
                        // With no data, the previous page stays on screen and no field changes.
                        if (result.data != null) {
                            dataList = result.data.records;
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Pager states: totalPages 0 hides the bar and 1 greys both buttons. Otherwise, page 1 of
        // 5 greys only previous, page 5 of 5 greys only next, and page 3 of 5 leaves both green.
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

        // A new adapter is built per response and given currentPage, so its running numbers
        // continue across pages.
        adapter = new PositionEqMatchAdapter(R.layout.item_position_eq_match, dataList,currentPage);
        recyclerView.setAdapter(adapter);
        // Reapplies the selected tab's columns to the fresh adapter.
        adapter.setShowUi(mCurrentPosition);
    }

    private void hideAll() {
        tvZygzdx.setVisibility(View.GONE);
        tvGtcj.setVisibility(View.GONE);

        tvZx.setVisibility(View.GONE);
        tvQxkz.setVisibility(View.GONE);

        tvXwkz.setVisibility(View.GONE);
        tvRztr.setVisibility(View.GONE);

        tvJlytrgx.setVisibility(View.GONE);
        tvMdct.setVisibility(View.GONE);
    }

    public void refreshData() {
        super.refresh();
        // Pull-to-refresh returns to page 1 but keeps the department filter.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_position_eq_match;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // The tap is ignored on the first page or when there are no pages.
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                // currentPage is stepped only while getData builds the request, then restored. It
                // becomes the new page only when the response sets it from current, so a failed
                // request leaves it unchanged. Example: on page 2 of 4, previous asks for page 1,
                // and currentPage stays 2 until the reply.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // The tap is ignored on the last page or when there are no pages.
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
        if (requestCode==3&&resultCode==Activity.RESULT_OK){
            // The picker returns the id as a serializable extra, which is unboxed here; a returned
            // -1 removes the filter and blanks the label.
            mDeptId =(int)data.getSerializableExtra("mDeptId");
            if (mDeptId==-1){
                tvXzbm.setText("");
            }else {
                tvXzbm.setText((String)data.getSerializableExtra("mDeptName"));
            }
            // Reloads with the new filter from page 1.
            currentPage = 1;
            getData();
        }
    }
}
