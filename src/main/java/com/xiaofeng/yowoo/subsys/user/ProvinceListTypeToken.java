/*
 * Gson TypeToken subclass whose generic superclass carries AddrProvincePair[], letting
 * AddressProvinceRequest parse the province array.
 */
package com.xiaofeng.yowoo.subsys.user;

import com.google.gson.reflect.TypeToken;

class ProvinceListTypeToken extends TypeToken<AddrProvincePair[]> {		
	final AddressProvinceRequest request;
	
	ProvinceListTypeToken(AddressProvinceRequest request) {
		this.request = request;
	}
}
