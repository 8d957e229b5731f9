/*
 * Shows two paged product lists, an interest news feed and the user's collections, as the two
 * pages of a ViewPager, each with its own tab label. Each list has its own adapter, loading flag
 * and next-page number. The load methods send a 20-item request, and its callback updates those
 * fields; the list listeners call the same load methods. The static needs-refresh flags make
 * onResume reload a list until a callback receives a non-empty result.
 */
package com.xiaofeng.yowoo.view;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.adapter.PagerViewsAdapter;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter;
import com.xiaofeng.yowoo.network.InterestedNewsRequest;
import com.xiaofeng.yowoo.network.MyCollectionsRequest;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.maxwin.view.XListView;

public class InterestFragment extends ToolbarFragment implements View.OnClickListener {

    /**
     * These are static and public, so every instance shares them and outside code can set them.
     * Both start true, so the first onResume loads both lists.
     */
    public static boolean collectionNeedsRefresh = true;
    public static boolean dynamicNeedsRefresh = true;

    private View rootView;

    TextView dynamicTab, collectionTab;
    private ViewPager viewPager; // 对应的viewPager

    private PagerViewsAdapter pagerAdapter;

    /**
     * The list views, adapters, flags and counters are package-private so the listener and
     * callback classes in this package can read and update them.
     */
    XListView dynamicListView = null;

    XListView collectionListView = null;

    ShowProductAdapter dynamicAdapter = null;

    ShowProductAdapter collectionAdapter = null;

    /**
     * True from the moment a request is sent until its callback runs; load calls made while it is
     * set are dropped.
     */
    boolean dynamicLoading = false;

    boolean collectionLoading = false;
    private ArrayList<View> pageViews = new ArrayList<>(); // Tab页面列表

    /**
     * The next page to request. The callback replaces rows when it is 1 and appends otherwise,
     * then increments it after a non-empty result.
     */
    int dynamicPageNo = 1;

    int collectionPageNo = 1;

    /** 1 opens on the collection page (the "my collections" screen), else on the news page. */
    private int type;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A cached view is reused instead of inflated again, so loaded lists and page counters
        // survive. It must first leave its old parent, because a view can have only one parent.
        if (rootView != null) {
            if (rootView.getParent() != null) {
                ((ViewGroup) rootView.getParent()).removeView(rootView);
            }
            return rootView;
        }
        context = inflater.getContext();
        rootView = inflater.inflate(R.layout.tab_interest_layout, null);
        topView = (TopView) rootView.findViewById(R.id.title_layout);
        topView.setChildVisibility(0, R.id.right_iv);
        viewPager = (ViewPager) rootView.findViewById(R.id.interest_vp);

        // Both pages use the same layout. Index 0 in pageViews is the news list and index 1 the
        // collections list, and onClick and the page listener rely on that order.
        dynamicListView = (XListView) inflater.inflate(R.layout.xlist_layout, null);
        collectionListView = (XListView) inflater.inflate(R.layout.xlist_layout, null);
        collectionListView.i(true);
        TextView titleView = (TextView) rootView.findViewById(R.id.title_tv);
        topView.setTextById("感兴趣", R.id.title_tv);
        dynamicTab = (TextView) rootView.findViewById(R.id.interest_dynamic_tv);
        collectionTab = (TextView) rootView.findViewById(R.id.interest_collection_tv);
        dynamicTab.setSelected(true);
        pageViews.add(dynamicListView);
        pageViews.add(collectionListView);
        pagerAdapter = new PagerViewsAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        // The adapters are attached before bindListeners and before any load, because loadDynamic
        // and loadCollection call setMode on them.
        dynamicAdapter = new ShowProductAdapter(context, dynamicListView);
        collectionAdapter = new ShowProductAdapter(context, collectionListView);
        collectionListView.a(collectionAdapter);
        dynamicListView.a(dynamicAdapter);
        dynamicListView.i(false);
        collectionListView.i(false);
        bindListeners();
        dynamicListView.g(1);
        collectionListView.g(1);
        // type is read only here, so setType must run before the first onCreateView; a later call
        // has no effect on a view already created. Going through onClick keeps the tab selection
        // and the page in step.
        if (type == 1) {
            onClick(collectionTab);
        }
        return rootView;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Wires the list listeners to the load methods, the tab labels to onClick, and the pager to
     * InterestPageChangeListener so that swipes update the tabs.
     */
    void bindListeners() {
        collectionListView.a(new CollectionListListener(this));
        dynamicListView.a(new DynamicListListener(this));
        dynamicTab.setOnClickListener(this);
        collectionTab.setOnClickListener(this);
        viewPager.setOnPageChangeListener(new InterestPageChangeListener(this));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the existing rows on each resume, before any reload is sent.
        if (dynamicAdapter != null) {
            dynamicAdapter.notifyDataSetChanged();
        }

        if (collectionAdapter != null) {
            collectionAdapter.notifyDataSetChanged();
        }

        // Each flag stays true until its list gets a non-empty page, so a list that came back
        // empty or failed is reloaded on every resume.
        if (dynamicNeedsRefresh) {
            loadDynamic(true);
        }

        if (collectionNeedsRefresh) {
            loadCollection(true);
        }
    }

    void loadDynamic(boolean isRefresh) {

        // Drops the call while a request is in flight, including a refresh asked for during a page
        // load; DynamicLoadCallback clears the flag.
        if (dynamicLoading) {
            return;
        }
        // For example, after pages 1 and 2 have loaded, dynamicPageNo is 3; a refresh sets it back
        // to 1, so the result replaces the list.
        if (isRefresh) {
            dynamicPageNo = 1;
        }
        dynamicLoading = true;
        dynamicAdapter.setMode(0);

        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", dynamicPageNo);
        data.put("pageSize", 20);

        // The context is cast to BaseActivity, so the host activity must be one or a
        // ClassCastException is thrown.
        new InterestedNewsRequest((BaseActivity) this.context, data).setCallback(new DynamicLoadCallback(this));
    }

    void loadCollection(boolean isRefresh) {
        // Uses the same guard and page logic as loadDynamic, for the collections list and
        // CollectionLoadCallback.
        if (collectionLoading) {
            return;
        }
        if (isRefresh) {
            collectionPageNo = 1;
        }
        collectionLoading = true;
        collectionAdapter.setMode(0);

        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", collectionPageNo);
        data.put("pageSize", 20);

        new MyCollectionsRequest((BaseActivity) this.context, data).setCallback(new CollectionLoadCallback(this));
    }

    @Override
    public void onClick(View v) {
        // Only the two tab labels are wired to this handler. setCurrentItem moves the pager, and
        // InterestPageChangeListener sets the same selection when the user swipes instead.
        switch (v.getId()) {
            case R.id.interest_dynamic_tv:
                dynamicTab.setSelected(true);
                collectionTab.setSelected(false);
                viewPager.setCurrentItem(0);
                break;
            case R.id.interest_collection_tv:
                dynamicTab.setSelected(false);
                collectionTab.setSelected(true);
                viewPager.setCurrentItem(1);
                break;
        }
    }
}
