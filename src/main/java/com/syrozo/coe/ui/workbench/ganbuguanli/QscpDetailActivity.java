/*
 * Shows one record passed in the "mData" extra: a name line, a total score, a percentage and six
 * separate scores. main sets the header title, reads the extra and fills the views only when the
 * extra is present.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

/**
 * title: 情商测评详情
 */
public class QscpDetailActivity extends AbsActivity {
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.tv_gwppd)
    TextView tvGwppd;
    @BindView(R.id.tv_score_1)
    TextView tvScore1;
    @BindView(R.id.tv_score_2)
    TextView tvScore2;
    @BindView(R.id.tv_score_3)
    TextView tvScore3;
    @BindView(R.id.tv_score_4)
    TextView tvScore4;
    @BindView(R.id.tv_score_5)
    TextView tvScore5;
    @BindView(R.id.tv_score_6)
    TextView tvScore6;

    /**
     * Filled from the intent; the sender must store a DashboardBean under "mData" for this cast to
     * succeed.
     */
    private DashboardBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qscp_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("情商测评");
        mData = (DashboardBean) getIntent().getSerializableExtra("mData");
        // If the extra is missing, the views keep whatever the layout gives them.
        if (mData != null) {
            initUi();
        }
    }

    private void initUi() {
        // The name reads "Dept-Name" when a department is set and only the username otherwise.
        if (mData.deptName != null) {
            tvName.setText(mData.deptName + "-" + mData.username);
        } else {
            tvName.setText(mData.username);
        }
        tvScore.setText(mData.totalScore);
        // A "%" is appended, so a value of 85 shows as "85%"; a null percentage shows as blank.
        tvGwppd.setText(mData.percentage == null ? "" : mData.percentage + "%");

        tvScore1.setText(mData.selfConfidence);
        tvScore2.setText(mData.emotionalControl);
        tvScore3.setText(mData.behaviorControl);
        tvScore4.setText(mData.knowingOthers);
        tvScore5.setText(mData.buildRelationships);
        tvScore6.setText(mData.faceConflict);
    }
}
