/*
 * Gson type token for List<SatisfactionBean>, used by CommentListRequest.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;

import java.util.List;

class CommentListTypeToken extends TypeToken<List<SatisfactionBean>> {
}
