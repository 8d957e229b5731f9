package com.xiaofeng.yowoo.entity.vo;

/** 
 * 求购人信息，此类型专用于任务广场中的求购人
 *  
 */
public class RequestorUserInfo extends UserInfo{

	/** 当前用户是否是被接单方， 0表示非接单方，1表示接单方；*/
	public int isAccepter;
}
