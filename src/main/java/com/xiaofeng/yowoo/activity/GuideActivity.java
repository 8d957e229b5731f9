/*
 * Shows three guide pages in a ViewPager, with a row of indicator dots in which the dot for the
 * current page is disabled and all others enabled. onCreate inflates the pages, binds them through
 * PagerViewsAdapter and registers this activity as the page listener, then initDots takes the dots
 * from the dots layout. Each scroll callback moves the disabled dot through selectPage. When the
 * activity is started with a type extra of 1, coming to rest on the third page opens AboutActivity
 * and closes the guide.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.PagerViewsAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	private PagerViewsAdapter adapter;
	private ViewPager viewPager;
	private List<View> pageViews;
	
	private ImageView[] dots;
	private int currentPage;
	
	/**
	 * Stays 0 when the intent has no "type" extra; only the value 1 changes behaviour in
	 * onPageScrolled.
	 */
	private int type=0;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		touchEnabled=false;
		touchSetupEnabled=false;
		setContentView(R.layout.guide_activity);
		Intent intent=getIntent();
		if(intent!=null&&intent.hasExtra("type")){
			type=intent.getIntExtra("type", 0);
		}
		
		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews = new ArrayList<View>();
		pageViews.add(inflater.inflate(R.layout.guide_activity_one, null));
		pageViews.add(inflater.inflate(R.layout.guide_activity_two, null));
		pageViews.add(inflater.inflate(R.layout.guide_activity_three, null));
		
		adapter=new PagerViewsAdapter(pageViews);
		viewPager=(ViewPager) findViewById(R.id.viewpager);
		viewPager.setAdapter(adapter);
		viewPager.setOnPageChangeListener(this);
		initDots();
	}

	/**
	 * 初始化导航视图
	 */
	private void initDots() {
		LinearLayout layout=(LinearLayout) findViewById(R.id.dotslayout);
		// The dots layout must hold at least as many ImageView children as there are pages, since
		// child i becomes the dot for page i.
		dots=new ImageView[pageViews.size()];
		for(int i=0;i<pageViews.size();i++){
			ImageView imageView=(ImageView) layout.getChildAt(i);
			imageView.setEnabled(true);
			dots[i]=imageView;
		}
		currentPage=0;
		dots[currentPage].setEnabled(false);
	}
	
	/**
	 * 选中导航视图
	 */
	private void selectPage(int i){
		// Out-of-range indexes and the page already marked return early, so the many scroll
		// callbacks for one page leave the dots untouched.
		if(i<0||i>pageViews.size()-1||currentPage==i){
			return;
		}
		dots[i].setEnabled(false);
		dots[currentPage].setEnabled(true);
		currentPage=i;
	}
	
	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// arg0 is the leftmost visible page and arg2 its pixel offset. Example: a scroll settles
		// on page 2 with offset 0, and an earlier callback has already set currentPage to 2, so a
		// type 1 guide leaves for AboutActivity.
		if(type==1&&currentPage==2&&arg0==2&&arg2==0){
			Intent intent=new Intent(this,AboutActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
			startActivity(intent);
			finishWithSlideOut();
		}
		selectPage(arg0);
	}

	@Override
	public void onPageSelected(int arg0) {
		
	}

}
