/*
 * A plain record of one locally stored chat contact, with public fields and no logic; callers fill
 * and read the fields directly.
 */
package com.xiaofeng.yowoo.entity.po;

/**
 * 聊天联系人的用户信息：ownerId 是本机登录用户，followerId 是对方
 */
public class UserInfo extends AbstractEntity {

    private static final long serialVersionUID = 4135522170524786412L;

    public String ownerId;

    public String followerId;

    public String nickName;

    public String headUrl;

    public int sex;

    /**
     * 0 正常；1、2 屏蔽状态
     */
    public int userState;
}
