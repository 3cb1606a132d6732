/*
 * Serializable holder for one board screen's data: int flags, text fields and two lists of
 * inner-class items. Unset int flags read 0, and because the outer class is Serializable its inner
 * items can be written along with it.
 */
package com.welvovel.foundation.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class ResponseBoard implements Serializable{
    /**
     * 成长点评首次是否提醒0未启用1已启用
     */
    public int isFirstComment;
    /**
     * 消息公告首次是否提醒0未启用1已启用
     */
    public int isFirstSend;
    /**
     * 证书点评首次是否提醒0未启用1已启用
     */
    public int isFirstCertificate;
    /**
     * 消息公告类型
     */
    public String typeName;
    /**
     * 导师寄语
     */
    public String coachMessage;
    /**
     * 寄语更新时间
     */
    public String messageTime;
    /**
     * 校长头像
     */
    public ArrayList<TopThreeHeadImg> TopThreeHeadImg;
    /**
     * 助教名称
     */
    public String assistantName;
    /**
     * 开营时间
     */
    public String startCampTime;
    /**
     * 是否填写训营总结(1
     未开营
     2开营待填写
     3填写总结
     4支持总结备份)
     */
    public int state;

    /**
     * 训营是否填写总结0否1是
     */
    public int isSummary;

    /**
     * 训营是否结束0否1是
     */
    public int certificateStatus;
    /**
     * 训练营
     */
    public String campName;
    /**
     * 学生数
     */
    public int studentNumber;
    /**
     * 黑名单数
     */
    public int blackCount;

    /**
     * 消息列表
     */
    public ArrayList<MessageList> messageList;
    /**
     * 校长姓名
     */
    public String campCoach;

    /**
     * 训营是否颁发电子证书（0：未颁发；1：已颁发）
     */
    public int certificateType;

    /**
     * 证书地址
     */
    public String certificateUrl;

    /**
     * 学生在该训营的总结
     */
    public String summary;

    /**
     * Non-static inner class, so each instance keeps a hidden reference to its enclosing
     * ResponseBoard; creating one directly needs board.new MessageList(), and serializing it also
     * writes that enclosing board.
     */
    public class MessageList implements Serializable {

        /**
         * 创建时间
         */
        public String createTime;
        /**
         * 消息公告信息
         */
        public String content;
        /**
         * 类型名称
         */
        public String messageTypeName;
        /**
         * 类型（41-完美计划模块；42-班级课表模块；43-训练营模块；44-达达训模块；45-课业模块；40-业务员模块）
         */
        public int type;
        /**
         * 消息ID
         */
        public int messageRecordId;
        /**
         * 用户ID
         */
        public int userId;
        /**
         * 备注
         */
        public String remark;

    }

    /**
     * Shares its simple name with the TopThreeHeadImg field above; inside ResponseBoard that name
     * in an expression resolves to the field, while in a type position it names this class.
     */
    public class TopThreeHeadImg implements Serializable {
        /**
         * Plain text; nothing here checks that it holds a usable address.
         */
        public String headImgUrl;
        /**
         * int, so a missing id reads as 0 rather than null.
         */
        public int userId;

    }
}
