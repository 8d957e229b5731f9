/*
 * Serializable news item with the same fields as NewsFollowList minus userInfo and newsTime.
 * getPictureUrls decodes newsPicture through ImageInfoHelper.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NewsUserList implements Serializable {

    private static final long serialVersionUID = 6745749047836355321L;

    public String newsId;
    
    /**
     * 是否关注该动态，0为未关注，1为已关注
     */
    public int isAttention;
    
    public String newsContent;
    
    public String backTime;
    
    public String goTime;
    
    public String area;
    
    public String newsPicture;
    
    /**
     * 获取图片列表
     * @return
     */
    public List<ImageInfo> getPictureUrls() {
        // Empty list when newsPicture is null or empty; for one or two characters the helper gives
        // null, which is returned as is.
        List<ImageInfo> picList = new ArrayList<ImageInfo>();
        if(!TextUtils.isEmpty(newsPicture)){
            picList=ImageInfoHelper.getPictureUrls(newsPicture);
        }
        return picList;
    }
}
