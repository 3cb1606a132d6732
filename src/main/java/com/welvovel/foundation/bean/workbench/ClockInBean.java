/*
 * One attendance type is reused for rules, period summaries, leave requests and make-up punch
 * requests, and which fields are filled depends on the data it is built from. The list field nests
 * further ClockInBean entries, and weekTitle supplies the picker text.
 */
package com.welvovel.foundation.bean.workbench;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

/**
 * @Description: 考勤管理
 */
public class ClockInBean implements Serializable, IPickerViewData {

    public int id; // id
    public String scope; // 考勤范围:0不限制, 1限制
    /**
     * Several ids share one string separated by English commas; for example, "3,7" names two
     * approvers. Splitting must use the English comma, not the full-width one.
     */
    public String approvers;    // 审批人id, 多个用英文逗号分隔
    public String copyApprovers;    // 抄送人id, 多个用英文逗号分隔
    public String fileName;    // 文件名
    public String fileSize;    // 文件大小
    public String fileUrl;    // 文件路径
    public int isFieldCard; // 允许外勤打卡1:是2:否
    public String ruleName;     // 规则名称
    public String longitudeAndLatitude; // 经纬度
    public String address;      // 地点名称(信息录入)
    public String dailyTime;    // 日常工作时间
    public List<LocationList> locationList;
    public String month;
    public int type;
    public String weekTitle;        // 自然周
    public int status;
    /**
     * Dates use the same comma-separated form as approvers.
     */
    public String attendanceDates;// 考勤日期，多个用英文逗号分隔
    public String absenteeismCount;
    public String lateArrivalCount;
    public String leaveEarlyCount;
    public int restrictCount;
    public int abnormalDaysCount;
    public int normalDaysCount;
    public String lackOfCardCount;
    public String clockInTime;
    public int unit;
    public boolean isSelected;      // 是否选中
    public String year;
    /**
     * Nested entries of this same type; the type itself sets no limit on depth.
     */
    public List<ClockInBean> list;
    public String workHours; // 时长
    public String vacationName;
    public String workdaysOvertimeHoursMethod;
    public String workdaysOvertimeHoursMethodName;
    public int overtimeAllowedOnWeekdays;

    public String startTime;
    public String endTime;

    // 考补卡
    public String userName; // 姓名
    public String deptId; // 部门id
    public int userId; // 劳动者id
    public String createTime; // 申请时间
    public int vacationType;
    public String vacationDuration; // 假期时长
    public String vacationReason; // 请假原因
    public String postName;

    // 补卡
    public String checkInTime; // 签到时间
    public String checkInLocation; // 签到位置
    public String headPortrait; // 头像
    public String name; // 姓名
    public String attendanceStartTime; // 考勤时间

    /**
     * Inner, not static: each location holds a reference to its enclosing ClockInBean, and
     * serializing one also writes that outer record.
     */
    public class LocationList implements Serializable {

        public String actualAddress;// 详细地址
        /**
         * Coordinates arrive as strings and must be parsed to double before use, so "30.5" becomes
         * 30.5, while a non-numeric value makes Double.parseDouble throw.
         */
        public String latitude;     // 纬度 浮点型(double)
        public String longitude;     // 经度 浮点型(double)
        public String longitudeAndLatitude; // 经纬度拼接
        public String scope; // 范围 INT
        public String address; // 地点名称
    }

    @Override
    public String getPickerViewText() {
        return weekTitle;
    }
}
