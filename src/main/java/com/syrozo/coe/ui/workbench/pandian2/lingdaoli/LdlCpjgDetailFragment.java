/*
 * Shows one person's score detail for a review, split into three groups of selectable labels, plus
 * a list of result rows loaded from the server. main() reads the review and user ids from the
 * arguments, wires pull-to-refresh, builds the three label lists and then requests the data. A
 * click in any group keeps one entry selected across all three lists, shows only that entry's text
 * views and passes the group number and index to the row adapter. Each successful load replaces
 * the row adapter and applies the current selection to it.
 */
package com.syrozo.coe.ui.workbench.pandian2.lingdaoli;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.Unbinder;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseRcpd;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.pandian2.adapter.LdlCpjgDetailAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LdlCpjgDetailFragment extends AbsFragment {

    @BindView(R.id.recyclerView_title_1)
    RecyclerView recyclerViewTitle1;
    @BindView(R.id.recyclerView_title_2)
    RecyclerView recyclerViewTitle2;
    @BindView(R.id.recyclerView_title_3)
    RecyclerView recyclerViewTitle3;
    @BindView(R.id.tv_gljnpj_zhdf)
    TextView tvGljnpjZhdf;
    @BindView(R.id.tv_gljnpj_zwxn)
    TextView tvGljnpjZwxn;
    @BindView(R.id.tv_gljnpj_bmjx)
    TextView tvGljnpjBmjx;
    @BindView(R.id.tv_gljnpj_xrkr)
    TextView tvGljnpjXrkr;
    @BindView(R.id.tv_gljnpj_rwdd)
    TextView tvGljnpjRwdd;
    @BindView(R.id.tv_gljnpj_zhzz)
    TextView tvGljnpjZhzz;
    @BindView(R.id.tv_gljnpj_rcpd)
    TextView tvGljnpjRcpd;
    @BindView(R.id.tv_gljnpj_tddz)
    TextView tvGljnpjTddz;
    @BindView(R.id.tv_gljnpj_tdjc)
    TextView tvGljnpjTdjc;
    @BindView(R.id.tv_ldlqzpg_zhdf)
    TextView tvLdlqzpgZhdf;
    @BindView(R.id.tv_ldlqzpg_bjjgrly)
    TextView tvLdlqzpgBjjgrly;
    @BindView(R.id.tv_ldlqzpg_gky)
    TextView tvLdlqzpgGky;
    @BindView(R.id.tv_ldlqzpg_qjsx)
    TextView tvLdlqzpgQjsx;
    @BindView(R.id.tv_ldlqzpg_xsjs)
    TextView tvLdlqzpgXsjs;
    @BindView(R.id.tv_ldlqzpg_xtsknl)
    TextView tvLdlqzpgXtsknl;
    @BindView(R.id.tv_ldlqzpg_fxjc)
    TextView tvLdlqzpgFxjc;
    @BindView(R.id.tv_ldlqzpg_zzbg)
    TextView tvLdlqzpgZzbg;
    @BindView(R.id.tv_ldlqzpg_mbsf)
    TextView tvLdlqzpgMbsf;
    @BindView(R.id.tv_ldlqzpg_ryjq)
    TextView tvLdlqzpgRyjq;
    @BindView(R.id.tv_ldlqzpg_zzxj)
    TextView tvLdlqzpgZzxj;
    @BindView(R.id.tv_zzrt_zhdf)
    TextView tvZzrtZhdf;
    @BindView(R.id.tv_zzrt_dsmyjdrt)
    TextView tvZzrtDsmyjdrt;
    @BindView(R.id.tv_zzrt_djzgdrt)
    TextView tvZzrtDjzgdrt;
    @BindView(R.id.tv_zzrt_dcsrdrt)
    TextView tvZzrtDcsrdrt;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    protected Unbinder unbinder;

    /**
     * Holds the most recent reply that had a non-null first element; a later empty reply leaves it
     * and the shown rows unchanged.
     */
    private List<ResponseRcpd> dataList;
    private LocalTitleAdapter localTitle1Adapter;
    private LocalTitleAdapter localTitle2Adapter;
    private LocalTitleAdapter localTitle3Adapter;
    private LdlCpjgDetailAdapter ldlCpjgDetailAdapter;
    /**
     * Each array below is copied into its list by the matching initTitle method; the groups have
     * 3, 4 and 2 entries, and an entry's index picks which text views are shown.
     */
    private ArrayList<String> titles1 = new ArrayList<>();
    private String title1[] = {"综合得分/自我效能/部门绩效", "选人看人/任务督导/周会组织", "人才盘点/团队打造/推动决策"};
    private ArrayList<String> titles2 = new ArrayList<>();
    private String title2[] = {"综合得分/不计较个人利益/高抗压", "全局思想/意识 献身精神/系统思考能力", "风险决策/组织变革", "明辨是非/锐意进取/注重细节"};
    private ArrayList<String> titles3 = new ArrayList<>();
    private String title3[] = {"综合得分/对使命愿景的认同", "对价值观的认同/对创始人的认同"};
    /**
     * Group of the selected entry, 1 to 3; it starts at 1 because group 1 starts with index 0
     * selected.
     */
    private int mType = 1;
    /**
     * Index of the selected entry within group mType; the pair is what setShowUi receives.
     */
    private int mCurrentPosition = 0;
    /**
     * Overwritten in main(); Bundle.getInt returns 0, not -1, when the key is absent.
     */
    private int mReviewId = -1;
    private String mUserId = "";

    /**
     * Puts the ids under the keys main() reads; a fragment made any other way has no arguments,
     * and main() would throw on getArguments().
     */
    public static LdlCpjgDetailFragment getInstance(int reviewId, String userId) {
        LdlCpjgDetailFragment fragment = new LdlCpjgDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("reviewId", reviewId);
        bundle.putString("userId", userId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_ldl_cpjg_detail;
    }


    @Override
    protected void main(Bundle savedInstanceState) {

        // Arguments must be read before getData(), which sends both ids with the request.
        mReviewId = getArguments().getInt("reviewId");
        mUserId = getArguments().getString("userId");

        swipeLayout.setColorSchemeResources(R.color.green);
        // Only registers the refresh listener, so it needs swipeLayout already bound.
        refreshData();
        initTitle1();
        initTitle2();
        initTitle3();
        // The row list gets its layout manager here because initUi() only attaches an adapter to
        // it.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));

        getData();
    }

    private void initTitle1() {
        titles1.addAll(Arrays.asList(title1));

        recyclerViewTitle1.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle1Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles1);
        // Selects index 0 to match the starting values of mType and mCurrentPosition.
        localTitle1Adapter.singleChoose(mCurrentPosition);
        localTitle1Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitle1Adapter.singleChoose(i);
            mType = 1;
            // Clearing the other two groups with -1 leaves exactly one selected entry across the
            // three lists.
            if (localTitle2Adapter != null) localTitle2Adapter.singleChoose(-1);
            if (localTitle3Adapter != null) localTitle3Adapter.singleChoose(-1);

            mCurrentPosition = i;
            // Every text view is hidden first, then only the clicked entry's views are shown; for
            // example index 1 here shows three views.
            hideAll();
            if (i == 0) {
                tvGljnpjZhdf.setVisibility(View.VISIBLE);
                tvGljnpjZwxn.setVisibility(View.VISIBLE);
                tvGljnpjBmjx.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvGljnpjXrkr.setVisibility(View.VISIBLE);
                tvGljnpjRwdd.setVisibility(View.VISIBLE);
                tvGljnpjZhzz.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvGljnpjRcpd.setVisibility(View.VISIBLE);
                tvGljnpjTddz.setVisibility(View.VISIBLE);
                tvGljnpjTdjc.setVisibility(View.VISIBLE);
            }

            // The adapter is null until the first load succeeds; initUi() then applies the stored
            // mType and mCurrentPosition, so a click made earlier still takes effect.
            if (ldlCpjgDetailAdapter != null)
                ldlCpjgDetailAdapter.setShowUi(i, mType);
        });
        recyclerViewTitle1.setAdapter(localTitle1Adapter);
    }

    private void initTitle2() {
        titles2.addAll(Arrays.asList(title2));

        recyclerViewTitle2.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle2Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles2);
        // -1 means no entry in this group is selected.
        localTitle2Adapter.singleChoose(-1);
        localTitle2Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            mType = 2;
            localTitle2Adapter.singleChoose(i);
            if (localTitle1Adapter != null) localTitle1Adapter.singleChoose(-1);
            if (localTitle3Adapter != null) localTitle3Adapter.singleChoose(-1);

            mCurrentPosition = i;
            hideAll();
            if (i == 0) {
                tvLdlqzpgZhdf.setVisibility(View.VISIBLE);
                tvLdlqzpgBjjgrly.setVisibility(View.VISIBLE);
                tvLdlqzpgGky.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvLdlqzpgQjsx.setVisibility(View.VISIBLE);
                tvLdlqzpgXsjs.setVisibility(View.VISIBLE);
                tvLdlqzpgXtsknl.setVisibility(View.VISIBLE);
            } else if (i == 2) {
                tvLdlqzpgFxjc.setVisibility(View.VISIBLE);
                tvLdlqzpgZzbg.setVisibility(View.VISIBLE);
            } else if (i == 3) {
                tvLdlqzpgMbsf.setVisibility(View.VISIBLE);
                tvLdlqzpgRyjq.setVisibility(View.VISIBLE);
                tvLdlqzpgZzxj.setVisibility(View.VISIBLE);
            }

            if (ldlCpjgDetailAdapter != null)
                ldlCpjgDetailAdapter.setShowUi(i, mType);
        });
        recyclerViewTitle2.setAdapter(localTitle2Adapter);
    }

    private void initTitle3() {
        titles3.addAll(Arrays.asList(title3));

        recyclerViewTitle3.setLayoutManager(new LinearLayoutManager(mContext));
        localTitle3Adapter = new LocalTitleAdapter(R.layout.item_local_title_2, titles3);
        localTitle3Adapter.singleChoose(-1);
        localTitle3Adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            localTitle3Adapter.singleChoose(i);
            mType = 3;
            if (localTitle1Adapter != null) localTitle1Adapter.singleChoose(-1);
            if (localTitle2Adapter != null) localTitle2Adapter.singleChoose(-1);

            mCurrentPosition = i;
            hideAll();
            // Each entry of this group shows two views.
            if (i == 0) {
                tvZzrtZhdf.setVisibility(View.VISIBLE);
                tvZzrtDsmyjdrt.setVisibility(View.VISIBLE);
            } else if (i == 1) {
                tvZzrtDjzgdrt.setVisibility(View.VISIBLE);
                tvZzrtDcsrdrt.setVisibility(View.VISIBLE);
            }

            if (ldlCpjgDetailAdapter != null)
                ldlCpjgDetailAdapter.setShowUi(i, mType);
        });
        recyclerViewTitle3.setAdapter(localTitle3Adapter);
    }

    private void getData() {
        // Shows the loading dialog on subscribe and hides it when the request ends; the request is
        // bound to the fragment's lifecycle.
        ApiReporsitory.getInstance()
                .leaderShipV2LeaderScoreDetail(mReviewId, mUserId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    // doFinally runs after success or error, so both the dialog and the refresh
                    // spinner always stop; swipeLayout may already be null after unbinding.
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseRcpd>>>() {

            @Override
            public void onNext(HttpResult<List<ResponseRcpd>> result) {
                // Only a non-empty list with a non-null first item replaces the rows; any other
                // reply keeps what is on screen.
                if (result.data != null && !result.data.isEmpty() && result.data.get(0) != null) {
                    dataList = result.data;

                    initUi();
                }
            }
        });
    }

    private void initUi() {
        // Builds a new adapter on every load instead of updating the old one, then reapplies the
        // current group and index.
        ldlCpjgDetailAdapter = new LdlCpjgDetailAdapter(R.layout.item_ldl_cpjg_detail, dataList);
        recyclerView.setAdapter(ldlCpjgDetailAdapter);
        ldlCpjgDetailAdapter.setShowUi(mCurrentPosition, mType);
    }

    /**
     * Hides all 24 score text views, 9 + 11 + 4 across the three groups; the click handlers rely
     * on this reset before showing a subset.
     */
    private void hideAll() {
        tvGljnpjZhdf.setVisibility(View.GONE);
        tvGljnpjZwxn.setVisibility(View.GONE);
        tvGljnpjBmjx.setVisibility(View.GONE);
        tvGljnpjXrkr.setVisibility(View.GONE);
        tvGljnpjRwdd.setVisibility(View.GONE);
        tvGljnpjZhzz.setVisibility(View.GONE);
        tvGljnpjRcpd.setVisibility(View.GONE);
        tvGljnpjTddz.setVisibility(View.GONE);
        tvGljnpjTdjc.setVisibility(View.GONE);
        tvLdlqzpgZhdf.setVisibility(View.GONE);
        tvLdlqzpgBjjgrly.setVisibility(View.GONE);
        tvLdlqzpgGky.setVisibility(View.GONE);
        tvLdlqzpgQjsx.setVisibility(View.GONE);
        tvLdlqzpgXsjs.setVisibility(View.GONE);
        tvLdlqzpgXtsknl.setVisibility(View.GONE);
        tvLdlqzpgFxjc.setVisibility(View.GONE);
        tvLdlqzpgZzbg.setVisibility(View.GONE);
        tvLdlqzpgMbsf.setVisibility(View.GONE);
        tvLdlqzpgRyjq.setVisibility(View.GONE);
        tvLdlqzpgZzxj.setVisibility(View.GONE);
        tvZzrtZhdf.setVisibility(View.GONE);
        tvZzrtDsmyjdrt.setVisibility(View.GONE);
        tvZzrtDjzgdrt.setVisibility(View.GONE);
        tvZzrtDcsrdrt.setVisibility(View.GONE);
    }

    /**
     * Each pull-down gathers the data again with the same ids; getData() ends the spinner.
     */
    public void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }
}
