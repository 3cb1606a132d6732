/*
 * Renders each top-level menu section as a title, an optional remark and a three-column grid of
 * child tiles. Every bind creates a fresh WorkBenchAdapter for that section's children and
 * attaches a click handler that switches on the tapped tile's routePath to open the matching
 * screen. The evaluation flag set through setCheck is read only at click time, to choose between
 * the diagnosis result and the test centre. Empty or unlisted routes do nothing.
 */
package com.syrozo.coe.ui.workbench.adapter;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.welvovel.foundation.bean.FuctionModel;
import com.syrozo.coe.R;
import com.syrozo.coe.ui.dashboard.HumanEffectActivity;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.syrozo.coe.ui.workbench.ProfessionalLevelResultActivity;
import com.syrozo.coe.ui.workbench.department.DepartmentActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.ApprovalActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.PendingApprovalActivity;
import com.syrozo.coe.ui.workbench.leadership.LeadershipTabActivity;
import com.syrozo.coe.ui.workbench.pandian.PandianTabActivity;
import com.syrozo.coe.ui.workbench.test.TestCenterActivity;
import com.syrozo.coe.ui.workbench.test.TestNineTabActivity;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.util.ActivityUtil;
import com.syrozo.coe.widget.GridDividerItemDecoration;

import java.io.Serializable;
import java.util.List;

public class WorkbenchTotalAdapter extends BaseQuickAdapter<FuctionModel, BaseViewHolder> {

    /**
     * Stays -1 until setCheck is called; only 1 and 0 lead anywhere for the diagnose route, so
     * until the server answers that tile does nothing.
     */
    private int mIsEvaluation = -1;

