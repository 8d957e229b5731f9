/*
 * Handles taps on a favorite button, and favoriting only goes one way. An item that is already
 * favorited is left alone. Otherwise the flag and count go up, the application's current product
 * is updated to match, the view is redrawn and a favorite request is sent through SocialActions.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

class FavoriteClickListener implements View.OnClickListener {
    private final ShowProductBean product;
    private final ZoomAnimationPopup callback;
    private final TextView favoriteView;
    private final Context context;

    FavoriteClickListener(ShowProductBean product, ZoomAnimationPopup callback, TextView favoriteView, Context context) {
        this.product = product;
        this.callback = callback;
        this.favoriteView = favoriteView;
        this.context = context;
    }

    @Override
    public void onClick(View v) {
        if (SocialActions.requireLogin()) {
            PendingActionManager.getInstance().setView(v);
            return;
        }
        // Because of this return, only the add branch below can run; for example, a count of 5
        // becomes 6 and actionType becomes 1.
        if (product.isFavo()) {
            return;
        }
        callback.showNearView(v);
        int actionType = 0;
        if (product.isFavo()) {
            product.setFavoriteNum(product.getFavoriteNum() - 1);
            product.setFavo(false);
        } else {
            product.setFavoriteNum(product.getFavoriteNum() + 1);
            product.setFavo(true);
            actionType = 1;
        }
        // The current product takes the new flag and count without any id comparison.
        ShowProductBean bean = HunterApplication.getCurrentProduct();
        if (bean != null) {
            bean.setFavo(product.isFavo());
            bean.setFavoriteNum(product.getFavoriteNum());
        }
        favoriteView.setSelected(product.isFavo());
        favoriteView.setText("  " + product.getFavoriteNum());
        // Products are sent with newsType 1 and all other items with newsType 2.
        int newsType = product.isProduct() ? 1 : 2;
        SocialActions.sendFavoriteRequest(context, product.getId(), actionType, newsType);
    }
}
