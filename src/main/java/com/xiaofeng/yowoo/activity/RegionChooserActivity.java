/*
 * Shows two linked lists, continents and the areas of the selected continent, and returns a chosen
 * region to the caller. onCreate reads its options from the intent, tries the cached
 * "/initAreaCode" list, builds the views, and starts a network request only when the cache has
 * nothing. That request's callback passes the result to showContinents. Continent taps are handled
 * by ContinentItemClickListener and area taps by RegionChooserItemClickListener. finishWithRegion
 * sets the activity result and closes the screen.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.AreaAdapter;
import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.network.AreaCodeRequest;

import java.util.HashMap;
import java.util.List;

public class RegionChooserActivity extends BaseActivity {

	List<ContinentInfo> continents;

	int selectedIndex = 0;
	private Context context;
	private ListView areaListView;
	private ListView continentListView;
	private ImageView backButton;
	private UserLoginInfo userInfo;
	private int sourceType;
	private int idNumber;
	private String tag;
	private boolean showFlag;
	private TextView titleTextView;
	private int titleType = 0;

	@SuppressWarnings("unchecked")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.region_chooser_activity);
		Intent intent = getIntent();
		// "data" selects one of the titles 0 to 3 in initViews; any other value leaves the title
		// as the layout sets it.
		titleType = intent.getIntExtra("data", 0);
		if (intent.hasExtra("user_info")) {
			userInfo = (UserLoginInfo) intent.getSerializableExtra("user_info");
		}
		if (intent.hasExtra("type")) {
			sourceType = intent.getIntExtra("type", 0);
		}
		if (intent.hasExtra("id_no")) {
			idNumber = intent.getIntExtra("id_no", 0);
		}
		if (intent.hasExtra("tag")) {
			tag = intent.getStringExtra("tag");
		}
		if (intent.hasExtra("flag")) {
			showFlag = intent.getBooleanExtra("flag", false);
		}
		context = RegionChooserActivity.this;
		// 从缓存中读取
		Object object = ResourceCache.getInstance(context).get(CacheKeyUtils.toCacheKey("/initAreaCode"));
		if (object != null) {
			continents = (List<ContinentInfo>) object;
		}
		// Views are built before the request is started, so the list views exist by the time
		// showContinents sets their adapters.
		initViews();
		bindListeners();
		if (continents == null) {
			loadAreaCodes();
		}
	}
	
	void loadAreaCodes() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		// The area-code request is sent with an empty parameter map.
		new AreaCodeRequest(this, params).setCallback(new RegionChooserCallback(this));
	}

	/** Shows a list that was loaded because none was cached, from its first continent. */
	void showContinents(List<ContinentInfo> result) {
		// A null or empty result leaves the current (empty) lists in place.
		if (result == null || result.isEmpty()) {
			return;
		}
		continents = result;
		// The area list starts with the first continent's areas, matching the first continent
		// being marked selected in ContinentAdapter.
		areaListView.setAdapter(new AreaAdapter(context, result.get(0).areaList));
		continentListView.setAdapter(new ContinentAdapter(context, result, areaListView));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private void initViews() {
		backButton = (ImageView) findViewById(R.id.left_iv);
		titleTextView = (TextView)findViewById(R.id.title_tv);
		backButton.setVisibility(View.VISIBLE);
		if (titleType == 0) {
			titleTextView.setText("选择地点");
		} else if (titleType == 1) {
			titleTextView.setText(R.string.region_select_news_title);
		} else if (titleType == 2) {
			titleTextView.setText(R.string.region_select_tasks_title);
		} else if (titleType == 3) {
			titleTextView.setText(R.string.region_select_country_title);
		}
		areaListView = (ListView) findViewById(R.id.area_list_view);
		if (continents != null && continents.get(0) != null) {
			areaListView.setAdapter(new AreaAdapter(context, continents.get(0).areaList));
		} else {
			// With nothing cached, the area list has no adapter until showContinents runs.
			areaListView.setAdapter(null);
		}

		continentListView = (ListView) findViewById(R.id.continent_list_view);
		// The adapter is created even when continents is null; getCount then returns 0, so nothing
		// is drawn.
		continentListView.setAdapter(new ContinentAdapter(context, continents, areaListView));
	}

	private void bindListeners() {
		backButton.setOnClickListener(backClickListener);
		areaListView.setOnItemClickListener(new RegionChooserItemClickListener(this));
	}
	
	private View.OnClickListener backClickListener = new RegionChooserBackListener(this);

	/**
	 * A null region ends the screen as cancelled; otherwise "region" and "country" are returned
	 * with RESULT_OK, and country may itself be null.
	 */
	final void finishWithRegion(String country, String region) {
		if (region == null) {
			setResult(RESULT_CANCELED);
		} else{
			Intent data = new Intent();
			data.putExtra("region", region);
			data.putExtra("country", country);
			setResult(RESULT_OK, data);
		} 
		finishWithSlideOut();
	}
	
	public class ContinentAdapter extends BaseAdapter {
		/**
		 * Lets inner listeners reach the enclosing activity.
		 */
		final RegionChooserActivity owner = RegionChooserActivity.this;
		Context context;
		private List<ContinentInfo> continents;
		/**
		 * Holds the continent label currently marked selected; getView sets it to the position-0
		 * label the first time that row is drawn.
		 */
		TextView selectedView;
		ListView listView;

		public ContinentAdapter(Context context, List<ContinentInfo> continents, ListView listView) {
			this.context = context;
			this.continents = continents;
			this.listView = listView;
		}

		public int getCount() {
			return continents == null ? 0 : continents.size();
		}

		/**
		 * Returns the position, not the ContinentInfo.
		 */
		public Object getItem(int position) {
			return position;
		}

		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			final int index = position;
			ContinentViewHolder cvh = null;
			if (convertView == null) {
				cvh = new ContinentViewHolder();
				LayoutInflater flater = LayoutInflater.from(context);
				convertView = flater.inflate(R.layout.continent_adapter_item_view, null);
				cvh.continentText = (TextView) convertView.findViewById(R.id.content_text_view);
				convertView.setTag(cvh);
			}
			// Reads the holder back on every call, whether the view was just inflated or recycled.
			cvh = (ContinentViewHolder) convertView.getTag();
			final ContinentInfo continentItem = continents.get(position);
			// A new listener is attached each time the row is bound, so a recycled view always
			// carries the index and item of its current position.
			cvh.continentText.setOnClickListener(new ContinentItemClickListener(this, index, cvh, continentItem));
			// The first row is selected only while no view is selected yet, so redrawing row 0
			// later does not take the selection back.
			if (selectedView == null && position == 0) {
				cvh.continentText.setSelected(true);
				selectedView = cvh.continentText;
			}
			cvh.continentText.setText(continentItem.continentName);
			return convertView;
		}

		class ContinentViewHolder {
			TextView continentText;
		}
	}

}
