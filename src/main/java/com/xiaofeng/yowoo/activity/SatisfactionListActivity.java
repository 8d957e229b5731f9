/*
 * Loads the reviews of one product into an SFListView, one page at a time. onCreate sets up an
 * empty adapter for the product id taken from the intent, starts the first load and registers a
 * refresh listener. queryData sends a page request unless one is already in progress. The loading
 * flag it sets is never cleared inside this class.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.SatisfactionAdapter;
import com.xiaofeng.yowoo.network.ProductSatisfactionsRequest;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Lists the buyers' reviews (satisfactions) of a product page by page.
 */
public class SatisfactionListActivity extends BaseActivity {

    SFListView listView;
    SatisfactionAdapter adapter;
    /**
     * queryData sets this to true and never resets it, so it must be reset elsewhere; otherwise
     * every later load is skipped.
     */
    boolean loading = false;
    /**
     * The page number is 1-based. A refresh resets it to 1; otherwise the current value is sent as
     * is.
     */
    int page = 1;
    private String commentId;

    public static final String EXTRA_COMMENT_ID = "comment_id";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_activity);
        listView = (SFListView) findViewById(R.id.comment_list_lv);
        topView = (TopView) findViewById(R.id.comment_list_title_layout);
        topView.setTextById("\u8bc4\u8bba\u5217\u8868", R.id.title_tv);

        topView.setViewVisibility(View.VISIBLE, R.id.left_iv);
        // The extra is named as a comment id, but it is stored here and sent as the productId
        // parameter.
        commentId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
        adapter = new SatisfactionAdapter(this, new ArrayList<>(), commentId, 0.0);
        listView.setAdapter(adapter);
        queryData(true);
        listView.setOnRefreshListener(new SatisfactionListRefreshListener(this));
    }

    void queryData(boolean refresh) {
        // A call made while a request is still in progress is dropped, not queued.
        if (!loading) {
            loading = true;
            if (refresh) {
                page = 1;
            }
            HashMap<String, Object> params = new HashMap<String, Object>();
            params.put("productId", commentId);
            params.put("pageNo", page);
            // Pages hold 20 items each.
            params.put("pageSize", 20);
            ProductSatisfactionsRequest satisfactionsRequest = new ProductSatisfactionsRequest(this, params);
            satisfactionsRequest.send(new SatisfactionListCallback(this));
        }
    }

}
