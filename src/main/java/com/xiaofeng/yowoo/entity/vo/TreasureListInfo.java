/*
 * Serializable list entry holding a post's content, counters, timestamps, author and related
 * users. isHit is the attention flag: the three small methods read it and write 1 or 0 into it.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 寻宝列表实体类
 */
public class TreasureListInfo implements Serializable {

    private static final long serialVersionUID = 7948675498425624880L;

    public String newsId;
    public String newsArea;
    public String newsContent;
    public int hitsNum;
    public String newsPicture;
    public int status;
    public int shareNum;
    public String newsTime;
    public String updateTime;
    public int isHit;
    public UserInfo userInfo;
    public ArrayList<UserInfo> relevantUserInfos;

    /**
     * Only exactly 1 counts as attention; 0 or any other value returns false.
     */
    public boolean isAttention() {
        return isHit == 1;
    }

    public void setUnAttention() {
        this.isHit = 0;
    }
    public void setAttention() {
        this.isHit = 1;
    }

    /**
     * newsPicture goes to ImageInfoHelper unchecked, even when it is null or empty.
     */
    public List<ImageInfo> getPictureUrls()
    {
        return ImageInfoHelper.getPictureUrls(newsPicture);
    }
}
