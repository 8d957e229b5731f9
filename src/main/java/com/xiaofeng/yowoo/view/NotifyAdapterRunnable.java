/*
 * Runnable that calls notifyDataSetChanged on the adapter of the fragment held by its
 * HotProductCallback owner.
 */
package com.xiaofeng.yowoo.view;

class NotifyAdapterRunnable implements Runnable {

    final HotProductCallback owner;

    NotifyAdapterRunnable(HotProductCallback hotProductCallback) {
        owner = hotProductCallback;
    }

    @Override
    public void run() {
        owner.fragment.adapter.notifyDataSetChanged();
    }
}
