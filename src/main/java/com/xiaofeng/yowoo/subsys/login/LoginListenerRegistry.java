/*
 * Lets callers register a LoginListener through its single addListener method.
 */
package com.xiaofeng.yowoo.subsys.login;

public interface LoginListenerRegistry {
    void addListener(LoginListener listener);
}
