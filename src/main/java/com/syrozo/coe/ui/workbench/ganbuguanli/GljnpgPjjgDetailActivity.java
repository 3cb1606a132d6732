/*
 * Shows the result detail for one item passed in the intent under "mData". main reads the item,
 * fills the header with the name and average score, and starts getProblemList. getProblemList
 * fetches the question list by the item's id. zuheData then pairs each question with the item's
 * scores by position, and initUi binds the merged list.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class GljnpgPjjgDetailActivity extends AbsActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhdf)
    TextView tvZhdf;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private List<DashboardBean> dataList;
    private DashboardBean mData;

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("评价结果");
        // If the extra is missing, nothing is requested or filled in, and only the title is shown.
        mData = (DashboardBean) getIntent().getSerializableExtra("mData");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (mData != null) {
            getProblemList();
            // With deptName "D" and name "N" the header reads "D-N"; without a department it shows
            // only the name.
            if (mData.deptName != null) {
                tvName.setText(mData.deptName + "-" + mData.name);
            } else {
                tvName.setText(mData.name);
            }
            // A null average gives an empty label; otherwise the unit is appended, so 85 becomes
            // "85分".
            tvZhdf.setText(mData.avgScore == null ? "" : mData.avgScore + "分");
        }
    }

    private void getProblemList() {
        ApiReporsitory.getInstance().personnelAdministration_managerialSkills_problemList(mData.id)
                .compose(bindToLifecycle())
                .doOnSubscribe(disposable -> {
                    LoadingDialog.getInstance(mContext).show();
                })
                .doFinally(() -> {
                    LoadingDialog.getInstance(mContext).dismiss();
                })
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {
                    @Override
                    public void onNext(@NonNull HttpResult<List<DashboardBean>> httpResult) {
                        // A null payload leaves the list empty, and zuheData is not run.
                        if (httpResult.data != null) {
                            dataList = httpResult.data;
                            zuheData();
                        }
                    }
                });
    }

    private void zuheData() {
        // Scores are matched to questions by index, and scoreList must be non-null here. Example:
        // 3 questions with scoreList ["80","90"] get the scores "80", "90" and "--". Extra entries
        // in scoreList are ignored.
        List<String> scoreList = mData.scoreList;
        for (int i = 0; i < dataList.size(); i++) {
            if (i < scoreList.size()) {
                dataList.get(i).score = scoreList.get(i);
            } else {
                dataList.get(i).score = "--";
            }
        }
        initUi();
    }

    private void initUi() {
        GljnpgPjjgDetailAdapter detailAdapter = new GljnpgPjjgDetailAdapter(R.layout.item_gljnpg_pjjg_detail, dataList);
        recyclerView.setAdapter(detailAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gljnpg_pjjg_detail;
    }
}
