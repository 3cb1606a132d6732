/*
 * Shows the rows from ApiReporsitory.diagnoseStatistics in a horizontal RecyclerView through
 * HrzdAdapter. main only sets up the horizontal layout and a fixed ResponseHrzd whose fields hold
 * label text; nothing in this class sends a request until refreshData calls getData. Each non-null
 * response has that label record inserted at index 0 before a fresh adapter is attached, so the
 * labels come first in the list.
 */
package com.syrozo.coe.ui.dashboard.child;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsFragment;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.api.response.ResponseHrzd;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.child.adapter.HrzdAdapter;

import java.util.List;

public class PartHrzyzdFragment extends AbsFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private HrzdAdapter hrzdAdapter;
    private List<ResponseHrzd> hrzdData;
    private ResponseHrzd responseHrzd;

    @Override
    protected int getLayoutId() {
        return R.layout.part_hrzyzd;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(manager);

        // Built once and reused: every response list receives this same instance at its head.
        responseHrzd = new ResponseHrzd();
        responseHrzd.number1 = "组织职位";
        responseHrzd.number2 = "绩效变革";
        responseHrzd.number3 = "薪酬激励";
        responseHrzd.number4 = "人才盘点";
        responseHrzd.number5 = "任职资格";
        responseHrzd.number6 = "牛人猎聘";
        responseHrzd.number7 = "培训发展";
        responseHrzd.number8 = "干部管理";
        responseHrzd.number9 = "企业文化";
        responseHrzd.number10 = "SSC工作";
        responseHrzd.postTypeName = "类型";
    }

    private void getData() {
        ApiReporsitory.getInstance().diagnoseStatistics()
                .compose(bindToLifecycle())
                .subscribe(new CommonObserver<HttpResult<List<ResponseHrzd>>>() {
                    @Override
                    public void onNext(HttpResult<List<ResponseHrzd>> result) {
                        // A null list leaves the previous adapter and its data in place; an empty
                        // list still shows the label record alone.
                        if (result.data != null) {
                            hrzdData = result.data;
                            hrzdData.add(0, responseHrzd);
                            initUi();
                        }
                    }
                });
    }

    private void initUi() {
        // A new adapter for each response replaces the old one rather than updating it.
        hrzdAdapter = new HrzdAdapter(R.layout.item_part_hrzyzd, hrzdData);
        recyclerView.setAdapter(hrzdAdapter);

    }

    /**
     * The only route to getData in this class.
     */
    public void refreshData() {
        super.refresh();
        getData();
    }
}
