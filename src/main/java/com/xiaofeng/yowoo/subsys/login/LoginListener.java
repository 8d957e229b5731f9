/*
 * Callback interface with a single no-argument onDone notification.
 */
package com.xiaofeng.yowoo.subsys.login;

public interface LoginListener {
    void onDone();
}
