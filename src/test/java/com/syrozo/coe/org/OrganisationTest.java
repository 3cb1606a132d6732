/*
 * Drives the organisation-design screens through OrgTest's helpers: each test signs in, opens a
 * workbench item (and, through hub, one tab of that item's tab bar), then checks the shown text
 * with assertShows or the class and intent extras of the activity a tap opened. Request checks use
 * lastBody, which keeps the last recorded request whose path ends in the suffix, so each check has
 * to come after the action that sends it. Department choices are handed straight to a page's
 * onActivityResult, as a department picker would return them, and settle runs the reload before
 * anything is read.
 */
package com.syrozo.coe.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.base.HryFileBrowActivity;
import com.syrozo.coe.base.HryFileBrowFragment;
import com.syrozo.coe.ui.workbench.CommonLinkActivity;
import com.syrozo.coe.ui.workbench.organization.orgDesign.OrgFunctionDesignFragment;
import com.syrozo.coe.ui.workbench.organization.peopleManage.PersonnelFileActivity;
import com.syrozo.coe.ui.workbench.organization.positionManage.JobDescribeFragment;
import com.welvovel.foundation.bean.FuctionModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.Serializable;
import java.util.Collections;

/** Organisation design: the top, design, post and people hubs of the workbench. */
@RunWith(RobolectricTestRunner.class)
public class OrganisationTest extends OrgTest {

    @Test
    public void missionAndVisionSplitIntoLines() {
        // With no tab named, the checks run on the page the item opens first.
        Navigator app = workbench("组织与岗位", "顶层设计");
        assertShows(app, "使命", "用专业服务成就客户", "愿景", "员工最喜爱的成长平台", "2024目标", "核心人才保留率达到95%");
    }

    @Test
    public void valuesListTheirBehaviours() {
        // hub scrolls the tab bar to the tab before tapping, since a RecyclerView only has views
        // for the positions on screen and a tab further along could not be found otherwise.
        assertShows(hub("组织与岗位", "顶层设计", "价值观"), "客户第一", "以客户满意度衡量工作成果", "持续创新", "从失败中总结经验");
    }

    @Test
    public void futureGoalsTableFollowsTheTitles() {
        // The expected texts run from the column titles to the cells under them, ending with the
        // "1/1" text shown with the table.
        assertShows(hub("组织与岗位", "顶层设计", "未来发展目标"), "发展方向", "三年目标", "数字化转型", "线上业务占比50%", "新增3家分公司", "1/1");
    }

    @Test
    public void diagnosisShowsScoreQuantilesAndScoreBands() {
        Navigator app = hub("组织与岗位", "顶层设计", "组织诊断");
        // At first only the first band's columns show; the 0-2 heading seen here is used below to
        // prove the swap.
        assertShows(app, "3.6分", "行业平均", "标杆值", "分位值", "70%", "0-2分人数", "绩效变革", "50%");
        // The second band tab swaps the columns to the 3-4 and 4-5 groups.
        app.tap("3-4分/4-5分");
        assertShows(app, "3-4分人数", "60%");
        // The 0-2 heading must be gone, so the tab replaces the columns rather than adding to
        // them.
        assertFalse(app.describe().contains("0-2分人数"));
    }

    @Test
    public void unitDefinitionsArePaged() {
        assertShows(workbench("组织与岗位", "组织设计"), "事业部", "独立核算、自负盈亏的经营单元", "1级", "部门", "3级", "1/1");
    }

    @Test
    public void structureChartOpensInTheViewer() {
        Navigator app = hub("组织与岗位", "组织设计", "组织结构");
        assertShows(app, "集团总部", "直线职能制", "华东分公司");
        app.tap("查看");
        assertEquals(HryFileBrowActivity.class, app.current().getClass());
        // The viewer gets the file address under "url" and the chart's top unit name under "title"
        // as intent extras.
        assertEquals("https://files.example/org/head.png", app.current().getIntent().getStringExtra("url"));
        assertEquals("集团总部", app.current().getIntent().getStringExtra("title"));
    }

