/*
 * Serves two endpoints with one request type: hot stories by default, or a story search after
 * enableSearch. Both parse the body into a List<ShowProductBean> and report through the inherited
 * callback. enableSearch must run before getUrl is read, and no method switches the mode back.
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
 * 搜索新闻或获取热门新闻
 */
public class StorySearchRequest extends BaseNetworkRequest<List<ShowProductBean>> {

    /**
     * Passes no params map to the base class; the other constructor supplies one.
     */
    public StorySearchRequest(BaseActivity activity) {
        super(activity);
    }

    /**
     * Mode flag read by getUrl; its initializer applies under either constructor, so each instance
     * starts in hot-stories mode.
     */
    private boolean useSearch = false;

    public StorySearchRequest(BaseActivity activity, Map<String, Object> params) {
        super(activity, params);
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // Example: a fresh instance yields API_BASE_URL + "/hot_stories"; after enableSearch() it
        // yields API_BASE_URL + "/story/search".
        return useSearch ? ApiConstants.API_BASE_URL + "/story/search"
                : ApiConstants.API_BASE_URL + "/hot_stories";
    }

    @Override
    public void onSuccess(String response) {
        Type type = new TypeToken<List<ShowProductBean>>() {
        }.getType();
        // Stories are parsed as ShowProductBean, so both endpoints must return items of that
        // shape; Gson returns null for an empty body.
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
