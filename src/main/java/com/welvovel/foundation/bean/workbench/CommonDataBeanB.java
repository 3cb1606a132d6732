package com.welvovel.foundation.bean.workbench;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;
import java.util.List;

// 常见劳动算法用数据类
public class CommonDataBeanB implements Serializable, IPickerViewData {

    public int id;
    public String userId; // 用户id
    public String name;
    public String title; // 标题
    public String content; // 内容
    public String applicableInstructions; // 适用说明
    public String url1; //图片路径
    public String url2; //图片路径
    public String year; // 年份
    public String times; // 次数
    public String type; // 特殊来的（胜任力传递过来的）
    public String username; // 用户名称
    public String declarationLevel; //岗位级别(总经理,总监,经理,主管,员工)
    public String deptName; // 部门名称
    public String departName; // 部门名称
    /**
     * Self-typed lists allow nested beans; each stays null until assigned.
     */
    public List<CommonDataBeanB> behindList;
    public List<CommonDataBeanB> frontList;

    // 胜任力
    public String engagementRanking; // 参与度评估GRAO
    public String selfConfidence; // 自信心（自我认知）
    public String emotionalControl; // 情绪控制（自我认知）
    public String knowingOthers; // 知人（认知他人）
    public String faceConflict; // 面对冲突（自身驱动力）
    public String professionalSavvy; // 专业精通（自身驱动力）
    public String keyWorkObjectives; // 关键性工作目标(动力及方向）
    public String behaviorControl; // 行为控制(动力及方向）
    public String buildRelationships; // 建立关系（联结）
    public String jobCompetence; // 岗位胜任能力
    public String inspectedName; // 被巡检人姓名

    // 岗位生产力
    public String newCount; // 新增岗位数（新增人员）
    public String posterUrl; // 海报路径
    public String count; // 数量
    public String fiveCount; // 极好数量
    public String fourCount; // 良好数量
    public String threeCount; // 尚可数量
    public String twoCount; // 较低数量
    public String oneCount; // 极低数量
    public String countA; // A数量
    public String countB; // B数量
    public String countC1; // C结果未达标
    public String countC2; // C能力未达标
    public String fiveProportion; // 极好占比
    public String fourProportion; // 良好占比
    public String threeProportion; // 一般占比
    public String twoProportion; // 较差占比
    public String oneProportion; // 极差占比
    public String percentageA; // 合格
    public String percentageB; // 不合格
    /**
     * Held as text; the percentages in these comments are examples, not fixed values.
     */
    public String percentageC1; // C结果未达标占A的62.8%
    public String percentageC2; // C能力未达标占A的37.2%
    public int plannedNumber; // 计划人数
    public int numberOfEmployees; // 员工数量
    public int remainingPersonnel; // 剩余名额
    public int jobCount; // 岗位数量
    /**
     * Departures appear twice: as an int here and as a String in sumCount.
     */
    public int totalCount; // 总数（离职人数）
    public String sumCount; // 总数（离职人数）
    public int redBattleCount; // 红战人数（占员工数）
    public int entryCount; // 入职人数
    public int exitCount; // 离职人数

    public int imageRid; // 头像
    public String personalCoefficient; // 个人系数
    public String managerQuality; // 经理人素质（领导）
    public String score; // 分数
    public String percent; // 百分比
    public String percentage; // 百分比
    /**
     * Codes are strings, so compare them with "1" or "2" as text.
     */
    public String type1; // 删除1:直接删除2:下架
    public String type2; // 删除1:直接删除2:下架
    public String type3; // 管理者 1是 0否
    public String type4; // 3A分析
    public String type5; // 职业能量分析
    public String type6; // 岗位类型
    public String type7; // 等级id
    public String type8; // 胜任力图谱
    public String type9; // 胜任力评估
    public String type1SeeUrl;
    public String type2SeeUrl;
    public String type1NotSeeUrl;
    public String type2NotSeeUrl;
    public String target; // 目标
    public String targetCount; // 目标数量
    public String targetValueUnit; // 目标单位
    /**
     * Layout type; no code in this class reads it.
     */
    public int uiType;
    public String avgScore; // 平均分数

    // 新增-胜任力评估
    public String growthPercentage; // 增长百分比(同比)
    public String monthPercentage; // 增长百分比(环比)
    public String managementSkill; // 管理技能
    public String performanceAssessment; // 绩效评估
    public String coefficient; // 个人系数
    public String totalScore; // 得分 总分

    // 评估报名中心
    public int completedCount; // 更新执行中人数
    public List<ScoreListBean> scoreList;

    // 核心业绩
    public String turnoverRate; // 周转率

    /**
     * Pieces of an overlong content string, kept in order.
     */
    public List<String> contentArray; // 内容过长拆分

    // 劳动净值算法
    public int imageBacRid; // 头像背景色
    public String lastWorkTimes; //上个月总工作年限
    public String workTimes; // 本月总工作年限
    public String completion; // 完成率
    public String lastYearCompletion; // 上年度完成率

    /**
     * Same type nested, so the tree depth is bounded only by the data.
     */
    public List<CommonDataBeanB> list;

    public class ScoreListBean implements Serializable {
        public String name;
        public String score;
        public String scoreCount; // 统计数量
        /**
         * Integer rather than int, so a missing value stays null instead of 0.
         */
        public Integer scorePercent; // 占比(根据小项人数算总数)
        public String scoreCount3; // 统计数量
        public Integer scorePercent3; // 占比(根据小项人数算总数)
        public String totalId; // 算总数
    }

    @Override
    public String getPickerViewText() {
        // The picker label is title, not name.
        return title;
    }
}
