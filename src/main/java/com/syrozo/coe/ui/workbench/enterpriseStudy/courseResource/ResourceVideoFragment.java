/*
 * Shows a paged list of video library records with a strip of four tabs that picks which column
 * headers and which adapter display mode are visible. getData requests the page held in
 * currentPage, with videoLibraryParentId always sent as 0 here. On success it stores the records,
 * the server's current page and the total page count, then calls initUi, which restyles the
 * previous/next bar and builds a fresh adapter. Pull-to-refresh resets to page 1, and the
 * previous/next buttons step currentPage and request again. Taps inside a row open a document, a
 * child listing, a video player, or a model dialog filled by getModelData.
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

public class ResourceVideoFragment extends AbsFragment implements View.OnClickListener {
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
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
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Filled from title in main and shared with localTitleAdapter, so its order sets the tab index
     * that each click receives.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = new String[]{"课件", "模板", "来源/大小", "时长/上传状态"};
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Selected tab index, 0 to 3, kept apart from the adapter so initUi can apply it again to
     * every adapter it rebuilds after a page load.
     */
    private int mCurrentPosition = 0;

    private ResourceVideoAdapter adapter;
    private List<ResponseStudyCommon> dataList;
    /**
     * currentPage is the page being requested, and loadedPage is the last page that loaded. For
     * example, on page 2 a tap on next sets currentPage to 3, and if that request fails doOnError
     * puts it back to 2.
     */
    private int currentPage = 1;
    private int loadedPage = 1;
    /**
     * Stays 0 until a response arrives, and 0 both hides the page bar and makes onClick ignore
     * previous and next.
     */
    private int totalPages;
    private int videoLibraryParentId = 0;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull-to-refresh listener; the first load is the getData call near the
        // end of main.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 before any click so the selection matches the initial mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Clears every header first so that only the chosen tab's headers remain; tabs 2 and 3
            // each show two headers.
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
            // adapter is null until the first successful load, but mCurrentPosition is already
            // saved, so initUi applies the choice later.
            if (adapter != null) {
                adapter.setShowUi(position);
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

    private void getData() {
        ApiReporsitory.getInstance().resourceVideoPage(currentPage, videoLibraryParentId)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(d -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doOnError(e -> {
                    // Restores the last page that loaded, so the buttons and the page counter keep
                    // matching the list on screen.
                    currentPage = loadedPage;
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // The view fields become null after the bindings are cleared, and this
                    // callback can run after that.
                    if (swipeLayout!=null){
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<HttpListResult<ResponseStudyCommon>>>() {
                    @Override
                    public void onNext(HttpResult<HttpListResult<ResponseStudyCommon>> data) {
                        // When data is null, none of the fields or views change.
                        if (data.data!=null){
                            dataList=data.data.records;
                            // The page number from the response replaces the requested one, and
                            // loadedPage is then set to match it.
                            currentPage=data.data.current;
                            loadedPage=currentPage;
                            totalPages=data.data.pages;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // With no pages the bar is hidden, but the adapter below is still built with dataList.
        if (totalPages==0){
            rlBottomLastNext.setVisibility(View.GONE);
        }else{
            rlBottomLastNext.setVisibility(View.VISIBLE);
            if (totalPages==1){
                tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
            }else{
                // Green marks a usable button and grey an unusable one. With 5 pages, page 1 gives
                // grey previous and green next, page 5 gives green previous and grey next, and
                // page 3 makes both green.
                if (currentPage==1){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }else if(currentPage==totalPages){
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_gray_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.black_hint));
                }else{
                    tvLast.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvLast.setTextColor(mContext.getResources().getColor(R.color.green));
                    tvNext.setBackgroundResource(R.drawable.shape_stroke_corner_green_15);
                    tvNext.setTextColor(mContext.getResources().getColor(R.color.green));
                }
            }
            // Shows the position as current over total, for example "3/5".
            tvNum.setText(currentPage+"/"+totalPages);
        }
        // A new adapter is made on every load and given the current page number.
        adapter = new ResourceVideoAdapter(currentPage);
        recyclerView.setAdapter(adapter);
        adapter.setNewData(dataList);
        adapter.setShowUi(mCurrentPosition);
        adapter.setOnItemChildClickListener((quickAdapter, view, position) -> {
            ResponseStudyCommon item = adapter.getItem(position);
            if (view.getId() == R.id.kj) {
                mContext.startActivity(ActivityUtil.getFileBrowIntent(mContext,item.documentUrl));
            } else if (view.getId() == R.id.mc) {
                // Type "2" opens the child listing for videoLibraryId, type "1" plays the video,
                // and any other type does nothing.
                if ("2".equals(item.videoLibraryType)){
                    startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_RESOURCE_VIDEO_CHILD,item.videoLibraryId));
                }else if ("1".equals(item.videoLibraryType)){
                    // A null or empty videoId shows a toast and stops before the player is
                    // started.
                    if (item.videoId==null||"".equals(item.videoId)){
                        ToastManager.show("资源有误");
                        return;
                    }
                    Intent intent = new Intent(mContext, ResourceVideoActivity.class);
                    intent.putExtra("videoId", item.videoId);
                    intent.putExtra("videoName", item.videoLibraryName);
                    startActivity(intent);
                }
            } else if (view.getId() == R.id.mb) {
                getModelData(item.videoLibraryId);
            }
        });
    }

    /**
     * Loads the detail record for id behind the loading dialog, then shows that record's list in a
     * ModelListDialogFragment under the child fragment manager; a null data field shows nothing.
     */
    private void getModelData(Integer id) {
        ApiReporsitory.getInstance().resourceVideoInfo(id)
                .compose(this.bindToLifecycle())
                .doOnSubscribe(d -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<ResponseStudyCommon>>() {
                    @Override
                    public void onNext(HttpResult<ResponseStudyCommon> data) {
                        if (data.data!=null){
                            ResponseStudyCommon data1 = data.data;
                            ModelListDialogFragment modelListDialogFragment = new ModelListDialogFragment(data1.list);
                            if (!modelListDialogFragment.isAdded()) {
                                modelListDialogFragment.show(getChildFragmentManager(),"ModelListDialogFragment");
                            }
                        }
                    }
                });
    }

    private void refreshData() {
        // Each pull resets to page 1 and reloads; the spinner is stopped in getData's doFinally.
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage=1;
                getData();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_resource_video;
    }

    /**
     * Steps one page in either direction and reloads. Taps are ignored at either end or when there
     * are no pages, so with 5 pages, next on page 5 and previous on page 1 do nothing.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_last) {
            if (currentPage == 1 || totalPages == 0) {
                return;
            }
            if (currentPage>1){
                currentPage--;
                getData();
            }
        }else if (v.getId() == R.id.tv_next) {
            if (currentPage == totalPages || totalPages == 0) {
                return;
            }
            if (currentPage<totalPages){
                currentPage++;
                getData();
            }
        }
    }
}
