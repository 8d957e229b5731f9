/*
 * Receives the result of one product page request for UserProfileFragment. It clears
 * productLoading, appends a non-empty page to productList, advances productPageNo and sets
 * hasMoreProducts. The adapter is updated only while tab 1 is selected, so a page that arrives
 * after a tab switch is kept but not shown.
 */
package com.xiaofeng.yowoo.view;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

/**
 * One page of the user's products: kept in productList, shown when the product tab is selected.
 */
class ProductLoadCallback implements ResultCallback<List<ShowProductBean>> {

    final UserProfileFragment fragment;

    ProductLoadCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ShowProductBean> products) {
        fragment.productLoading = false;
        // A null or empty page leaves productPageNo unchanged, so the next request asks for the
        // same page again.
        if (products != null && products.size() > 0) {
            fragment.productList.addAll(products);
            fragment.productPageNo += 1;
        }
        // A page shorter than the requested 20 is the last one.
        fragment.hasMoreProducts = products != null && products.size() >= 20;
        fragment.listView.ae();
        if (fragment.tabIndex == 1) {
            fragment.productAdapter.replaceProducts(fragment.productList);
            fragment.productAdapter.setMode(fragment.productList.isEmpty() ? UserProfileFragment.STATE_EMPTY
                    : UserProfileFragment.STATE_NORMAL);
            fragment.listView.i(fragment.hasMoreProducts);
        }
    }

    @Override
    public void onError(String message) {
        fragment.productLoading = false;
        fragment.listView.af();
        if (message != null) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
        }
        // The failed state is set only when tab 1 shows nothing yet; products already loaded stay
        // visible.
        if (fragment.tabIndex == 1 && fragment.productList.isEmpty()) {
            fragment.productAdapter.setMode(UserProfileFragment.STATE_FAILED);
        }
    }
}
