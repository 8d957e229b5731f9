/*
 * Serializable followed news item that carries its author's UserInfo. isAttention and the two
 * setters read and write the 0 or 1 attention flag. getPictureUrls decodes newsPicture through
 * ImageInfoHelper.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsFollowList implements Serializable {

    private static final long serialVersionUID = -5539699522597409104L;

    public String newsId;
    
    /**
     * 是否关注该动态，0为未关注，1为已关注
     */
    public int isAttention;
    
    public String newsContent;
    
    public String backTime;
    
    public String goTime;
    
    public String area;
    
    public UserInfo userInfo;
    
    public String newsTime;
    
    public String newsPicture;
    
    /**
     * 是否关注
     * @return
     */
    public boolean isAttention(){
        // Java allows this method to share its name with the int field; only 1 counts as
        // attention.
        if(isAttention==1)
            return true;
        else
            return false;
    }
    
    public void setUnAttention(){
        isAttention=0;
    }
    
    public void setAttention(){
        isAttention=1;
    }
    
    /**
     * 获取图片列表
     * @return
     */
    public List<ImageInfo> getPictureUrls() {
        // An empty or null newsPicture gives this empty list.
        List<ImageInfo> picList = new ArrayList<ImageInfo>();
        if(!TextUtils.isEmpty(newsPicture)){
            // ImageInfoHelper returns null for strings of one or two characters, so newsPicture
            // "ab" makes this method return null.
            picList=ImageInfoHelper.getPictureUrls(newsPicture);
        }
        return picList;
    }
}
