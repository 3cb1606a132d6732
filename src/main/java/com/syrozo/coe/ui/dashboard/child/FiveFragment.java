/*
 * Builds a statistics dashboard from two network responses and an embedded child fragment, all
 * inside one pull-to-refresh scroll view. main sets up the two tab strips and the list layouts,
 * adds PartPdjgFragment, then starts both requests; each successful response is stored in fields
 * and drives a set of init methods that fill fixed rows of count text, progress bar and percent
 * text, four wave views and several recycler lists. One strip of six section tabs scrolls the page
 * to a section anchor. The other strip of three EQ tabs swaps which slice of the stored EQ list is
 * shown. A swipe re-runs both requests and the child's refresh, and an EventBus message with code
 * 17 can scroll to the child's container.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseTalentInventoryStatistics;
import com.welvovel.foundation.api.response.ResponseTalentStatistics;
import com.welvovel.foundation.bean.MessageEvent;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.adapter.EqMatchStaAdapter;
import com.syrozo.coe.ui.dashboard.adapter.PandianDeptStaAdapter;
import com.syrozo.coe.ui.dashboard.adapter.PandianStaAdapter;
import com.syrozo.coe.ui.dashboard.adapter.SkillStaAdapter;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.widget.WaveProgressView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FiveFragment extends AbsFragment {
    /**
     * Shows leaderDto.total with the 人 suffix, or "0人" when it is null, set in initLeaderShip.
     */
    @BindView(R.id.tv_fq_num)
    TextView tvFqNum;
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Rows 1 to 22 each pair a count text, a progress bar and a percent text. initLeaderShip fills
     * rows 1 to 9 and initReview fills rows 10 to 22.
     */
    @BindView(R.id.tv_num_1)
    TextView tvNum1;
    @BindView(R.id.progressBar_1)
    ProgressBar progressBar1;
    @BindView(R.id.tv_percent_1)
    TextView tvPercent1;
    @BindView(R.id.tv_num_2)
    TextView tvNum2;
    @BindView(R.id.progressBar_2)
    ProgressBar progressBar2;
    @BindView(R.id.tv_percent_2)
    TextView tvPercent2;

    @BindView(R.id.tv_num_3)
    TextView tvNum3;
    @BindView(R.id.progressBar_3)
    ProgressBar progressBar3;
    @BindView(R.id.tv_percent_3)
    TextView tvPercent3;

    @BindView(R.id.tv_num_4)
    TextView tvNum4;
    @BindView(R.id.progressBar_4)
    ProgressBar progressBar4;
    @BindView(R.id.tv_percent_4)
    TextView tvPercent4;

    @BindView(R.id.tv_num_5)
    TextView tvNum5;
    @BindView(R.id.progressBar_5)
    ProgressBar progressBar5;
    @BindView(R.id.tv_percent_5)
    TextView tvPercent5;

    @BindView(R.id.tv_num_6)
    TextView tvNum6;
    @BindView(R.id.progressBar_6)
    ProgressBar progressBar6;
    @BindView(R.id.tv_percent_6)
    TextView tvPercent6;

    @BindView(R.id.tv_num_7)
    TextView tvNum7;
    @BindView(R.id.progressBar_7)
    ProgressBar progressBar7;
    @BindView(R.id.tv_percent_7)
    TextView tvPercent7;

    @BindView(R.id.tv_num_8)
    TextView tvNum8;
    @BindView(R.id.progressBar_8)
    ProgressBar progressBar8;
    @BindView(R.id.tv_percent_8)
    TextView tvPercent8;

    @BindView(R.id.tv_num_9)
    TextView tvNum9;
    @BindView(R.id.progressBar_9)
    ProgressBar progressBar9;
    @BindView(R.id.tv_percent_9)
    TextView tvPercent9;

    @BindView(R.id.tv_num_10)
    TextView tvNum10;
    @BindView(R.id.progressBar_10)
    ProgressBar progressBar10;
    @BindView(R.id.tv_percent_10)
    TextView tvPercent10;

    @BindView(R.id.tv_num_11)
    TextView tvNum11;
    @BindView(R.id.progressBar_11)
    ProgressBar progressBar11;
    @BindView(R.id.tv_percent_11)
    TextView tvPercent11;

    @BindView(R.id.tv_num_12)
    TextView tvNum12;
    @BindView(R.id.progressBar_12)
    ProgressBar progressBar12;
    @BindView(R.id.tv_percent_12)
    TextView tvPercent12;

    @BindView(R.id.tv_num_13)
    TextView tvNum13;
    @BindView(R.id.progressBar_13)
    ProgressBar progressBar13;
    @BindView(R.id.tv_percent_13)
    TextView tvPercent13;

    @BindView(R.id.tv_num_14)
    TextView tvNum14;
    @BindView(R.id.progressBar_14)
    ProgressBar progressBar14;
    @BindView(R.id.tv_percent_14)
    TextView tvPercent14;

    @BindView(R.id.tv_num_15)
    TextView tvNum15;
    @BindView(R.id.progressBar_15)
    ProgressBar progressBar15;
    @BindView(R.id.tv_percent_15)
    TextView tvPercent15;

    @BindView(R.id.tv_num_16)
    TextView tvNum16;
    @BindView(R.id.progressBar_16)
    ProgressBar progressBar16;
    @BindView(R.id.tv_percent_16)
    TextView tvPercent16;

    @BindView(R.id.tv_num_17)
    TextView tvNum17;
    @BindView(R.id.progressBar_17)
    ProgressBar progressBar17;
    @BindView(R.id.tv_percent_17)
    TextView tvPercent17;

    @BindView(R.id.tv_num_18)
    TextView tvNum18;
    @BindView(R.id.progressBar_18)
    ProgressBar progressBar18;
    @BindView(R.id.tv_percent_18)
    TextView tvPercent18;

    @BindView(R.id.tv_num_19)
    TextView tvNum19;
    @BindView(R.id.progressBar_19)
    ProgressBar progressBar19;
    @BindView(R.id.tv_percent_19)
    TextView tvPercent19;

    @BindView(R.id.tv_num_20)
    TextView tvNum20;
    @BindView(R.id.progressBar_20)
    ProgressBar progressBar20;
    @BindView(R.id.tv_percent_20)
    TextView tvPercent20;

    @BindView(R.id.tv_num_21)
    TextView tvNum21;
    @BindView(R.id.progressBar_21)
    ProgressBar progressBar21;
    @BindView(R.id.tv_percent_21)
    TextView tvPercent21;

    @BindView(R.id.tv_num_22)
    TextView tvNum22;
    @BindView(R.id.progressBar_22)
    ProgressBar progressBar22;
    @BindView(R.id.tv_percent_22)
    TextView tvPercent22;


    @BindView(R.id.ll_yjpg)
    LinearLayout llYjpg;
    /**
     * Container that initFragment fills with PartPdjgFragment. It is also the scroll target for
     * EventBus code 17.
     */
    @BindView(R.id.fl_pdjg)
    FrameLayout flPdjg;
    @BindView(R.id.tv_rgcp_num)
    TextView tvRgcpNum;
    @BindView(R.id.tv_rgygwpp)
    TextView tvRgygwpp;
    /**
     * The four wave views, each with a title text and a people-count text, are filled only by
     * initRenge.
     */
    @BindView(R.id.wave_01)
    WaveProgressView wave01;
    @BindView(R.id.tv_text_01)
    TextView tvText01;
    @BindView(R.id.text_progress_01)
    TextView textProgress01;
    @BindView(R.id.wave_02)
    WaveProgressView wave02;
    @BindView(R.id.tv_text_02)
    TextView tvText02;
    @BindView(R.id.text_progress_02)
    TextView textProgress02;
    @BindView(R.id.wave_03)
    WaveProgressView wave03;
    @BindView(R.id.tv_text_03)
    TextView tvText03;
    @BindView(R.id.text_progress_03)
    TextView textProgress03;
    @BindView(R.id.wave_04)
    WaveProgressView wave04;
    @BindView(R.id.tv_text_04)
    TextView tvText04;
    @BindView(R.id.text_progress_04)
    TextView textProgress04;
    /**
     * tvLjcp shows the sum of every skill entry's sumCount and tvGwjn shows how many skill entries
     * there are, both set in initSkill.
     */
    @BindView(R.id.tv_ljcp)
    TextView tvLjcp;
    @BindView(R.id.tv_gwjn)
    TextView tvGwjn;
    /**
     * Total from reviewDto, set in initReview.
     */
    @BindView(R.id.tv_rgpp_num)
    TextView tvRgppNum;
    /**
     * Sum of every department's totalCount, set in initPandin.
     */
    @BindView(R.id.tv_pdjg_num)
    TextView tvPdjgNum;
    /**
     * recyclerView1 and recyclerView2 are four-column grids fed by initPandin. recyclerView3 lists
     * skills, recyclerView4 holds the EQ tab strip and recyclerView5 lists the selected EQ slice.
     */
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView_5)
    RecyclerView recyclerView5;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    /**
     * These anchors are the scroll targets of section tabs 0 to 5 in InitTitle, in that order.
     */
    @BindView(R.id.rl_bmtj_tag)
    RelativeLayout rlBmtjTag;
    @BindView(R.id.tv_pdjg_tag)
    TextView tvPdjgTag;
    @BindView(R.id.rl_rgpp)
    RelativeLayout rlRgpp;

    @BindView(R.id.tv_zysp_tag)
    TextView tvZyspTag;

    @BindView(R.id.rl_rgcp_tag)
    RelativeLayout rlRgcpTag;
    @BindView(R.id.tv_qscp_tag)
    TextView tvQscpTag;

    /**
     * Child manager and transaction used only by initFragment. A new transaction is begun on each
     * call.
     */
    FragmentManager fragmentManager;
    private FragmentTransaction transaction;
    /**
     * localTitleAdapter drives the three EQ tabs in recyclerView4. localTitle2Adapter drives the
     * six section tabs in recyclerViewTitle.
     */
    private LocalTitleAdapter localTitleAdapter;
    private LocalTitleAdapter localTitle2Adapter;
    private EqMatchStaAdapter eqMatchStaAdapter;

    /**
     * Refilled from title each time main runs, so the EQ strip always has exactly these three
     * entries.
     */
    private ArrayList<String> titles = new ArrayList<>();
    private String[] title = {"自信/情绪控制", "行为控制/认知他人", "建立与他人关系/面对冲突"};

    private ArrayList<String> titles2 = new ArrayList<>();
    /**
     * The order of these six labels must match the position branches in InitTitle. Reordering one
     * without the other scrolls to the wrong section.
     */
    private String[] title2 = {"部门统计", "盘点结果", "人岗匹配", "专业水平", "人格测评", "情商测评"};

    /**
     * Replaced on each getData response that has non-null data. eqDtoBeans holds the slice
     * currently shown, which is a subList view backed by eqDto.
     */
    private ResponseTalentStatistics.LeaderDtoBean leaderDto;
    private List<ResponseTalentStatistics.EqDtoBean> eqDto;
    private List<ResponseTalentStatistics.EqDtoBean> eqDtoBeans;
    private ResponseTalentStatistics.ReviewDtoBean reviewDto;
    private ResponseTalentStatistics.EvaluationDtoBean evaluationDto;
    private List<ResponseTalentStatistics.SkillDtoBean> skillDto;
    /**
     * Replaced on each inventory response that has non-null data and read only by initPandin.
     */
    private ResponseTalentInventoryStatistics talentInventoryStatistics;

    @Override
    protected void main(Bundle savedInstanceState) {
        InitTitle();
        // Paired with the unregister in onDestroyView. Registering again when the view is
        // recreated is allowed only because that unregister has run first.
        EventBus.getDefault().register(this);
        titles.clear();
        titles.addAll(Arrays.asList(title));
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView1.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView2.setLayoutManager(new GridLayoutManager(mContext, 4));
        recyclerView3.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView4.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView5.setLayoutManager(new LinearLayoutManager(mContext));

        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        // On the first run mCurrentPosition is 0, so the first EQ tab starts highlighted.
        localTitleAdapter.singleChoose(mCurrentPosition);
        // each EQ tab shows its own slice of the EQ list
        localTitleAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            // The selected tab is remembered until the next load, when initEq resets it to the
            // first slice.
            mCurrentPosition = position;
            // Before the first statistics response arrives, eqDto is null and the adapter is not
            // yet created. A tap then only moves the highlight.
            if (eqDto == null || eqMatchStaAdapter == null) {
                return;
            }
            // The slices are fixed index ranges: tab 0 is entries 0 and 1, tab 1 is entries 2 and
            // 3, tab 2 is entry 4 to the end. With 7 entries, tab 2 shows entries 4, 5 and 6.
            // subList throws IndexOutOfBoundsException if the list is shorter than a range needs,
            // so tab 1 needs at least 4 entries and tab 2 needs at least 4.
            if (position == 0) {
                eqDtoBeans = eqDto.subList(0, 2);
                eqMatchStaAdapter.setNewData(eqDtoBeans);
            } else if (position == 1) {
                eqDtoBeans = eqDto.subList(2, 4);
                eqMatchStaAdapter.setNewData(eqDtoBeans);
            } else if (position == 2) {
                eqDtoBeans = eqDto.subList(4, eqDto.size());
                eqMatchStaAdapter.setNewData(eqDtoBeans);
            }

        });
        recyclerView4.setAdapter(localTitleAdapter);
        // The child fragment is added before the requests start, so the swipe handler installed
        // next can reach partPdjgFragment.
        initFragment();
        getTalentInventoryStatistics();
        getData();

        // Only installs the swipe listener. The first load has already been started by the two
        // calls above.
        refreshData();

    }

    /**
     * On a swipe, both requests are sent again and the child is told to refresh. Only getData's
     * response clears the spinner, so it stays visible until the statistics request succeeds.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getTalentInventoryStatistics();
                getData();
                // initFragment has already set this field by the time a swipe can happen. The
                // check only covers a swipe arriving before that.
                if (partPdjgFragment != null) {
                    partPdjgFragment.refreshData();
                }

            }
        });
    }

    /**
     * Each section tab scrolls the page so that its anchor's getTop(), the anchor's offset inside
     * its own parent, becomes the scroll position. The highlight follows taps only and does not
     * follow manual scrolling.
     */
    private void InitTitle() {
        titles2.clear();
        titles2.addAll(Arrays.asList(title2));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        localTitle2Adapter = new LocalTitleAdapter(R.layout.item_local_title, titles2);
        localTitle2Adapter.singleChoose(0);
        localTitle2Adapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            localTitle2Adapter.singleChoose(position);
            if (position == 0) {
                nestedScrollView.scrollTo(0, rlBmtjTag.getTop());
            } else if (position == 1) {
                nestedScrollView.scrollTo(0, tvPdjgTag.getTop());
            } else if (position == 2) {
                nestedScrollView.scrollTo(0, rlRgpp.getTop());
            } else if (position == 3) {
                nestedScrollView.scrollTo(0, tvZyspTag.getTop());
            } else if (position == 4) {
                nestedScrollView.scrollTo(0, rlRgcpTag.getTop());
            } else if (position == 5) {
                nestedScrollView.scrollTo(0, tvQscpTag.getTop());
            }
        });
        recyclerViewTitle.setAdapter(localTitle2Adapter);
    }

    private PartPdjgFragment partPdjgFragment;
    private int mCurrentPosition = 0;

    /**
     * On the first call the child is added into fl_pdjg. If the field is already set, the existing
     * child is shown instead of a second copy being added. commit() schedules the change rather
     * than applying it at once.
     */
    private void initFragment() {
        fragmentManager = getChildFragmentManager();
        transaction = fragmentManager.beginTransaction();
        if (partPdjgFragment == null) {
            partPdjgFragment = new PartPdjgFragment();
            transaction.add(R.id.fl_pdjg, partPdjgFragment);
        } else {
            transaction.show(partPdjgFragment);
        }
        transaction.commit();
    }

    /**
     * compose(bindToLifecycle()) ties the subscription to the fragment's lifecycle. The spinner is
     * stopped before the data check, so it also stops when data is null.
     */
    private void getData() {
        ApiReporsitory.getInstance().talentStatistics().compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseTalentStatistics>>() {

            @Override
            public void onNext(HttpResult<ResponseTalentStatistics> result) {
                if (swipeLayout != null) {
                    swipeLayout.setRefreshing(false);
                }
                if (result.data != null) {
                    // All five DTO fields are replaced together before any init method runs, so
                    // every section draws from the same response.
                    eqDto = result.data.eqDto;
                    evaluationDto = result.data.evaluationDto;
                    leaderDto = result.data.leaderDto;
                    reviewDto = result.data.reviewDto;
                    skillDto = result.data.skillDto;
                    // None of the init methods checks its DTO for null, so a response missing
                    // leaderDto, evaluationDto, reviewDto, skillDto or eqDto throws in that
                    // method. initEq runs last and resets the EQ tab to the first slice.
                    initLeaderShip();
                    initRenge();
                    initSkill();
                    initReview();
                    initEq();
                }

            }
        });
    }

    /**
     * Review groups map to rows as follows: performance to rows 10 to 12, dedication to 13 to 15,
     * savvy to 16 to 18 and professional to 19 to 22. A null percent shows "0%" with an empty bar,
     * and a null score shows "0人". For example, percent 35 with score 7 gives "35%", "7人" and a
     * bar at 35.
     */
    private void initReview() {
        tvRgppNum.setText(reviewDto.total == null ? "0人" : reviewDto.total + "人");
        tvPercent10.setText(reviewDto.performancePercent1 == null ? "0%" : reviewDto.performancePercent1 + "%");
        tvNum10.setText(reviewDto.performanceScore1 == null ? "0人" : reviewDto.performanceScore1 + "人");
        progressBar10.setProgress(reviewDto.performancePercent1 == null ? 0 : reviewDto.performancePercent1);
        tvPercent11.setText(reviewDto.performancePercent2 == null ? "0%" : reviewDto.performancePercent2 + "%");
        tvNum11.setText(reviewDto.performanceScore2 == null ? "0人" : reviewDto.performanceScore2 + "人");
        progressBar11.setProgress(reviewDto.performancePercent2 == null ? 0 : reviewDto.performancePercent2);
        tvPercent12.setText(reviewDto.performancePercent3 == null ? "0%" : reviewDto.performancePercent3 + "%");
        tvNum12.setText(reviewDto.performanceScore3 == null ? "0人" : reviewDto.performanceScore3 + "人");
        progressBar12.setProgress(reviewDto.performancePercent3 == null ? 0 : reviewDto.performancePercent3);

        tvPercent13.setText(reviewDto.dedicationPercent1 == null ? "0%" : reviewDto.dedicationPercent1 + "%");
        tvNum13.setText(reviewDto.dedicationScore1 == null ? "0人" : reviewDto.dedicationScore1 + "人");
        progressBar13.setProgress(reviewDto.dedicationPercent1 == null ? 0 : reviewDto.dedicationPercent1);
        tvPercent14.setText(reviewDto.dedicationPercent2 == null ? "0%" : reviewDto.dedicationPercent2 + "%");
        tvNum14.setText(reviewDto.dedicationScore2 == null ? "0人" : reviewDto.dedicationScore2 + "人");
        progressBar14.setProgress(reviewDto.dedicationPercent2 == null ? 0 : reviewDto.dedicationPercent2);
        tvPercent15.setText(reviewDto.dedicationPercent3 == null ? "0%" : reviewDto.dedicationPercent3 + "%");
        tvNum15.setText(reviewDto.dedicationScore3 == null ? "0人" : reviewDto.dedicationScore3 + "人");
        progressBar15.setProgress(reviewDto.dedicationPercent3 == null ? 0 : reviewDto.dedicationPercent3);

        tvPercent19.setText(reviewDto.professionalPercent1 == null ? "0%" : reviewDto.professionalPercent1 + "%");
        tvNum19.setText(reviewDto.professionalScore1 == null ? "0人" : reviewDto.professionalScore1 + "人");
        progressBar19.setProgress(reviewDto.professionalPercent1 == null ? 0 : reviewDto.professionalPercent1);
        tvPercent20.setText(reviewDto.professionalPercent2 == null ? "0%" : reviewDto.professionalPercent2 + "%");
        tvNum20.setText(reviewDto.professionalScore2 == null ? "0人" : reviewDto.professionalScore2 + "人");
        progressBar20.setProgress(reviewDto.professionalPercent2 == null ? 0 : reviewDto.professionalPercent2);
        tvPercent21.setText(reviewDto.professionalPercent3 == null ? "0%" : reviewDto.professionalPercent3 + "%");
        tvNum21.setText(reviewDto.professionalScore3 == null ? "0人" : reviewDto.professionalScore3 + "人");
        progressBar21.setProgress(reviewDto.professionalPercent3 == null ? 0 : reviewDto.professionalPercent3);
        tvPercent22.setText(reviewDto.professionalPercent4 == null ? "0%" : reviewDto.professionalPercent4 + "%");
        tvNum22.setText(reviewDto.professionalScore4 == null ? "0人" : reviewDto.professionalScore4 + "人");
        progressBar22.setProgress(reviewDto.professionalPercent4 == null ? 0 : reviewDto.professionalPercent4);


        // Savvy fills rows 16 to 18 even though it is written after professional, so the row
        // numbers follow the layout rather than the order of the code.
        tvPercent16.setText(reviewDto.savvyPercent1 == null ? "0%" : reviewDto.savvyPercent1 + "%");
        tvNum16.setText(reviewDto.savvyScore1 == null ? "0人" : reviewDto.savvyScore1 + "人");
        progressBar16.setProgress(reviewDto.savvyPercent1 == null ? 0 : reviewDto.savvyPercent1);
        tvPercent17.setText(reviewDto.savvyPercent2 == null ? "0%" : reviewDto.savvyPercent2 + "%");
        tvNum17.setText(reviewDto.savvyScore2 == null ? "0人" : reviewDto.savvyScore2 + "人");
        progressBar17.setProgress(reviewDto.savvyPercent2 == null ? 0 : reviewDto.savvyPercent2);
        tvPercent18.setText(reviewDto.savvyPercent3 == null ? "0%" : reviewDto.savvyPercent3 + "%");
        tvNum18.setText(reviewDto.savvyScore3 == null ? "0人" : reviewDto.savvyScore3 + "人");
        progressBar18.setProgress(reviewDto.savvyPercent3 == null ? 0 : reviewDto.savvyPercent3);

    }

    /**
     * For example, three entries with sumCount 4, 5 and 6 show "3" in tvGwjn and "15" in tvLjcp. A
     * new adapter is created on every load, replacing the previous one.
     */
    private void initSkill() {
        tvGwjn.setText("" + skillDto.size());
        int count = 0;
        for (int i = 0; i < skillDto.size(); i++) {
            count += skillDto.get(i).sumCount;
        }
        tvLjcp.setText("" + count);
        SkillStaAdapter adapter = new SkillStaAdapter();
        recyclerView3.setAdapter(adapter);
        adapter.setNewData(skillDto);

    }

    /**
     * Unlike the other lists, the EQ adapter is created once and reused, because the EQ tab
     * listener in main holds on to it.
     */
    private void initEq() {
        if (eqMatchStaAdapter == null) {
            eqMatchStaAdapter = new EqMatchStaAdapter();
        }
        recyclerView5.setAdapter(eqMatchStaAdapter);

        // This always resets the list and the selected EQ tab to the first slice, entries 0 and
        // 1, even on a pull-to-refresh. The list must hold at least 2 entries.
        mCurrentPosition = 0;
        localTitleAdapter.singleChoose(0);
        List<ResponseTalentStatistics.EqDtoBean> list = eqDto.subList(0, 2);
        eqMatchStaAdapter.setNewData(list);

    }

    /**
     * A null totalCount or abilityCount shows an empty text instead of "0人". Each percent goes to
     * its wave view with no null default, along with 2000 as the second argument.
     */
    private void initRenge() {
        tvRgcpNum.setText(evaluationDto.totalCount == null ? "" : evaluationDto.totalCount + "人");
        tvRgygwpp.setText(evaluationDto.abilityCount == null ? "" : evaluationDto.abilityCount + "");
        wave01.setProgressNum(evaluationDto.percent1Percent, 2000);
        wave02.setProgressNum(evaluationDto.percent2Percent, 2000);
        wave03.setProgressNum(evaluationDto.percent3Percent, 2000);
        wave04.setProgressNum(evaluationDto.percent4Percent, 2000);
        textProgress01.setText(evaluationDto.percent1Count == null ? "0人" : evaluationDto.percent1Count + "人");
        textProgress02.setText(evaluationDto.percent2Count == null ? "0人" : evaluationDto.percent2Count + "人");
        textProgress03.setText(evaluationDto.percent3Count == null ? "0人" : evaluationDto.percent3Count + "人");
        textProgress04.setText(evaluationDto.percent4Count == null ? "0人" : evaluationDto.percent4Count + "人");
        tvText01.setText(evaluationDto.title1);
        tvText02.setText(evaluationDto.title2);
        tvText03.setText(evaluationDto.title3);
        tvText04.setText(evaluationDto.title4);
    }

    /**
     * Leadership groups map to rows as follows: manage to rows 1 to 3, potential to 4 to 6 and
     * identification to 7 to 9. Null values fall back to "0%", "0人" and a bar at 0, the same as in
     * initReview.
     */
    private void initLeaderShip() {
        tvFqNum.setText(leaderDto.total == null ? "0人" : leaderDto.total + "人");
        tvPercent1.setText(leaderDto.managePercent1 == null ? "0%" : leaderDto.managePercent1 + "%");
        tvNum1.setText(leaderDto.manageScore1 == null ? "0人" : leaderDto.manageScore1 + "人");
        progressBar1.setProgress(leaderDto.managePercent1 == null ? 0 : leaderDto.managePercent1);
        tvPercent2.setText(leaderDto.managePercent2 == null ? "0%" : leaderDto.managePercent2 + "%");
        tvNum2.setText(leaderDto.manageScore2 == null ? "0人" : leaderDto.manageScore2 + "人");
        progressBar2.setProgress(leaderDto.managePercent2 == null ? 0 : leaderDto.managePercent2);
        tvPercent3.setText(leaderDto.managePercent3 == null ? "0%" : leaderDto.managePercent3 + "%");
        tvNum3.setText(leaderDto.manageScore3 == null ? "0人" : leaderDto.manageScore3 + "人");
        progressBar3.setProgress(leaderDto.managePercent3 == null ? 0 : leaderDto.managePercent3);

        tvPercent4.setText(leaderDto.potentialPercent1 == null ? "0%" : leaderDto.potentialPercent1 + "%");
        tvNum4.setText(leaderDto.potentialScore1 == null ? "0人" : leaderDto.potentialScore1 + "人");
        progressBar4.setProgress(leaderDto.potentialPercent1 == null ? 0 : leaderDto.potentialPercent1);
        tvPercent5.setText(leaderDto.potentialPercent2 == null ? "0%" : leaderDto.potentialPercent2 + "%");
        tvNum5.setText(leaderDto.potentialScore2 == null ? "0人" : leaderDto.potentialScore2 + "人");
        progressBar5.setProgress(leaderDto.potentialPercent2 == null ? 0 : leaderDto.potentialPercent2);
        tvPercent6.setText(leaderDto.potentialPercent3 == null ? "0%" : leaderDto.potentialPercent3 + "%");
        tvNum6.setText(leaderDto.potentialScore3 == null ? "0人" : leaderDto.potentialScore3 + "人");
        progressBar6.setProgress(leaderDto.potentialPercent3 == null ? 0 : leaderDto.potentialPercent3);

        tvPercent7.setText(leaderDto.identificationPercent1 == null ? "0%" : leaderDto.identificationPercent1 + "%");
        tvNum7.setText(leaderDto.identificationScore1 == null ? "0人" : leaderDto.identificationScore1 + "人");
        progressBar7.setProgress(leaderDto.identificationPercent1 == null ? 0 : leaderDto.identificationPercent1);
        tvPercent8.setText(leaderDto.identificationPercent2 == null ? "0%" : leaderDto.identificationPercent2 + "%");
        tvNum8.setText(leaderDto.identificationScore2 == null ? "0人" : leaderDto.identificationScore2 + "人");
        progressBar8.setProgress(leaderDto.identificationPercent2 == null ? 0 : leaderDto.identificationPercent2);
        tvPercent9.setText(leaderDto.identificationPercent3 == null ? "0%" : leaderDto.identificationPercent3 + "%");
        tvNum9.setText(leaderDto.identificationScore3 == null ? "0人" : leaderDto.identificationScore3 + "人");
        progressBar9.setProgress(leaderDto.identificationPercent3 == null ? 0 : leaderDto.identificationPercent3);

    }

    /**
     * A department whose totalCount is null adds 0. For example, totals 10, null and 5 give "15".
     * Both adapters are created fresh on each load, with deptList feeding the first grid and
     * totalDto the second.
     */
    private void initPandin() {
        int num = 0;
        for (int i = 0; i < talentInventoryStatistics.deptList.size(); i++) {
            num += talentInventoryStatistics.deptList.get(i).totalCount == null ? 0 : talentInventoryStatistics.deptList.get(i).totalCount;
        }
        tvPdjgNum.setText("" + num);
        PandianDeptStaAdapter pandianDeptStaAdapter = new PandianDeptStaAdapter();
        recyclerView1.setAdapter(pandianDeptStaAdapter);
        pandianDeptStaAdapter.setNewData(talentInventoryStatistics.deptList);

        PandianStaAdapter pandianStaAdapter = new PandianStaAdapter();
        recyclerView2.setAdapter(pandianStaAdapter);
        pandianStaAdapter.setNewData(talentInventoryStatistics.totalDto);
    }

    /**
     * This response never touches the swipe spinner. Only getData clears it.
     */
    private void getTalentInventoryStatistics() {
        ApiReporsitory.getInstance().talentInventoryStatistics().compose(bindToLifecycle()).subscribe(new CommonObserver<HttpResult<ResponseTalentInventoryStatistics>>() {

            @Override
            public void onNext(HttpResult<ResponseTalentInventoryStatistics> result) {
                if (result.data != null) {
                    talentInventoryStatistics = result.data;
                    initPandin();
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        // The layout must contain every id bound above, or binding fails before main can use the
        // views.
        return R.layout.fragment_five;
    }

    // scrolls to the inventory result section when requested via EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MessageEvent event) {
        // Only code 17 is handled here. Events with that code must carry a String object, because
        // the cast and the equals call would throw on any other type or on null. Only the value
        // "pdjg" scrolls the page.
        if (event.getCode() == 17) {
            String object = (String) event.getObject();
            if (object.equals("pdjg")) {
                nestedScrollView.scrollTo(0, flPdjg.getTop());
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters only after super.onDestroyView. The fragment stays registered until then, so
        // events can still scroll the view up to this point.
        EventBus.getDefault().unregister(this);
    }
}
