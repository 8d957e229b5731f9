/*
 * Serializable continent with id, name and sort order. It holds the AreaInfo entries under it,
 * each of which carries its continentId.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 大陆收货地址
 * 
 * 
 */
public class ContinentInfo implements Serializable {

	private static final long serialVersionUID = -2798284940977895315L;

	public int continentId;

	public String continentName;

	public int continentSort;

	/**
	 * 区域列表
	 */
	public ArrayList<AreaInfo> areaList;
}
