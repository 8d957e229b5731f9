/*
 * Serializable row of a followed-task list holding the task fields, the accepting user and time,
 * and two int flags. isAttention and isRequest each have a boolean reader that is true only at 1
 * and two setters that write 1 or 0.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *          我的任务， 任务关注列表数据返回对象
 */
public class TaskFollowList implements Serializable {

	private static final long serialVersionUID = -4157148602982109043L;

	/** 接单人信息 */
	public UserInfo userInfo;

	/** 接单时间 */
	public String finishTime;

	/** 是否已经关注 和是否已经 接单， 0表示否，1表示是*/
	public int isAttention;
	public int isRequest;

	public String taskId;
	public String taskContent;
	public String taskPicture;

	public boolean isAttention() {
		return isAttention == 1;
	}
	public void setUnAttention() {
		isAttention = 0;
	}
	public void setAttention() {
		isAttention = 1;
	}
	public boolean isRequest() {
		return isRequest == 1;
	}
	public void setUnRequest() {
		isRequest = 0;
	}
	public void setRequest() {
		isRequest = 1;
	}

		/**
         * 任务图片地址
         */
    public List<ImageInfo> getPictureUrls() {
        // An empty or null taskPicture skips ImageInfoHelper and returns a new empty ArrayList.
        List<ImageInfo> urls = new ArrayList<>();
		if(!TextUtils.isEmpty(taskPicture)) {
            urls = ImageInfoHelper.getPictureUrls(taskPicture);
        }
        return urls;
    }



}
