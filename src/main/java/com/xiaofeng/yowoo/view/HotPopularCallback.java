/*
 * Handles each page of the hot popular list asked for by HotPopularFragment.loadData. Page 1
 * replaces the adapter's items and later pages append, then pageNo advances and loading is cleared
 * so the next request can start. On error pageNo is kept, so loading more asks for the same page
 * again.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class HotPopularCallback implements ResultCallback<List<ShowProductBean>> {
    final HotPopularFragment fragment;

    HotPopularCallback(HotPopularFragment fragment) {
        this.fragment = fragment;
    }
    
	@Override
	public void onResult(List<ShowProductBean> result) {
		fragment.listView.g(2);
		if (fragment.pageNo == 1) {
			fragment.adapter.replaceProducts(result);
			if(result.size()==0){
				fragment.adapter.setMode(3);
			}
		} else {
			fragment.adapter.appendProducts(result);
		}
		if (result.size() > 0) {
			fragment.listView.i(true);
		} else {
			fragment.listView.i(false);
		}
		fragment.adapter.notifyDataSetChanged();
		// Advanced after every result, even an empty one: once page 1 arrives pageNo is 2, the
		// page the next load-more asks for.
		fragment.pageNo++;
		fragment.loading = false;
		fragment.listView.ae();
	}

	@Override
	public void onError(String error) {
		fragment.listView.af();
		fragment.adapter.setMode(2);
		fragment.loading = false;
	}
}
