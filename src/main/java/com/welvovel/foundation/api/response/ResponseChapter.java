/*
 * Chapter list plus isEffective, a primitive that is false when the response omits it.
 */
package com.welvovel.foundation.api.response;

import com.welvovel.foundation.bean.HryChapter;

import java.util.List;

/**
 * @description 课程章节信息
 */

public class ResponseChapter {
    public List<HryChapter> list;
    /**
     * 当前用户是否可学习
     */
    public boolean isEffective;
}
