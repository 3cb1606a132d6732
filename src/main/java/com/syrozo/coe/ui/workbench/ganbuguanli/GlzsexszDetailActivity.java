/*
 * Shows a detail screen for one record passed in the Intent under "mData": a name line, a total
 * score and a list of items loaded from the server. Each item is paired with the record's score at
 * the same position. The list request only starts when a record is present, and zuheData() merges
 * the scores into the loaded items before initUi() sets the adapter.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.api.ApiReporsitory;
import com.welvovel.foundation.api.HttpResult;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.welvovel.foundation.util.LoadingDialog;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.GljnpgPjjgDetailAdapter;

import java.util.List;

public class GlzsexszDetailActivity extends AbsActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhdf)
    TextView tvZhdf;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private DashboardBean mData;
    private List<DashboardBean> dataList;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("管理者十二项素质");

        // Without a record nothing is requested and the header views keep their layout text.
        mData = (DashboardBean) getIntent().getSerializableExtra("mData");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mData != null){
            getProblemList();
            if (mData.deptName != null){
                // With a department, the line reads the department, a dash, then the user name.
                tvName.setText(mData.deptName + "-" + mData.username);
            }else {
                tvName.setText(mData.username);
            }
            // A null total score shows empty text; otherwise the score is followed by the 分
            // suffix.
            tvZhdf.setText(mData.totalScore == null? "" : mData.totalScore + "分");
        }
    }

    private void getProblemList(){
        ApiReporsitory.getInstance().personnelAdministration_generalLeadership_managerProblemList()
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> listHttpListResult) {
                        if (listHttpListResult.data != null){
                            dataList = listHttpListResult.data;

                            zuheData();
                        }
                    }
                });
    }

    private void zuheData() {
        List<String> scoreList = mData.scoreList;
        // Scores are matched to items by index. For example, 12 items and 10 scores give the last
        // two items "--", and scores beyond the item count are ignored.
        for (int i = 0;i < dataList.size();i++){
            if (i < scoreList.size()){
                dataList.get(i).score = scoreList.get(i);
            }else {
                dataList.get(i).score = "--";
            }
        }
        initUi();
    }

    private void initUi() {
        GljnpgPjjgDetailAdapter adapter = new GljnpgPjjgDetailAdapter(R.layout.item_gljnpg_pjjg_detail, dataList);
        recyclerView.setAdapter(adapter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_glzsexsz_detail;
    }
}
