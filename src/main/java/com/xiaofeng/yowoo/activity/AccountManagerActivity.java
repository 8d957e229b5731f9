/*
 * Shows the wallet balance in a list header and a paged list of bill entries below it. onResume
 * starts a refresh on the SFListView every time the screen is shown, and the list listener is
 * given this activity. loadBalance and loadTrades send the two requests and hand the results to
 * their callbacks. Both loaders share the isLoading flag, so a call made while either request is
 * pending is ignored. page holds the page number sent with the bill request.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.AccountCardTradeAdapter;
import com.xiaofeng.yowoo.entity.vo.AccountBalanceInfo;
import com.xiaofeng.yowoo.entity.vo.AccountCardTradeInfo;
import com.xiaofeng.yowoo.network.AccountBalanceRequest;
import com.xiaofeng.yowoo.network.BillListRequest;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 钱包管理
 *
 */
@SuppressLint("InflateParams")
public class AccountManagerActivity extends BaseActivity implements View.OnClickListener {

    /**
     * 钱包账户余额
     */
    TextView tradeAccountBalanceText;

    /**
     * 可提现余额
     */
    TextView tradeCashBalanceText;

    /**
     * 数据
     */
    List<AccountCardTradeInfo> trades;

    /**
     * 适配器
     */
    AccountCardTradeAdapter tradeAdapter;

    /**
     * 钱包余额
     */
    AccountBalanceInfo balanceInfo;

    private View headerView;
    SFListView listView;

    /**
     * Shared busy flag for both loaders: it is set before a request is sent, and while it is true
     * any further loadBalance or loadTrades call does nothing.
     */
    boolean isLoading = false;
    /**
     * Page number sent as "page" with the bill list request; it starts at 1.
     */
    int page = 1;
    private TextView title2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_manager_activity);
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so balance and bills are
        // fetched again whenever the user returns to this screen.
        listView.startRefresh();
    }

    private void initViews() {
        topView = (TopView) findViewById(R.id.account_manager_title_layout);
        topView.setChildVisibility(View.VISIBLE, R.id.left_iv);
        // Inflated without a parent because it becomes the list's header view; the class-level
        // lint suppression covers this call.
        headerView = getLayoutInflater().inflate(R.layout.account_manager_head_layout, null);
        listView = (SFListView) findViewById(R.id.sf_list_view);
        listView.setAdapter(null);
        listView.addHeaderView(headerView);

        title2 = (TextView) findViewById(R.id.title_tv);
        // Both balance TextViews live inside the header view, so they are looked up there rather
        // than in the activity layout.
        tradeAccountBalanceText = (TextView) headerView.findViewById(R.id.trade_account_balance_tv);
        tradeCashBalanceText = (TextView) headerView.findViewById(R.id.trade_cash_balance_tv);

        title2.setVisibility(View.VISIBLE);
        title2.setText("流水明细");

        listView.setListViewListener(new AccountManagerListViewListener(this));
    }

    final void loadBalance() {
        if (!isLoading) {
            isLoading = true;
            Map<String, Object> map = new HashMap<String, Object>();
            // The balance request takes an empty parameter map; its result goes to
            // AccountBalanceCallback.
            new AccountBalanceRequest(AccountManagerActivity.this, map).setCallback(new AccountBalanceCallback(this));
        }
    }

    final void loadTrades() {
        if (!isLoading) {
            isLoading = true;
            Map<String, Object> map = new HashMap<String, Object>();
            // Requests 20 entries per page for the current page number.
            map.put("page", page);
            map.put("pageSize", 20);
            new BillListRequest(AccountManagerActivity.this, map).setCallback(new AccountTradeCallback(this));
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_iv:
                hideKeyboard();
                finishWithSlideOut();
                break;
            default:
                break;
        }
    }

}
