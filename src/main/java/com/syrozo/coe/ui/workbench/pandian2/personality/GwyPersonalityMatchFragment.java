/*
 * Shows a paged, department-filterable list of personality records with three title tabs that
 * switch which column headers and which row content are visible. main wires up the tabs,
 * pull-to-refresh, the department picker and the previous/next buttons, then loads the first page.
 * Every load goes through getData, whose response sets currentPage, totalPages and dataList and
 * then calls initUi to restyle the pager and rebuild the list adapter. The selected tab,
 * mCurrentPosition, carries over across reloads because initUi applies it to each new adapter. The
 * department picker returns through onActivityResult with request code 3, which resets paging and
 * reloads.
 */
package com.syrozo.coe.ui.workbench.pandian2.personality;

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

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpListResult;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponsePersonality;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.GwyPersonalityMatchAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Implements View.OnClickListener only for the previous and next page buttons; the tabs and the
 * department picker use their own lambdas.
 */
public class GwyPersonalityMatchFragment extends AbsFragment implements View.OnClickListener{

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_zygzdx)
    TextView tvZygzdx;
    @BindView(R.id.tv_gzjg)
    TextView tvGzjg;
    @BindView(R.id.tv_zrg)
    TextView tvZrg;
    @BindView(R.id.tv_frg)
    TextView tvFrg;
    @BindView(R.id.tv_crg)
    TextView tvCrg;
    @BindView(R.id.tv_yxjbsz)
    TextView tvYxjbsz;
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

    /**
     * Tab labels passed to LocalTitleAdapter; main fills this from title, so the order of title
     * sets tab positions 0, 1 and 2 as handled in the tab click listener.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {
            "主要工作对象/工作结果/KPI",
            "主人格/辅人格/次人格",
            "做到优秀必须具备哪些素质/能力",
    };

    /**
     * Department filter sent with every request; -1 is the starting value, and when the picker
     * returns it the label is cleared.
     */
    private int mDeptId = -1;
    private List<ResponsePersonality> dataList;
    /**
     * Index of the selected tab, kept so that each fresh adapter built in initUi shows the same
     * content.
     */
    private int mCurrentPosition = 0;
    /**
     * One-based page to request; after each successful load it is replaced by the page number the
     * server returns.
     */
    private int currentPage = 1;
    /**
     * Stays zero until the first response arrives, which keeps the pager bar hidden in initUi.
     */
    private int totalPages;
    private GwyPersonalityMatchAdapter gwyPersonalityMatchAdapter;

    private LocalTitleAdapter localTitleAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_gw_y_personality_match;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the pull-to-refresh listener; the first real load is the getData call
        // near the end of main.
        refreshData();
        // Must run before the adapter is built, because LocalTitleAdapter receives this list.
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all six header views first so only the chosen tab's headers stay visible; for
            // example, tapping position 1 leaves just tvZrg, tvFrg and tvCrg showing.
            hideAll();
            if (position == 0) {
                tvZygzdx.setVisibility(View.VISIBLE);
                tvGzjg.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvZrg.setVisibility(View.VISIBLE);
                tvFrg.setVisibility(View.VISIBLE);
                tvCrg.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvYxjbsz.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response arrives; in that case initUi applies
            // the saved mCurrentPosition later.
            if (gwyPersonalityMatchAdapter != null) {
                gwyPersonalityMatchAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        getData();

        tvXzbm.setOnClickListener(view -> {
            // Request code 3 is the code that onActivityResult checks for.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
        });
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always restarts from the first page and keeps the current
                // department.
                currentPage = 1;
                getData();
            }
        });
    }

    private void hideAll() {
        tvZygzdx.setVisibility(View.GONE);
        tvGzjg.setVisibility(View.GONE);
        tvZrg.setVisibility(View.GONE);
        tvFrg.setVisibility(View.GONE);
        tvCrg.setVisibility(View.GONE);
        tvYxjbsz.setVisibility(View.GONE);
    }

    private void getData(){
        // The page and department are read when this call is made, which lets onClick change
        // currentPage temporarily around it.
        ApiReporsitory.getInstance()
                .personalityEvaluationPersonalityList(currentPage,mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable ->
                        LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // Runs on completion, error or disposal, so the dialog and the refresh spinner
                    // stop in every case; swipeLayout is null-checked because unbinding nulls the
                    // bound views.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponsePersonality>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponsePersonality>> result) {
                        // A null data body leaves the previous list, page and totals in place and
                        // skips the redraw.
                        if (result.data != null) {
                            currentPage = result.data.current;
                            totalPages = result.data.pages;
                            dataList = result.data.records;
                            initUi();
                        }
                    }
                });

    }

    private void initUi() {
        // Gray means a button cannot move and green means it can. With totalPages 3, page 1 grays
        // previous, page 3 grays next, and page 2 keeps both green while tvNum reads 2/3.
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
        // Creates a new adapter for every load with the page's records and page number, then
        // applies the saved tab so the rows match the visible headers.
        gwyPersonalityMatchAdapter = new GwyPersonalityMatchAdapter(R.layout.item_gw_y_personality_match, dataList, currentPage);
        recyclerView.setAdapter(gwyPersonalityMatchAdapter);
        gwyPersonalityMatchAdapter.setShowUi(mCurrentPosition);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1) {
                return;
            }
            // Steps the field back, issues the request for the lower page, then restores it. The
            // field only really changes when onNext copies the server's current page, so a failed
            // request leaves the pager where it was.
            if (currentPage > 1) {
                currentPage -= 1;
                getData();
                currentPage += 1;
            }
        } else if (view.getId() == R.id.tv_next) {
            // While totalPages is still 0 and currentPage is 1, neither this check nor the guard
            // below passes, so next does nothing before the first response.
            if (currentPage == totalPages) {
                return;
            }
            if (currentPage < totalPages) {
                // Uses the same temporary step as the previous button, in the other direction.
                currentPage += 1;
                getData();
                currentPage -= 1;
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 3:
                if (resultCode == Activity.RESULT_OK) {
                    // Handled only when the picker returns RESULT_OK; a cancelled pick keeps the
                    // current filter and page.
                    mDeptId = (int) data.getSerializableExtra("mDeptId");
                    // A returned -1 blanks the label instead of reading a department name.
                    if (mDeptId == -1) {
                        tvXzbm.setText("");
                    } else {
                        String mDeptName = (String) data.getSerializableExtra("mDeptName");
                        tvXzbm.setText(mDeptName);
                    }
                    // A new filter always restarts at page 1.
                    currentPage = 1;
                    getData();
                }
                break;
            default:
                break;
        }
    }
}
