/*
 * Bundles a PandianBean, its CommonCheckBean dimensions and two DepartmentUserBean lists, all of
 * which stay null until assigned.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.CommonCheckBean;
import com.welvovel.foundation.bean.DepartmentUserBean;
import com.welvovel.foundation.bean.PandianBean;

import java.util.List;

public class ResponseStartPandian {
        public PandianBean info;
        public List<CommonCheckBean> dimensions;
        // 共享给员工
        public List<DepartmentUserBean> list, assessorList;


}
