package com.welvovel.foundation.bean;

import java.io.Serializable;

/**
 * <pre>
 *      desc   : 系统消息实体
 * </pre>
 */
public class SystemMessage implements Serializable{

	/**
	 * 消息编号
	 */
    public int messageRecordId;
    /**
     * 消息类型(0-系统消息；1-课业消息； 2-证书消息；3-公司空间消息；4-互账消息；5-系统更新)
     */
    public int messageType;
	/**
	 * 消息内容
	 */
    public String content;
	/**
	 * 创建时间
	 */
    public String createTime;
	/**
	 * 是否已读（1已读，0未读）
	 */
    public int isRead;
	/**
	 * 消息类型名称(0-系统消息；1-课业消息； 2-证书消息；3-企业空间消息；4-互账消息；5-系统更新)
	 */
    public String messageTypeName;

}
