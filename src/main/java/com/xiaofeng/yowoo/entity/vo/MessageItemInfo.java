/*
 * Entity for one row of the message list, stored through AbstractEntity. isMan and isShield turn
 * the int sex and userState codes into booleans.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.xiaofeng.yowoo.entity.po.AbstractEntity;

/**
 * 消息列表实体
 * 
 */
public class MessageItemInfo extends AbstractEntity {
   
    private static final long serialVersionUID = -8832709134202651017L;

    /**
     * 发送用户id
     */
    public String userId;

    /**
     * 消息类型
     * 0-用户聊天
     * 1-系统消息
     */
    public int msgType;

    /**
     * 最近一次发送的消息时间
     */
    public long receiveTime;

    /**
     * 与用户信息对应的id
     */
    public String businessId;

    /**
     * 消息内容
     */
    public String msg;
    
    public String content;

    /**
     * 0-未读;
     * 1-已读；
     */
    public int isReaded;
    
    /**
     * 新消息数量
     */
    public int newMessageCount;

    /**
     * 0-开启消息通知；
     * 1-关闭消息通知
     */
    public int isNotify;

    public String headUrl;

    public String nickName;

    /**
     * 发送用户性别
     * 1-男
     */
    public int sex;

    /**
     * 是否屏蔽用户,0-正常用户，1-屏蔽用户
     */
    public int userState;

    /**
     * True only for sex 1; any other value gives false.
     */
    public boolean isMan() {
        if (sex == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * True only for userState 1; 0 and any other value count as not shielded.
     */
    public boolean isShield() {
        if (userState == 1) {
            return true;
        } else {
            return false;
        }
    }
    
    public int type; 
}
