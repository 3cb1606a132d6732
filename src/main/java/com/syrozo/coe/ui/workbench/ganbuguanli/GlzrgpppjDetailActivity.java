/*
 * Shows one manager job-match evaluation record passed in the intent under "mData". It fills the
 * name, the seven score fields and the goal text, and picks the goal heading from the record's
 * type. Without the extra, no view is filled.
 */
package com.syrozo.coe.ui.workbench.ganbuguanli;

import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.welvovel.foundation.activity.AbsActivity;
import com.welvovel.foundation.bean.workbench.DashboardBean;
import com.syrozo.coe.R;

public class GlzrgpppjDetailActivity extends AbsActivity {

    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_rgpp)
    TextView tvRgpp;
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
    @BindView(R.id.tv_score_7)
    TextView tvScore7;
    @BindView(R.id.ll_eq)
    LinearLayout llEq;
    @BindView(R.id.tv_goal_title)
    TextView tvGoalTitle;
    @BindView(R.id.tv_goal)
    TextView tvGoal;

    private DashboardBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_glzrgpppj_detail;
    }

    @Override
    protected void main(Bundle savedInstanceState) {
        setHeadTitle("管理者人岗匹配评价");
        // The extra must be a DashboardBean; when it is absent the views keep their layout
        // defaults.
        mData = (DashboardBean) getIntent().getSerializableExtra("mData");
        if (mData != null) {
            initUi();
        }
    }

    private void initUi() {
        // With a department the label reads "dept-name", for example "A" and "B" give "A-B";
        // otherwise only the name is shown.
        if (mData.deptName != null){
            tvName.setText(mData.deptName+"-"+mData.name);
        }else {
            tvName.setText(mData.name);
        }
        tvRgpp.setText(mData.jobCompetence);
        tvScore1.setText(mData.performanceAssessment);
        // A null percentage shows empty text; otherwise a percent sign is appended, so 85 shows as
        // "85%".
        tvScore2.setText(mData.percentage==null?"":mData.percentage+"%");
        tvScore3.setText(mData.personalCoefficient);
        tvScore4.setText(mData.engagementRanking);
        tvScore5.setText(mData.declarationLevel);
        tvScore6.setText(mData.managementSkill);
        tvScore7.setText(mData.professionalSavvy);
        tvGoal.setText(mData.keyWorkObjectives);

        // Types 1, 2 and 3 choose among three goal periods; any other value leaves the layout's
        // heading text.
        if ("1".equals(mData.type)){
            tvGoalTitle.setText("下一年重点工作目标");
        }else if("2".equals(mData.type)){
            tvGoalTitle.setText("下半年重点工作目标");
        }else if("3".equals(mData.type)){
            tvGoalTitle.setText("下年上半年重点工作目标");
        }
    }

}
