/*
 * Shows a paged list of DynamicBean items, ten per page, each page asked for with a
 * NotifyListRequest. The root view is inflated once and returned again on later onCreateView
 * calls. The list, adapter and page counter therefore survive view recreation, and the first page
 * is requested only once. loadDynamics starts a request, and DynamicRefreshListener and
 * DynamicRetryListener call it on user action. DynamicLoadCallback2 fills the adapter, clears
 * loading and advances pageNo.
 */
package com.xiaofeng.yowoo.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.adapter.DynamicAdapter;
import com.xiaofeng.yowoo.entity.vo.DynamicBean;
import com.xiaofeng.yowoo.network.NotifyListRequest;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;

import java.util.ArrayList;
import java.util.HashMap;

import me.maxwin.view.XListView;

public class DynamicListFragment extends ToolbarFragment {
	private View contentView = null;
	DynamicAdapter adapter;
	XListView listView;
	WaittingView waitingView;
	/**
	 * Cleared only by DynamicLoadCallback2, so a load asked for while one is still pending is
	 * dropped.
	 */
	boolean loading = false;
	/**
	 * This is the 1-based page to request next. A reset sets it to 1 and each successful result
	 * adds one; for example, after page 1 arrives, a load-more asks for page 2.
	 */
	int pageNo = 1;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		if (contentView != null) {
			if (contentView.getParent() != null) {
				ViewGroup parent = (ViewGroup) contentView.getParent();
				parent.removeView(contentView);
			}
			return contentView;
		} else {
			context = inflater.getContext();
			contentView = inflater.inflate(R.layout.tab_dynamic_layout, null);
			waitingView = (WaittingView) contentView
					.findViewById(R.id.tab_dynamic_waitting_layout);
			listView = (XListView) contentView
					.findViewById(R.id.tab_dynamic_listview);
			listView.g(1);
			topView = (TopView) contentView
					.findViewById(R.id.tab_dynamic_title_layout);
			topView.setTextById("动态", R.id.title_tv);
			topView.setVisibilityById(View.VISIBLE, R.id.right_iv);
			adapter = new DynamicAdapter(context, new ArrayList<DynamicBean>());
			listView.v((int)context.getResources().getDimension(R.dimen.activity_title_height));
			listView.a(adapter);
			loadDynamics(true);
			listView.a(new DynamicRefreshListener(this));
			waitingView.setRetryListener(new DynamicRetryListener(this));
			return contentView;
		}
	}

	void loadDynamics(boolean reset) {
		if (!loading) {
			loading = true;
			if (reset) {
				pageNo = 1;
			}
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("pageNo", pageNo);
			params.put("pageSize", 10);
			new NotifyListRequest((BaseActivity) context, params).setCallback(new DynamicLoadCallback2(this));
		}
	}

	@Override
	public void onResume() {
		listView.ag();
		super.onResume();
	}

}
