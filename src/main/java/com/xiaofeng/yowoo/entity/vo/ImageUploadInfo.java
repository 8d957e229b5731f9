/*
 * Serializable upload record. Status, progress, width and height start at 0, and path and url are
 * null until set.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.io.Serializable;

/**
 * 上传对象
 * 
 */
public class ImageUploadInfo implements Serializable {

	private static final long serialVersionUID = -4534768948792517858L;

	/**
	 * 上传状态，0为上传失败，1为上传成功
	 * 
	 */
	public int status = 0;

	/**
	 * 上传进度，为总进度的百分比的数字
	 */
	public int progress = 0;

	/**
	 * 相对路径
	 */
	public String path;

	/**
	 * 绝对路径
	 */
	public String url;

	/**
	 * 原始图片宽度
	 */
	public int width = 0;

	/**
	 * 原始图片高度
	 */
	public int height = 0;
}
