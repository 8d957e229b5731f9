/*
 * Lifecycle callbacks for a login flow component: create, start, resume and destroy.
 */
package com.xiaofeng.yowoo.subsys.login;

public interface LoginFlowActions {
    void onCreate();

    void onStart();

    void onResume();

    void onDestroy();
}
