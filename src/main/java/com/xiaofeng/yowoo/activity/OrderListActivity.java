/*
 * Shows a paged list of the user's orders, as buyer or as seller according to the order_type
 * extra. onResume refreshes any adapter and asks loadPage for page 1, which builds an
 * OrderPageRequest and gives the page number to OrderListCallback. updateViewState then chooses
 * between the failure view, the empty view and the list. Refresh, retry and item clicks go to
 * listener classes that are given this activity.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.OrderListAdapter;
import com.xiaofeng.yowoo.network.OrderPageRequest;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.HashMap;
import java.util.Map;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {
	public static final String EXTRA_ORDER_TYPE = "order_type";
	SFListView listView;
	OrderListAdapter orderAdapter;
	private TextView titleView;
	private WaittingView waitingView;
	/**
	 * Guards loadPage: while true, further calls send no request.
	 */
	boolean loading = false;
	int currentPage = 1;
	private int orderType = 0;// 买家我的订单（0） 卖家订单（1）
	private ImageView backButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.case_commend_list_activity);
		listView = (SFListView) findViewById(R.id.sf_case_comment_listview);
        titleView = (TextView) findViewById(R.id.title_tv);
		waitingView = (WaittingView) findViewById(R.id.order_list_waitting_layout);
		backButton = (ImageView) findViewById(R.id.left_iv);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		listView.setAdapter(null);
		listView.setRefreshListener(new OrderListRefreshListener2(this));
		// A missing extra means 0, the buyer list; any nonzero value gets the sale title and is
		// sent as the role.
		orderType = getIntent().getIntExtra(EXTRA_ORDER_TYPE, 0);
		if (orderType == 0) {
			titleView.setText(R.string.buy_record);
		} else {
			titleView.setText(R.string.sale_record);
		}
		listView.setOnItemClickListener(new OrderListItemClickListener(this));
		waitingView.setRetryListener(new OrderListLoadMoreListener(this));
	}

	/**
	 * 加载订单列表数据
	 * @param page 第几页数据
	 */
	protected void loadPage(int page) {
		// Calls made while a request is marked in progress are dropped, so resume and refresh
		// can't start parallel loads.
		if (!loading) {
			loading = true;
			Map<String, Object> orderParams = new HashMap<>();
			// Example: loadPage(2) on the seller list sends pageSize 20, pageNo 2, role 1, and
			// OrderListCallback is given page 2.
			orderParams.put("pageSize", 20);
			orderParams.put("pageNo", page);
			orderParams.put("role", orderType);
			new OrderPageRequest(OrderListActivity.this, orderParams).setCallback(new OrderListCallback(OrderListActivity.this, page));
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_iv:
			finishWithSlideOut();
			break;
		default:
			break;
		}
	}

    @Override
    protected void onResume() {
        super.onResume();
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();
        }
        // Every resume reloads page 1; refreshComplete ends the refresh indicator as soon as the
        // request is started.
        loadPage(1);
		listView.refreshComplete();
    }

    /**
     * 更新页面状态
     * @param hasError 是否有错误
     */
	public void updateViewState(boolean hasError) {
        // An error takes precedence; a null or empty adapter shows the empty view; only a
        // non-empty adapter hides the waiting view and shows the list.
        if (hasError) {
            waitingView.showFailed();
            listView.setVisibility(View.GONE);
        } else if (orderAdapter == null || orderAdapter.getCount() == 0) {
            waitingView.showEmpty();
            listView.setVisibility(View.GONE);
        } else {
            waitingView.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }
	}
}
