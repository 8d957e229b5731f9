package com.xiaofeng.yowoo.subsys.user;

import android.content.Context;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.AccountStore;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

/**
 * Process-wide static login state. userId falls back to defaultUserId whenever no one is logged
 * in.
 */
public class UserSession {
	private static final String defaultUserId = "309";

	private static String userId = defaultUserId;
	private static String userName = null;
	private static String nickName = "";
	private static boolean intercepting = false;
	private static BaseNetworkRequest pendingRequest;
	
	public static void clearSession() {
		// The constant itself is assigned, which matters because checkIntercept tests it with ==.
		userId = defaultUserId;
		userName = null;
		nickName = "";
	}
		
	public static String getUserId() {
		return userId;
	}
	
	public static String getUserName() {
		return userName;
	}
	
	public static String getNickName() {
		return nickName;
	}
	
	public static String getDefaultUserId() {
		return defaultUserId;
	}
	
	public static void setUserId(String id) {
		userId = id;
	}
	
	public static void setUserName(String name) {
		userName = name;
	}
	
	public static void setNickName(String newNickName) {
        nickName = newNickName;
    }
	
	/**
	 * Returns true when no saved login is found and false when one is loaded. On load, only userId
	 * is restored.
	 */
	public static boolean loadSavedLogin(Context context) {
		UserLoginInfo loginInfo = LoginInfoStore.load(context);
		if (loginInfo != null) {
			userId = loginInfo.userId;
			return false;
		}
		return true;
	}
	
	public static void resetPending() {
		
	}
	
	/**
	 * The userName argument only goes to AccountStore, and only when saveUserName is set. The
	 * session fields come from info.
	 */
	public static void saveLogin(UserLoginInfo info, String userName, boolean saveUserName) {
		if (saveUserName) {
			AccountStore.saveAccount(userName);
		}
		userId = info.userId;
		UserSession.userName = info.userName;
		nickName = info.nickName;
	}
	
	public static void applyLogin(BaseActivity activity, UserLoginInfo logininfo) {
		activity.app.setLoginInfo(null);
		activity.app.setLoginInfo(logininfo);
        LoginInfoStore.save(activity, logininfo, 0);
        userId = logininfo.userId;
	}
	
	/**
     * Checks whether a request to the given API needs a login first
     * and remembers the result.
     *
     * @param apiUrl  the request url
     * @return true if the user still has the default id and the url is a user action
     */
    public static boolean checkIntercept(String apiUrl) {

        boolean intercept = false;
        if (userId == defaultUserId) {
            if (apiUrl.endsWith("/fans/add")
                    || apiUrl.endsWith("/favorite/action")
                    || apiUrl.endsWith("/collection/action")
                    || apiUrl.endsWith("/comment/add")) {
                intercept = true;
            }
        }

        // Only a hit sets the flag: the requests that follow (the login itself among them) leave
        // it for LoginResultHandler, which clears it when it replays the saved request.
        if (intercept) {
            intercepting = true;
        }
        return intercept;
    }

    public static boolean isIntercepting() {
        return intercepting;
    }

    public static void setIntercepting(boolean intercept) {
        intercepting = intercept;
    }
    
    public static void setPendingRequest(BaseNetworkRequest request) {
    	pendingRequest = request;
    }
    
    /**
     * setPendingRequest must have been called first. The request is not cleared afterwards, so
     * calling this again retries it again.
     */
    public static void retryPendingRequest() {
    	pendingRequest.retry();
    }
}
