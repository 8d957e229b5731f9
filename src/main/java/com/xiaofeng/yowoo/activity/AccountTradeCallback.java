/*
 * Appends one page of account card trades to the activity's list and advances its paging state.
 * The callback writes straight into the activity's fields (listView, isLoading, trades,
 * tradeAdapter, page), so it must be built with the activity that owns them.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.AccountCardTradeInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class AccountTradeCallback implements ResultCallback<List<AccountCardTradeInfo>> {
    final AccountManagerActivity activity;

    AccountTradeCallback(AccountManagerActivity accountManagerActivity) {
        this.activity = accountManagerActivity;
    }

    @Override
    public void onResult(List<AccountCardTradeInfo> tradeList) {
        this.activity.listView.finishLoad();
        this.activity.isLoading = false;
        // A null or empty page ends paging and leaves page as it was. Only a non-empty page moves
        // page forward, for example from 2 to 3.
        if (tradeList == null || tradeList.size() == 0) {
            this.activity.listView.setHasMore(false);
            return;
        }
        this.activity.trades.addAll(tradeList);
        this.activity.tradeAdapter.notifyDataSetChanged();
        this.activity.page = this.activity.page + 1;
    }

    @Override
    public void onError(String errorMsg) {
        this.activity.listView.failLoad();
        this.activity.isLoading = false;
    }
}
