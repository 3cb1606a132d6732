/*
 * Tests for the HR shared-services screens (clock-in, attendance statistics and rules,
 * missed-punch requests, approval forms, history and the approval inbox), opened through HrTest's
 * open and openTab the way the workbench grid opens them. Each test then acts through the
 * Navigator and checks three things: on-screen texts with shows(), the latest toast with toast(),
 * and request bodies with lastBody() and count(). Location permissions are granted before every
 * test. The static location fix is cleared after every test. Request paths are built from the API
 * prefix plus an endpoint, and HrTest compares them with equals, so both parts must match exactly.
 */
package com.syrozo.coe.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.amap.api.location.AMapLocationClient;
import com.haibin.calendarview.CalendarView;
import com.amap.api.location.DPoint;
import com.syrozo.coe.Navigator;
import com.syrozo.coe.base.BaseContainerActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.ApprovalActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.ApprovalDetailActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.AskForLeaveActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.OtherApprovalActivity;
import com.syrozo.coe.ui.workbench.hrssc.approval.PendingApprovalActivity;
import com.syrozo.coe.ui.workbench.hrssc.attendance.AttendanceRuleActivity;
import com.syrozo.coe.ui.workbench.hrssc.attendance.BukaApplyActivity;
import com.syrozo.coe.ui.workbench.hrssc.attendance.ClockInStatisticsFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

