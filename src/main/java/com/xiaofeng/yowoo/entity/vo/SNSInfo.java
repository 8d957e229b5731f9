package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/** 
 * SNS信息
 *  
 */
public class SNSInfo implements Serializable {
	private static final long serialVersionUID = 7638507532991310154L;
	public int type;        //登录方式类型
	public long expires;    //过期时间 long
	public String token;    //登录token
	public String id;   //第三方授权id
	/**
	 * userId is the numeric login id and id is the third-party string id. The two are not
	 * interchangeable.
	 */
	public long userId;//	用户的登录id
	public String updateTime;//		更新时间
}
