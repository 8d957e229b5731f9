/*
 * Serializable postal address whose text fields default to "" rather than null. getFullAddress
 * joins the name fields into one display string.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

public class AddressInfo implements Serializable {

    private static final long serialVersionUID = 3354841896728221500L;

    /**
     * 唯一ID
     */
    public String id;

    public String name = "";

    public String phone = "";

    public String country = "";

    /**
     * 省
     */
    public String province = "";

    /**
     * 省名称
     */
    public String provinceName = "";

    /**
     * 城市
     */
    public String city = "";

    /**
     * 城市名称
     */
    public String cityName = "";

    /**
     * 区域
     */
    public String area = "";

    /**
     * 区域名称
     */
    public String areaName = "";

    /**
     * 详细地址
     */
    public String addr = "";

    /**
     * 是否是默认地址，1是0否
     */
    public int isDefault;

    /**
     * 地址类型
     * 0-近期；1-收货；2-退货；3-查货；
     */
    public int type;

    public String getFullAddress() {
        // City names "市辖区" and "县" are cleared in the field itself, so later reads of cityName
        // also see "".
        if (cityName.equals("市辖区") || cityName.equals("县")) {
            cityName = "";
        }

        // Parts are joined with no separator; for example provinceName "北京市", cityName "市辖区",
        // areaName "朝阳区" and addr "X" give "北京市朝阳区X".
        return new StringBuilder(String.valueOf(provinceName)).append(cityName).append(areaName).append(addr).toString();
    }
}
