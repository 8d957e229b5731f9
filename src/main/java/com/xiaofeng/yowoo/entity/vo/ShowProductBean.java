/*
 * Carries one discovery-feed entry that is either a product or a story, told apart by comparing
 * newsType with PRODUCT or STORY. Fields for both kinds live in one class, and those that do not
 * apply stay at their defaults. cover holds a JSON object string that getHeight, getWidth, getHW
 * and getUrl each parse anew on every call. On a parse failure or a missing key they fall back to
 * 0, 1 or null. getFirstContentText parses content through JsonUtils as a list of StoryItemBean
 * paragraphs and joins the text ones into a preview.
 */
package com.xiaofeng.yowoo.entity.vo;

import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.common.utils.JsonUtils;

import java.io.Serializable;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 *    用于展示发现列表故事或产品数据的bean
 */
public class ShowProductBean implements Serializable{
	/**
	 * These are the only newsType values isProduct and isStory recognise. A null or any other
	 * newsType makes both return false.
	 */
	public static final String PRODUCT = "PRODUCT";
	public static final String STORY = "STORY";

    /** 故事标识属性  “产品”、“故事”*/
    private String newsType;

	/**故事和产品共同拥有的属性*/
	private int shareNum;
    private int commentNum;
    private String updateTime;
    private String id;
    private String cover;
    private String title;
    private UserInfo userInfo;
    private String content;

    /**产品独有的属性*/
    private String HWRatio;
    private int stock;
    private boolean collec;
	private String payType;
    private String images;
    private String createTime;
    private String deposit;

	/**故事独有的属性*/
    private int collectionNum;
    private boolean favo;
    private int favoriteNum;
	private String currentPrice;
    private String originalPrice;
	private String salesVolume;
	private String recommendedTime;
    private String popularCount;


	public String getHWRatio() {
		return HWRatio;
	}

