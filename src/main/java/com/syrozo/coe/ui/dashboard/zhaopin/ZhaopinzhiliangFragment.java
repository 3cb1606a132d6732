/*
 * Loads tool-and-quality dashboard data, adds up the counts of its quality entries, and shows that
 * total in the header along with a vertical list of the entries. main sets up the spinner colour
 * and layout manager, wires pull-to-refresh to getData, and loads once. Each successful response
 * replaces the list adapter, and the total is passed to it.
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
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.zhaopin.adapter.ToolAndQualityAdapter;

import java.util.List;

/**
 * 招聘质量
 */
public class ZhaopinzhiliangFragment extends AbsFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Total of all quality counts; getData recomputes it and it is passed to the adapter for each
     * row.
     */
    private int allCount = 0; //计算全局的人数
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_name)
    TextView tvName;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_cepinggongju;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        swipeLayout.setColorSchemeResources(R.color.green);
        // Single-column vertical list of quality entries.
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        refreshData();
        getData();
    }

    private void refreshData(){
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh repeats the same request; doFinally stops the spinner.
                getData();
            }
        });
    }

    //获取网络数据
    private void getData(){

        ApiReporsitory.getInstance().hunting_dashboard_toolsAndQuality()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    // Loading dialog is shown as soon as the request is subscribed, and doFinally
                    // closes it after both success and failure.
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(()->{
                    LoadingDialog.getInstance(mContext).dismiss();
                    if (swipeLayout != null)swipeLayout.setRefreshing(false);
                })
                .subscribe(new CommonObserver<HttpResult<DashboardBean>>() {

                    @Override
                    public void onNext(HttpResult<DashboardBean> result) {
                        // If there is no data or no quality list, the header and list keep their
                        // previous contents.
                        if (result.data != null && result.data.quality != null){
                            List<DashboardBean.ToolAndQuality> list = result.data.quality;
                            //先计算全部人数
                            allCount = 0;
                            for (int i = 0; i < list.size(); i++){
                                // Counts are parsed as integers and summed: counts "3" and "5"
                                // give 8, shown as "8人". A non-integer count makes
                                // Integer.parseInt throw NumberFormatException.
                                allCount += Integer.parseInt(list.get(i).count);
                            }
                            tvName.setText("合计问题人数");
                            tvNum.setText(allCount+"人");
                            // "quality" selects this adapter's quality mode, and allCount gives
                            // each row the overall total.
                            ToolAndQualityAdapter adapter = new ToolAndQualityAdapter(R.layout.item_quality_and_tool, list,"quality",allCount);
                            recyclerView.setAdapter(adapter);
                        }

                    }
                });
    }
}
