/*
 * Holds a ChatMessage along with a separate state and createTime kept beside it for list display.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.xiaofeng.yowoo.entity.po.ChatMessage;

/**
 * 消息列表展示选择
 * 
 */
public class ChatMessageWrapper {

	public ChatMessage chatMessage;

	public int state;

	public long createTime;
}
