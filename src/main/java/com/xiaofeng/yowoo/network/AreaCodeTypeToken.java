/*
 * Named TypeToken subclass; its superclass captures List<ContinentInfo>, so getType() reports that
 * parameterized type to AreaCodeRequest.
 */
package com.xiaofeng.yowoo.network;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.entity.vo.ContinentInfo;

import java.util.List;

class AreaCodeTypeToken extends TypeToken<List<ContinentInfo>> {
	final AreaCodeRequest owner;

	AreaCodeTypeToken(AreaCodeRequest areaCodeRequest) {
		super();
		owner = areaCodeRequest;
	}
}
