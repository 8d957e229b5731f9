/*
 * Holds a feature switch whose isEnabled returns false every time, reading no state.
 */
package com.xiaofeng.yowoo.subsys.feature;

public class FeatureFlag {

	public boolean isEnabled() {
		return false;
	}
}
