/*
 * Field-only carrier for a new chat message, using a subset of ChatMessage's fields with the same
 * names and types.
 */
package com.xiaofeng.yowoo.entity.vo;

public class CreateMessageBean {

    public long createTime;

    public String fromUser;

    public String toUser;

    public String fromUrl;

    public String fromNick;

    public String msg;

    public int msgType;

    
    public int fromSex;
    
    public int voiceLength;
}
