/*
 * Runs the same flow for the interest news feed. On success the page is merged into dynamicAdapter
 * and dynamicPageNo advances; on error a toast is shown and the page number is kept.
 */
package com.xiaofeng.yowoo.view;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class DynamicLoadCallback implements ResultCallback<List<ShowProductBean>> {

    final InterestFragment fragment;

    DynamicLoadCallback(InterestFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ShowProductBean> dts) {
        this.fragment.dynamicListView.ae();
        this.fragment.dynamicLoading = false;
        // dynamicPageNo is 1 only after loadDynamic(true) or before any success, so the first page
        // replaces the rows and later pages are appended.
        if (this.fragment.dynamicPageNo == 1) {
            this.fragment.dynamicAdapter.replaceProducts(dts);
        } else {
            this.fragment.dynamicAdapter.appendProducts(dts);
        }

        // Checks the merged total: if page 1 comes back empty, the adapter goes to mode 3 and
        // dynamicPageNo stays 1.
        if (this.fragment.dynamicAdapter.getProductCount() == 0) {
            this.fragment.dynamicAdapter.setMode(3);
        } else {
            this.fragment.dynamicPageNo += 1;
            this.fragment.dynamicAdapter.setMode(0);
            // With a pageSize of 20, a short page such as 12 items passes false to i(), and a full
            // page passes true.
            if (dts.size() < 20) {
                this.fragment.dynamicListView.i(false);
            } else {
                this.fragment.dynamicListView.i(true);
            }
            // Stays true after an empty result, so InterestFragment.onResume tries again.
            InterestFragment.dynamicNeedsRefresh = false;
        }
    }

    @Override
    public void onError(String message) {
        this.fragment.dynamicListView.af();
        Toast.makeText(this.fragment.context, message, Toast.LENGTH_SHORT)
                .show();
        // Clearing the flag re-enables loadDynamic, and the next call re-requests the same page.
        this.fragment.dynamicLoading = false;
        this.fragment.dynamicAdapter.setMode(2);
    }
}
