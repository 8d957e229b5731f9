/*
 * Fills the product detail screen when the product request returns. The result is stored on the
 * activity and bound to the buy dialog before the null check, so a null result is stored and bound
 * too and then shows the failed state. A non-null product sets the price, fills the views, and
 * parses the news content as a JSON list of story items for the comment list. It then shows the
 * main and bottom layouts and binds sharing when a first picture exists. Errors show the failed
 * state and the message.
 */
package com.xiaofeng.yowoo.activity;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.StoryItemAdapter;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.ShareToSnsDialog;

import java.util.List;

class ProductDetailCallback implements ResultCallback<ProductDetialBean> {
    final ProductDetailActivity activity;

    ProductDetailCallback(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onResult(ProductDetialBean result) {
        this.activity.productDetail = result;
        this.activity.buySelectDialog.bindProduct(result);
        if (result == null) {
            this.activity.waitingView.showFailed();
            return;
        }
        this.activity.price = result.getTotal_satisfaction();
        this.activity.waitingView.hide();
        this.activity.fillProductData();
        this.activity.satisfactionList = result.getSatisfactions();
        TypeToken<List<StoryItemBean>> typeToken = new StoryItemTypeToken(this);
        try {
            // Any exception from parsing or building the adapter, including a null news object, is
            // caught here. In that case the comment list gets no new adapter, and the rest of the
            // screen is still shown.
            List<StoryItemBean> list = (List) JsonUtils.fromJson(this.activity.productDetail.getNews().getContent(), typeToken.getType());
            // Item width is the screen width minus the story_item_padding_size dimension in
            // pixels; for example, 1080 - 48 = 1032.
            this.activity.userCommentList.setAdapter(new StoryItemAdapter(this.activity.activityContext, list, ProductDetailActivity.getScreenWidth(this.activity.activityContext) - ((int) this.activity.getResources().getDimension(R.dimen.story_item_padding_size))));
        } catch (Exception e) {
        }
        this.activity.mainLayout.setVisibility(0);
        this.activity.bottomLayout.setVisibility(0);
        this.activity.waitingView.hide();
        ShowProductBean showProductBean = this.activity.productDetail.getNews();
        // Sharing is bound only when the news is non-null and its picture list is non-empty. It uses the first
        // picture as the share image.
        if (showProductBean != null && showProductBean.getPictureUrls() != null && !showProductBean.getPictureUrls().isEmpty()) {
            SocialActions.bindShareClick(this.activity, this.activity.shareText, 1, 1, this.activity.productId, showProductBean.getFirstContentText(), ((ImageInfo) showProductBean.getPictureUrls().get(0)).url, new ShareToSnsDialog(this.activity.activityContext), showProductBean.getTitle());
        }
    }

    @Override
    public void onError(String errorMsg) {
        this.activity.waitingView.showFailed();
        this.activity.showToastSafely(errorMsg);
    }
}
