/*
 * Fetches a parcel's tracking steps from /transaction/expressDetail and parses the JSON array into
 * ExpressBean items for the callback. On failure only the message goes on.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.ExpressBean;

import java.util.List;
import java.util.Map;

/**
 * Fetches the tracking steps of a parcel (expressName, expressNo) as ExpressBean items.
 */
public class ExpressDetailRequest extends BaseNetworkRequest<List<ExpressBean>> {

    public ExpressDetailRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/transaction/expressDetail";
    }

    @Override
    public void onSuccess(String response) {
        // The TypeToken subclass keeps the List<ExpressBean> element type so Gson-style parsing
        // can build each item.
        List<ExpressBean> data = JsonUtils.fromJson(response, new TypeToken<List<ExpressBean>>() {
        }.getType());
        // Both handlers call the callback without a null check, so a callback must be set before
        // any reply arrives.
        callback.onResult(data);
    }

    @Override
    public void onFailure(int errorCode, String message) {
        callback.onError(message);
    }
}
