/*
 * Record of one posted dynamic, stored through AbstractEntity. Every field, including times,
 * coordinates and state, is kept as a String, so callers parse any numbers themselves.
 */
package com.xiaofeng.yowoo.entity.po;

/**
 * 动态实体
 * 
 */
public class DynamicInfo extends AbstractEntity {

    private static final long serialVersionUID = -8700276547089654740L;
    
    /**
     * 动态id
     */
    public String newsId;
    
    /**
     * 动态内容
     */
    public String newsContent;
    
    /**
     * 回国时间
     */
    public String backTime;
    
    /**
     * 出国时间
     */
    public String goTime;
    
    /**
     * 纬度
     */
    public String lat;
    
    /**
     * 经度
     */
    public String lng;
    
    /**
     * 用户动态地址详细说明
     */
    public String userAddr;
    
    /**
     * 创建时间
     */
    public String createTime;
    
    /**
     * 上次操作时间
     */
    public String updateTime;
    
    /**
     * 该动态发布者ID
     */
    public String userId;
    
    
    /**
     * Together with city, district and street, held as plain strings next to lat, lng and
     * userAddr.
     */
    public String province;
    
    public String city;
    
    public String district;
    
    public String street;
    
    /**
     * 动态状态1.正常2.已删除
     */
    public String newsState;
    
}
