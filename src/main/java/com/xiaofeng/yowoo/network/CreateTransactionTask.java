/*
 * Places an order through /transaction/create with the caller's params. The JSON reply is read
 * into one TranscationBean for the callback, and on failure only the message goes on.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.TranscationBean;

import java.util.Map;

/**
 * 创建订单 {productId, addressId, count, specs, postage, orderRemark}: the new order's transaction
 * id and sequence number.
 */
public class CreateTransactionTask extends BaseNetworkRequest<TranscationBean> {

    public CreateTransactionTask(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/create";
    }

    @Override
    public void onSuccess(String response) {
        if (callback != null) {
            // Parsing happens inside the null check, so with no callback set the reply is never
            // parsed at all.
            callback.onResult(JsonUtils.fromJson(response, TranscationBean.class));
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }
}