/** HR shared services: clock-in, attendance statistics and rules, missed punches, approvals. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp")
public class HrServicesTest extends HrTest {
    /**
     * Has no leading slash because recorded paths are compared with equals against prefix plus
     * endpoint.
     */
    private static final String API = "api/ehr-crm/app/attendance/";
    /**
     * Routes are looked up in the menu JSON by menuItem, so they must match an item's routePath
     * exactly.
     */
    private static final String ATTENDANCE = "/app/work/hr_ssc/attendance";
    private static final String APPROVAL = "/app/work/hr_ssc/approval";

    @After
    public void noLocation() {
        // The location setter is static, so clearing it after every test keeps the fix set by the
        // clock-in test from reaching later tests.
        AMapLocationClient.setLocation(null);
    }

    /** The clock-in tab opens first and asks for location; granted here, as a person would. */
    @Before
    public void locationGranted() {
        // Granted on the application's shadow before the clock-in tab opens, so its location
        // request is answered without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    @Test
    public void clockInOnlyInsideAFence() {
        // Opens the attendance hub and switches to the clock-in tab.
        Navigator app = openTab(ATTENDANCE, "打卡");
        // With no location fix set, the page reports being outside the range and disables
        // clock-in.
        shows(app, "当前不在打卡范围内", "无法打卡");
        app.tap("无法打卡");
        assertEquals("不在打卡范围内", toast());
        // The refused tap must not send a check-in; the count of requests to that path stays 0.
        assertEquals(0, count(API + "clockIn/checkInUpdate"));
        app.tap("查看打卡地点");
        // The fence shows its place name and a 200 m radius.
        shows(app, "地点名称：总部大楼", "打卡范围：200米");
        app.back();

        // The next assertion shows that this fix lies inside the fence.
        AMapLocationClient.setLocation(new DPoint(31.2310, 121.4740));
        // Lets the new location reach the page before its texts are read.
        app.follow();
        shows(app, "你已在打卡范围内", "【星河科技有限公司】", "上班打卡");
        app.tap("上班打卡");
        // The record then shows clock-in, the late status and the time.
        shows(app, "上班", "迟到", "09:12");
        // Type 1 in the body marks a clock-in, as opposed to the missed-punch request's type 2.
        assertTrue(lastBody(API + "clockIn/checkInUpdate").contains("\"type\":1"));
    }

    @Test
    public void statisticsShowDayWeekAndMonth() {
        Navigator app = openTab(ATTENDANCE, "考勤统计");
        shows(app, "上下班打卡(9小时)", "打卡规则：总部考勤规则", "09:12", "迟到", "未打卡", "申请补卡");
        app.tap("周");
        // Week view shows week 51 with its date range and the normal and abnormal day counts.
        shows(app, "第51周(12.14-12.20)", "正常天数", "3", "异常天数");
        // The week request carries the week's first day as startTime.
        assertTrue(lastBody(API + "clockIn/checkInWeekOrMonthStatistics").contains("\"startTime\":\"2026-12-14\""));
        // The left arrow pages back one week, to week 50.
        app.tap("#iv_week_left");
        shows(app, "第50周(12.07-12.13)");
        app.tap("月");
        // The month view sends a month field instead of week start times.
        assertTrue(lastBody(API + "clockIn/checkInWeekOrMonthStatistics").contains("\"month\""));
        app.tap("日");
        // paging the calendar back a month marks that month's days, not today's month's
        CalendarView calendar = app.current().findViewById(com.syrozo.coe.R.id.calendarView);
        // Works out the previous month with a January wrap: in January the year drops by one and
        // the month becomes 12, otherwise the year stays and the month drops by one, so May gives
        // April.
        int year = calendar.getCurMonth() == 1 ? calendar.getCurYear() - 1 : calendar.getCurYear();
        int month = calendar.getCurMonth() == 1 ? 12 : calendar.getCurMonth() - 1;
        // The fragment's onMonthChange is called directly, as paging the calendar would call it.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ClockInStatisticsFragment) {
                ((ClockInStatisticsFragment) f).onMonthChange(year, month);
            }
        }
        // Lets the month's data load and the calendar marks refresh.
        app.follow();
        // Marks are keyed by a four-digit year, a two-digit zero-padded month and a day; the key
        // for day 04 of that month must be present.
        assertTrue(marks(calendar).contains(String.format("%04d%02d04", year, month)));
        app.tap("打卡规则");
        // The rules link opens AttendanceRuleActivity, which lists work days, hours, locations,
        // overtime and the monthly missed-punch limit of 3.
        assertTrue(app.current() instanceof AttendanceRuleActivity);
        shows(app, "工作日：周一,周二,周三,周四,周五", "工作时长：8小时", "总部大楼", "研发中心",
                "工作日，允许加班", "每位员工每个月最多补卡(3)次");
    }

    @SuppressWarnings("unchecked")
    private static java.util.Set<String> marks(CalendarView calendar) {
        try {
            java.lang.reflect.Field schemes = CalendarView.class.getDeclaredField("schemes");
            schemes.setAccessible(true);
            return ((java.util.Map<String, ?>) schemes.get(calendar)).keySet();
        } catch (ReflectiveOperationException e) {
            // A reflection failure becomes an AssertionError, so the test fails.
            throw new AssertionError(e);
        }
    }

    @Test
    public void missedPunchIsRequestedAndTheDayReloads() {
        Navigator app = openTab(ATTENDANCE, "考勤统计");
        // Day-data loads are counted before the request, so the reload after submitting can be
        // told apart from earlier loads.
        int loads = count(API + "clockIn/checkInDayData");
        app.tap("申请补卡");
        assertTrue(app.current() instanceof BukaApplyActivity);
        shows(app, "补卡申请", "当月最多补卡(3次)", "补卡时间：");
        app.tap("提交申请");
        String body = lastBody(API + "clockIn/cardReplacement");
        // Type 2 marks a missed punch; the time is only required to start with "20", so its exact
        // value is not checked.
        assertTrue(body, body.contains("\"type\":2") && body.contains("\"time\":\"20"));
        // Submitting closes the request form.
        assertFalse(app.current() instanceof BukaApplyActivity);
        // Exactly one more day-data request must follow the submission.
        assertEquals(loads + 1, count(API + "clockIn/checkInDayData"));
    }

    @Test
    public void approvalMenuOpensTheForms() {
        Navigator app = open(APPROVAL, ApprovalActivity.class);
        // The approval menu lists leave, outing and business-trip forms.
        shows(app, "审批申请", "请假", "外出", "出差");
        app.tap("出差");
        assertTrue(app.current() instanceof OtherApprovalActivity);
        shows(app, "出差", "出差地点", "出差时长");
        app.back();
        // Scrolls the menu to position 3, so the overtime item is laid out before it is tapped.
        scrollTo(app, "#rlv", 3);
        app.tap("加班");
        assertTrue(app.current() instanceof OtherApprovalActivity);
        // The overtime form hides the address row that the trip form shows.
        assertEquals(View.GONE, app.current().findViewById(com.syrozo.coe.R.id.ll_address).getVisibility());
    }

    @Test
    public void leaveRequestChecksItsFieldsThenSubmits() {
        Navigator app = open(APPROVAL, ApprovalActivity.class).tap("请假");
        app.tap("提交");
        // The leave type is checked first, before the times.
        assertEquals("请选择请假类型", toast());
        app.tap("#tv_leave_type");
        // Confirms the type picker with its default choice.
        app.tap("#btnSubmit");
        // The default leave type and its unit of hours are then shown.
        shows(app, "事假", "小时");
        app.tap("提交");
        assertEquals("请选择开始时间", toast());
        // Start and end times are each confirmed with the picker's default values.
        app.tap("#tv_leave_start_time").tap("#btnSubmit");
        app.tap("#tv_leave_end_time").tap("#btnSubmit");
        app.tap("提交");
        // The approver is checked after the times.
        assertEquals("请选择审批人", toast());
        app.tap("添加");
        shows(app, "李四-人事经理", "赵六");
        app.tap("李四-人事经理");
        // Choosing an approver returns to the leave form with that person listed.
        assertTrue(app.current() instanceof AskForLeaveActivity);
        shows(app, "李四");
        app.type("#et_content", "家中有事");
        app.tap("提交");
        String body = lastBody(API + "approval/approvalApplication");
        // No copy recipient was chosen, so the body must not contain copyUsers at all.
        assertTrue(body, body.contains("\"vacationType\":1") && body.contains("\"type\":1") && body.contains("\"unit\":1")
                && body.contains("\"vacationReason\":\"家中有事\"") && body.contains("\"userId\":11") && !body.contains("copyUsers"));
        // After a successful submit the form closes back to the approval menu.
        assertTrue(app.current() instanceof ApprovalActivity);
    }

    @Test
    public void otherRequestsSendTheirTypeAndPlace() {
        Navigator app = open(APPROVAL, ApprovalActivity.class).tap("外出");
        app.tap("#tv_leave_start_time").tap("#btnSubmit");
        app.tap("#tv_leave_end_time").tap("#btnSubmit");
        app.tap("提交");
        // Outing requires an address after the times.
        assertEquals("请输入外出地点", toast());
        app.type("#et_address", "客户公司");
        app.tap("提交");
        assertEquals("请选择审批人", toast());
        app.tap("添加").tap("王五-财务总监");
        app.tap("提交");
        String body = lastBody(API + "approval/approvalApplication");
        // Outing is vacation type 3 and sends the typed address.
        assertTrue(body, body.contains("\"vacationType\":3") && body.contains("\"address\":\"客户公司\""));
    }

    @Test
    public void approverPickerSearchesAndRefusesAChosenUser() {
        Navigator app = open(APPROVAL, ApprovalActivity.class).tap("请假");
        // One approver is chosen first, so the picker opened next already has a chosen user.
        app.tap("添加").tap("李四-人事经理");
        app.tap("添加");
        app.type("#et_search", "李");
        app.tap("搜索");
        // The search sends the typed text as searchName.
        assertTrue(lastBody(API + "approval/approvalUserList").contains("\"searchName\":\"李\""));
        // Results are filtered, so a user whose name lacks the search text is not shown.
        assertFalse(app.describe().contains("王五"));
        app.tap("李四-人事经理");
        // Picking the already chosen user is refused with a toast.
        assertEquals("不能重复选择", toast());
        // The picker stays open after the refusal, and the chosen user is shown checked.
        assertTrue(app.current().findViewById(com.syrozo.coe.R.id.recyclerView) != null);
        assertEquals(View.VISIBLE, app.find("#iv_checked").getVisibility());
    }

    @Test
    public void historyListsMyRequestsAndCancelsOne() {
        Navigator app = open(APPROVAL, ApprovalActivity.class).tap("请假");
        // The header action opens the history in a BaseContainerActivity.
        app.tap("#iv_head_action");
        assertTrue(app.current() instanceof BaseContainerActivity);
        // History opened from the leave form asks only for leave, type 1.
        assertTrue(lastBody(API + "approval/approvalApplicationPage").contains("\"vacationType\":1"));
        shows(app, "家中有事", "未审批", "4小时", "已同意", "2天", "李四,王五");
        app.tap("撤销");
        app.tap("确定");
        // Cancelling needs a confirmation, after which the request's id, 201, is sent.
        assertTrue(lastBody(API + "approval/cancelApplication").contains("\"id\":201"));
        app.tap("家中有事");
        assertTrue(app.current() instanceof ApprovalDetailActivity);
        shows(app, "未审批");
        // On one's own request the detail screen hides the submit button.
        assertEquals(View.GONE, app.current().findViewById(com.syrozo.coe.R.id.tv_submit).getVisibility());
    }

    @Test
    public void tripHistoryListsTripsOnly() {
        Navigator app = open(APPROVAL, ApprovalActivity.class).tap("出差");
        app.tap("#iv_head_action");
        // From the trip form the history asks for type 4, and no leave entries appear.
        assertTrue(lastBody(API + "approval/approvalApplicationPage").contains("\"vacationType\":4"));
        shows(app, "北京校园招聘宣讲", "杭州分公司招聘面试", "3天");
        assertFalse(app.describe().contains("事假"));
        app.tap("杭州分公司招聘面试");
        // A trip's detail shows its destination.
        shows(app, "出差地点：", "杭州市西湖区文三路90号");
    }

    @Test
    public void approvalsInboxHasThreeTabs() {
        Navigator app = open("/app/work/hr_ssc/pendingApproval", PendingApprovalActivity.class);
        // The inbox has pending, handled and copied-to-me tabs.
        shows(app, "审批处理", "待处理", "已处理", "抄送我", "钱七", "拜访客户", "3小时");
        // The first load asks for type 0.
        assertTrue(lastBody(API + "approval/pendingApprovalPage").contains("\"type\":0"));
    }

    @Test
    public void pendingDetailApprovesAndTheInboxReloads() {
        Navigator app = open("/app/work/hr_ssc/pendingApproval", PendingApprovalActivity.class);
        // Page requests are counted before approving, so the reloads afterwards can be told apart.
        int pages = count(API + "approval/pendingApprovalPage");
        app.tap("钱七");
        assertTrue(app.current() instanceof ApprovalDetailActivity);
        shows(app, "审批详情", "外出地点：", "浦东新区张江路88号", "王五", "同意", "驳回");
        app.tap("同意");
        String body = lastBody(API + "approval/updateApprovalStatus");
        // Approval sends the item's id, 301, with status 1.
        assertTrue(body, body.contains("\"id\":301") && body.contains("\"status\":1"));
        assertTrue(app.current() instanceof PendingApprovalActivity);
        // At least three more page loads must follow, as many as the inbox has tabs.
        assertTrue(count(API + "approval/pendingApprovalPage") >= pages + 3);
    }

    @Test
    public void recreatedInboxReloadsItsTabsAfterApproval() {
        Navigator app = open("/app/work/hr_ssc/pendingApproval", PendingApprovalActivity.class);
        // Rebuilds the inbox before approving, so the reloads below run on restored tabs.
        app.current().recreate();
        app.follow();
        // Counted after recreation so that only the reloads caused by the approval are measured.
        int pages = count(API + "approval/pendingApprovalPage");
        app.tap("钱七").tap("同意");
        assertTrue(app.current() instanceof PendingApprovalActivity);
        assertTrue(count(API + "approval/pendingApprovalPage") >= pages + 3);
        String body = lastBody(API + "approval/pendingApprovalPage");
        // Only the last page request is checked; it must not carry type -1.
        assertFalse(body, body.contains("\"type\":-1"));
    }
}
