package com.xiaofeng.yowoo.entity.vo;

/**
 * The reply of the WeChat sns/userinfo call: WeiXinUserInfo's fields plus the unionid.
 */
public class WeiXinUserInfoBean extends WeiXinUserInfo {

    private static final long serialVersionUID = -2419180393561420335L;

    public String unionid;
}
