/*
 * Queries account bill records from account/queryBills and delivers them as a list of
 * AccountCardTradeInfo. Success and failure both report through the inherited callback, and each
 * is skipped when no callback is set.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.AccountCardTradeInfo;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 获取账变列表
 */
public class BillListRequest extends BaseNetworkRequest<List<AccountCardTradeInfo>> {

    public BillListRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        return ApiConstants.getBaseUrl() + "/account/queryBills";
    }

    @Override
    public void onSuccess(String response) {
        // The anonymous TypeToken subclass keeps the element type at runtime, so each item is
        // built as AccountCardTradeInfo rather than a generic map.
        Type type = new TypeToken<List<AccountCardTradeInfo>>() {
        }.getType();
        // The body is parsed before the callback check, so parsing runs even when nobody will
        // receive the list.
        List<AccountCardTradeInfo> result = JsonUtils.fromJson(response, type);
        if (callback != null) {
            callback.onResult(result);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // The numeric error code is dropped; only the message reaches the callback.
        if (callback != null) {
            callback.onError(message);
        }
    }
}
