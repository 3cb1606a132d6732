/*
 * Shows one page of training-program records at a time, with a row of four selectable titles that
 * decides which header labels are visible and which fields the list adapter shows. main sets up
 * the swipe-refresh listener, the title chooser and the previous/next buttons, then loads the page
 * in currentPage. getData requests that page, and on success stores the records, the page number
 * and the page count, then calls initUi, which rebuilds the list adapter and restyles the page
 * buttons. currentPage, loadedPage and totalPages are shared by getData, initUi and onClick, and
 * mCurrentPosition keeps the chosen title across reloads.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainPlan;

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
import com.welvovel.foundation.api.response.ResponseTrainCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.CorePostTrainingProgramAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 核心岗位培训Fragment
 */
public class CorePostTrainingProgramFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sygw)
    TextView tvSygw;
    @BindView(R.id.tv_xmmb)
    TextView tvXmmb;
    @BindView(R.id.tv_fzr)
    TextView tvFzr;
    @BindView(R.id.tv_yjrs)
    TextView tvYjrs;
    @BindView(R.id.tv_yjzq)
    TextView tvYjzq;
    @BindView(R.id.tv_kssj)
    TextView tvKssj;
    @BindView(R.id.tv_xmys)
    TextView tvXmys;
    @BindView(R.id.tv_xmjh)
    TextView tvXmjh;
    @BindView(R.id.tv_pxhb)
    TextView tvPxhb;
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
    /**
     * Filled from title in main; the adapter shows these strings in order.
     */
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Order matters: index 0 to 3 here is the position that the click listener and setShowUi use
     * to pick which group of labels and fields to show.
     */
    private String[] title = {"适用岗位/项目目标", "负责人/预计人数", "预计周期/开始时间", "项目预算/项目计划/培训海报"};
    private LocalTitleAdapter localTitleAdapter;
    private CorePostTrainingProgramAdapter adapter;
    /**
     * Selected title index; initUi applies it to each new adapter so a page change or refresh
     * keeps the same view.
     */
    private int mCurrentPosition = 0;
    private List<ResponseTrainCommon> dataList;
    /**
     * Page to request, counting from 1; onClick and the refresh listener change it before calling
     * getData.
     */
    private int currentPage = 1;
    /**
     * Page number of the last successful load; currentPage goes back to it when a request fails.
     */
    private int loadedPage = 1;
    /**
     * Stays 0 until a load succeeds, so onClick ignores both page buttons until then.
     */
    private int totalPages;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_core_post_training_program;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener; the first load is the getData call below.
        refreshData();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Highlights title 0 at start, matching the initial value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hides all nine labels first so only the group for the new position remains, e.g.
            // position 1 leaves just tvFzr and tvYjrs visible.
            hideAll();
            if (position == 0) {
                tvSygw.setVisibility(View.VISIBLE);
                tvXmmb.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvFzr.setVisibility(View.VISIBLE);
                tvYjrs.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvYjzq.setVisibility(View.VISIBLE);
                tvKssj.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvXmys.setVisibility(View.VISIBLE);
                tvXmjh.setVisibility(View.VISIBLE);
                tvPxhb.setVisibility(View.VISIBLE);
            }
            // The list adapter is null until the first page loads; in that case the choice is
            // applied later from mCurrentPosition in initUi.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // Called after the layout managers are set, since the response handler ends in initUi,
        // which attaches an adapter to recyclerView.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvSygw.setVisibility(View.GONE);
        tvXmmb.setVisibility(View.GONE);
        tvFzr.setVisibility(View.GONE);
        tvYjrs.setVisibility(View.GONE);
        tvYjzq.setVisibility(View.GONE);
        tvKssj.setVisibility(View.GONE);
        tvXmys.setVisibility(View.GONE);
        tvXmjh.setVisibility(View.GONE);
        tvPxhb.setVisibility(View.GONE);
    }

    private void getData() {
        // Shows the loading dialog while the request runs. On error currentPage goes back to
        // loadedPage, so a failed move from page 2 to 3 leaves currentPage at 2, matching the list
        // still on screen.
        ApiReporsitory.getInstance().trainingPlanPostProgramList(currentPage)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(throwable -> currentPage = loadedPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The ButterKnife unbind sets swipeLayout to null, so this can run after the
                    // view is gone.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> result) {
                        // With null data nothing is stored and initUi is not called, so
                        // currentPage keeps the requested value.
                        if (result.data != null) {
                            dataList = result.data.records;
                            // The page number from the response replaces the requested one and
                            // becomes the new rollback point.
                            currentPage = result.data.current;
                            loadedPage = currentPage;
                            totalPages = result.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // Zero pages hides the whole button bar. Otherwise a gray button cannot move and a green
        // one can: with 5 pages, page 1 gives gray previous and green next, page 3 gives both
        // green, and the label reads 3/5.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else if (currentPage == 1) {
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
            tvNum.setText(currentPage + "/" + totalPages);
        }
        // Builds a new adapter on every load, passing the page number, then reapplies the selected
        // title so its fields show.
        adapter = new CorePostTrainingProgramAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // The lambda parameter named adapter hides the field, so the handlers use this.adapter to
        // get the tapped record.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.xmys) {
                // Opens a container page for the tapped record's id, passing an extra string
                // argument that the other branch does not.
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PXJH_HXGWXLXM_XMYS, this.adapter.getItem(position).id.intValue(), "hxxlxm"));
            } else if (view.getId() == R.id.xmjh) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_PXJH_HXGWXLXM_XMJH, this.adapter.getItem(position).id.intValue()));
            } else if (view.getId() == R.id.pxhb) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, this.adapter.getItem(position).trainingPosterUrl));
            }
        });
    }

    private void refreshData() {
        // A pull-to-refresh always reloads from page 1, wherever the user was.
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
        // currentPage changes before the request; if getData fails it restores the old value. E.g.
        // on page 1 previous does nothing, while on page 3 of 5 next sets 4 and loads it.
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) return;
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
            }
        } else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) return;
            if (currentPage < totalPages) {
                currentPage = currentPage + 1;
                getData();
            }
        }
    }


}
