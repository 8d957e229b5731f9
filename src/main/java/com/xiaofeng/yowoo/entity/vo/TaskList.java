/*
 * Serializable task-list row that stores the poster's avatar, nickname, sex, id and location as
 * separate fields rather than a UserInfo. It sits beside the task's id, content, pictures and two
 * flags.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 *         任务列表数据返回对象
 */
public class TaskList implements Serializable {

	private static final long serialVersionUID = 1L;

	/* 用户 头像 */
	public String headUrl;

	/* 用户 nickName */
	public String nickName;

	/* 用户 sex */
	public int sex;

	/* 用户 userId */
	public String userId;

	/* 用户 位置 */
	public String location;

	public String finishTime;

	/** 是否已经关注 和是否已经 接单， 0表示否，1表示是*/
	public int isAttention = 0;
	public int isRequest = 0;

	public String taskId;
	public String taskContent;
	public String taskPicture;



	/**
	 * 任务图片地址
	 */
	public List<ImageInfo> getPictureUrls() {
		List<ImageInfo> urls = new ArrayList<ImageInfo>();
		if(!TextUtils.isEmpty(taskPicture)) {
			urls = ImageInfoHelper.getPictureUrls(taskPicture);
		}
		return urls;
	}

}
