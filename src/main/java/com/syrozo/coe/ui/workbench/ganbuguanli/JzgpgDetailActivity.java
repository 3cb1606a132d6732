/*
 * Shows one value-assessment record passed in the "mData" extra: a name line, the total score and
 * the list of item scores. Without that extra, the labels and the list stay empty.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.workbench.CommonDataBeanB;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.workbench.ganbuguanli.adapter.JzgpgDetailAdapter;

import java.util.List;

/**
 * 价值观评估-查看详情
 */
public class JzgpgDetailActivity extends AbsActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_zhdf)
    TextView tvZhdf;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private CommonDataBeanB mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jzgpg_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("价值观评估");
        mData = (CommonDataBeanB) getIntent().getSerializableExtra("mData");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The name line reads "department-user" when a department name exists, and the user name
        // alone otherwise.
        if (mData != null) {
            if (mData.deptName != null)
                tvName.setText(mData.deptName + "-" + mData.username);
            else
                tvName.setText(mData.username);
            // A null total score shows blank; otherwise the score is shown with the 分 suffix.
            tvZhdf.setText(mData.totalScore == null ? "" : mData.totalScore + "分");
            setUi();
        }
    }

    /**
     * Binds the record's scoreList to the list through a new adapter; main calls it only when
     * mData is present.
     */
    private void setUi() {
        List<CommonDataBeanB.ScoreListBean> scoreList = mData.scoreList;
        JzgpgDetailAdapter adapter = new JzgpgDetailAdapter(R.layout.item_gljnpg_pjjg_detail, scoreList);
        recyclerView.setAdapter(adapter);
    }
}
