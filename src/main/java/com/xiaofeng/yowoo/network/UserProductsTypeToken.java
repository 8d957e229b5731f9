/*
 * TypeToken subclass whose superclass captures List<ShowProductBean>, so getType() hands
 * UserProductsRequest that parameterized type.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import java.util.List;

class UserProductsTypeToken extends TypeToken<List<ShowProductBean>> {
	final UserProductsRequest owner;

	UserProductsTypeToken(UserProductsRequest request) {
		super();
		owner = request;
	}
}
