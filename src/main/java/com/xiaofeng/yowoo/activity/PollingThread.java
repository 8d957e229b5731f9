/*
 * Thread that, while isRecording stays true, wakes every 250 ms and sends what 10 to the activity
 * handler when a recorder exists. ChatHandler turns each of those messages into a level refresh,
 * and the loop stops once isRecording becomes false.
 */
package com.xiaofeng.yowoo.activity;

class PollingThread extends Thread {
    final IMChatActivity activity;

    PollingThread(IMChatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        while (activity.isRecording) {
            try {
                sleep(250L);
                if (activity.recorder != null) {
                    activity.handler.sendEmptyMessage(10);
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }
}
