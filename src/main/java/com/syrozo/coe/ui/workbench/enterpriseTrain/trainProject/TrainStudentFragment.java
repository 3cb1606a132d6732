/*
 * Shows the students of one training project a page at a time. A title row switches which set of
 * columns is visible. The project id comes from the arguments that getInstance sets, and main
 * reads it back. main then wires swipe-to-refresh, the title list and the paging buttons, and
 * makes the first request. getData fetches the page held in currentPage, and each successful
 * response rebuilds the list through initUi. Refresh, previous and next all load through getData.
 */
package com.syrozo.coe.ui.workbench.enterpriseTrain.trainProject;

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
import com.syrozo.coe.dialog.SignRecordFragment;
import com.syrozo.coe.dialog.XindeDialogFragment;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseTrain.adapter.TrainStudentAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 学员
 */
public class TrainStudentFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.tv_bm)
    TextView tvBm;
    @BindView(R.id.tv_gw)
    TextView tvGw;
    @BindView(R.id.tv_myd)
    TextView tvMyd;
    @BindView(R.id.tv_qdjl)
    TextView tvQdjl;
    @BindView(R.id.tv_xd)
    TextView tvXd;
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
    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * These two entries become the title tabs. Their indexes 0 and 1 match the branches in the
     * title click listener and the values passed to setShowUi.
     */
    private String[] title = {"手机号/部门/岗位", "满意度/签到记录/心得"};
    /**
     * Selected title index, kept so that the adapter rebuilt on every load shows the same columns
     * as the header.
     */
    private int mCurrentPosition = 0;
    private TrainStudentAdapter adapter;
    /**
     * 1-based page to request next. After a successful load it is set to the page the server
     * reports.
     */
    private int currentPage = 1;
    /** Page of the records shown; currentPage goes back to it when a load fails. */
    private int shownPage = 1;
    /**
     * Page count from the last response. It stays 0 until a load succeeds, which hides the paging
     * bar and makes both paging buttons return at once.
     */
    private int totalPages;
    /**
     * Stays -1 until main reads the id from the arguments.
     */
    private int mId = -1;
    private List<ResponseTrainCommon> dataList;

    /**
     * Stores the project id under the "mId" key, the same key main reads back.
     */
    public static TrainStudentFragment getInstance(int id) {
        TrainStudentFragment trainingProgramManageFragment = new TrainStudentFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("mId", id);
        trainingProgramManageFragment.setArguments(bundle);
        return trainingProgramManageFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_train_student;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // getArguments is non-null here only if arguments were set, as getInstance does.
        mId = getArguments().getInt("mId");
        // Only installs the refresh listener; no request is made at this point.
        refreshData();
        titles.addAll(Arrays.asList(title));
        //标题使用FlexboxLayoutManager
        FlexboxLayoutManager titleLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(titleLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        //顶部标题
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Header visibility and adapter mode change together so the header columns match the item
        // columns. adapter is null until the first response arrives, so a tap before then changes
        // only the header.
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // All six header views are hidden first, so only the chosen group of three ends up
            // visible.
            hideAll();
            if (position == 0) {
                tvSjh.setVisibility(View.VISIBLE);
                tvBm.setVisibility(View.VISIBLE);
                tvGw.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvMyd.setVisibility(View.VISIBLE);
                tvQdjl.setVisibility(View.VISIBLE);
                tvXd.setVisibility(View.VISIBLE);
            }
            if (adapter != null) {
                adapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // First load, using page 1 from currentPage's initial value.
        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }


    private void hideAll() {
        tvSjh.setVisibility(View.GONE);
        tvBm.setVisibility(View.GONE);
        tvGw.setVisibility(View.GONE);
        tvMyd.setVisibility(View.GONE);
        tvQdjl.setVisibility(View.GONE);
        tvXd.setVisibility(View.GONE);
    }

    /**
     * currentPage is read when the request is built, so callers may change it right after this
     * returns. A loading dialog shows from subscription until the request ends. A failure puts
     * currentPage back to the page on screen.
     */
    private void getData() {
        ApiReporsitory
                .getInstance()
                .trainingProgramStudentList(currentPage,mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doOnError(e -> currentPage = shownPage)
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view fields are nulled on unbind, and this block can run after that once
                    // the lifecycle ends the request.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseTrainCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseTrainCommon>> data) {
                        // A response without data changes nothing, so the list, page and paging
                        // bar keep their last state.
                        if (data.data != null) {
                            dataList = data.data.records;
                            currentPage = data.data.current;
                            // Records the page now on screen, so a later failed load falls back to
                            // it.
                            shownPage = currentPage;
                            totalPages = data.data.pages;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Example: with totalPages 5 and currentPage 1, the previous button turns gray, next turns
     * green, and "1/5" is shown; page 5 of 5 reverses the colors. Only the look changes, because
     * onClick makes its own bounds checks. A new adapter is built on every load and given the
     * current column mode.
     */
    private void initUi() {
        // With zero pages the bar is hidden, but the list below still receives the records.
        if (totalPages == 0) {
            rlBottomLastNext.setVisibility(View.GONE);
        } else {
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages == 1) {//把上一页下一页禁用掉
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            } else {
                if (currentPage == 1) {//第1页就禁用上一页
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                } else if (currentPage == totalPages) {//判断如果是第最后一页就禁用下一页
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                } else {//否则就全放开
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            tvNum.setText(currentPage + "/" + totalPages);
        }
        adapter = new TrainStudentAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        // The lambda's adapter parameter shadows the field, hence this.adapter. A click on the
        // qdjl child opens that student's sign records; a click on xd opens the experience text.
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            if (view.getId() == R.id.qdjl) {
                List<ResponseTrainCommon.ListBean> list = this.adapter.getItem(position).list;
                SignRecordFragment recordFragment = new SignRecordFragment(list);
                if (!recordFragment.isAdded()) {
                    recordFragment.show(getChildFragmentManager(), "SignRecordFragment");
                }
            } else if (view.getId() == R.id.xd) {
                XindeDialogFragment xindeDialogFragment = new XindeDialogFragment("心得", this.adapter.getItem(position).experience);
                if (!xindeDialogFragment.isAdded()) {
                    xindeDialogFragment.show(getChildFragmentManager(), "XindeDialogFragment");
                }
            }
        });

    }

    /**
     * 刷新数据
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh always reloads the first page, not the one on screen.
                currentPage = 1;
                getData();
            }
        });
    }

    /**
     * currentPage is stepped only while the request is built, then restored at once. It therefore
     * changes only when the response sets the server's page. Example: on page 3 of 5, next
     * requests page 4, and currentPage reads 3 again until the response sets it to 4.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            //上一页
            if (currentPage == 1 || totalPages == 0) {
                return;
            } else {
                if (currentPage > 1) {
                    currentPage--;
                    getData();
                    currentPage++;
                }
            }
        } else if (v.getId() == R.id.tv_next) {
            //下一页
            if (currentPage == totalPages || totalPages == 0) {
                return;
            } else {
                if (currentPage < totalPages) {
                    currentPage++;
                    getData();
                    currentPage--;
                }
            }
        }
    }
}