	public void setHWRatio(String hWRatio) {
		HWRatio = hWRatio;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getCurrentPrice() {
		return currentPrice;
	}

	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}

	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public String getNewsType() {
		return newsType;
	}
	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}
	public String getOriginalPrice() {
		return originalPrice;
	}
	public void setOriginalPrice(String originalPrice) {
		this.originalPrice = originalPrice;
	}
	public String getPopularCount() {
		return popularCount;
	}
	public void setPopularCount(String popularCount) {
		this.popularCount = popularCount;
	}
	public String getTitle() {
		return title;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public UserInfo getUserInfo() {
		return userInfo;
	}
	public void setUserInfo(UserInfo userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * Parses cover each time. If cover is not a JSON object or has no integer height, the stack
	 * trace is printed and 0 is returned. For a cover of {"width":750,"height":1000} the result is
	 * 1000.
	 */
	public int getHeight(){
		int height = 0;
		try {
			JSONObject object = new JSONObject(cover);
			height = object.getInt("height");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return height;
	}

	/**
	 * Same parsing and 0 fallback as getHeight, but reads width; the example cover gives 750.
	 */
	public int getWidth(){
		int width = 0;
		try {
			JSONObject object = new JSONObject(cover);
			width = object.getInt("width");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return width;
	}

	/**
	 * Returns height divided by width, so the example cover gives 1000/750 ≈ 1.333. A parse
	 * failure or missing key also returns 1, so callers sizing a view get a square ratio rather
	 * than an exception.
	 */
	public double getHW(){
		try {
			JSONObject object = new JSONObject(cover);
			double width = object.getDouble("width");
			double height = object.getDouble("height");
			// Double division by zero would give Infinity or NaN instead of throwing, so a zero
			// width is caught here and mapped to 1.
			if(width==0) return 1;
			return height/width;
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return 1;
	}

	/**
	 * Returns null, not an empty string, when cover fails to parse or has no url key, so callers
	 * must check for null.
	 */
	public String getUrl(){
		String url = null;
		try {
			JSONObject object = new JSONObject(cover);
			url = object.getString("url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return url;
	}

	/**
	 * Static form for a cover string not held in a bean; it uses the same parsing and the same
	 * null fallback.
	 */
	public static String getUrl(String cover){
		String url = null;
		try {
			JSONObject object = new JSONObject(cover);
			url = object.getString("url");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return url;
	}

	public String getCover() {
		return cover;
	}

	public void setCover(String cover) {
		this.cover = cover;
	}

	public boolean isProduct() {
		return PRODUCT.equals(newsType);
	}
	public boolean isStory() {
		return STORY.equals(newsType);
	}
	public boolean isCollec() {
		return collec;
	}
	public void setCollec(boolean collec) {
		this.collec = collec;
	}
	public boolean isFavo() {
		return favo;
	}
	public void setFavo(boolean favo) {
		this.favo = favo;
	}
	public int getCollectionNum() {
		return collectionNum;
	}
	public void setCollectionNum(int collectionNum) {
		this.collectionNum = collectionNum;
	}
	public int getFavoriteNum() {
		return favoriteNum;
	}
	public void setFavoriteNum(int favoriteNum) {
		this.favoriteNum = favoriteNum;
	}
	public String getPayType() {
		return payType;
	}
	public void setPayType(String payType) {
		this.payType = payType;
	}
	public String getDeposit() {
		return deposit;
	}
	public void setDeposit(String deposit) {
		this.deposit = deposit;
	}
	public String getRecommendedTime() {
		return recommendedTime;
	}
	public void setRecommendedTime(String recommendedTime) {
		this.recommendedTime = recommendedTime;
	}
	public int getStock() {
		return stock;
	}
	public void setStock(int stock) {
		this.stock = stock;
	}
	public String getSalesVolume() {
		return salesVolume;
	}
	public void setSalesVolume(String salesVolume) {
		this.salesVolume = salesVolume;
	}


	public String getImages() {
		return images;
	}
	public void setImages(String images) {
		this.images = images;
	}
	public int getCommentNum() {
		return commentNum;
	}
	public void setCommentNum(int commentNum) {
		this.commentNum = commentNum;
	}
	public int getShareNum() {
		return shareNum;
	}
	public void setShareNum(int shareNum) {
		this.shareNum = shareNum;
	}
	public String getCreateTime() {
		return createTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public String getUpdateTime() {
		return updateTime;
	}
	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}
	/**
	 * Passes images straight to ImageInfoHelper, so how a null or empty images string is handled
	 * depends on that helper.
	 */
	public List<ImageInfo> getPictureUrls() {
		return ImageInfoHelper.getPictureUrls(images);
	}



	/** 取故事首段文字 */
	public String getFirstContentText() {
		// Holds the running result and is also the fallback. If content is absent or unparsable,
		// or has no type-1 items, the outer catch swallows the exception and whatever was gathered
		// so far, possibly "", is returned.
		String text = "";
        try {
            // The anonymous TypeToken subclass captures the generic List<StoryItemBean> type, so
            // JsonUtils receives the element type and not just a raw List.
            TypeToken<List<StoryItemBean>> typeToken = new TypeToken<List<StoryItemBean>>(){};
            List<StoryItemBean> items = (List<StoryItemBean>) JsonUtils.parseJson(content, typeToken.getType());
            for(StoryItemBean item : items) {
                // 1 表示文字段落
                if(item.getType()==1) {
                    // Each paragraph is trimmed, its newlines removed, and it is appended with no
                    // separator: "Hello " then "world" gives "Helloworld". A null paragraph text
                    // throws to the outer catch, which returns what was gathered before it.
                    text = new StringBuilder(text).append(item.getText().trim().replace("\n", "")).toString();
                    try {
                        // Once the joined text exceeds 200 characters it is returned whole, not
                        // cut to 200; paragraphs of 150 and 120 characters give 270. At 200 or
                        // fewer the loop goes on to the next item.
                        if(text.length()<=200) continue;
                        else return text;
                    }catch (Exception ignored){
                    }
                }
            }
        }catch (Exception ignored){
        }
		return text;
	}


}