    @Test
    public void recreatedViewerIsNotDuplicated() {
        Navigator app = hub("组织与岗位", "组织设计", "组织结构");
        app.tap("查看");
        // recreate rebuilds the viewer activity and its fragment manager restores the fragments it
        // held, so adding the viewer again on every create would leave two and fail the count.
        app.current().recreate();
        app.follow();
        int viewers = 0;
        // Only the activity's top-level fragments are counted, not child fragments.
        for (Fragment fragment : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HryFileBrowFragment) viewers++;
        }
        assertEquals(1, viewers);
    }

    @Test
    public void functionDesignPreviewsTheDepartmentsFunctions() {
        Navigator app = hub("组织与岗位", "组织设计", "部门职能设计");
        assertShows(app, "财务部", "资金管理与财务核算", "人力资源部");
        app.tap("预览");
        // The preview numbers each function under its duty, "1.1" under the first and "2.1" under
        // the second.
        assertShows(app, "资金管理", "1.1", "按月编制资金收支计划", "2.1", "审核原始凭证");
        app.back();
        // After going back, the page gets request code 1 with RESULT_OK and the extras mDeptId 13
        // and mDeptName, as a department picker would answer.
        fragment(app, OrgFunctionDesignFragment.class).onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("mDeptId", 13).putExtra("mDeptName", "销售部"));
        settle();
        // The id must come back in the functionsList request under organizationFormatId; this is a
        // substring match on the raw body.
        assertTrue(lastBody("functionsList").contains("\"organizationFormatId\":13"));
        // The new department's name and functions must replace the first list.
        assertShows(app, "销售部", "销售目标达成与客户管理");
    }

    @Test
    public void functionPreviewSurvivesRecreation() {
        Navigator app = hub("组织与岗位", "组织设计", "部门职能设计");
        app.tap("预览");
        app.current().recreate();
        app.follow();
        // After recreation the preview's CommonLinkActivity must still be the current screen.
        assertTrue(app.current() instanceof CommonLinkActivity);
    }

    @Test
    public void valueChainSwapsColumnsAndLinksTheFile() {
        Navigator app = hub("组织与岗位", "组织设计", "部门价值创造");
        assertShows(app, "财务部", "价值链分析表", "人力资源部", "流程图");
        // Tapping this column title swaps the columns to writing time and remark, with the status
        // beside them.
        app.tap("编写时间/备注");
        assertShows(app, "2024-03-02", "年度更新", "待审核");
    }

    @Test
    public void handbookOpensTheWordFile() {
        Navigator app = hub("组织与岗位", "组织设计", "组织手册");
        assertShows(app, "星河科技有限公司-组织手册");
        app.tap("预览");
        assertEquals(HryFileBrowActivity.class, app.current().getClass());
    }

    @Test
    public void positionDescriptionsGroupPostsByDepartment() {
        Navigator app = workbench("组织与岗位", "岗位体系");
        assertShows(app, "财务部", "财务经理", "1.2", "人力资源部", "培训专员", "2.2");
        app.tap("预览");
        // The preview tap posts to postManage/descriptionExcel before the viewer opens; the body
        // only has to contain 101 somewhere.
        assertTrue(lastBody("postManage/descriptionExcel").contains("101"));
        assertEquals(HryFileBrowActivity.class, app.current().getClass());
    }

    @Test
    public void departmentFilterOfPositionDescriptions() {
        Navigator app = workbench("组织与岗位", "岗位体系");
        JobDescribeFragment page = fragment(app, JobDescribeFragment.class);
        // Department 11 arrives as a picker result, the same way as in the function-design test.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("mDeptId", 11).putExtra("mDeptName", "研发部"));
        settle();
        assertTrue(lastBody("positionDescriptionList").contains("\"deptId\":11"));
        assertShows(app, "选择部门：", "研发部", "Java工程师", "测试工程师");
        // The earlier department's post must be gone, so the filter replaces the list.
        assertFalse(app.describe().contains("财务经理"));
        // Back to all departments: no department is sent.
        page.onActivityResult(1, Activity.RESULT_OK, new Intent().putExtra("mDeptId", -1));
        // mDeptId -1 stands for all departments.
        settle();
        // With all departments the body must lack the deptId key entirely rather than send -1.
        assertFalse(lastBody("positionDescriptionList").contains("deptId"));
    }

    @Test
    public void jobSequencesNestSecondLevelUnderFirst() {
        assertShows(hub("组织与岗位", "岗位体系", "职位序列"), "管理序列", "高层管理", "总经理", "专业序列", "人力类", "招聘专员");
    }

    @Test
    public void gradeLadderCountsLevelsDownward() {
        String screen = hub("组织与岗位", "岗位体系", "职级通道").describe();
        // The expected text is a whole header row with its cells joined by " | "; the level
        // columns read 3, 2, 1 from left to right.
        assertTrue(screen, screen.contains("职级 | 3级 | 2级 | 1级"));
        // The grades of each track are shown top-down, so the highest comes first.
        assertTrue(screen, screen.contains("高管 | M3 | M2 | M1"));
    }

    @Test
    public void jdFormatsLinkTheirSample() {
        assertShows(hub("组织与岗位", "岗位体系", "岗位JD形式"), "标准JD模板", "适用于全部岗位", "简版JD模板");
    }

    @Test
    public void headcountPlanByQuarter() {
        Navigator app = hub("组织与岗位", "岗位体系", "编制计划");
        assertShows(app, "财务部", "会计", "P2", "小计", "12", "15");
        // The quarter tab swaps the columns to that quarter's months.
        app.tap("第1季度");
        assertShows(app, "1月", "3月", "10", "12");
        // The bars around the level title match only that whole header cell, which must no longer
        // be shown.
        assertFalse(app.describe().contains("| 岗位级别 |"));
    }

    @Test
    public void positionHandbookOpensTheWordFile() {
        Navigator app = hub("组织与岗位", "岗位体系", "职位手册");
        assertShows(app, "星河科技有限公司-职位手册");
        app.tap("预览");
        assertEquals(HryFileBrowActivity.class, app.current().getClass());
    }

    @Test
    public void staffDirectoryPreviewsAPerson() {
        Navigator app = workbench("组织与岗位", "人员管理");
        assertShows(app, "集团总部", "华东分公司", "星河科技有限公司(3人)", "财务部(2人)");
        // tap returns the Navigator, so the taps chain: open the department node, then the
        // person's entry under it.
        app.tap("财务部(2人)").tap("王芳-会计");
        assertShows(app, "王芳", "会计", "试用", "13900000002");
    }

    @Test
    public void personnelFileFromThePeopleHub() {
        Navigator app = hub("组织与岗位", "人员管理", "人事档案");
        app.tap("财务部(2人)").tap("李明-财务经理");
        assertEquals(PersonnelFileActivity.class, app.current().getClass());
        assertShows(app, "人事档案", "A0021", "男", "110101199001011234", "招商银行", "2025-06-30");
        // Reached from the personnel tab, the same taps open PersonnelFileActivity, and the
        // personnel/info body must contain 21.
        assertTrue(lastBody("personnel/info").contains("21"));
    }

    @Test
    public void personnelTabOpenedFirstAlreadyOpensTheFile() {
        // A menu node built by hand with the personnel route and an empty child list, so nothing
        // is nested under it.
        FuctionModel personnel = new FuctionModel();
        personnel.menuName = "人事档案";
        personnel.routePath = "/app/work/tool/organization/people/personnel";
        personnel.children = Collections.emptyList();
        signIn();
        // CommonLinkActivity is started directly with this one node as mData, making the personnel
        // tab the first and only one, so no tab tap happens before the person is chosen. The cast
        // selects the Serializable overload of putExtra.
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), CommonLinkActivity.class)
                .putExtra("mData", (Serializable) Collections.singletonList(personnel)).putExtra("mTitle", "人员管理"));
        app.tap("财务部(2人)").tap("李明-财务经理");
        assertEquals(PersonnelFileActivity.class, app.current().getClass());
    }
}
