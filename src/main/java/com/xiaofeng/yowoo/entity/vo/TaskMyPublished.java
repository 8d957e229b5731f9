/*
 * Serializable entry in the list of tasks the user published. It holds the task text, pictures,
 * finish time, int public and state codes, the requesters as RequestorUserInfo values, and one
 * accepter.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *         我的任务， 我发布的任务列表数据返回对象
 */
public class TaskMyPublished implements Serializable {

	private static final long serialVersionUID = -5539699522597409104L;

	public String taskId;
	public String taskContent;
	public String taskPicture;
	public String finishTime;
	public int isPublic;
	public int taskState;
	public List<RequestorUserInfo> requesters;
	public UserInfo accepter;

	/**
	 * 任务图片地址
	 */
	public List<ImageInfo> getPictureUrls() {
		// An empty or null taskPicture yields an empty ArrayList without calling ImageInfoHelper.
		List<ImageInfo> urls = new ArrayList<>();
		if(!TextUtils.isEmpty(taskPicture)) {
			urls = ImageInfoHelper.getPictureUrls(taskPicture);
		}
		return urls;
	}


}
