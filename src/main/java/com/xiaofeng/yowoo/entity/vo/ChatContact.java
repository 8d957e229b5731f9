/*
 * Pair of string ids for a chat contact, with no behaviour.
 */
package com.xiaofeng.yowoo.entity.vo;

public class ChatContact {

    public String userId;

    public String id;

}
