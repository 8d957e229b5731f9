/*
 * Serializable holder for WeiXin token data: access and refresh tokens, expiry, openid and scope,
 * with snake_case field names.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class WeiXinAccessTokenBean implements Serializable {

    private static final long serialVersionUID = 2740941201194227897L;

    public String access_token;
    public int expires_in;
    public String refresh_token;
    public String openid;
    public String scope;

}
