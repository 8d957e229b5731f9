package com.xiaofeng.yowoo.module.protocol;

/**
 * The head of a packet sent to the chat server: who sends it (tokenId), what it is (type 1: a
 * chat message) and its packet id pId, which the server's receipt names again.
 */
public class PacketHead {

    public String tokenId;

    public int type;

    public long pId;

    public PacketHead(String tokenId, int type, long pId) {
        this.tokenId = tokenId;
        this.type = type;
        this.pId = pId;
    }
}
