/*
 * Gathers what a product or story detail view needs. The item itself is a ShowProductBean held in
 * news or story. Alongside it are a combined count, the comments with a separate comment number,
 * the rating entries with their total, and the spec lists. The class only stores values.
 * commentNum is set independently of comments, so the two can disagree.
 */
package com.xiaofeng.yowoo.entity.vo;

import java.util.List;

/**
 *         产品和故事详情
 */
public class ProductDetialBean {

	private int count;// 收藏数和 赞数
	private ShowProductBean news;
	/**
	 * A double kept beside the int score of each SatisfactionBean; nothing here computes this
	 * total from the list.
	 */
	private double total_satisfaction;
	private List<CommentInfo> comments;
	private int commentNum;
	private List<SatisfactionBean> satisfactions;
	private ShowProductBean story;
	/**
	 * Each ProductS pairs one spec with a list of further specs; specCombo is stored separately
	 * and is not derived from this list.
	 */
	private List<ProductS> specs;
	private List<ProductSpecCombo> specCombo;

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	public ShowProductBean getNews() {
		return news;
	}

	public void setNews(ShowProductBean news) {
		this.news = news;
	}

	public double getTotal_satisfaction() {
		return total_satisfaction;
	}

	public void setTotal_satisfaction(double total_satisfaction) {
		this.total_satisfaction = total_satisfaction;
	}

	public List<CommentInfo> getComments() {
		return comments;
	}

	public void setComments(List<CommentInfo> comments) {
		this.comments = comments;
	}

	public int getCommentNum() {
		return commentNum;
	}

	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}

	public List<SatisfactionBean> getSatisfactions() {
		return satisfactions;
	}

	public void setSatisfactions(List<SatisfactionBean> satisfactions) {
		this.satisfactions = satisfactions;
	}

	public ShowProductBean getStory() {
		return story;
	}

	public void setStory(ShowProductBean story) {
		this.story = story;
	}
	public List<ProductS> getSpecs() {
		return specs;
	}
	public void setSpecs(List<ProductS> specs) {
		this.specs = specs;
	}

	public List<ProductSpecCombo> getSpecCombo() {
		return specCombo;
	}

	public void setSpecCombo(List<ProductSpecCombo> specCombo) {
		this.specCombo = specCombo;
	}
}
