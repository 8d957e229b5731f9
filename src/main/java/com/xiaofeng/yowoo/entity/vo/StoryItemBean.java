/*
 * One block of story content. For a picture block, width and height give the size, and getHW turns
 * them into a ratio for layout.
 */
package com.xiaofeng.yowoo.entity.vo;

/**
 * 故事正文的一段：type 1 文字，2 图片，3 产品
 */
public class StoryItemBean {

	private int type;

	private String text;

	private String url;

	private int width;

	private int height;

	private String product_id;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public String getProduct_id() {
		return product_id;
	}

	/**
	 * Height over width; 1 when the width is unknown.
	 */
	public double getHW() {
		// A zero width would make the division below meaningless, so 1 (a square) is returned
		// instead.
		if (width == 0) {
			return 1;
		}
		// The cast avoids integer division: height 400 and width 600 give 0.667, where int
		// division would give 0.
		return (double) height / width;
	}
}
