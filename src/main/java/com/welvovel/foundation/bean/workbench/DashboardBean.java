package com.welvovel.foundation.bean.workbench;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

// 劳动者个人主页模块实体类
public class DashboardBean implements MultiItemEntity, Serializable, IPickerViewData {

    /**
     * Item type values returned by getItemType; only these two ever reach the adapter.
     */
    public static final int TYPE_1 = 1;
    public static final int TYPE_2 = 2;

    public int id;
    public String userId; // 用户id
    public String name; // 名称
    /**
     * Read by getItemType; only the value 1 picks the first layout.
     */
    public int uiType; // 条目布局类型
    public String campName; // 训练营名称
    public String numberOfPerson; // 人数
    /**
     * Code kept as a String; compare it with "1" or "2".
     */
    public String type; // 删除1:直接删除2:下架
    public String numberOfEmployees; // 员工数量
    public String first;
    public String second;
    public String third;
    public String fourth;
    public String title; // 标题
    public String numberOfCoaches; // 教练数量
    public String numberOfTrainees; // 学员数量
    public String level; // 绩效等级
    public String numberOfParticipants; // 参与人数
    public String content; // 内容
    public List<String> contentArray; // 内容过长拆分
    public String applicableInstructions; // 适用说明
    public String numberOfConfirmedEmployees; // 完成度数量
    public String recruitingNumbers; // 招聘对接指标
    public String enrollment; // 报名招聘对接指标
    public String target; // 目标
    public String targetCount; // 目标数量
    public String targetValue; // 绩效等级-目标超越
    public String targetValueUnit;
    public String declarationLevel; //岗位级别(总经理,总监,经理,主管,员工)
    public String username; // 用户名称
    public String deptName; // 部门名称
    public String departName; // 部门名称
    public String schedule; // 进度
    public String progress;// 进度
    public String teamRanking; // 团队排行
    public String personalRanking; // 个人排行

    // 劳动算法
    public String offlineCount; // 线下课时
    public String onlineCount; // 在线时长
    public String coachName; // 导师名
    public String score; // 分数
    public String avgScore; // 平均分数
    public String scoreCount; // 统计数量
    /**
     * A String here but an Integer in CommonDataBeanB.ScoreListBean.
     */
    public String scorePercent; // 占比
    public String satisfaction; // 生产力满意度调查
    public String taskProgress; // 工作视角任务进展度
    public String valueEvaluation; // 职业价值评估
    public String posterUrl; // 海报路径
    public String numberOfInterviewees; // 生产价值候选人数量
    public String eqScore; // EQ评分
    public String graduationRate; // 毕业率
    public String passingRate; // 合格率
    public String teamCoefficient; // 团队系数
    public String personalCoefficient; // 计算劳动净值时候的个人系数
    public String coefficient; // 个人系数
    public String conversionRate; //转化率
    public String completionRate; // 完成率
    public String numberOfResumes; //简历递送数
    public String numberOfOffers; // 录用量
    public String numberOfClasses; // 课时数
    public String achievementMotivation; // 成就动机 (IMG合集字符串)
    public String managementSkill; // 管理技能
    public String managerQuality; // 经理人素质（领导）
    public String numberOfCertificates; // 证书数目
    public String workTimes; // 本月总工作年限
    public String performanceAssessment; // 绩效评估
    /**
     * Nested DashboardBeans; frontList and behindList have the same shape.
     */
    public List<DashboardBean> list; // 胜任力评估数组
    public List<DashboardBean> frontList;
    public List<DashboardBean> behindList;
    public String engagementAssessment; // 工作技能参与度评估
    public String percent;// 百分比
    public String percentage; // 百分比(一维线性用的)
    public String count; // 数量
    public String fiveCount; // 极好数量
    public String fourCount; // 良好数量
    public String threeCount; // 尚可数量
    public String twoCount; // 较低数量
    public String oneCount; // 极低数量
    public String fiveProportion; // 极好占比
    public String fourProportion; // 良好占比
    public String threeProportion; // 一般占比
    public String twoProportion; // 较差占比
    public String oneProportion; // 极差占比
    public String countA; // A数量
    public String countB; // B数量
    public String countC1; // C结果未达标
    public String countC2; // C能力未达标
    public String percentageA; // 合格
    public String percentageB; // 不合格
    public String percentageC1; // C结果未达标占A的62.8%
    public String percentageC2; // C能力未达标占A的37.2%