    public WorkbenchTotalAdapter(int layoutResId, @Nullable List<FuctionModel> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FuctionModel item) {
        // routePath is dereferenced here, so every section needs one; the tool_first section keeps
        // its row but hides rl_container.
        if (item.routePath.equals("/app/work/tool_first")) {
            helper.getView(R.id.rl_container).setVisibility(View.GONE);
        } else {
            // This branch is needed because row views are recycled and may arrive hidden from an
            // earlier tool_first bind.
            helper.getView(R.id.rl_container).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.tv_fuction_title, item.menuName);
        helper.setText(R.id.tv_fuction_title_detail, item.remark);
        // The remark view is hidden when the remark is null or empty, and it is the row's only
        // registered child click, which WorkbenchFragment handles.
        helper.setVisible(R.id.tv_fuction_title_detail, !TextUtils.isEmpty(item.remark));
        helper.addOnClickListener(R.id.tv_fuction_title_detail);
        RecyclerView listView = helper.getView(R.id.listview);
        listView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Recycled rows already carry the divider from an earlier bind; without this check each
        // rebind would stack another decoration.
        if (listView.getItemDecorationCount() == 0) {
            listView.addItemDecoration(new GridDividerItemDecoration(mContext, R.drawable.divider_color));
        }

        // Each bind replaces the inner adapter, so the grid always reflects the current section's
        // children.
        final WorkBenchAdapter adapter = new WorkBenchAdapter(R.layout.item_workbench, item.children);
        adapter.setOnItemClickListener((adapter1, view, position) -> {
            // item1 is the tapped tile read back from the inner adapter by position, while item is
            // the enclosing section.
            FuctionModel item1 = adapter.getItem(position);
            String routePath = item1.routePath;
            // Tiles without a route are dropped before the switch, which would throw on a null
            // string.
            if (TextUtils.isEmpty(routePath)) {
                return;
            }
            switch (routePath) {
                case "/app/talent/leaderShip":
                    mContext.startActivity(new Intent(mContext, LeadershipTabActivity.class));
                    break;
                // The department, post and staff routes open the same DepartmentActivity and
                // differ only by the "page" extra 0, 1 or 2.
                case "/app/work/tool/dept": //部门
                    Intent intent = new Intent(mContext, DepartmentActivity.class);
                    intent.putExtra("page", 0);
                    mContext.startActivity(intent);
                    break;
                case "/app/work/tool/post": //岗位
                    Intent intPost = new Intent(mContext, DepartmentActivity.class);
                    intPost.putExtra("page", 1);
                    mContext.startActivity(intPost);
                    break;
                case "/app/work/tool/staff": //工人
                    Intent intStaff = new Intent(mContext, DepartmentActivity.class);
                    intStaff.putExtra("page", 2);
                    mContext.startActivity(intStaff);
                    break;
                case "/app/work/tool/role": //用户
                    // The role and work-results routes go through ActivityUtil's common container,
                    // selected by a BaseContainerActivity page constant.
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_DEPART_ROLE));
                    break;
                case "/app/work/tool/people": //人效分析
                    Intent intPeople = new Intent(mContext, HumanEffectActivity.class);
                    mContext.startActivity(intPeople);
                    break;
                case "/app/work/tool/diagnose": //人力资源诊断
                    // 1 opens the result screen and 0 opens the test centre with category "5" and
                    // its title; any other value, including the initial -1, does nothing.
                    if (mIsEvaluation == 1) {
                        mContext.startActivity(new Intent(mContext, ProfessionalLevelResultActivity.class));
                    } else if (mIsEvaluation == 0) {
                        Intent intentTest = new Intent(mContext, TestCenterActivity.class);
                        intentTest.putExtra("titleCategoryId", "5");
                        intentTest.putExtra("title", "HR诊断");
                        mContext.startActivity(intentTest);
                    }
                    break;
                case "/app/work/tool/evaluation": //测评
                    mContext.startActivity(new Intent(mContext, TestNineTabActivity.class));
                    break;
                case "/app/work/hr_ssc/approval": //审批
                    Intent intentApp = new Intent(mContext, ApprovalActivity.class);
                    // The tile's own children and menu name are passed on as mData and mTitle.
                    intentApp.putExtra("mData", (Serializable) item1.children);
                    intentApp.putExtra("mTitle", item1.menuName);
                    mContext.startActivity(intentApp);
                    break;
                case "/app/work/hr_ssc/pendingApproval": //待审批
                    Intent intentPending = new Intent(mContext, PendingApprovalActivity.class);
                    intentPending.putExtra("mTitle", item1.menuName);
                    mContext.startActivity(intentPending);
                    break;
                case "/app/work/tool/peopleWork": //我的工作成果
                    mContext.startActivity(ActivityUtil.getCommonContainerActivity(mContext, BaseContainerActivity.PAGE_EFFECT_PK));
                    break;
                case "/app/talent/review": //盘点
                    mContext.startActivity(new Intent(mContext, PandianTabActivity.class));
                    break;
                // All routes from here down fall through to one shared handler that opens
                // CommonLinkActivity with the tile's children and menu name, the same extras the
                // approval route sends.
                case "/app/work/personnelAdministration/generalLeadership":
                case "/app/work/personnelAdministration/cadreInventory":
                case "/app/work/personnelAdministration/professionalEvaluationOfCadres":
                case "/app/work/personnelAdministration/managerPortrait":

                case "/app/work/salaryIncentive/salaryDesign":
                case "/app/work/salaryIncentive/marketCompensation":
                case "/app/work/salaryIncentive/talentsAnalyze":
                case "/app/work/salaryIncentive/adjustment":
                case "/app/work/salaryIncentive/employeeWelfare":

                case "/app/work/transform/portrait":
                case "/app/work/transform/summary":
                case "/app/work/transform/performanceDashboard":
                case "/app/work/transform/hardBattle":
                case "/app/work/transform/kpiTarget":
                case "/app/work/transform/tough":

                case "/app/work/enterpriseLearning/courseResources":
                case "/app/work/enterpriseLearning/examination":
                case "/app/work/enterpriseLearning/course":
                case "/app/work/enterpriseLearning/trainingCamp":
                case "/app/work/enterpriseLearning/integral":
                case "/app/work/enterpriseLearning/coachManagement":

                case "/app/work/businessTraining/lecturerManage":
                case "/app/work/businessTraining/trainingProgram":
                case "/app/work/businessTraining/trainPerspective":
                case "/app/work/businessTraining/trainPlan":
                case "/app/work/businessTraining/courseManagement":
                case "/app/work/efficiencyTools/hrReport":
                case "/app/work/efficiencyTools/systemProcess":

                case "/app/work/niuRenLiepin/dashboard": //人才招聘 Start
                case "/app/work/niuRenLiepin/questionBank":
                case "/app/work/niuRenLiepin/liepinPlan":
                case "/app/work/niuRenLiepin/interviewRecord":
                case "/app/work/niuRenLiepin/onboardingFollowUp":
                case "/app/work/talent/leadership": //人才发展
                case "/app/work/talent/personJobFit":
                case "/app/work/talent/personalityEvaluation":
                case "/app/work/talent/eQEvaluation":
                case "/app/work/talent/professionalLevel":
                case "/app/work/talent/countStatistics":
                case "/app/work/hr_ssc/attendance":
                case "/app/work/tool/organization/top":
                case "/app/work/tool/organization/design":
                case "/app/work/tool/organization/people":
                case "/app/work/tool/organization/postManage":

                    Intent intentCommon = new Intent(mContext, CommonLinkActivity.class);
                    intentCommon.putExtra("mData", (Serializable) item1.children);
                    intentCommon.putExtra("mTitle", item1.menuName);
                    mContext.startActivity(intentCommon);

                    break;
                // Any route not listed opens nothing.
                default:
                    break;
            }
        });


        listView.setAdapter(adapter);


    }

    /**
     * Only stores the flag; no rebind is needed because the click handler reads mIsEvaluation when
     * a tile is tapped, not when rows are bound.
     */
    public void setCheck(int isEvaluation) {
        mIsEvaluation = isEvaluation;
    }
}
