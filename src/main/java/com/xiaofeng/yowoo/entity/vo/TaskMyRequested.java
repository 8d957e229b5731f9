/*
 * Serializable value object for one of the user's own requests, with state flags, the owner, text
 * content, a picture string, finish time and evaluation text. getPictureUrls turns the picture
 * string into ImageInfo entries through ImageInfoHelper.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * "我的需求"实体类
 */
public class TaskMyRequested implements Serializable {

    private static final long serialVersionUID = 3845082978634116424L;

    /**
     * Both int flags start at 0 when no value is assigned.
     */
    public int isPublic = 0;

    public int reqState = 0;   //需求状态
    public String taskId;
    public int taskState;
    public UserInfo userInfo;
    public String taskContent;
    public String taskPicture;

    public String finishTime;
    public String evaluateContent;

    /**
     * A null or empty taskPicture skips ImageInfoHelper entirely, so callers always get a list and
     * never null from this guard.
     */
    public List<ImageInfo> getPictureUrls()
    {
        List<ImageInfo> pictureList = new ArrayList<ImageInfo>();
        if (!TextUtils.isEmpty(taskPicture)) {
            pictureList = ImageInfoHelper.getPictureUrls(taskPicture);
        }
        return pictureList;
    }
}
