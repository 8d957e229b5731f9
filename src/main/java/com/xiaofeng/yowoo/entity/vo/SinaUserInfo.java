/*
 * Holds a screen name, gender code and avatar URL; getSex maps the code to a display word.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class SinaUserInfo implements Serializable {
    private static final long serialVersionUID = -9131533783608596423L;

    public String screen_name; //nick name
	public String gender;      //gender name
	public String avatar_large;//avatar url

	/**
	 * 返回性别
	 */
	public String getSex() {
		// Any gender other than "m", including "", yields the female word; a null gender throws
		// NullPointerException.
		if (gender.equals("m"))
			return "男";
		else
			return "女";
	}
}
