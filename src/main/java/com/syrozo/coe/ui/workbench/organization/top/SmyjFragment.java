/*
 * Fetches the organization mission list and shows three text sections from only the first record
 * returned, each section in its own RecyclerView. onNext switches between the content block and
 * the empty view depending on whether the list has entries. It splits the record's name, vision
 * and long-goal strings on newlines into arrays, then calls initUi, which feeds each array to its
 * own adapter and labels the third section with the record's year. responseSmyj and the three
 * arrays are set in onNext before initUi reads them, so initUi relies on a non-empty response
 * having arrived. Pulling the swipe layout calls initData again.
 */
package com.syrozo.coe.ui.workbench.organization.top;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseSmyj;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.organization.adapter.SmyjAdapter;
import com.trello.rxlifecycle3.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SmyjFragment extends AbsFragment {
    @BindView(R.id.tvsm)
    TextView tvsm;
    @BindView(R.id.recyclerView_sm)
    RecyclerView recyclerViewSm;
    @BindView(R.id.tv_yj)
    TextView tvYj;
    @BindView(R.id.recyclerView_yj)
    RecyclerView recyclerViewYj;
    @BindView(R.id.tv_nmb)
    TextView tvNmb;
    @BindView(R.id.recyclerView_nmb)
    RecyclerView recyclerViewNmb;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.btn_refresh)
    Button btnRefresh;
    @BindView(R.id.empty_view)
    RelativeLayout emptyView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Newline-split lines for the name, vision and long-goal sections; each array has a matching
     * ArrayList copy that is handed to its adapter.
     */
    private String[] nameArray;
    private ArrayList<String> nameCopy;
    private String[] visionArray;
    private ArrayList<String> visionCopy;
    private String[] longGoalArray;
    private ArrayList<String> longGoalCopy;
    private SmyjAdapter smyjAdapterA;
    private SmyjAdapter smyjAdapterB;
    private SmyjAdapter smyjAdapterC;
    private List<ResponseSmyj> smyjs;
    private ResponseSmyj responseSmyj;

    @Override
    protected void main(Bundle savedInstanceState) {
        recyclerViewSm.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewYj.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerViewNmb.setLayoutManager(new LinearLayoutManager(mContext));
        swipeLayout.setColorSchemeResources(R.color.green);
        refreshData();
    }

    /**
     * Only installs the pull-to-refresh listener; nothing is fetched here.
     */
    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        super.initData();
        // Bound to the fragment's DESTROY event. doFinally stops the spinner after success, error
        // or disposal, and skips it once the views are unbound.
        ApiReporsitory.getInstance().organizationTopMissionList()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .doFinally(() -> {
                    if (null!=swipeLayout) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<List<ResponseSmyj>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseSmyj>> listHttpResult) {
                        if (null!=listHttpResult.data) {
                            smyjs = listHttpResult.data;
                            // With an empty list the content block is hidden and the empty view is
                            // shown, while the adapters keep any earlier data. A null payload
                            // changes nothing on screen.
                            if (smyjs.size()>0) {
                                llContent.setVisibility(View.VISIBLE);
                                emptyView.setVisibility(View.GONE);
                                responseSmyj = smyjs.get(0);
                                String name = responseSmyj.name;
                                String vision = responseSmyj.vision;
                                String longGoal=responseSmyj.longGoal;
                                // A null field becomes an empty array, so that section shows no
                                // rows. split also drops trailing empty strings, so "A\nB\n" gives
                                // two rows, A and B, while an empty string gives one blank row.
                                visionArray = vision == null ? new String[0] : vision.split("\n");
                                nameArray = name == null ? new String[0] : name.split("\n");
                                longGoalArray = longGoal == null ? new String[0] : longGoal.split("\n");
                                initUi();
                            }else {
                                llContent.setVisibility(View.GONE);
                                emptyView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });
    }

    private void initUi() {
        // The record's year is concatenated with a fixed suffix to form the third section's
        // heading.
        tvNmb.setText(responseSmyj.year + "目标");
        // Each adapter is created on the first load only and is reused on every refresh.
        if (smyjAdapterA == null) {
            smyjAdapterA = new SmyjAdapter();
        }
        if (smyjAdapterB == null) {
            smyjAdapterB = new SmyjAdapter();
        }
        if (smyjAdapterC == null) {
            smyjAdapterC = new SmyjAdapter();
        }
        recyclerViewSm.setAdapter(smyjAdapterA);
        recyclerViewYj.setAdapter(smyjAdapterB);
        recyclerViewNmb.setAdapter(smyjAdapterC);
        // Arrays.asList returns a fixed-size view, so each section gets a fresh resizable
        // ArrayList, rebuilt on every load, instead of the array wrapper.
        nameCopy = new ArrayList<>();
        visionCopy = new ArrayList<>();
        longGoalCopy = new ArrayList<>();
        nameCopy.addAll(Arrays.asList(nameArray));
        visionCopy.addAll(Arrays.asList(visionArray));
        longGoalCopy.addAll(Arrays.asList(longGoalArray));
        smyjAdapterA.setNewData(nameCopy);
        smyjAdapterB.setNewData(visionCopy);
        smyjAdapterC.setNewData(longGoalCopy);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smyj;
    }
}
