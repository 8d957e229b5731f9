/*
 * Feeds a ViewPager tab strip from a list of fragments and a parallel titles array, with fragments
 * added at runtime. getItemPosition always returns POSITION_NONE, so every notifyDataSetChanged
 * makes the pager drop and recreate its pages from the list.
 */
package com.xiaofeng.yowoo.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class TabPagerAdapter extends FragmentStatePagerAdapter {
	private List<Fragment> fragments = new ArrayList<Fragment>();
	private String[] titles;
	
	public TabPagerAdapter(FragmentActivity activity,String[] titles) {
		super(activity.getSupportFragmentManager());
		this.titles = titles;
	}
	
	/**
	 * Unlike addFragment, no refresh is triggered, so the pager keeps its old pages until the next
	 * notifyDataSetChanged.
	 */
	public void clearFragments(){
		fragments.clear();
	}
	
	public void addFragment(Fragment fragment){
		fragments.add(fragment);
		
		notifyDataSetChanged();
	}
	
	/**
	 * Replaces the whole titles array along with adding one page.
	 */
	public void addFragment(Fragment fragment,String[] titles){
		this.titles = titles;
		fragments.add(fragment);
		
		notifyDataSetChanged();
	}
	
	@Override
	public CharSequence getPageTitle(int position) {
		// Titles are indexed by page position, so the array needs at least as many entries as
		// fragments.
		return titles[position];
	}
	
	@Override
	public Fragment getItem(int position) {
		return fragments.get(position);
	}
	
	@Override
	public int getCount() {
		return fragments.size();
	}
	
	/**
	 * Returns the live list, so changes made by callers alter the pages on the next refresh.
	 */
	public List<Fragment> getFragments(){
		return fragments;
	}
	
	@Override
	public int getItemPosition(Object object) {
		return POSITION_NONE;
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);

	}
}
