/*
 * Fragment showing a paged list of story products. With condition null it is a recommendation list
 * with a top bar; otherwise it is a search list filtered by condition through a loader passed in.
 * onCreateView inflates once, then reuses the root, sets up the list and adapter, and loads page
 * 1. The list callbacks a and b reload page 1 or fetch the next page. loadData is guarded by the
 * loading flag and attaches a HotStoriesCallback, which fills the adapter, advances pageNo and
 * clears the flag.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.StorySearchRequest;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.maxwin.view.XListView;

public class HotStoriesRecommendFragment extends ToolbarFragment implements XListView.a {
    /**
     * Number of items asked for in each request.
     */
    private static final int PAGE_SIZE = 20;

    /**
     * Passed in by the search constructor. In recommendation mode it is replaced by a new request
     * on each load.
     */
    private StorySearchRequest loader;
    XListView listView = null;
    // 这个listview的adapter
    ShowProductAdapter adapter = null;
    // 加载锁，防多次重新加载
    boolean loading = false;
    // 页码
    int pageNo = 0;
    private TopView topBar;
    private ViewStub topViewStub;
    private View rootView;
    // 搜索关键字, 决定是否加载TopView: 为null时加载TopView
    String condition;
    private Context context;

    /**
     * 不带参数的构造器
     */
    public HotStoriesRecommendFragment() {
    }

    /**
     * 带有参数的构造器
     * 
     * @param condition 搜索信息
     * @param loader 故事搜索请求
     */
    public HotStoriesRecommendFragment(String condition, StorySearchRequest loader) {
        // A fragment built with the no-argument constructor has condition and loader null, so it
        // runs in recommendation mode.
        this();
        this.condition = condition;
        this.loader = loader;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Kept for the adapter built in initList.
        this.context = activity;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null)
            adapter.notifyDataSetChanged();
    }

    // 当创建视图
    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated root is cached, so returning to this fragment reuses the list instead of
        // reloading it.
        if (rootView != null) {
            return rootView;
        }
        rootView = inflater.inflate(R.layout.hot_stories_recommend_layout, null);
        // The top bar stub is inflated only in recommendation mode.
        if (condition == null) {
            topViewStub = (ViewStub) rootView.findViewById(R.id.topview_viewstub);
            View root_ = topViewStub.inflate();
            topBar = (TopView) root_.findViewById(R.id.topview_recommend_toolbar);
            initTopBar();
        }
        initList();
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

    // 当listview滑动到底部时加载更多
    @Override
    public void b() {
        loadData(false);
    }

    // 当listview下拉刷新时重新加载第一页数据
    @Override
    public void a() {
        loadData(true);
    }

    // 初始化头部
    private void initTopBar() {
        if (condition != null) {
            topBar.setVisibility(View.INVISIBLE);
        } else {
            topBar.setVisibilityById(View.VISIBLE, R.id.left_iv);
            topBar.setTextById(getResources().getString(R.string.hot_story_recommend_title),
                    R.id.title_tv);
        }
    }

    // 初始化列表部分
    private void initList() {
        listView = (XListView) rootView.findViewById(R.id.list);
        listView.i(false);
        listView.a(this);

        adapter = new ShowProductAdapter(context, listView);
        adapter.setMode(0);
        listView.a(adapter);
    }

    // 请求根据当前参数 加载数据
    private void loadData(boolean replace) {
        // While a request is pending, refresh and load-more are dropped. HotStoriesCallback clears
        // the flag on both result and error.
        if (!loading) {
            loading = true;
            // Without replace, pageNo is the value HotStoriesCallback advanced to after the last
            // successful page.
            if (replace)
                pageNo = 1;
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageNo", pageNo);
            params.put("pageSize", PAGE_SIZE);
            // Recommendation mode builds a fresh StorySearchRequest from the params. Search mode
            // adds condition and reuses the loader it was given.
            if (condition == null) {
                loader = new StorySearchRequest((BaseActivity)getActivity(), params);
            } else {
                // 带有搜索字符串, 过滤
                params.put("condition", condition);
                loader.requestWithParams(params);
            }

            loader.setCallback(createCallback());
        }
    }

    private ResultCallback<List<ShowProductBean>> createCallback() {
        // A new callback for every load, bound to this fragment's fields.
        return new HotStoriesCallback(this);
    }
}
