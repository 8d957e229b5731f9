/*
 * Serializable area record with id, name and sort order, plus the continentId that ties it to a
 * ContinentInfo.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class AreaInfo implements Serializable {

	private static final long serialVersionUID = -2746137023291169523L;

	public int areaId;

	public String areaName;

	public int continentId;

	public int areaSort;

}
