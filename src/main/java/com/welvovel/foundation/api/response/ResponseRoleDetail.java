/*
 * Role detail whose ids, level, status and order are all held as Strings, with four string lists
 * for modules, menus and permission paths, and a userList of DepartmentUserBean entries.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.DepartmentUserBean;

import java.util.List;


public class ResponseRoleDetail {

    public String roleId;
    public String ancestors;
    public String parentId;
    public String roleLevel;
    public String status;
    public String orderNum;
    public String remark;
    public String roleName;
    public String roleType;
    /**
     * moduleIds and moduleNames are separate lists; nothing here keeps them the same length or in
     * the same order.
     */
    public List<String> moduleIds;
    public List<String> moduleNames;
    public List<String> roleMenuIds;
    public List<String> rolePermissionPathList;


    public List<DepartmentUserBean> userList;

}
