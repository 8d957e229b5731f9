/*
 * Handles each page of HotProductFragment's list, whether hot products or search results. Page 1
 * replaces the adapter's items and later pages append; then pageNo advances and loading is
 * cleared. After a non-empty page the fragment's condition picks the list call, so search results
 * and the hot list are treated differently. The adapter refresh goes to the UI thread through
 * NotifyAdapterRunnable, and on error pageNo is kept so the same page is asked for again.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class HotProductCallback implements ResultCallback<List<ShowProductBean>> {
    final HotProductFragment fragment;

    HotProductCallback(HotProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ShowProductBean> productList) {
        fragment.listView.g(2);
        // Page 1 replaces the list and later pages append. An empty first page sets mode 3, and any
        // non-empty page mode 0.
        if (fragment.pageNo == 1) {
            fragment.adapter.replaceProducts(productList);
            if(productList.size()==0){
                fragment.adapter.setMode(3);
            }
        } else {
            fragment.adapter.appendProducts(productList);
        }
        if (productList.size() > 0) {
            if (fragment.condition == null) {
                fragment.listView.i(true);
            } else {
                fragment.listView.i(false);
            }
            fragment.adapter.setMode(0);
        } else {
            fragment.listView.i(false);
        }

        ((BaseActivity)fragment.context).runOnUiThread(new NotifyAdapterRunnable(this));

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
