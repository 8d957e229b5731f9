/*
 * Single key and value string pair, stored through AbstractEntity.
 */
package com.xiaofeng.yowoo.entity.po;

/**
 * 系统设置实体
 * 
 */
public class SystemSetting extends AbstractEntity {
    
    private static final long serialVersionUID = -1419501096767806274L;
    public String key;
    public String value;

}
