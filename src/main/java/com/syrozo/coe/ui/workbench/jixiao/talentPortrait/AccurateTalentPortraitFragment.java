/*
 * Shows a department's talent portraits as a pull-to-refresh list, with a row of six tab titles
 * that decide which header columns are visible and which column group the list adapter shows. Each
 * load goes through getData, whose reply is stored in talentPortraits and handed to a new adapter
 * in initUi. The tab index is kept in mCurrentPosition, so a reload stays on the chosen tab.
 * Choosing a department in SelectDeptActivity (request code 3) updates mDeptId and the label, then
 * reloads. The loading dialog is shown for every request, and it and the refresh spinner are
 * cleared when the request ends.
 */
package com.syrozo.coe.ui.workbench.jixiao.talentPortrait;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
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
import com.syrozo.coe.ui.dashboard.SelectDeptActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.jixiao.adapter.AccurateTalentPortraitAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 精准人才画像
 */
public class AccurateTalentPortraitFragment extends AbsFragment {

    @BindView(R.id.tv_xzbm)
    TextView tvXzbm;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_nf)
    TextView tvNf;
    @BindView(R.id.tv_kpijmb1)
    TextView tvKpijmb1;
    @BindView(R.id.tv_kpijmb2)
    TextView tvKpijmb2;
    @BindView(R.id.tv_kpijmb3)
    TextView tvKpijmb3;
    @BindView(R.id.tv_nx)
    TextView tvNx;
    @BindView(R.id.tv_hyjyyq)
    TextView tvHyjyyq;
    @BindView(R.id.tv_gwjyyq)
    TextView tvGwjyyq;
    @BindView(R.id.tv_xmjyyq)
    TextView tvXmjyyq;
    @BindView(R.id.tv_yjyq)
    TextView tvYjyq;
    @BindView(R.id.tv_zydjyq)
    TextView tvZydjyq;
    @BindView(R.id.tv_gwsznlyq)
    TextView tvGwsznlyq;
    @BindView(R.id.tv_rgppyq)
    TextView tvRgppyq;
    @BindView(R.id.tv_zyyq)
    TextView tvZyyq;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Tab labels for LocalTitleAdapter, filled from title in main, so index i here matches branch
     * i of the tab click handler.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"年份/KPI及目标", "年薪(固定+激励)", "行业经验要求/岗位经验要求", "项目经验要求/业绩要求",
            "专业等级要求/岗位素质能力要求", "人格匹配要求/资源要求"};

    private LocalTitleAdapter localTitleAdapter;
    /**
     * Department filter sent with every request; -1 is the value onActivityResult treats as no
     * department and clears the label for.
     */
    private int mDeptId = -1;
    /**
     * Selected tab, 0 to 5; initUi reads it so each new adapter opens on the same tab.
     */
    private int mCurrentPosition = 0;
    private AccurateTalentPortraitAdapter accurateTalentPortraitAdapter;
    /**
     * Last non-null list from the server; a reply with null data leaves it unchanged.
     */
    private List<ResponseTalentPortrait> talentPortraits;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_accurate_talent_portrait;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Only installs the pull listener; the first load is the getData call further down.
        refreshData();
        titles.addAll(Arrays.asList(title));
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(mContext);
        recyclerViewTitle.setLayoutManager(flexboxLayoutManager);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // Marks tab 0 before any click, matching the starting value of mCurrentPosition.
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Every column is hidden first so only the chosen tab's group remains; for example,
            // position 2 leaves just tvHyjyyq and tvGwjyyq visible.
            hideAll();
            if (position == 0) {
                tvNf.setVisibility(View.VISIBLE);
                tvKpijmb1.setVisibility(View.VISIBLE);
                tvKpijmb2.setVisibility(View.VISIBLE);
                tvKpijmb3.setVisibility(View.VISIBLE);
            } else if (position == 1) {
                tvNx.setVisibility(View.VISIBLE);
            } else if (position == 2) {
                tvHyjyyq.setVisibility(View.VISIBLE);
                tvGwjyyq.setVisibility(View.VISIBLE);
            } else if (position == 3) {
                tvXmjyyq.setVisibility(View.VISIBLE);
                tvYjyq.setVisibility(View.VISIBLE);
            } else if (position == 4) {
                tvZydjyq.setVisibility(View.VISIBLE);
                tvGwsznlyq.setVisibility(View.VISIBLE);
            } else if (position == 5) {
                tvRgppyq.setVisibility(View.VISIBLE);
                tvZyyq.setVisibility(View.VISIBLE);
            }
            // The list adapter exists only after the first reply reaches initUi, so a tab picked
            // before then changes only the header; initUi applies mCurrentPosition later.
            if (accurateTalentPortraitAdapter != null) {
                accurateTalentPortraitAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);
        // The first load runs with mDeptId still -1.
        getData();
        tvXzbm.setOnClickListener(v -> {
            // Request code 3 is the one onActivityResult matches.
            startActivityForResult(new Intent(mContext, SelectDeptActivity.class), 3);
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
        tvNf.setVisibility(View.GONE);
        tvKpijmb1.setVisibility(View.GONE);
        tvKpijmb2.setVisibility(View.GONE);
        tvKpijmb3.setVisibility(View.GONE);
        tvNx.setVisibility(View.GONE);
        tvHyjyyq.setVisibility(View.GONE);
        tvGwjyyq.setVisibility(View.GONE);
        tvXmjyyq.setVisibility(View.GONE);
        tvYjyq.setVisibility(View.GONE);
        tvZydjyq.setVisibility(View.GONE);
        tvGwsznlyq.setVisibility(View.GONE);
        tvRgppyq.setVisibility(View.GONE);
        tvZyyq.setVisibility(View.GONE);
    }

    /**
     * Fetches the portrait list for mDeptId. bindToLifecycle ties the request to the fragment's
     * lifecycle. doFinally runs after both success and error, so the dialog and the spinner are
     * always cleared.
     */
    private void getData() {
        ApiReporsitory.getInstance()
                .portraitCorePositionsTalentPortraitList(mDeptId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    // swipeLayout is set to null when the view bindings are released, so a request
                    // that ends after that skips the spinner.
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseTalentPortrait>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseTalentPortrait>> result) {
                        // A null payload leaves the previous list and adapter on screen.
                        if (result.data != null) {
                            talentPortraits = result.data;
                            initUi();
                        }
                    }
                });
    }

    /**
     * Builds a new adapter for each reply instead of updating the old one, then reapplies the
     * current tab so the list columns match the header.
     */
    private void initUi() {
        accurateTalentPortraitAdapter = new AccurateTalentPortraitAdapter();
        recyclerView.setAdapter(accurateTalentPortraitAdapter);
        accurateTalentPortraitAdapter.setNewData(talentPortraits);
        accurateTalentPortraitAdapter.setShowUi(mCurrentPosition);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 3 && resultCode == Activity.RESULT_OK) {
            // Expects the extra to be a serialized Integer, which is unboxed into mDeptId.
            mDeptId = (int) data.getSerializableExtra("mDeptId");
            if (mDeptId == -1) {
                tvXzbm.setText("");
            } else {
                String name = (String) data.getSerializableExtra("mDeptName");
                tvXzbm.setText(name);
            }
            // Reloads with the new filter whether or not a department was chosen.
            getData();
        }
    }
}
