/*
 * Carries one talent portrait record: a post and department with their ids, an office id, a year
 * and a start and end time, plus free-text requirements for cost, performance, experience,
 * expertise, grade, three indicators, salary range and penalties. It implements the picker data
 * interface, so a list of these records can be offered as picker options labelled by name, and it
 * is Serializable.
 */
package com.welvovel.foundation.api.response;

import com.contrarywind.interfaces.IPickerViewData;

import java.io.Serializable;

public class ResponseTalentPortrait implements IPickerViewData, Serializable {

    public Integer id;
    public String name;

    public String resourceRequirements;//人力资源成本预估要求
    public String year;
    public Integer officeId;
    public Integer postId;//岗位id
    public String postName;//岗位
    public Integer deptId;//部门ID
    public String deptName;//部门
    public String performanceRequirements;//绩效要求


    public String personalityMatchingRequirements;//人才编码要求

    public String industryExperienceRequirements;//行业经验要求
    public String projectExperienceRequirements;//项目经验要求
    public String jobExperienceRequirements;//担任岗位经验要求
    public String professionalSavvyRequirements;//专业精通度要求
    public String professionalGradeRequirements;//专业等级要求
    public String kpi;//考核指标1
    public String kpi2;//考核指标2
    public String kpi3;//考核指标3
    public String annualSalary;//年薪范围
    public String punish;//惩罚机制
    public String startTime;
    public String endTime;

    @Override
    public String getPickerViewText() {
        return name;
    }
}
