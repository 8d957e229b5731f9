/*
 * Confirms a payment at transaction/finalPayment and turns the response body into a
 * TranscationBean for the caller. Results and errors both go to the inherited callback when one is
 * set.
 */
package com.xiaofeng.yowoo.network;

import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.TranscationBean;

import java.util.Map;

/**
 * 确认支付
 */
public class FinalPaymentRequest extends BaseNetworkRequest<TranscationBean> {

    public FinalPaymentRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/finalPayment";
    }

    @Override
    public void onSuccess(String response) {
        // Parsing sits inside the callback check, so with no callback the body is neither parsed
        // nor inspected.
        if (callback != null) {
            TranscationBean data = JsonUtils.fromJson(response, TranscationBean.class);
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Only the message is handed on; errorCode is not used.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
