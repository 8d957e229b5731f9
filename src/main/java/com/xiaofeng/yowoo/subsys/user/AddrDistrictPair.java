/*
 * Serializable district entry with an id and a name; it is the leaf of the province, city and
 * district tree.
 */
package com.xiaofeng.yowoo.subsys.user;

import java.io.Serializable;

public class AddrDistrictPair implements Serializable {

	private static final long serialVersionUID = 5650555564153340516L;

	public int id;
	public String name;
}
