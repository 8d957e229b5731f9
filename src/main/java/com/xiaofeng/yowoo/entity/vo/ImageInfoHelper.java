/*
 * Turns a picture string into a list of ImageInfo. getPictureUrls first tries Gson on a JSON
 * array. On any exception it falls back to getSplitPictureUrls, which reads comma-separated
 * url:desc pairs.
 */
package com.xiaofeng.yowoo.entity.vo;

import android.text.TextUtils;

import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class ImageInfoHelper {

	/**
	 * 分割图片描述,时间，地址
	 * 
	 * @param path
	 * @return
	 */
	public static List<ImageInfo> getSplitPictureUrls(String path) {
		List<ImageInfo> picList = null;
		// Null, empty, or two characters or shorter (such as "[]") yields null rather than an
		// empty list.
		if (!TextUtils.isEmpty(path) && path.length() > 2) {
			String[] mUrlDess = path.split(",");
			if (mUrlDess != null && mUrlDess.length > 0) {
				picList = new ArrayList<ImageInfo>();
				for (String urlDes : mUrlDess) {
					ImageInfo info = new ImageInfo();
					// For example, "a.jpg:sky,b.jpg" gives one entry with url a.jpg and desc sky,
					// and one with url b.jpg and no desc.
					String[] splitString = urlDes.split(":");
					if (splitString != null && splitString.length > 1) {
						info.url = splitString[0];
						info.desc = splitString[1];
					} else {
						info.url = urlDes;
					}

					picList.add(info);
				}
			}
		}

		return picList;
	}

	/**
	 * json图片解析
	 * 
	 * @param tag
	 * @return
	 */
	public static List<ImageInfo> getPictureUrls(String tag) {
		List<ImageInfo> picList = null;
		try {

			if (!TextUtils.isEmpty(tag) && tag.length() > 2) {
				Gson gson = new Gson();
				Type type = new TypeToken<List<ImageInfo>>() {
				}.getType();
				// Gson maps each array object's url, desc, time and address keys onto ImageInfo
				// fields.
				picList = gson.fromJson(tag, type);
			}
		} catch (Exception ex) {
			// Input that is not JSON is retried as the comma and colon format.
			picList = getSplitPictureUrls(tag);
		}
		return picList;
	}
}
