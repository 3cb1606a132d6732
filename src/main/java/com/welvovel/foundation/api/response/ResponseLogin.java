/*
 * Keeps only personUser from the login response, bound to the User bean. The sample's
 * CMSStudentInfo key has no field here, so that value is not kept.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.User;

public class ResponseLogin {

    /**
     * CMSStudentInfo : 1003
     * personUser : {"isFinishInfoPerfect":0,"headPortrait":"","remark":"","id":"1003","createBy":"","createDate":1544167320000,"updateBy":"测评后台","updateDate":1545373868000,"delFlag":"0","nickUserName":"","bindStatus":0,"sex":1,"postName":"","deptId":"","deptName":"","address":"","subordinate":"passport","type":2,"seal":0,"updateFinishTime":""}
     */
    public User personUser;
}
