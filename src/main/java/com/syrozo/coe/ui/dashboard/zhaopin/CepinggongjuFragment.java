/*
 * Loads one DashboardBean from the toolsAndQuality dashboard endpoint and shows its tool entries
 * in a vertical list, with their summed count in a header. main sets the refresh colour and layout
 * manager, registers the pull-to-refresh listener and starts the first load; each later swipe
 * repeats the same load. On each successful load, getData recomputes allCount and builds a new
 * ToolAndQualityAdapter from the tool list and the total. A loading dialog appears when the
 * request is subscribed, and it is dismissed together with the refresh spinner when the request
 * ends.
 */
package com.syrozo.coe.ui.dashboard.zhaopin;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.welvovel.foundation.util.NumberUtils;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.ToolAndQualityAdapter;

import java.util.List;

//测评工具
public class CepinggongjuFragment extends AbsFragment {


    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Total of the tool counts from the latest successful load, which is also passed to the
     * adapter.
     */
    private int allCount = 0;


    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // refreshData only registers the swipe listener, so the getData call after it is what
        // performs the first load.
        refreshData();
        getData();
    }

    private void refreshData() {
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                getData();
            }
        });
    }

    private void getData() {
        ApiReporsitory.getInstance()
                .hunting_dashboard_toolsAndQuality()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null) {
                        swipeLayout.setRefreshing(false);
                    }
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {
                    @Override
                    public void onNext(HttpResult<DashboardBean> value) {
                        // With no data or no tool list, the previous total, header and adapter
                        // stay as they were.
                        if (value.data != null && value.data.tool != null) {
                            List<DashboardBean.ToolAndQuality> tool = value.data.tool;
                            // Reset before summing, otherwise each refresh would add its counts on
                            // top of the previous total.
                            allCount = 0;
                            for (int i = 0; i < tool.size(); i++) {
                                // Each count arrives as text and its whole part is summed; counts
                                // "3" and "5" give 8, and a missing or unreadable count adds 0.
                                allCount = allCount + (int) NumberUtils.parseValue(tool.get(i).count);
                            }
                            tvName.setText("合计招聘岗位数量");
                            tvNum.setText(allCount + "人");
                            // A new adapter is created on every successful load and receives the
                            // list, the "tool" tag and the summed total.
                            ToolAndQualityAdapter adapter = new ToolAndQualityAdapter(R.layout.item_quality_and_tool, tool, "tool", allCount);
                            recyclerView.setAdapter(adapter);
                        }


                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cepinggongju;
    }
}
