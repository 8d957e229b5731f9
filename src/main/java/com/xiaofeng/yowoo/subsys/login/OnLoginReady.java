/*
 * Single-method hook that a controller calls to start a login step.
 */
package com.xiaofeng.yowoo.subsys.login;

public interface OnLoginReady {
    void onReady();
}
