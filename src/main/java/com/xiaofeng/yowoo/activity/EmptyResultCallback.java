/*
 * Raw ResultCallback for MainActivity that ignores both outcomes: onResult casts the result to
 * String and passes it to an empty handler, and onError does nothing.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.network.ResultCallback;

class EmptyResultCallback implements ResultCallback {
    final MainActivity activity;
    
        EmptyResultCallback(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public void onResult(Object result) {
        // The cast requires the result to be a String or null.
        handleResult((String) result);
    }

    public void handleResult(String str) {
    }

    @Override
    public void onError(String str) {
    }
}
