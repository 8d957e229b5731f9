/*
 * Reads product satisfaction data from product/satisfactions and decodes it into the same
 * ProductDetialBean type that ProductDetailRequest uses. The result or the failure message goes to
 * the inherited callback.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;

import java.util.Map;

/**
 * 获取产品满意度
 */
public class ProductSatisfactionsRequest extends BaseNetworkRequest<ProductDetialBean> {

    public ProductSatisfactionsRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/product/satisfactions";
    }

    @Override
    public void onSuccess(String response) {
        // A single object is expected here, not a list, since the target is the ProductDetialBean
        // class.
        ProductDetialBean data = JsonUtils.fromJson(response, ProductDetialBean.class);
        callback.onResult(data);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is passed on.
        callback.onError(message);
    }
}
