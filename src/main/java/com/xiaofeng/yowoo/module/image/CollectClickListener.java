/*
 * Handles taps on a product's collect toggle. After the login gate, it flips the product's
 * collected flag and count on the bean, copies both onto the application's selected product,
 * refreshes the view, and then sends the change through SocialActions. The UI changes before any
 * server reply, and neither callback shown here reverts it.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

class CollectClickListener implements View.OnClickListener {
    private final Context context;
    private final TextView collectView;
    private final ShowProductBean product;
    private final ZoomAnimationPopup callback;
    private final boolean showCount;

    CollectClickListener(TextView collectView, ShowProductBean product, ZoomAnimationPopup callback, boolean showCount, Context context) {
        this.collectView = collectView;
        this.product = product;
        this.callback = callback;
        this.showCount = showCount;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        // When requireLogin has opened the login screen, the tapped view goes to
        // PendingActionManager and the bean stays untouched.
        if (SocialActions.requireLogin()) {
            PendingActionManager.getInstance().setView(v);
            return;
        }
        // Selection is set from the negated old flag, so it already shows the new state; for
        // example, an uncollected product becomes selected here before the flag flips below.
        collectView.setSelected(!product.isCollec());
        // In the request, actionType 0 means remove and 1 means add; only adding also plays the
        // popup animation next to the tapped view.
        int actionType = 0;
        if (product.isCollec()) {
            product.setCollectionNum(product.getCollectionNum() - 1);
            product.setCollec(false);
        } else {
            callback.showNearView(v);
            product.setCollectionNum(product.getCollectionNum() + 1);
            product.setCollec(true);
            actionType = 1;
        }
        // The selected product receives the new flag and count without any id comparison.
        ShowProductBean selProduct = HunterApplication.getSelectedProduct();
        if (selProduct != null) {
            selProduct.setCollec(product.isCollec());
            selProduct.setCollectionNum(product.getCollectionNum());
        }
        if (showCount) {
            collectView.setText("  " + product.getCollectionNum());
        }
        SocialActions.sendProductFavoriteRequest(context, product.getId(), actionType, 1);
    }
}
