/*
 * Shows market pay data for one industry as a list with five selectable percentile columns.
 * getData asks marketCompensationList for industry mId, stores the response in hyfwz and its list
 * in myLists, and initUi prints the surveyed company count and builds a fresh adapter. The tab row
 * hides all five headings and shows the one at the clicked position, while telling the adapter
 * which column to draw. Picking an industry opens SelectIndustryActivity with request code 1; its
 * result updates mId and the label, then reloads.
 */
package com.syrozo.coe.ui.workbench.salaryIncentive.marketCompensation;

import android.app.Activity;
import android.content.Intent;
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
import com.welvovel.foundation.api.response.ResponseHyfwz;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.SelectIndustryActivity;
import com.syrozo.coe.ui.dashboard.child.adapter.LocalTitleAdapter;
import com.syrozo.coe.ui.workbench.salaryIncentive.adapter.IndustryQuantileValueAdapter;

import java.util.ArrayList;
import java.util.Arrays;

public class IndustryQuantileValueFragment extends AbsFragment {
    private static final String TAG = "IndustryQuantileValueFr";
    @BindView(R.id.tv_xz)
    TextView tvXz;
    @BindView(R.id.recyclerView_title)
    RecyclerView recyclerViewTitle;
    @BindView(R.id.tv_shifenwei)
    TextView tvShifenwei;
    @BindView(R.id.tv_ershiwufenwei)
    TextView tvErshiwufenwei;
    @BindView(R.id.tv_wushifenwei)
    TextView tvWushifenwei;
    @BindView(R.id.tv_qishiwufenwei)
    TextView tvQishiwufenwei;
    @BindView(R.id.tv_jiushifenwei)
    TextView tvJiushifenwei;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    private ArrayList<String> titles = new ArrayList<>();
    /**
     * Five tab labels; index i lines up with the heading the click listener shows for position i,
     * from tvShifenwei at 0 to tvJiushifenwei at 4.
     */
    private String[] title = {"10分位", "25分位", "50分位", "75分位", "90分位"};
    private IndustryQuantileValueAdapter industryQuantileValueAdapter;
    private LocalTitleAdapter localTitleAdapter;
    /**
     * Industry id sent with each request; -1 is the start value and also a value the picker can
     * return, which gets the fixed label in onActivityResult instead of a name.
     */
    private int mId = -1;
    /**
     * Selected percentile tab, reapplied by initUi to every new adapter.
     */
    private int mCurrentPosition = 0;
    private ResponseHyfwz hyfwz;
    private ArrayList<ResponseHyfwz.MyList> myLists;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_industry_quantile_value;
    }

    @Override
    protected void main(Bundle savedInstanceState) {

        swipeLayout.setColorSchemeResources(R.color.green);
        // Registers pull-to-refresh only; the first request is the getData call after the tab row
        // is set up.
        refreshData();
        titles.addAll(Arrays.asList(title));
        recyclerViewTitle.setLayoutManager(new FlexboxLayoutManager(mContext));
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        localTitleAdapter = new LocalTitleAdapter(R.layout.item_local_title, titles);
        localTitleAdapter.singleChoose(mCurrentPosition);
        localTitleAdapter.setOnItemClickListener((adapter, view, position) -> {
            localTitleAdapter.singleChoose(position);
            mCurrentPosition = position;
            // Hiding all five first leaves exactly one heading visible for positions 0 to 4;
            // position 2, for example, shows only tvWushifenwei.
            hideAll();
            if (position == 0){
                tvShifenwei.setVisibility(View.VISIBLE);
            }else if (position == 1){
                tvErshiwufenwei.setVisibility(View.VISIBLE);
            }else if (position == 2){
                tvWushifenwei.setVisibility(View.VISIBLE);
            }else if (position == 3){
                tvQishiwufenwei.setVisibility(View.VISIBLE);
            }else if (position == 4){
                tvJiushifenwei.setVisibility(View.VISIBLE);
            }

            // Null until the first response with data, so an early click only switches the heading
            // and initUi applies the choice later.
            if (null != industryQuantileValueAdapter){
                industryQuantileValueAdapter.setShowUi(position);
            }
        });
        recyclerViewTitle.setAdapter(localTitleAdapter);

        getData();

        tvXz.setOnClickListener(v -> {
            // Request code 1 is the value onActivityResult checks before reading the picked
            // industry.
            startActivityForResult(new Intent(mContext, SelectIndustryActivity.class), 1);
        });


    }

    private void getData() {
        ApiReporsitory.getInstance().marketCompensationList(mId)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<ResponseHyfwz>>() {
                    @Override
                    public void onNext(HttpResult<ResponseHyfwz> result) {
                        // With null data nothing is replaced, and the previous list stays on
                        // screen.
                        if (result.data != null) {
                            hyfwz = result.data;
                            myLists = hyfwz.list;

                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // dataCount is read without a null check, so this line needs it present in every response
        // whose data is non-null.
        tvCount.setText("已经参与调查企业数量：" + hyfwz.dataCount.totalCount + "家");
        // A new adapter is built per load and setNewData gives it the fetched list; setShowUi then
        // restores the selected column.
        industryQuantileValueAdapter = new IndustryQuantileValueAdapter();
        recyclerView.setAdapter(industryQuantileValueAdapter);
        industryQuantileValueAdapter.setNewData(myLists);

        industryQuantileValueAdapter.setShowUi(mCurrentPosition);



    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh reloads with the current mId, so the chosen industry is kept.
                getData();

            }
        });
    }

    private void hideAll() {
        tvShifenwei.setVisibility(View.GONE);
        tvErshiwufenwei.setVisibility(View.GONE);
        tvWushifenwei.setVisibility(View.GONE);
        tvQishiwufenwei.setVisibility(View.GONE);
        tvJiushifenwei.setVisibility(View.GONE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results from the picker started with code 1 and ending in RESULT_OK are handled;
        // any other result leaves mId and the label as they were.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK){
            mId = (Integer) data.getSerializableExtra("mId");
            // An id of -1 gets a fixed label instead of the name from the result.
            if (mId == -1){
                tvXz.setText("通用");
            }else {
                String name = (String) data.getSerializableExtra("mName");
                tvXz.setText(name);
            }
            // Reloads at once for the new industry.
            getData();

        }
    }

}
