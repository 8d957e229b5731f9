/*
 * Runnable that calls notifyDataSetChanged on the users adapter, reached through the callback's
 * fragment.
 */
package com.xiaofeng.yowoo.view;

class UserListNotifyRunnable implements Runnable {
     final UserListCallback owner;
    UserListNotifyRunnable(UserListCallback userListCallback) {
      owner=userListCallback;
    }

    @Override
    public void run() {
        owner.owner.adapter.notifyDataSetChanged();
    }
}
