/*
 * TypeToken subclass whose superclass fixes List<ShowProductBean>, so getType() gives
 * MyCollectionsRequest that full parameterized type.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;

import java.util.List;

class MyCollectionsTypeToken extends TypeToken<List<ShowProductBean>> {
	final MyCollectionsRequest owner;

	MyCollectionsTypeToken(MyCollectionsRequest request) {
		super();
		owner = request;
	}
}
