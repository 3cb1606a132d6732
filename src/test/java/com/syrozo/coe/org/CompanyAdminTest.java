/*
 * Robolectric tests of company administration. They cover creating an organisation from the
 * account list and working the 企业管理 grid: departments, posts and post categories, staff, roles and
 * role permissions. Each test opens a screen through OrgTest's workbench helper, or starts
 * LoginCheckActivity directly, then fills and taps fields. It checks the exact JSON body sent to
 * each tool endpoint, the toasts, and which activity ends up in front. Pickers are checked against
 * their selection limits. tapIn and fragment scope a tap to one ViewPager page, because the same
 * label can appear on several pages at once.
 */
package com.syrozo.coe.org;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.core.view.TintableBackgroundView;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.syrozo.coe.Navigator;
import com.syrozo.coe.R;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.login.CreateOrgActivity;
import com.syrozo.coe.ui.login.LoginCheckActivity;
import com.syrozo.coe.ui.workbench.department.DepartmentActivity;
import com.syrozo.coe.ui.workbench.department.DepartmentPositionFragment;
import com.syrozo.coe.ui.workbench.department.adddept.DepartmentAddGroupActivity;
import com.syrozo.coe.ui.workbench.department.addposition.DepartmentAddPosActivity;
import com.syrozo.coe.ui.workbench.department.addposition.DepartmentAddPosTypeActivity;
import com.syrozo.coe.ui.workbench.department.addrole.DepartmentRoleSetActivity;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentAddUserActivity;
import com.syrozo.coe.ui.workbench.department.adduser.DepartmentChooseGroupActivity;
import com.syrozo.coe.ui.workbench.pandian.DepartmentChooseUserActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Company administration: creating an organisation, departments, posts, staff, roles and permissions. */
@RunWith(RobolectricTestRunner.class)
public class CompanyAdminTest extends OrgTest {

    @Test
    public void anOrganisationIsCreatedFromTheAccountList() {
        signIn();
        Navigator app = new Navigator().start(new Intent(RuntimeEnvironment.getApplication(), LoginCheckActivity.class));
        app.tap("创建企业");
        assertEquals(CreateOrgActivity.class, app.current().getClass());
        app.type("#et_name", "晨光科技").type("#et_admin_name", "赵六");
        app.tap("#et_profession");
        // The industry picker takes an index per column: 1 then 0 gives 信息技术/软件开发, which is sent
        // as industryOne 2 and industryTwo 21.
        pick(app, 1, 0);
        app.tap("#et_city");
        pick(app, 1, 1);
        assertShows(app, "信息技术/软件开发", "苏州市");
        app.tap("#btn_login");
        // The body carries the typed names and the picked ids in this field order, including
        // provinceId 320000 and cityId 320500 for 苏州市.
        assertBody("{\"cloudName\":\"晨光科技\",\"name\":\"赵六\",\"industryOne\":2,\"industryTwo\":21,\"provinceId\":320000,\"cityId\":320500}", "ehr-admin/index/insert");
        assertEquals("创建成功！", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginCheckActivity.class, app.current().getClass());
        // After a successful insert the screen goes back to the account list, which now shows the
        // new organisation next to the existing one.
        assertShows(app, "星河科技有限公司", "晨光科技", "赵六");
    }

    @Test
    public void gridItemsOpenTheirTabOfOrganisationManagement() {
        Navigator app = workbench("企业管理", "岗位管理");
        assertEquals(DepartmentActivity.class, app.current().getClass());
        // Each grid cell opens the same activity on its own ViewPager page: 岗位管理 on page 1 and
        // 员工管理 on page 2.
        assertEquals(1, ((ViewPager) app.current().findViewById(R.id.viewpager)).getCurrentItem());
        assertShows(app, "部门管理", "岗位管理", "员工管理", "管理类", "专业类");
        assertEquals(2, ((ViewPager) workbench("企业管理", "员工管理").current().findViewById(R.id.viewpager)).getCurrentItem());
    }

