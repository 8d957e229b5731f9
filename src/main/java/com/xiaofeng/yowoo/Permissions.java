/*
 * Collects custom permission name strings as constants, grouped by nested class.
 */
package com.xiaofeng.yowoo;

/**
 * 统一声明权限
 */
public final class Permissions {
	
	public static final class MiPushPermission {
		public static final String MIPUSH_RECEIVE = "com.xiaofeng.yowoo.permission.MIPUSH_RECEIVE";
	}
	
	
}
