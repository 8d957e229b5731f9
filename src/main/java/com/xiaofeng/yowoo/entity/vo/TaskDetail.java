/*
 * Carries a task's detail data on top of AbstractEntity: its content, area, time, pictures, owner
 * and following users. isHit is the follow flag, read and written through isAttention,
 * setAttention and setUnAttention, which treat only 1 as followed.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.xiaofeng.yowoo.entity.po.AbstractEntity;

import java.io.Serializable;
import java.util.List;

/**
 *         任务详情信息
 */
public class TaskDetail extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = -1965553188992760354L;

	public int hitsNum;
	public int shareNum;
	public int isHit; //1 ：已关注，  0 ：未关注
	public String updateTime;
	public String taskId;
	public String taskArea;
	public String taskContent;
	public String taskPicture;
	public String taskTime; //任务创建的时间
	public UserInfo userInfo;
	public List<UserInfo> hitsUsers; //关注用户

	public boolean isAttention() {
		return isHit == 1;
	}
	public void setUnAttention() {
		isHit = 0;
	}
	public void setAttention() {
		isHit = 1;
	}

	/**
	 * 任务图片地址
	 */
	public List<ImageInfo> getPictureUrls() {
		// Passes taskPicture straight to ImageInfoHelper with no empty check first.
		return ImageInfoHelper.getPictureUrls(taskPicture);
	}
}
