/*
 * Serves two endpoints with one request type: recommended products by default, or a product search
 * once enableSearch has switched the mode. Both parse the body into a List<ShowProductBean> and
 * report through the inherited callback. enableSearch has to run before getUrl is read for the
 * switch to take effect, and no method switches it back.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;

/**
 * 搜索产品或获取推荐产品
 */
public class ProductSearchRequest extends BaseNetworkRequest<List<ShowProductBean>> {

    /**
     * Passes no params map to the base class; the other constructor supplies one.
     */
    public ProductSearchRequest(BaseActivity activity) {
        super(activity);
    }

    /**
     * Mode flag read by getUrl; its initializer runs for either constructor, so every new instance
     * starts in recommendation mode.
     */
    private boolean useSearch = false;

    public ProductSearchRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Example: a fresh instance yields API_BASE_URL + "/recommended_products"; after
        // enableSearch() the same instance yields API_BASE_URL + "/product/search".
        return useSearch ? ApiConstants.API_BASE_URL + "/product/search"
                : ApiConstants.API_BASE_URL + "/recommended_products";
    }

    @Override
    public void onSuccess(String response) {
        Type type = new TypeToken<List<ShowProductBean>>() {
        }.getType();
        // Both modes share this parsing, so the two endpoints must return the same list shape.
        List<ShowProductBean> data = new Gson().fromJson(response, type);
        if (callback != null) {
            callback.onResult(data);
        }
    }

    @Override
    public void onFailure(int errorCode, String message) {
        if (callback != null) {
            callback.onError(message);
        }
    }

    public void enableSearch() {
        useSearch = true;
    }
}
