/*
 * Shows a list of campaign records loaded from ApiReporsitory, under a two-tab header that picks
 * which pair of column labels is visible and which columns the list adapter shows. main sets up
 * pull-to-refresh and the tab bar, then starts the first request. Each successful response builds
 * a new adapter in initUi, which reapplies the tab kept in mCurrentPosition. Tapping a row's xmsj
 * child view opens the project design page in a container activity and passes that row's id.
 */
package com.syrozo.coe.ui.workbench.jixiao.toughCampaign;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTalentPortrait;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.ToughCampaignAdapter;
import com.syrozo.coe.util.ActivityUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ToughCampaignFragment extends AbsFragment {

    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;

    @BindView(R.id.tv_start_time)
    TextView tvStartTime;
    @BindView(R.id.tv_end_time)
    TextView tvEndTime;

    @BindView(R.id.tv_wwccf)
    TextView tvWwccf;
    @BindView(R.id.tv_xmsj)
    TextView tvXmsj;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private LocalTitleAdapter localTitleAdapter;
    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Each entry becomes one tab, in order. The click listener maps index 0 to the start/end time
     * labels and index 1 to the wwccf/xmsj labels.
     */
    private String[] title = {"开始时间/结束时间", "未完成处罚/项目设计"};

    /**
     * Remembers the selected tab so that an adapter created later in initUi opens on the same tab
     * after every load.
     */
    private int mCurrentPosition = 0;
    /**
     * Stays null until the first response with non-null data arrives, and is then replaced whole
     * on each such response.
     */
    List<ResponseTalentPortrait> toughCampaignList;
    private ToughCampaignAdapter toughCampaignAdapter;

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the swipe listener here; the first load is the getData call at the end of
        // main.
        refreshData();

        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);//初始选中第一项
        localTitleAdapter.setOnItemClickListener((adapter1, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hiding all four labels first leaves only the tapped tab's pair visible. Any position
            // other than 0 or 1 would leave all four hidden.
            hideAll();
            if (position == 0) {
                tvStartTime.setVisibility(View.VISIBLE);
                tvEndTime.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvWwccf.setVisibility(View.VISIBLE);
                tvXmsj.setVisibility(View.VISIBLE);
            }
            // The adapter is null until the first response arrives. A tab chosen before then still
            // takes effect, because initUi reads mCurrentPosition.
            if (toughCampaignAdapter != null) {
                toughCampaignAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();
    }

    private void getData() {
        // The loading dialog opens on subscribe. doFinally closes it and stops the swipe spinner
        // on success, on error and on disposal alike.
        ApiReporsitory.getInstance()
                .toughReplyToughCampaignList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // Guards against the bound view field having been cleared before the stream
                    // ends.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTalentPortrait>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTalentPortrait>> listHttpResult) {
                        // A response whose data is null leaves the current list and adapter as
                        // they are.
                        if (listHttpResult.data != null) {
                            toughCampaignList = listHttpResult.data;
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A fresh adapter is made for every load, so the child-click listener below has to be
        // attached to each new instance.
        toughCampaignAdapter = new ToughCampaignAdapter();
        recyclerView.setAdapter(toughCampaignAdapter);
        toughCampaignAdapter.setNewData(toughCampaignList);
        toughCampaignAdapter.setShowUi(mCurrentPosition);

        //recyclerView监听
        toughCampaignAdapter.setOnItemChildClickListener((adapter1, view, position) -> {
            // Only the xmsj child view is handled. The row's id is passed to the container
            // activity as the page's id extra.
            if (view.getId() == R.id.xmsj) {
                startActivity(ActivityUtil.getCommonContainerActivityWidthId(mContext, BaseContainerActivity.PAGE_TOUGH_PROJECT_DESIGN, toughCampaignAdapter.getItem(position).id));//项目设计
            }
        });

    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void hideAll() {
        tvStartTime.setVisibility(View.GONE);
        tvEndTime.setVisibility(View.GONE);
        tvWwccf.setVisibility(View.GONE);
        tvXmsj.setVisibility(View.GONE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tough_campaign;
    }
}
