package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

/**
 * What a finished login leaves for the whole app: the logged-in user as HunterApplication holds it,
 * and the name of the screen the user logged in on (app_config/last_login_page).
 */
class AppPreferences {

	/** null drops the user HunterApplication holds, so that its next getLoginInfo reloads. */
	static void saveUserInfo(UserLoginInfo userInfo) {
		((HunterApplication) HunterApplication.getAppContext()).setLoginInfo(userInfo);
	}

	static void saveLastLoginPage(String pageName) {
		PreferenceUtils.putString(HunterApplication.getAppContext(), "app_config", "last_login_page", pageName);
	}
}
