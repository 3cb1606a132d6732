/*
 * Shows a paged list of records from the personalityList request, optionally filtered by
 * department, with four tabs that choose which column headers and which adapter view are visible.
 * main wires the tabs, pager buttons, pull-to-refresh and department picker, then loads page 1.
 * Every load goes through getData, whose response replaces dataList, currentPage and totalPages
 * and calls initUi to restyle the pager and rebuild the adapter. The selected tab index lives in
 * mCurrentPosition, so each rebuilt adapter is put back into the same tab. A department picked on
 * SelectDeptActivity comes back through onActivityResult, which stores the id and reloads from
 * page 1.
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
import com.syrozo.coe.ui.workbench.liepin.adapter.PositionPersonalityMatchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as the click listener only for the Last and Next buttons; the department label and the tabs
 * use lambdas instead.
 */
public class PositionPersonalityMatchFragment extends AbsFragment implements View.OnClickListener{


    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_zygzdx)
    TextView tvZygzdx;
    @BindView(R.id.tv_gzjgkpi)
    TextView tvGzjgkpi;
    @BindView(R.id.tv_zrg)
    TextView tvZrg;
    @BindView(R.id.tv_frg)
    TextView tvFrg;
    @BindView(R.id.tv_crg)
    TextView tvCrg;
    @BindView(R.id.tv_zdyx)
    TextView tvZdyx;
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
     * Tab labels; their order fixes the indexes 0 to 3 that the tab click handler maps to header
     * views and passes to the adapter's setShowUi.
     */
    private String[] title = {"主要工作对象","工作结果/kpi","主人格/辅人格/次人格", "做到优秀必须具备哪些素质/能力"};
    /**
     * Selected tab, 0 at start; it survives page loads because initUi applies it to each new
     * adapter.
     */
    private int mCurrentPosition = 0;
    private PositionPersonalityMatchAdapter adapter;
    private List<ResponseNiurenCommon> dataList;
    /**
     * 1-based page number; getData sends it, and each response's current value overwrites it.
     */
    private int currentPage = 1;
    /**
     * Stays 0 until a response arrives, which keeps the pager bar hidden and makes both pager
     * button handlers return early.
     */
    private int totalPages;
    /**
     * -1 while no department is chosen; sent unchanged with every list request.
     */
    private int mDeptId = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_position_personality_match;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // hideAll only runs on a tab click, so before the first click the header views keep
        // whatever visibility the layout gives them.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All six headers are hidden first and then only the chosen tab's headers are shown:
            // tab 2 shows three at once, the other tabs one each.
            hideAll();
            if(position == 0){
                tvZygzdx.setVisibility(View.VISIBLE);
            }else if(position == 1){
                tvGzjgkpi.setVisibility(View.VISIBLE);
            }else if(position == 2){
                tvZrg.setVisibility(View.VISIBLE);
                tvFrg.setVisibility(View.VISIBLE);
                tvCrg.setVisibility(View.VISIBLE);
            }else if(position == 3){
                tvZdyx.setVisibility(View.VISIBLE);
            }
            // adapter is null until the first response reaches initUi; a tab picked before then
            // still takes effect, because initUi applies mCurrentPosition.
            if(adapter != null){
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load uses the field defaults, page 1 and department -1.
        getData();

        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
        // Request code 3 must match the check in onActivityResult, or the chosen department is
        // ignored.
        tvXzbm.setOnClickListener(view -> startActivityForResult(new Intent(mContext, SelectDeptActivity.class),3));

    }
    public void refreshData() {
        super.refresh();
        // A pull reloads from page 1 but keeps the chosen department and tab.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;
                getData();
            }
        });


    }
    private void getData() {
        ApiReporsitory.getInstance()
                .personalityList( currentPage, mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view binding's unbind sets swipeLayout to null, and that may already
                    // have happened when a request finishes.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseNiurenCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseNiurenCommon>> resultHttpListResult) {
                        // With no data nothing changes: currentPage, totalPages and the shown list
                        // keep their old values.
                        if (resultHttpListResult.data != null) {
                            dataList = resultHttpListResult.data.records;
                            // Taking the page number from the response lets it drive the pager
                            // label and button colours.
                            currentPage = resultHttpListResult.data.current;
                            totalPages = resultHttpListResult.data.pages;
                            initUi();
                        }
                    }

                });

    }
    private void initUi() {
        // Example with totalPages 3: on page 1 Last is grey and Next green, on page 3 the reverse,
        // on page 2 both green, and tvNum reads 2/3; with totalPages 1 both buttons stay grey.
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
        // A new adapter is built on every load, even when totalPages is 0, and gets the selected
        // tab again so a page change keeps the visible columns.
        adapter = new PositionPersonalityMatchAdapter(R.layout.item_position_personality_match, dataList, currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setShowUi(mCurrentPosition);
    }
    private void hideAll(){
        tvZygzdx.setVisibility(View.GONE);
        tvGzjgkpi.setVisibility(View.GONE);
        tvZrg.setVisibility(View.GONE);
        tvFrg.setVisibility(View.GONE);
        tvCrg.setVisibility(View.GONE);
        tvZdyx.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            // Page 1, or a list never loaded (totalPages 0), leaves nothing to go back to.
            if (currentPage == 1) {
                return;
            }
            if (totalPages == 0) {
                return;
            }

            if (currentPage > 1) {
                // Example: on page 2 of 3, currentPage is 1 only while getData builds the request,
                // then goes back to 2; the response's current then sets it to 1. If no data comes
                // back, it stays 2.
                currentPage--;
                getData();
                currentPage++;
            }
        } else if (view.getId() == R.id.tv_next) {
            // Before the first response totalPages is 0, so on page 1 this check fails and the
            // next one stops the click.
            if (currentPage == totalPages) {
                return;
            }
            if (totalPages == 0) {
                return;
            }

            if (currentPage < totalPages) {
                // Same temporary step as for Last: the request asks for currentPage + 1, and only
                // the response moves currentPage forward.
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
            // The picker returns the id under mDeptId; -1 clears the filter and the label, and any
            // other id comes with a name for the label.
            int deptId = (Integer) data.getSerializableExtra("mDeptId");
            if(deptId == -1){
                mDeptId = -1;
                tvXzbm.setText("");
            }else{
                mDeptId = deptId;
                String mDeptName = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(mDeptName);
            }

            // A new department always starts from page 1.
            currentPage = 1;
            getData();
        }
    }
}
