/*
 * Shows a paged list of stories. onCreate sets up the title bar and list, creates an adapter over
 * an empty list, requests the first page and then registers StoryListRefreshListener. loadStories
 * sends pageNo and pageSize 20 through YoyoHomeTask, with StoryListLoadCallback receiving the
 * result.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter2;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.YoyoHomeTask;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;

import java.util.ArrayList;
import java.util.HashMap;

import me.maxwin.view.XListView;

/**
 * 有物说列表
 */
public class StoryListActivity extends BaseActivity{
	WaittingView waitingView;
	XListView listView;
	ShowProductAdapter2 adapter;
	private boolean loading = false;
	int page = 1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_list_activity);
		topView = (TopView)findViewById(R.id.story_list_title_layout);
		listView = (XListView)findViewById(R.id.story_list_listview);
		listView.g(1);
		listView.i(true);
		waitingView = (WaittingView)findViewById(R.id.story_list_waitting_layout);
		topView.setViewVisibility(0, R.id.left_iv);
		topView.setTextById("YoYo有物说", R.id.title_tv);
		listView.v((int)activityContext.getResources().getDimension(R.dimen.activity_title_height));
		adapter = new ShowProductAdapter2(this, new ArrayList<ShowProductBean>());
		adapter.setAttentionEnabled(false);
		loadStories(true);
		listView.a(new StoryListRefreshListener(this));
	}
	/**
	 * Returns without a request while loading is true. reload resets page to 1; otherwise the
	 * current page is sent unchanged.
	 */
	void loadStories(boolean reload) {
	      if (loading) return;
	      if(reload){
	    	  page = 1;
	      }
	      HashMap<String, Object> params = new HashMap<String, Object>();
	      params.put("pageNo", page);
	      params.put("pageSize", 20);
	      new YoyoHomeTask(this, params).setCallback(new StoryListLoadCallback(this));
	}

}
