/*
 * Gson type token that captures List<SimplePair> through subclassing, for deserializing that
 * generic list type.
 */
package com.xiaofeng.yowoo.activity;

import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.List;

class SimplePairListTypeToken extends com.google.gson.reflect.TypeToken<List<SimplePair>> {
	final LocalSearchActivity activity;

	SimplePairListTypeToken(LocalSearchActivity activity) {
		this.activity = activity;
	}
}
