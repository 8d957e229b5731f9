/*
 * Loads a list of users whose endpoint depends on the type fixed at construction. getUrl maps the
 * type to a path under ApiConstants.API_BASE_URL, and onSuccess parses the JSON array into
 * UserInfo items with a fresh Gson before handing them to the callback. The one-argument base
 * constructor supplies no params.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.http.BaseNetworkRequest;
import com.xiaofeng.yowoo.entity.vo.UserInfo;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 用户列表: the list the type names (1 search, 2 hot users, 3 follows, 4 fans). Built without
 * params, it sends nothing until requestWithParams {pageNo, pageSize, userId | condition}.
 */
public class UserListTask extends BaseNetworkRequest<List<UserInfo>> {

    /**
     * Type codes read by getUrl. TYPE_HOT is never matched by its own case; the default branch
     * covers it.
     */
    private static final int TYPE_SEARCH = 1;
    private static final int TYPE_HOT = 2;
    private static final int TYPE_FOLLOWS = 3;
    private static final int TYPE_FANS = 4;

    /**
     * Final, so one task always hits the same endpoint; another list needs a new task.
     */
    private final int type;

    /**
     * Type values other than 1, 3 and 4 are kept as given and fall to the hot-users path.
     */
    public UserListTask(BaseActivity activity, int type) {
        super(activity);
        this.type = type;
    }

    public int getType() {
        return type;
    }

    @Override
    public int getMethod() {
        return 1;
    }

    @Override
    public String getUrl() {
        // For example, type 3 gives API_BASE_URL + "/user/follows", while 2, 0 or 7 all give
        // "/hot_users".
        switch (type) {
            case TYPE_SEARCH:
                return ApiConstants.API_BASE_URL + "/user/search";
            case TYPE_FOLLOWS:
                return ApiConstants.API_BASE_URL + "/user/follows";
            case TYPE_FANS:
                return ApiConstants.API_BASE_URL + "/user/fans";
            default:
                return ApiConstants.API_BASE_URL + "/hot_users";
        }
    }

    @Override
    public void onSuccess(String response) {
        Type listType = new TypeToken<List<UserInfo>>() {
        }.getType();
        // This uses a new Gson rather than JsonUtils, so any settings JsonUtils applies do not
        // apply here.
        List<UserInfo> data = new Gson().fromJson(response, listType);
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
}
