/*
 * Serializable message entry with area, times, content and a picture string. The isAttention int
 * flag is read and written by the same-named methods; Java keeps fields and methods in separate
 * namespaces.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 我的消息
 */
public class UserNews implements Serializable {

    private static final long serialVersionUID = -3804448270402497562L;

    public String newsId;
    public String area;
    public String backTime;
    public String goTime;
    public String newsContent;
    public String newsPicture;
    public int isAttention; //0：未关注，1：已关注

    /**
     * Only the value 1 counts as attention.
     */
    public boolean isAttention() {
        return isAttention == 1;
    }

    public void setUnAttention() {
        this.isAttention = 0;
    }
    public void setAttention() {
        this.isAttention = 1;
    }

    public List<ImageInfo> getPictureUrls()
    {
        // newsPicture is passed on unchecked, even when it is null or empty.
        return ImageInfoHelper.getPictureUrls(newsPicture);
    }
}
