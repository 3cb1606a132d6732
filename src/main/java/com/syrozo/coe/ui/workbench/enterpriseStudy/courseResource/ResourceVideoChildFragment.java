/*
 * Lists one page of a resource library's entries, chosen by the parent id passed in the arguments,
 * with previous/next paging and pull-to-refresh. getData requests the page held in currentPage.
 * Its response replaces dataList, currentPage and totalPages and calls initUi, which restyles the
 * pager buttons and installs a fresh ResourceVideoAdapter. A row of four title tabs picks which
 * columns are shown, both in the header TextViews and, through setShowUi, in the list rows;
 * mCurrentPosition keeps that choice across page changes. Taps inside a row open the courseware
 * document, play media, or load a template list into a dialog.
 */
package com.syrozo.coe.ui.workbench.enterpriseStudy.courseResource;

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
import com.welvovel.foundation.api.response.ResponseStudyCommon;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.ToastManager;
import com.syrozo.coe.R;
import com.syrozo.coe.dialog.ModelListDialogFragment;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.enterpriseStudy.adapter.ResourceVideoAdapter;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ResourceVideoChildFragment extends AbsFragment implements View.OnClickListener {
    private ResourceVideoAdapter adapter;
    private LocalTitleAdapter localTitleAdapter;

    /**
     * Records of the latest page response. They are replaced wholesale on each successful load and
     * handed to the new adapter.
     */
    private List<ResponseStudyCommon> dataList;


    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Labels for the four tabs; their indexes 0–3 are the positions the tab click handler maps to
     * header columns.
     */
    private String[] title = {"课件", "模板", "来源/大小", "时长/上传状态"};

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    /**
     * Index of the selected tab, starting at the first. initUi reapplies it to each new adapter.
     */
    private int mCurrentPosition = 0;

    @BindView(R.id.tv_kj)
    TextView tvKj;
    @BindView(R.id.tv_mb)
    TextView tvMb;
    @BindView(R.id.tv_ly)
    TextView tvLy;
    @BindView(R.id.tv_dx)
    TextView tvDx;
    @BindView(R.id.tv_sc)
    TextView tvSc;
    @BindView(R.id.tv_sczt)
    TextView tvSczt;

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

    /**
     * 1-based page that is shown or about to be requested; each response overwrites it with the
     * server's current value. totalPages stays 0 until the first response arrives, and is 0 again
     * whenever the server reports no pages.
     */
    private int currentPage = 1;
    private int totalPages;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;


    /**
     * Library id sent with every page request. main reads it from the "id" argument; it is 0
     * before that.
     */
    private int videoLibraryParentId = 0;

    /**
     * Stores the library id under the "id" key, which main reads back. A fragment created any
     * other way has null arguments, and main throws when it reads them.
     */
    public static ResourceVideoChildFragment getInstance(int id) {
        ResourceVideoChildFragment instance = new ResourceVideoChildFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        instance.setArguments(args);
        return instance;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resource_video;
    }

    @Override
    protected void main(Bundle savedInstanceState) {


        swipeLayout.setColorSchemeResources(R.color.green);

        videoLibraryParentId = getArguments().getInt("id");

        // Only registers the swipe listener; the first load is started by the getData call further
        // down.
        refreshData();
        titles.addAll(Arrays.asList(title));

        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));

        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        // Each tab click marks that tab, hides all six header columns, then shows the ones for
        // that tab: 0 courseware, 1 template, 2 source and size, 3 duration and upload status.
        localTitleAdapter.setOnItemClickListener((titleAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            hideAll();
            if (position == 0) {
                tvKj.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvMb.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvLy.setVisibility(View.VISIBLE);
                tvDx.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvSc.setVisibility(View.VISIBLE);
                tvSczt.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first page response, so before then only the header
            // changes; initUi applies mCurrentPosition once the adapter exists.
            if (this.adapter != null) {
                this.adapter.setShowUi(position);
            }

        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
        tvLast.setOnClickListener(this);
        tvNext.setOnClickListener(this);
    }

    private void hideAll() {
        tvKj.setVisibility(View.GONE);
        tvMb.setVisibility(View.GONE);
        tvLy.setVisibility(View.GONE);
        tvDx.setVisibility(View.GONE);
        tvSc.setVisibility(View.GONE);
        tvSczt.setVisibility(View.GONE);
    }

    /**
     * Shows the loading dialog on subscribe. In doFinally it hides the dialog and stops the
     * refresh spinner, whether the call succeeded, failed or was disposed with the lifecycle.
     * swipeLayout is checked because unbind sets it to null, and doFinally can run after that. A
     * response with null data leaves the list and paging state unchanged.
     */
    private void getData() {
        ApiReporsitory.getInstance().resourceVideoPage(currentPage, videoLibraryParentId).
                compose(bindToLifecycle()).
                doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show()).
                doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                }).
                subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> response) {

                        if (response.data != null) {
                            dataList = response.data.records;
                            currentPage = response.data.current;
                            totalPages = response.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {


        // Pager styling: with no pages the bar is hidden, and with one page both buttons are grey.
        // With several pages, only next is green on the first page, only previous is green on the
        // last, and both are green in between. For example, page 3 of 5 gets two green buttons and
        // the label "3/5".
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

        // A new adapter is built for every loaded page with currentPage passed in. The selected
        // tab is reapplied so the visible columns don't reset when paging.
        adapter = new ResourceVideoAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((parent, view, position) -> {

            // The clicked child's id decides the action: kj opens the item's documentUrl through a
            // file-browse intent, mc plays the media, and mb fetches the template list for the
            // item's videoLibraryId.
            ResponseStudyCommon responseStudyCommon = adapter.getItem(position);
            if (view.getId() == R.id.kj) {//课件
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext, responseStudyCommon.documentUrl));
            } else if (view.getId() == R.id.mc) {//音频/视频
                // Type "2" opens the common container page with the item's audio id, name,
                // teacher, status and creation time. Type "1" opens ResourceVideoActivity with the
                // video id and library name as extras, or shows a toast if videoId is null or
                // empty. Any other type does nothing.
                if ("2".equals(responseStudyCommon.videoLibraryType)) {
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext,
                            BaseContainerActivity.PAGE_COURSE_PRODUCT_STUDENT_MANAGE,
                            responseStudyCommon.audiototalId,
                            responseStudyCommon.audioName, responseStudyCommon.teacherName, responseStudyCommon.statusDesc, responseStudyCommon.createTime));
                } else if ("1".equals(responseStudyCommon.videoLibraryType)) {
                    if (responseStudyCommon.videoId != null && !"".equals(responseStudyCommon.videoId)) {
                        Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                        intent.putExtra("videoId", responseStudyCommon.videoId);
                        intent.putExtra("videoName", responseStudyCommon.videoLibraryName);
                        startActivity(intent);
                    } else {
                        ToastManager.show("资源有误");
                    }
                }

            } else if (view.getId() == R.id.mb) {//模板
                getModelData(responseStudyCommon.videoLibraryId);
            }
        });
    }

    /**
     * Fetches one library entry and, when it has data, shows its list in a ModelListDialogFragment
     * under the child fragment manager. A response with null data shows nothing.
     */
    private void getModelData(Integer Id) {
        ApiReporsitory.getInstance().
                resourceVideoInfo(Id).
                compose(bindToLifecycle()).
                doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show()).
                doFinally(() -> LoadingDialog.getInstance(mContext).dismiss()).
                subscribe(new CommonObserver<HttpResult<ResponseStudyCommon>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStudyCommon> response) {
                        if (response.data != null) {
                            ResponseStudyCommon data = response.data;
                            ModelListDialogFragment modelListDialogFragment = new ModelListDialogFragment(data.list);
                            if (!modelListDialogFragment.isAdded()) {
                                modelListDialogFragment.show(getChildFragmentManager(), "ModelListDialogFragment");
                            }
                        }
                    }
                });
    }

    private void refreshData() {
        // Pull-to-refresh always goes back to the first page; getData's doFinally stops the
        // spinner.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 1;

                getData();
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Paging changes currentPage by one only for the duration of the getData call, so the
        // request asks for the neighbouring page, and then restores it. The field only moves when
        // the response's current value is written, so if the request fails, the shown page and
        // counter stay as they were. Example: on page 2 of 4, next requests page 3, and
        // currentPage stays 2 until the reply arrives.
        if (view.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage > 1) {
                currentPage = currentPage - 1;
                getData();
                currentPage = currentPage + 1;
            }
        } else if (view.getId() == R.id.tv_next) {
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
