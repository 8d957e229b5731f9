package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class NewMessageItem implements Serializable {

    /**
     * Here msgType 0 means a custom push, while in ChatMessage 0 is a normal message. The status
     * codes also differ.
     */
    private static final long serialVersionUID = 8027443766486673465L;

    public String userId;

    public String nickName;

    /**
     * 消息内容
     */
    public String msg;

    /**
     * 消息类型
     * 1-文字推送
     * 2-图片推送
     * 3-链接推送
     * 4-提醒推送
     * 5-服务推送
     * 0-其他推送（自定义消息）
     */
    public int msgType;

    /**
     * 接收时间
     */
    public long receiveTime;

    /**
     * 消息状态
     * 1-初始状态
     * 2-接收之后发送成功
     * 3-后台发推送失败，发送图片消息，如果发送失败，就不处理这个消息
     * 4-后台发推送成功
     */
    public int status;

    /**
     * 0-开启消息通知；
     * 1-关闭消息通知
     */
    public int isNotify;
}
