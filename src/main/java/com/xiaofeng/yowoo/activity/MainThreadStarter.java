/*
 * Runnable that starts activity.loginCheckTask on a new thread, so that work runs off the thread
 * executing this runnable.
 */
package com.xiaofeng.yowoo.activity;

class MainThreadStarter implements Runnable {
    final MainActivity activity;
    
        MainThreadStarter(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public void run() {
        new Thread(activity.loginCheckTask).start();
    }
}
