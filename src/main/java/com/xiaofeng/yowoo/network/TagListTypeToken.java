/*
 * Gson type token for String[], used by TagListRequest.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;

class TagListTypeToken extends TypeToken<String[]> {
}
