/*
 * Has the same fields and flag methods as TaskFollowList but is not Serializable. Each flag reads
 * true only when it equals 1.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 *         任务发布列表
 */
public class TaskInfo  {

	/** 接单人信息 */
	public UserInfo userInfo;

	/** 接单时间 */
	public String finishTime;

	/** 是否已经关注 和是否已经 接单， 0表示否，1表示是*/
	public int isAttention;

    public int isRequest;
	public boolean isAttention() {
		return isAttention==1;
	}
	public void setUnAttention() {
		isAttention = 0;
	}
	public void setAttention() {
		isAttention = 1;
	}
    public boolean isRequest() {
        return isRequest==1;
    }
    public void setUnRequest() {
        isRequest = 0;
    }
    public void setRequest() {
        isRequest = 1;
    }

	public String taskId;
	public String taskContent;
	public String taskPicture;


	/**
	 * 任务图片地址
	 */
	public List<ImageInfo> getPictureUrls() {
		// An empty or null taskPicture returns a new empty ArrayList without calling
		// ImageInfoHelper.
		List<ImageInfo> urls = new ArrayList<>();
		if(!TextUtils.isEmpty(taskPicture)) {
			urls = ImageInfoHelper.getPictureUrls(taskPicture);
		}
		return urls;
	}
}
