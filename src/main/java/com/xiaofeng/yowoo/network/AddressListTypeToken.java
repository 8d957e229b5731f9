/*
 * Gson type token capturing List<SimplePair> for AddressListRequest.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.List;

class AddressListTypeToken extends TypeToken<List<SimplePair>> {
}
