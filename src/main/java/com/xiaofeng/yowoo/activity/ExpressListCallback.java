/*
 * Fills LogisticsActivity's tracking list from a list of ExpressBean results. Every path clears
 * the requesting flag and ends the list refresh. loadingView then shows the empty state, the
 * failed state, or hides for the filled list.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.adapter.LogisticsAdapter;
import com.xiaofeng.yowoo.entity.vo.ExpressBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class ExpressListCallback implements ResultCallback<List<ExpressBean>> {
    final LogisticsActivity activity;

    ExpressListCallback(LogisticsActivity logisticsActivity) {
        this.activity = logisticsActivity;
    }

    @Override
    public void onResult(List<ExpressBean> list) {
        activity.requesting = false;
        // A null or empty list shows the empty state and skips the adapter, so any earlier adapter
        // stays.
        if (list == null || list.size() == 0) {
            this.activity.loadingView.showEmpty();
            activity.listView.onRefreshComplete();
            return;
        }
        // The last entry's time fills the label above the list; with three entries, index 2 is
        // read.
        ExpressBean expressBean = list.get(list.size() - 1);
        activity.timeView.setText(new StringBuilder("\u53d1\u8d27\u65f6\u95f4\uff1a").append(expressBean.getTime()).toString());
        activity.listView.setAdapter(new LogisticsAdapter(activity.activityContext, list));
        activity.loadingView.hide();
        activity.listView.onRefreshComplete();
    }

    @Override
    public void onError(String error) {
        activity.requesting = false;
        activity.loadingView.showFailed();
        activity.listView.onRefreshFailed();
    }
}