    //    资源 价值必看--教练
    public int entryCount; // 入职人数
    public int exitCount; // 离职人数
    public int redBattleCount; // 红战人数（占员工数）
    public int remainingPersonnel; // 剩余名额
    public int completedCount; // 更新执行中人数
    public String newCount; // 更新执行中人数
    public String sumCount; // 总数

    // 劳动等级-员工/岗位/部门
    public String numberOfFinalFaces; // 达成终面 （部门）
    public String numberOfPeopleOnBothSide; // 双方合意(部门)
    public String numberOfPeopleOnOneSide; // 单方合意(部门)
    public String turnoverRate; // 离职率
    public String numberOfPassers; // 及格人数

    // 新增小标题
    public String accumulatedCycle; // 累积周期
    public String durationFormat;   // 时长
    public String engagementRanking; // 参与度评估GRAO
    public String selfConfidence; // 自信心（自我认知）
    public String emotionalControl; // 情绪控制（自我认知）
    public String knowingOthers; // 知人（认知他人）
    public String faceConflict; // 面对冲突（自身驱动力）
    public String professionalSavvy; // 专业精通（自身驱动力）
    public String keyWorkObjectives; // 关键性工作目标(动力及方向）
    public String behaviorControl; // 行为控制(动力及方向）
    public String buildRelationships; // 建立关系（联结）
    public String inspectedName; // 被巡检人姓名
    public String completion; // 完成率
    public String lastYearCompletion; // 上年度完成率
    public String lastWorkTimes; //上个月总工作年限
    public String postName; // 岗位名称
    public String jobCompetence; // 岗位胜任能力
    public String productQuantity; // 本月产品数量(我的价值)
    public String totalScore; // 得分 总分
    public String numberOfCourses; //课程数

    public String year; // 年份
    public String monthPercentage; // 增长百分比(环比)
    public String growthPercentage; // 增长百分比(同比)
    /**
     * Quantiles are strings; parse them before comparing or plotting.
     */
    public String quantileValue10; // 10%分位值
    public String quantileValue25; // 25%分位值
    public String quantileValue50; // 50%分位值
    public String quantileValue75; // 75%分位值
    public String quantileValue90; // 90%分位值

    /**
     * An unset field is 0, which is neither 1 nor 2.
     */
    public int status; // 报名状态 1未报名 2已报名
    public List<String> scoreList; // 目标岗位的能力结构
    public List<QuantileValueList> quantileValueList; // 分位值合集
    public List<ToolAndQuality> tool; // 企业学院-学习工具
    public List<ToolAndQuality> quality; // 企业学院-学习品质

    // 劳动等级-总列表分级各小部
    public int totalCount; // 总员工数
    public int jobCount; // 岗位数量
    public int plannedNumber; // 计划人数

    // 核心业绩
    public String achieveResults; // 达成结果

    // 劳动净值算法
    public int imageRid; // 头像
    public int imageBacRid; // 头像背景色
    public String jobProgress; // 跟岗进度

    @Override
    public String getPickerViewText() {
        // The picker label is name.
        return name;
    }

    /**
     * Static nested, so it can be created without a DashboardBean instance.
     */
    public static class ToolAndQuality implements Serializable {
        public String name;
        public String count;
    }

    /**
     * Static nested; the same five quantile fields as the outer bean, one set per list entry.
     */
    public static class QuantileValueList implements Serializable {
        public String quantileValue10; // 10%分位值
        public String quantileValue25; // 25%分位值
        public String quantileValue50; // 50%分位值
        public String quantileValue75; // 75%分位值
        public String quantileValue90; // 90%分位值
    }

    @Override
    public int getItemType() {
        // Any uiType other than 1 maps to TYPE_2: uiType 0 (unset) or 3 both give 2, and only 1
        // gives 1.
        return uiType == TYPE_1 ? TYPE_1 : TYPE_2;
    }
}
