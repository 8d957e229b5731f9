/*
 * Shows a paged product list in one of two modes set by the constructor. With no condition it is
 * the hot product list, with its own toolbar and a new ProductSearchRequest per page. With a
 * condition it has no toolbar and reuses the given ProductSearchRequest, adding the condition to
 * each page's parameters. loadData and HotProductCallback share pageNo and loading: loadData marks
 * loading and sends pageNo, and the callback advances pageNo and clears loading.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ProductSearchRequest;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.maxwin.view.XListView;

public class HotProductFragment extends ToolbarFragment implements XListView.a {
	private ViewStub topViewStub;
	private TopView recommendTopView;

	XListView listView = null;
	ShowProductAdapter adapter = null;
	boolean loading = false;
	int pageNo = 1;
	private static final int PAGE_SIZE = 20;
	/**
	 * Null for the hot list; when set, productLoader must be non-null too, because loadData calls
	 * it directly instead of building a request.
	 */
	String condition;
	private ProductSearchRequest productLoader;
	private View rootView;

	public HotProductFragment() {
	}

	/**
	 * Used for search results: both the condition text and the request that runs it come from the
	 * caller.
	 */
	public HotProductFragment(String condition,ProductSearchRequest productLoader) {
		this();
		this.condition = condition;
		this.productLoader = productLoader;
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		context = activity;
	}

	@Override
	public void onResume() {
		super.onResume();
		if (adapter != null) {
			adapter.notifyDataSetChanged();
		}
	}

	@SuppressLint("InflateParams")
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		if (rootView != null) {
			return rootView;
		}
		rootView = inflater.inflate(R.layout.hot_products_recommend_layout,null);

		// Replaces the value from onAttach; HotProductCallback casts this context to BaseActivity
		// to post the adapter refresh.
		context = inflater.getContext();

		// The toolbar stub is inflated only for the hot list; with a condition the stub stays
		// uninflated and recommendTopView stays null.
		if (condition == null) {
			topViewStub = (ViewStub) rootView
					.findViewById(R.id.topview_viewstub);
			recommendTopView = (TopView) topViewStub.inflate().findViewById(
					R.id.topview_recommend_toolbar);
			initTopView();
		}
		
		initListView();
		loadData(true);
		return rootView;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Override
	public void onStart() {
		super.onStart();
	}

	// load next page
	@Override
	public void b() {
		loadData(false);
	}

	// reload from the first page
	@Override
	public void a() {
        loadData(true);
	}

	private void initTopView() {
		if (topViewStub == null) {
			Log.d("TabHotProduct", "");
		}
		if (condition != null) {
			recommendTopView.setVisibility(View.INVISIBLE);
		} else {
			recommendTopView.setVisibilityById(View.VISIBLE, R.id.left_iv);
			recommendTopView.setTextById(getResources().getString(R.string.hot_product_recommend_title),R.id.title_tv);
		}
	}

	private void initListView() {
		listView = (XListView) rootView.findViewById(R.id.list);
		listView.i(false);
		listView.a(this);

		adapter = new ShowProductAdapter(((BaseActivity) getActivity()), listView);
		adapter.setMode(0);
		listView.a(adapter);
	}

	/**
	 * With no condition, a new request is built from the page parameters each time; with one, the
	 * same loader is reused through requestWithParams. Either way the callback is set afterwards.
	 * For the second page of a search, params hold pageNo 2, pageSize 20 and the condition.
	 */
	private void loadData(boolean reset) {
        if (!loading) {
            loading = true;
            if (reset) {
                pageNo = 1;
            }

            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageNo", pageNo);
            params.put("pageSize", PAGE_SIZE);

            if (condition == null) {
                productLoader = new ProductSearchRequest((BaseActivity)getActivity(), params);
            } else {
                params.put("condition", condition);
                productLoader.requestWithParams(params);
            }
            productLoader.setCallback(createCallback());
        }
	}


    private ResultCallback<List<ShowProductBean>> createCallback() {
        return new HotProductCallback(HotProductFragment.this);
    }


}
