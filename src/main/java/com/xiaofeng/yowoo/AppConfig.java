/*
 * Holds one compile-time DEBUG flag, set to false.
 */
package com.xiaofeng.yowoo;

public final class AppConfig {
	
	public static final boolean DEBUG = false;
}
