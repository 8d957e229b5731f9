/*
 * Serializable holder for a WeiXin user's openid, nickname, sex, city and headimgurl, all public
 * fields.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class WeiXinUserInfo implements Serializable {

    private static final long serialVersionUID = 3769757739990140315L;

    public String openid;
    public String nickname;
    public int sex;
    public String city;
    public String headimgurl;


}
