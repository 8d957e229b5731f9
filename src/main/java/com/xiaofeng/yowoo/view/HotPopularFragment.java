/*
 * Shows hot popular products as a paged list. onCreateView inflates the layout once, fills the
 * toolbar stub, sets up the list and adapter and asks for page 1; the list callbacks a() and b()
 * ask for page 1 again or for the next page. loadData and HotPopularCallback share pageNo and
 * loading: loadData sets loading and sends pageNo, and the callback advances pageNo and clears
 * loading, so a second request waits until the first has answered.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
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
import com.xiaofeng.yowoo.network.HotProductsRequest;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.maxwin.view.XListView;

/**
 * 热门推荐
 *
 */
public class HotPopularFragment extends ToolbarFragment implements XListView.a {

    private TopView recommendTopView;

    XListView listView = null;
    ShowProductAdapter adapter = null;
    boolean loading = false;
    /**
     * Starts at 0, but the first loadData(true) sets it to 1 before any request is built.
     */
    int pageNo = 0;
    /**
     * Number of products asked for per request, sent as pageSize.
     */
    private static final int PAGE_SIZE = 20;

    private View rootView;
    private Context activityContext;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        activityContext = activity;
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
        // The kept view is returned as it is, so the list, adapter and pages loaded so far survive
        // the view being asked for again.
        if (rootView != null) {
            return rootView;
        }
        // Inflated without a parent, hence the InflateParams suppression above.
        rootView = inflater.inflate(R.layout.hot_products_recommend_layout, null);
        // A ViewStub can be inflated only once; the early return above keeps this from running a
        // second time.
        recommendTopView = (TopView) ((ViewStub) rootView.findViewById(R.id.topview_viewstub)).inflate()
                .findViewById(R.id.topview_recommend_toolbar);

        if (recommendTopView == null) {
            Log.d("TabHotPopular", "为空");
        } else {
            Log.d("TabHotPopular", "不为空");
        }
        initTopView();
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
        recommendTopView.setVisibilityById(View.VISIBLE, R.id.left_iv);
        recommendTopView.setTextById(getResources().getString(R.string.popular_product_recommend_title),
                R.id.title_tv);
    }

    private void initListView() {
        listView = (XListView) rootView.findViewById(R.id.list);
        listView.i(false);
        listView.a(this);

        // Built with the context saved in onAttach; its retry listener reloads from page 1.
        adapter = new ShowProductAdapter(activityContext, listView);
        adapter.setWaittingListener(new HotPopularRetryListener(HotPopularFragment.this));
        adapter.setMode(0);
        listView.a(adapter);
    }

    /**
     * With reset, pageNo goes back to 1; otherwise the current pageNo, already advanced by the
     * last result, is sent. After pages 1 and 2 have loaded, pageNo is 3, so b() asks for page 3
     * with pageSize 20. Calls made while loading is true are dropped.
     */
    final void loadData(boolean reset) {
        if (!loading) {
            loading = true;
            if (reset) {
                pageNo = 1;
            }
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageNo", pageNo);
            params.put("pageSize", PAGE_SIZE);
            // The host activity must be a BaseActivity; the request is not kept, and its answer
            // comes back only through the callback.
            new HotProductsRequest((BaseActivity) getActivity(), params)
                    .setCallback(createCallback());
        }
    }

    private ResultCallback<List<ShowProductBean>> createCallback() {
        return new HotPopularCallback(HotPopularFragment.this);
    }

}
