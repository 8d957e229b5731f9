/*
 * Fetches one product's details from product_info_details and decodes them into a
 * ProductDetialBean for the inherited callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;

import java.util.Map;

/**
 * 获取产品详细信息
 */
public class ProductDetailRequest extends BaseNetworkRequest<ProductDetialBean> {

    public ProductDetailRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/product_info_details";
    }

    @Override
    public void onSuccess(String response) {
        // Parsing happens before the callback check, so the body is decoded even with no callback
        // set.
        ProductDetialBean data = JsonUtils.fromJson(response, ProductDetialBean.class);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // errorCode is dropped; only the message reaches the callback.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
