/*
 * Applies one page of story products to HotStoriesRecommendFragment. Page 1 replaces the adapter's
 * products and later pages append. An error puts the adapter in mode 2. Both paths clear
 * owner.loading so loadData can run again.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class HotStoriesCallback implements ResultCallback<List<ShowProductBean>> {

    final HotStoriesRecommendFragment owner;

    HotStoriesCallback(HotStoriesRecommendFragment hotStoriesRecommendFragment) {
        owner = hotStoriesRecommendFragment;
    }

    @Override
    public void onResult(List<ShowProductBean> data) {
        owner.listView.g(2);
        if (owner.pageNo == 1) {
            owner.adapter.notifyDataSetChanged();
            owner.adapter.replaceProducts(data);
            if (data.size() == 0)
                owner.adapter.setMode(3);
        } else{
            owner.adapter.appendProducts(data);
        }
        
        if (data.size()>0) { // 检查继续加载更多
            if (owner.condition == null) {
                owner.listView.i(true);
            } else {
                owner.listView.i(false);
            }
            owner.adapter.setMode(0);
        } else {
            owner.listView.i(false);
        }
        // pageNo advances only on success, so a failed page is requested again on the next load.
        owner.pageNo++;
        owner.loading = false;
        owner.listView.ae();
    }

    @Override
    public void onError(String errorMsg) {
        owner.listView.af();
        owner.adapter.setMode(2);
        owner.loading = false;
    }
}
