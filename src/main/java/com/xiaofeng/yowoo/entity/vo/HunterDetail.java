/*
 * Post detail entity that keeps its own string id beside the inherited long id. picture holds an
 * image string that is decoded through ImageInfoHelper. tags holds a JSON object that
 * initBrandInfo unpacks into the cabinet and brand fields; those fields stay null until it runs.
 * isHit set to 1 means attention, and the setters switch it between 1 and 0.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.xiaofeng.yowoo.entity.po.AbstractEntity;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class HunterDetail extends AbstractEntity implements Serializable {

	private static final long serialVersionUID = -1965553188992760354L;

	public String id;
	public String content;
	public String time;
	public String picture; // 图片json字符串
	public UserInfo userInfo;
	public int commentNum; // 评论数量
	public int hitsNum; // 关注数量
	public int status;
	public String tags;
	public int source;
	public String cabinetTags; // 橱柜标签
	public String cabinetName; // 橱柜名称
	public String cabinetPrice; // 橱柜价格
	public String brandName; // 品牌名称
	public int isHit; // 是否关注
	public List<UserInfo> hitsUsers;
	public String brandId;
	public String cabinetId;
	public List<CommentInfo> commentList;

	/**
	 * 是否关注
	 * 
	 * @return
	 */
	public boolean isAttention() {
		// Only the value 1 counts as attention; 0, or any other value the server sends, reads as
		// false.
		if (isHit == 1)
			return true;
		else
			return false;
	}

	public void setUnAttention() {
		isHit = 0;
	}

	public void setAttention() {
		isHit = 1;
	}

	/**
	 * 获取图片列表
	 * 
	 * @return
	 */
	public List<ImageInfo> getPictureUrls() {
		// Passes picture straight through, so the result is null when picture is null or two
		// characters or shorter.
		return ImageInfoHelper.getPictureUrls(picture);
	}

	/**
	 * 解析橱柜信息
	 * 
	 */
	public void initBrandInfo() {

		// Keys are read in this order, and a missing key throws at that getString. For example,
		// {"tags":"a","price":"9"} sets cabinetTags and cabinetPrice, then fails on "name" and
		// leaves the remaining fields unchanged.
		if (tags != null) {
			try {
				JSONObject tagBean = new JSONObject(this.tags);
				cabinetTags=tagBean.getString("tags");
				cabinetPrice=tagBean.getString("price");
				cabinetName=tagBean.getString("name");
				brandId=tagBean.getString("brandId");
				cabinetId=tagBean.getString("cabinetId");
				brandName=tagBean.getString("brandName");
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}
}
