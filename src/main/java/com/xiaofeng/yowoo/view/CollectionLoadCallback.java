/*
 * Applies a page of collection results to InterestFragment's shared fields and views. On success
 * it clears the loading flag, replaces or appends adapter rows, advances the page counter and
 * passes i() whether a full page came back. On error it shows a toast and leaves the page counter
 * alone.
 */
package com.xiaofeng.yowoo.view;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class CollectionLoadCallback implements ResultCallback<List<ShowProductBean>> {

    final InterestFragment fragment;
    CollectionLoadCallback(InterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ShowProductBean> dts) {
        this.fragment.collectionListView.ae();
        this.fragment.collectionLoading = false;
        // Page 1 means the request was a refresh, so the rows are replaced; any later page is
        // appended to the rows already shown.
        if (this.fragment.collectionPageNo == 1) {
            this.fragment.collectionAdapter.replaceProducts(dts);
        } else {
            this.fragment.collectionAdapter.appendProducts(dts);
        }

        // This checks the adapter total after the merge, not this page's size, so an empty later
        // page still counts as non-empty and advances the page number.
        if (this.fragment.collectionAdapter.getProductCount() == 0) {
            this.fragment.collectionAdapter.setMode(3);
        } else {
            this.fragment.collectionPageNo += 1;
            this.fragment.collectionAdapter.setMode(0);
            // 20 matches the pageSize sent by loadCollection: a page of 20 items passes true, and
            // a page of 7 passes false.
            if (dts.size() < 20) {
                this.fragment.collectionListView.i(false);
            } else {
                this.fragment.collectionListView.i(true);
            }
            // The flag is cleared only after a non-empty result, so an empty first page leaves it
            // true and the next onResume loads again.
            InterestFragment.collectionNeedsRefresh = false;
        }
    }

    @Override
    public void onError(String message) {
        this.fragment.collectionListView.af();
        Toast.makeText(this.fragment.context, message, Toast.LENGTH_SHORT)
                .show();
        // Resetting the flag lets loadCollection run again; collectionPageNo is unchanged, so a
        // retry asks for the same page.
        this.fragment.collectionLoading = false;
        this.fragment.collectionAdapter.setMode(2);
    }
}
