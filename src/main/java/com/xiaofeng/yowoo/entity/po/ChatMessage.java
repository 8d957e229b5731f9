/*
 * Plain record of one chat message, stored through AbstractEntity. The TableOptions annotation
 * names createTime as the unique column and IGNORE as the conflict policy for its table. All
 * fields are public, so the database layer and callers read and write them directly.
 */
package com.xiaofeng.yowoo.entity.po;

import com.xiaofeng.yowoo.db.annotation.ConflictPolicy;
import com.xiaofeng.yowoo.db.annotation.TableOptions;

/**
 * 消息实体
 * 
 */
@TableOptions(conflict = ConflictPolicy.IGNORE, unique = "createTime")
public class ChatMessage extends AbstractEntity {

    /**
     * Same value as NotifyMessage's serialVersionUID; it is fixed so that serialized instances
     * stay readable while the fields are unchanged.
     */
    private static final long serialVersionUID = -6253260388377288992L;

    /**
     * 消息发送用户userid
     */
    public String ownerId;

    /**
     * 消息发送用户userid
     */
    public String fromUser;

    /**
     * 消息接收用户userid
     */
    public String toUser;

    /**
     * 会话的对方userid
     */
    public String destUser;

    /**
     * 发送用户昵称
     */
    public String fromNick;
    
    public String fromUrl;

    /**
     * 消息类容
     */
    public String msg;

    /**
     * 消息类型0为普通消息1位系统消息，业务字段命名
     */
    public int msgType;

    /**
     * 0-未读;
     * 1-已读；
     * 2-send failed;
     * 3-发送中；
     * 5表示message体重是音频消息
     */
    public int isReaded;

    /**
     * 0-开启消息通知；
     * 1-关闭消息通知
     */
    public int isNotify;

    /**
     * 消息发送用户性别
     */
    public int fromSex;

    /**
     * 消息状态
     * 1-初始状态
     * 2-发送成功
     * 3-发送失败
     */
    public int state;

    /**
     * 消息唯一ID
     */
    public long msgId;

    /**
     * 消息接受时间
     */
    public long receiveTime;

    /**
     * 创建时间
     */
    public long createTime;

    /**
     * 音频时长
     */
    public int voiceLength;

    /**
     * 图片消息宽度
     */

    public int imageWidth;
    /**
     * 图片消息高度
     */
    public int imageHeight;
}
