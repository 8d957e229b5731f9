/*
 * Serializable holder for a nickname, a gender string and one profile image URL.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class QQUserInfo implements Serializable  {
    private static final long serialVersionUID = -9131533783608596423L;
    public String nickname;   //nick name
	public String gender;     //gender name
	public String figureurl_qq_2;
}
