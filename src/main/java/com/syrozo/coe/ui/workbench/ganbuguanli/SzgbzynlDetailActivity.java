/*
 * Shows one evaluation result. The header comes from the DashboardBean passed as "mData", and the
 * question list is fetched with the "mId" extra. When the questions arrive, zuheData copies scores
 * from mData.scoreList onto them by index, and initUi shows the combined list. Nothing is
 * requested or displayed when "mData" is absent.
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

/**
 * 评价结果详情
 */
public class SzgbzynlDetailActivity extends AbsActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhdf)
    TextView tvZhdf;
    @BindView(R.id.tv_pddj)
    TextView tvPddj;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private DashboardBean mData;
    private List<DashboardBean> dataList;
    private int mId;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_szgbzynl_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("评价结果");
        mData = (DashboardBean) getIntent().getSerializableExtra("mData");
        // Defaults to -1 when the extra is missing, and is still sent to the problem-list request.
        mId = getIntent().getIntExtra("mId", -1);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Without mData there is no scoreList to merge, so the question list is not fetched
        // either.
        if (mData!=null){
            //获取试卷问题
            getProblemList();
            // The name is prefixed with the department when one is given, for example
            // "deptName-name".
            if (mData.deptName != null) {
                tvName.setText(mData.deptName + "-" + mData.name);
            }else {
                tvName.setText(mData.name);
            }
            // A null average shows an empty field. Otherwise the value is followed by the 分 unit.
            tvZhdf.setText(mData.avgScore==null?"":mData.avgScore+"分");
            tvPddj.setText(mData.level);
        }

    }

    /**
     * 获取试卷问题
     */
    private void getProblemList() {
        ApiReporsitory.getInstance().skillEvaluation_problemList(mId)
                .compose(this.<HttpResult<List<DashboardBean>>>bindToLifecycle())
                .doOnSubscribe(disposable -> LoadingDialog.getInstance(mContext).show())
                .doFinally(() -> LoadingDialog.getInstance(mContext).dismiss())
                .subscribe(new CommonObserver<HttpResult<List<DashboardBean>>>() {

                    @Override
                    public void onNext(HttpResult<List<DashboardBean>> result) {
                        // A null response leaves the list empty.
                        if (result.data != null) {
                            dataList = result.data;
                            zuheData();
                        }
                    }

                });
    }

    /**
     * 组合数据
     */
    private void zuheData(){
        // Scores are paired with questions by position. With 3 questions and 2 scores, the first
        // two get scoreList[0] and scoreList[1], and the third gets "--". Extra scores beyond the
        // question count are ignored.
        List<String> scoreList = mData.scoreList;
        for (int i = 0;i < dataList.size();i++){
            if (i < scoreList.size()){
                dataList.get(i).score = scoreList.get(i);
            }else {
                dataList.get(i).score = "--";
            }
        }
        initUi();
    }
    /**
     * 初始化UI
     */
    private void initUi() {
        // The adapter is created only after the scores have been merged into dataList.
        GljnpgPjjgDetailAdapter adapter = new GljnpgPjjgDetailAdapter(R.layout.item_gljnpg_pjjg_detail,dataList);
        recyclerView.setAdapter(adapter);
    }
}
