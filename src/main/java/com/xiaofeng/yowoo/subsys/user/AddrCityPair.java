/*
 * Serializable city entry with an id, a name and its districts, filled by Gson from the province
 * list.
 */
package com.xiaofeng.yowoo.subsys.user;

import java.io.Serializable;

public class AddrCityPair implements Serializable {		

	private static final long serialVersionUID = -3508646638820803094L;
	public int id;
	public String name;
	public AddrDistrictPair[] areaList;
}
