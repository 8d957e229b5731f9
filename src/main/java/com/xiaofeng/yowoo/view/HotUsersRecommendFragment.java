/*
 * Fragment listing users page by page in an SFListView, with the title chosen from userType. The
 * UserListTask and user id passed to the constructor decide what is fetched.
 * UserListRefreshListener maps refresh to loadData(true) and load-more to loadData(false).
 * loadData sends pageNo and pageSize plus the user id or keyword, and installs a UserListCallback
 * that fills the adapter, advances pageNo and clears the loading flag.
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
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.RecommendUserAdapter;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.network.UserListTask;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class HotUsersRecommendFragment extends ToolbarFragment {
    private static final String TAG = "HotUserRecommendActivity";

    // 查看关注列表的界面
    public static final int USER_TYPE_3 = 3;
    /**
     * userType is compared with USER_TYPE_3 and with the literal 4 when the title is set. Any
     * other value keeps the layout's title.
     */
    public static final int USER_TYPE_1 = 1;
    public static final int USER_TYPE_2 = 2;
    public static final String USER_TYPE_KEY = "user_type";
    
    SFListView listView;
    RecommendUserAdapter adapter;
    Context context;

    /**
     * Starts at 1 and is reset by a refresh. UserListCallback advances it after each successful
     * page.
     */
    int pageNo = 1;
    // 加载锁，防多次重新加载
    boolean loading = false;
    private TextView titleView;
    private View rootView;
    /**
     * Read only in onCreateView. Since the root view is cached, setUserType must be called before
     * the first view is created for the title to change.
     */
    private int userType = 0;

    private ViewStub topViewStub;

    private TopView topBar;
    private String userId;
    private UserListTask dataSource;

    public HotUsersRecommendFragment() {
    }

    public HotUsersRecommendFragment(String userId, UserListTask task) {
        this();
        this.userId = userId;
        this.dataSource = task;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (rootView != null) {
            return rootView;
        }
        // Inflated without a parent and cached, so later calls return the same view.
        rootView = inflater.inflate(R.layout.hot_users_recommend_layout, null);
        topViewStub = (ViewStub) rootView.findViewById(R.id.topview_viewstub);
        View root_ = topViewStub.inflate();
        topBar = (TopView) root_.findViewById(R.id.topview_recommend_toolbar);
        topBar.setVisibilityById(View.VISIBLE, R.id.left_iv);
        if (userType == 4) {
            topBar.setTextById("粉丝列表", R.id.title_tv);
        } else if (userType == USER_TYPE_3) {
            topBar.setTextById("关注列表", R.id.title_tv);
        }
        initList();
        return rootView;
    }

    private void initList() {
        listView = (SFListView) rootView.findViewById(R.id.sf_list_recommend_hot_users);
        adapter = new RecommendUserAdapter(context, new ArrayList<UserInfo>());
        listView.setAdapter(adapter);
        // Load-more starts disabled, although UserListRefreshListener still maps onLoadMore to
        // loadData(false).
        listView.setLoadMoreEnabled(false);
        // The listener is installed before startRefresh, so a refresh started there has a listener
        // to reach.
        listView.setOnRefreshListener(createRefreshListener());
        listView.startRefresh();
     
    }
    /**
     * 刷新加载的监听
     * 
     * @return 刷新与加载更多的监听
     */
    private SFListView.OnRefreshListener createRefreshListener() {
        return new UserListRefreshListener(this);
    }

    void loadData(boolean replace) {
        // Only one request is in flight at a time. UserListCallback clears the flag on both result
        // and error. A fragment that the system made again has no task, and loads nothing.
        if (!loading && dataSource != null) {
            loading = true;
            if (replace)
                pageNo = 1;
            // Fixed number of users asked for per page.
            int pageSize = 20;
            Map<String, Object> params = new HashMap<String, Object>();
            params.put("pageNo", pageNo);
            params.put("pageSize", pageSize);

                requestUsers(params);

        }
    }
    
    /**
     * 拉取用户列表
     * 
     * @param params 请求参数
     */
    private void requestUsers(Map<String, Object> params) {
        // A search task sends the keyword as its condition, the other lists the user they are of.
        params.put(dataSource.getType() == 1 ? "condition" : "userId", userId);
        dataSource.requestWithParams(params);
        // A new callback is attached for each request.
        dataSource.setCallback(new UserListCallback(this));
}

    public void setUserType(int userType) {
       this.userType = userType;
        
    }

}
