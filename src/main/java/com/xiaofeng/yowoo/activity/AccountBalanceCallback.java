/*
 * Handles the account balance response for AccountManagerActivity by writing the result into the
 * activity's fields and views. A non-null result becomes balanceInfo and fills the total and cash
 * labels. When bills are present, it also rebuilds the trade adapter and enables load-more. Both
 * result and error clear isLoading and end the list refresh, so the list leaves its refreshing
 * state either way.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.AccountCardTradeAdapter;
import com.xiaofeng.yowoo.entity.vo.AccountBalanceInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

class AccountBalanceCallback implements ResultCallback<AccountBalanceInfo> {
    final AccountManagerActivity activity;
    
        AccountBalanceCallback(AccountManagerActivity accountManagerActivity) {
        this.activity = accountManagerActivity;
    }
    
    @Override
    public void onResult(AccountBalanceInfo bal) {

        if (bal != null) {
            this.activity.balanceInfo = bal;
            // The total label shows frozen plus available balance. For example, 10.5 frozen and
            // 20.0 available give 30.5, formatted through the money_unit string.
            this.activity.tradeAccountBalanceText.setText(
                    String.format(activity.getString(R.string.money_unit),
                            Double.valueOf(this.activity.balanceInfo.frozenBalace + this.activity.balanceInfo.availableBalance)
                        )
                );
            this.activity.tradeCashBalanceText.setText(
                    String.format(activity.getString(R.string.money_unit),
                            Double.valueOf(this.activity.balanceInfo.availableBalance)
                        )
                );
            // When bills are null, the previous trades and adapter stay in place.
            if (this.activity.balanceInfo.getBills() != null){
                this.activity.trades = this.activity.balanceInfo.getBills();
                this.activity.tradeAdapter = new AccountCardTradeAdapter(this.activity, this.activity.trades);
                this.activity.listView.setAdapter(this.activity.tradeAdapter);
                this.activity.listView.setLoadMoreEnabled(true);
            }
        }
        this.activity.isLoading = false;
        // page is set to 2 even when the result was null.
        this.activity.page = 2;
        this.activity.listView.onRefreshComplete();
    }

    @Override
    public void onError(String error) {
        this.activity.isLoading = false;
        this.activity.listView.onRefreshFailed();
    }
}
