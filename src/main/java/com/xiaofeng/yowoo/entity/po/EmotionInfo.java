/*
 * String-only record of one emotion entry, holding id, description, url and icon, stored through
 * AbstractEntity.
 */
package com.xiaofeng.yowoo.entity.po;

/**
 * 表情实体
 * 
 */
public class EmotionInfo extends AbstractEntity {
    
    private static final long serialVersionUID = -2302744968619960876L;
    
    public String emotionId;
    public String description;
    public String url;
    public String icon;

}
