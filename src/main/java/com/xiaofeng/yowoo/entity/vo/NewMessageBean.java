/*
 * Field-only record of a message number, text, int type, and send and receive times.
 */
package com.xiaofeng.yowoo.entity.vo;

public class NewMessageBean {

    public String msgNo;

    public String msg;

    public int msgType;

    public long sendTime;

    public long receiveTime;
}
