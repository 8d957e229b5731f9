/*
 * Serializable province entry with an id, a name and its cities; AddressProvinceRequest parses an
 * array of these.
 */
package com.xiaofeng.yowoo.subsys.user;

import java.io.Serializable;

public class AddrProvincePair implements Serializable {

	private static final long serialVersionUID = -7983378319156943637L;
	public int id;
	public String name;
	public AddrCityPair[] cityList;
}
