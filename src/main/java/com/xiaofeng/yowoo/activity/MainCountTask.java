/*
 * Background task that sums two per-user counts for MainActivity and posts the total to
 * mainHandler as message 1, with the sum in arg1. The counters are created lazily on first use and
 * kept on the activity for later runs.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Message;

import com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;

class MainCountTask implements Runnable {
    final MainActivity activity;
    
        MainCountTask(MainActivity mainActivity) {
        this.activity = mainActivity;
    }
    
    @Override
    public void run() {
        // the flag keeps counts from running twice at the same time
        if (this.activity.counting.compareAndSet(false, true)) {
            // When no user is logged in, 0 is still posted.
            int messageCount = 0;
            try {
                if (this.activity.userLoginInfo != null) {
                    if (this.activity.hunterProfile == null) {
                        this.activity.hunterProfile = new HunterProfile(this.activity.activityContext);
                    }
                    int unpaidOrderCount = this.activity.hunterProfile.getCount(this.activity.userLoginInfo.userId);
                    if (this.activity.orderInfo == null) {
                        this.activity.orderInfo = new BuyerOrderCounter(this.activity.activityContext);
                    }
                    // For example, counts of 2 and 3 give arg1 = 5.
                    messageCount = unpaidOrderCount + this.activity.orderInfo.getCount(this.activity.userLoginInfo.userId);
                }
                Message message = activity.mainHandler.obtainMessage(1);
                message.arg1 = messageCount;
                this.activity.mainHandler.sendMessage(message);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                this.activity.counting.set(false);
            }
        }
    }
}
