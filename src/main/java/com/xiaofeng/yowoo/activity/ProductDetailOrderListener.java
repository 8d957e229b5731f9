/*
 * Buy action from the selection dialog. It opens CreateOrderActivity for a result with request
 * code 111 and passes the product's news object plus a nine-element string array of order details.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;

import com.xiaofeng.yowoo.widget.BuySelectDialog;

class ProductDetailOrderListener implements BuySelectDialog.OnBuyListener {
    final ProductDetailActivity activity;

    ProductDetailOrderListener(ProductDetailActivity productDetailActivity) {
        this.activity = productDetailActivity;
    }

    @Override
    public void onBuy(String stock, String price, String comb) {
        Intent intent = new Intent();
        intent.setClass(this.activity.activityContext, CreateOrderActivity.class);
        intent.putExtra("create_order_casebean", this.activity.productDetail.getNews());
        // Array entries by index: user name, user head URL, picture URL, product name, price,
        // selected text, comb, quantity as text, stock.
        intent.putExtra("order_info", new String[]{this.activity.userNameText.getText().toString(), this.activity.userHeadUrl, this.activity.picUrl, this.activity.nameText.getText().toString(), price, this.activity.buySelectDialog.getSelectedText(), comb, "" + this.activity.buySelectDialog.getQuantity(), stock});
        this.activity.startActivityForResult(intent, 111);
    }
}