    @Test
    public void departmentsAreAddedRenamedAndDeletedLevelByLevel() {
        Navigator app = workbench("企业管理", "部门管理");
        app.tap("添加部门");
        assertEquals(DepartmentAddGroupActivity.class, app.current().getClass());
        assertShows(app, "星河科技有限公司", "财务部", "人力资源部");
        app.tap("返回上一级");
        // At the top level there is no parent to return to, so the button only shows a toast.
        assertEquals("已是顶级", ShadowToast.getTextOfLatestToast());

        app.tap("财务部");
        assertShows(app, "会计组");
        app.tap("#btn_add").type("#et_dept", "税务组").tap("确定");
        // Adding inside 财务部 sends that department's id "11" as parentId, with orderNum 1.
        assertBody("{\"orderNum\":1,\"deptName\":\"税务组\",\"parentId\":\"11\"}", "tool/dept/insert");
        assertEquals("添加成功！", ShadowToast.getTextOfLatestToast());

        app.tap("重命名");
        assertShows(app, "会计组");
        app.type("#et_dept", "核算组").tap("确定");
        assertTrue(lastBody("tool/dept/update").contains("\"deptName\":\"核算组\""));

        app.tap("删除");
        assertShows(app, "确定要删除 会计组 吗？");
        app.tap("确定");
        // Deleting 会计组 sends its id 111.
        assertTrue(lastBody("tool/dept/del").contains("111"));
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void nameDialogClosesWhenTheScreenIsRecreated() {
        Navigator app = workbench("企业管理", "部门管理");
        app.tap("添加部门").tap("#btn_add");
        assertShows(app, "请输入部门名称");
        app.current().recreate();
        app.follow();
        // Restored without its listener, its confirm button would crash the app.
        assertTrue(app.describe(), !app.describe().contains("请输入部门名称"));
        app.tap("#btn_add").type("#et_dept", "税务组").tap("确定");
        assertTrue(lastBody("tool/dept/insert").contains("\"deptName\":\"税务组\""));
    }

    @Test
    public void postsAndPostCategoriesAreAdded() {
        Navigator app = workbench("企业管理", "岗位管理");
        // tapIn limits the search to the position page's view, since adding buttons with similar
        // labels exist on the other pages.
        tapIn(app, fragment(app, DepartmentPositionFragment.class).getView(), "添加岗位");
        assertEquals(DepartmentAddPosActivity.class, app.current().getClass());
        assertShows(app, "管理类", "专业类");
        app.tap("管理类");
        assertShows(app, "部门经理", "财务经理");
        app.tap("#btn_add").type("#et_dept", "审计经理").tap("确定");
        // A post added under 管理类 is sent with postType 1 and parentId "1", the category's id.
        assertTrue(lastBody("tool/post/insert"), lastBody("tool/post/insert").contains("\"postType\":1"));
        assertTrue(lastBody("tool/post/insert").contains("\"parentId\":\"1\""));
        app.back();

        tapIn(app, fragment(app, DepartmentPositionFragment.class).getView(), "添加岗位类别");
        assertEquals(DepartmentAddPosTypeActivity.class, app.current().getClass());
        app.tap("#btn_add").type("#et_dept", "技术类").tap("确定");
        // A new category is sent with postType 0.
        assertTrue(lastBody("tool/post/insert").contains("\"postType\":0"));
    }

    @Test
    public void staffMemberIsAddedWithDepartmentsAndPosts() {
        Navigator app = workbench("企业管理", "员工管理");
        app.tap("添加员工");
        assertEquals(DepartmentAddUserActivity.class, app.current().getClass());
        // Saving checks the fields in a fixed order and reports the first one missing: name, then
        // mobile, then department, then post.
        app.tap("保存");
        assertEquals("请输入成员名称", ShadowToast.getTextOfLatestToast());
        app.type("#et_name", "周杰").tap("保存");
        assertEquals("请输入成员手机号", ShadowToast.getTextOfLatestToast());
        app.type("#et_phone", "13911112222").tap("保存");
        assertEquals("请选择部门信息", ShadowToast.getTextOfLatestToast());

        // Departments are ticked in the chooser and confirmed with #btn_add.
        app.tap("#tv_dept").tap("财务部").tap("人力资源部").tap("#btn_add");
        app.tap("保存");
        assertEquals("请选择岗位信息", ShadowToast.getTextOfLatestToast());
        app.tap("#tv_pos").tap("管理类").tap("部门经理").tap("#btn_add");
        assertShows(app, "财务部", "人力资源部", "管理类", "部门经理");

        app.tap("保存");
        // The chosen ids are joined with commas in the order they were picked, for example "11,12"
        // for 财务部 then 人力资源部.
        assertBody("{\"mobile\":\"13911112222\",\"deptIds\":\"11,12\",\"name\":\"周杰\",\"postIds\":\"11\"}", "tool/staff/insert");
        assertEquals(DepartmentActivity.class, app.current().getClass());
    }

    @Test
    public void staffCardShowsTheMembersState() {
        Navigator app = workbench("企业管理", "员工管理");
        ViewPager pages = app.current().findViewById(R.id.viewpager);
        // Page 2's fragment holds the staff tree. Its view is searched directly so labels from
        // other pages are not matched.
        View staff = ((FragmentPagerAdapter) pages.getAdapter()).getItem(2).getView();
        tapIn(app, staff, "人力资源部(2人)");
        tapIn(app, staff, "陈静");
        assertShows(app, "人力资源部", "陈静", "13900000004", "状态", "试用");
    }

    @Test
    public void pickersKeepToTheirLimits() {
        Navigator app = workbench("企业管理", "员工管理");
        app.tap("添加员工").tap("#tv_dept");
        assertEquals(DepartmentChooseGroupActivity.class, app.current().getClass());
        // The button shows the layout's green as it is, with no theme tint over it.
        assertNull(((TintableBackgroundView) app.find("选择(0/3)")).getSupportBackgroundTintList());
        app.tap("财务部").tap("人力资源部").tap("星河科技有限公司");
        assertShows(app, "选择(3/3)");
        ((View) app.find("财务部").getParent()).performClick();
        app.follow();
        app.tap("会计组");
        // With three already chosen, a fourth pick is refused with a toast.
        assertEquals("最多选3个部门", ShadowToast.getTextOfLatestToast());
        app.tap("财务部");
        // Tapping an already chosen department drops it, so the count falls to 2/3.
        assertShows(app, "选择(2/3)");
        app.back().tap("#tv_pos");
        assertShows(app, "选择所属岗位", "选择(0/3)");
        app.tap("管理类").tap("部门经理").tap("财务经理").tap("专业类").tap("招聘专员").tap("财务类").tap("会计");
        // Category taps only open a list. Of the four posts tapped, the fourth is refused and the
        // count stays at 3/3.
        assertEquals("最多选三个岗位", ShadowToast.getTextOfLatestToast());
        assertShows(app, "选择(3/3)");
    }

    @Test
    public void rolesAreAddedAndDeletedInTheTree() {
        Navigator app = workbench("企业管理", "权限管理");
        assertEquals(BaseContainerActivity.class, app.current().getClass());
        assertShows(app, "星河科技有限公司", "管理员", "普通员工");
        app.tap("添加角色").type("#et_role", "财务主管").tap("确定");
        // A role needs a group, so confirming with only a name just shows a toast.
        assertEquals("请选择角色组", ShadowToast.getTextOfLatestToast());

        app.tap("编辑").tap("管理员");
        app.tap("删除");
        assertShows(app, "确定要删除 管理员 吗？");
        app.tap("确定");
        // The delete body holds the removed group's id "1".
        assertTrue(lastBody("tool/role/del").contains("\"1\""));
        app.tap("#tv_edit");
        app.tap("添加角色组").type("#et_dept", "外包人员").tap("确定");
        assertTrue(lastBody("tool/role/insert").contains("外包人员"));
    }

    @Test
    public void roleDetailListsPermissionsAndMembers() {
        Navigator app = workbench("企业管理", "权限管理");
        app.tap("管理员").tap("系统管理员");
        assertShows(app, "系统管理员", "组织管理", "人才盘点", "薪酬激励", "李明", "13900000001");
        app.tap("#delete");
        assertShows(app, "确定要删除 李明 吗？");
        app.tap("确定");
        // userIds is sent as a comma-terminated list, here "23,".
        assertBody("{\"roleId\":\"11\",\"userIds\":\"23,\"}", "tool/role/updateUser");
        app.tap("添加成员");
        assertEquals(DepartmentChooseUserActivity.class, app.current().getClass());
    }

    @Test
    public void permissionsAreSetPerModule() {
        Navigator app = workbench("企业管理", "权限管理");
        app.tap("管理员").tap("系统管理员").tap("编辑权限");
        assertEquals(DepartmentRoleSetActivity.class, app.current().getClass());
        assertShows(app, "组织管理", "人才盘点", "部门管理", "添加部门", "员工管理");
        app.tap("保存");
        // Module and menu ids are each followed by a comma, including the last one.
        assertBody("{\"moduleIds\":\"1,\",\"roleId\":\"11\",\"roleMenuIds\":\"101,1011,1012,\"}", "tool/role/update");
        assertEquals("修改成功！", ShadowToast.getTextOfLatestToast());
    }
}
