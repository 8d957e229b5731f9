package com.xiaofeng.yowoo.module.protocol;

import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.CreateMessageBean;

/**
 * A chat message as the "sendMsg" event carries it: {"head": {tokenId, type, pId}, "body":
 * {fromUser, toUser, msg, msgType, createTime, fromNick, fromUrl, fromSex, voiceLength}}.
 */
public class CreateMessagePacket {

    public PacketHead head;

    public CreateMessageBean body;

    public CreateMessagePacket(PacketHead head, CreateMessageBean body) {
        this.head = head;
        this.body = body;
    }

    public String toJsonString() {
        return JsonUtils.toJson(this);
    }
}
