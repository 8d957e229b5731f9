/*
 * Loads one story's detail page by page or, when no story id is passed, a user's stories, and
 * shows it as a list header above an appended list of products. onCreate reads the two extras,
 * builds the header with initHeader and calls loadData. loadData picks the request by whether
 * storyId is set and sends the current page. A non-null result in onDetailLoaded advances page,
 * decides hasMore from the page size, keeps detailBean and calls bindStory to fill the header,
 * then binds comments, the cover, follow, satisfaction and share views and appends the products.
 * Header clicks go through onClick to comment submission, expanding the story items, or a private
 * chat with the author.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.CommentAdapter;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter;
import com.xiaofeng.yowoo.adapter.StoryItemAdapter;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.StoryDetailBean;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.network.AddCommentTask;
import com.xiaofeng.yowoo.network.HomeRequest;
import com.xiaofeng.yowoo.network.StoryDetailRequest;
import com.xiaofeng.yowoo.widget.MyListView;
import com.xiaofeng.yowoo.widget.SatisfactionView;
import com.xiaofeng.yowoo.widget.ShareToSnsDialog;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.maxwin.view.XListView;

/**
 * 有物说或者用户的发布的有物说列表
 */
public class StoryDetailActivity extends BaseActivity implements
		View.OnClickListener {
	WaittingView progressView;
	private View headView;
	XListView listView;
	/**
	 * Last non-null response, assigned only in onDetailLoaded; bindStory and the avatar click both
	 * read it, so they need a finished load first.
	 */
	StoryDetailBean detailBean;
	private TextView titleTv2, usernameTv, fansTv, favoriteTv;
	private NetworkImageView userAvatar, coverImage;
	private View halfShowView;
	private TextView contentText, commentCountTv, shareTv;
	private TextView timeTv;
	private MyListView storyItemList;
	private ShowProductAdapter productAdapter;
	private MyListView commentList;
	/**
	 * News part of the bound response; while it is null, submitComment returns at once, so nothing
	 * can be posted before the first load.
	 */
	private ShowProductBean story;
	private TextView followButton;
	private SatisfactionView satisfactionView;
	private ImageView loadMoreIcon;
	/**
	 * Starts collapsed: text and half-show overlay visible, item list hidden; toggleContent flips
	 * between the two states.
	 */
	private boolean contentExpanded = false;
	/**
	 * Sent as pageNo, starting at 1. onDetailLoaded advances it on every non-null response.
	 */
	private int page = 1;
	public static final String STORY_ID_EXTRA = "story_id";
	// 如果有storyId表示加载的是有物说，否则是用户发送的有物说
	private String storyId;
	public static final String USER_ID_EXTRA = "user_id";
	private String userId;
	private List<StoryItemBean> storyItems;
	EditText commentInput;
	String parentId;
	/**
	 * Set when a comment request goes out; while true, further submits are ignored.
	 */
	boolean submitting = false;
	String replyToId;
	List<CommentInfo> comments;
	CommentAdapter commentAdapter;
	private ZoomAnimationPopup favoriteAnimator;
	private TextView titleTv;
	private View storyListLayout;
	/**
	 * Cleared when a page brings fewer than 20 products, after which loadData sends no more
	 * requests.
	 */
	private boolean hasMore = true;
	TextView commentsHeaderTv;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.story_detail_activity);
		topView = (TopView) findViewById(R.id.story_detail_top_layout);
		topView.setViewVisibility(0, R.id.left_iv);
		titleTv = (TextView) findViewById(R.id.title_tv);
		progressView = (WaittingView) findViewById(R.id.story_detail_progress);
		titleTv.setText("有物说");

		listView = (XListView) findViewById(R.id.story_list_lv);
		listView.i(true);
		listView.h(false);
		
		// storyId decides which request loadData sends; userId is used only by the user-stories
		// request.
		storyId = getIntent().getStringExtra(STORY_ID_EXTRA);
		userId = getIntent().getStringExtra(USER_ID_EXTRA);
		// The list stays hidden behind the loading view until bindStory shows it.
		progressView.showLoading();
		listView.setVisibility(View.GONE);
		progressView.setRetryListener(new StoryDetailRetryListener(this));
		listView.a(new StoryDetailRefreshListener(this));

		// The header must exist before loadData, since onDetailLoaded and bindStory write into its
		// views.
		initHeader();
		loadData();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// Reloads with the current storyId, page and hasMore; the extras of the new intent are not
		// read here.
		super.onNewIntent(intent);
		loadData();
	}

	/**
	 * Inflates the header once and caches the views that bindStory and onDetailLoaded later fill,
	 * and wires the clicks that onClick handles.
	 */
	void initHeader() {
		headView = LayoutInflater.from(this).inflate(
				R.layout.story_detail_item_head_layout, null);
		storyListLayout = headView
				.findViewById(R.id.story_detail_story_list_layout);
		halfShowView = headView
				.findViewById(R.id.story_detail_hafl_show_view);
		contentText = (TextView) headView
				.findViewById(R.id.story_detail_item_tv);
		storyItemList = (MyListView) headView
				.findViewById(R.id.story_detail_item_lv);
		titleTv2 = (TextView) headView
				.findViewById(R.id.story_item_head_title_tv);
		usernameTv = (TextView) headView
				.findViewById(R.id.story_item_head_username_tv);
		fansTv = (TextView) headView.findViewById(R.id.story_item_fans_tv);
		favoriteTv = (TextView) headView
				.findViewById(R.id.story_item_head_favorite_tv);
		commentCountTv = (TextView) headView
				.findViewById(R.id.story_item_head_comment_tv);
		timeTv = (TextView) headView.findViewById(R.id.story_item_time_tv);
		followButton = (TextView) headView
				.findViewById(R.id.home_detail_head_top_atteion_tv);
		shareTv = (TextView) headView.findViewById(R.id.story_item_head_share_tv);
		userAvatar = (NetworkImageView) headView
				.findViewById(R.id.story_item_head_user_iv);
		coverImage = (NetworkImageView) headView
				.findViewById(R.id.story_detail_head_top_iv);
		satisfactionView = (SatisfactionView) headView
				.findViewById(R.id.story_detail_user_satisfaction_view);
		userAvatar.setEffectType(1);

		commentList = (MyListView) headView
				.findViewById(R.id.story_detail_user_comment_lv);

		headView.findViewById(R.id.product_detail_item_comment_tv)
				.setOnClickListener(this);
		commentInput = (EditText) headView
				.findViewById(R.id.product_detail_item_comment_et);
		commentsHeaderTv = (TextView) headView
				.findViewById(R.id.detail_comment_count_tv);
		loadMoreIcon = (ImageView) headView
				.findViewById(R.id.story_detail_load_more_iv);
		commentsHeaderTv.setVisibility(View.VISIBLE);
		productAdapter = new ShowProductAdapter(activityContext, listView);
		productAdapter.setShowOtherInfo(false);
		listView.d(headView);
		listView.a(productAdapter);
		loadMoreIcon.setOnClickListener(this);
		headView.findViewById(R.id.story_detail_load_more_view)
				.setOnClickListener(this);
		userAvatar.setOnClickListener(this);

		favoriteAnimator = new ZoomAnimationPopup(this);
	}

	

	/**
	 * Once hasMore is false, nothing is sent. Without storyId it fetches the user's stories; after
	 * any response sets storyId, later calls fetch the story detail instead.
	 */
	void loadData() {
		if(hasMore){
			if (storyId == null) {
				loadUserStories();
			} else {
				loadStoryDetail();
			}
		}
	}

	void loadUserStories() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userId", userId);
		params.put("pageNo", page);
		// The page size of 20 is the same threshold onDetailLoaded uses to decide hasMore.
		params.put("pageSize", 20);
		new HomeRequest(this, params)
				.setCallback(new StoryDetailLoadCallback(this));
	}

	// 加载有物说故事
	void loadStoryDetail() {
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("newsId", storyId);
		params.put("pageNo", page);
		params.put("pageSize", 20);
		new StoryDetailRequest(this, params)
				.setCallback(new StoryDetailReloadCallback(this));
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_iv:
			finishWithSlideOut();
			break;
		case R.id.product_detail_item_comment_tv:
			// replyToId goes to the callback; the request itself carries parentId.
			submitComment(replyToId);
			break;
		case R.id.story_detail_load_more_view:
		case R.id.story_detail_load_more_iv:
			toggleContent();
			break;
			case R.id.story_item_head_user_iv:
				// Relies on detailBean, which only onDetailLoaded assigns. A story without its
				// author opens no chat.
				if (detailBean.getNews().getUserInfo() == null) {
					break;
				}
				Intent intent = new Intent(activityContext,
						IMChatActivity.class);
				intent.putExtra("contact_id",
						detailBean.getNews().getUserInfo().getUserId());
				intent.putExtra("isPrivateChat", true);
				startActivity(intent);
				break;
		}
	}

	/**
	 * Expanding hides the overlay and text, shows the full item list, sets the block height to
	 * wrap its content and flips the arrow up; collapsing restores the text and overlay, hides the
	 * list and flips the arrow down.
	 */
	void toggleContent() {
		ViewGroup.LayoutParams params = storyListLayout.getLayoutParams();
		if (!contentExpanded) {
			contentExpanded = true;
			loadMoreIcon.setImageResource(R.drawable.arrow_up_big);
			params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
			halfShowView.setVisibility(View.GONE);
			contentText.setVisibility(View.GONE);
			storyItemList.setVisibility(View.VISIBLE);
		} else {
			contentExpanded = false;
			loadMoreIcon.setImageResource(R.drawable.arrow_down_big);
			halfShowView.setVisibility(View.VISIBLE);
			contentText.setVisibility(View.VISIBLE);
			storyItemList.setVisibility(View.GONE);
			listView.a(productAdapter);
		}
	}

	/**
	 * Returns silently when a submit is in flight, no story has loaded, or the input is empty.
	 * Otherwise it sets submitting and disables the input for the life of the request.
	 */
	void submitComment(String replyToId) {
		if (submitting || story == null
				|| TextUtils.isEmpty(commentInput.getText()))
			return;
		submitting = true;
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("newsId", story.getId());
		// Type "2" is the same story type given to bindCommentClick and CommentAdapter.
		params.put("newsType", "2");
		if (parentId != null) {
			params.put("parentId", parentId);
		}
		params.put("content", commentInput.getText().toString());
		commentInput.setEnabled(false);
		new AddCommentTask(this, params)
				.setCallback(new StoryCommentCallback(this, replyToId));
	}

	/**
	 * Fills the header from detail's news. The fans count reads detailBean, which onDetailLoaded
	 * assigns before calling this.
	 */
	void bindStory(StoryDetailBean detail) {
		story = detail.getNews();
		titleTv2.setText(story.getTitle());
		titleTv.setText(story.getTitle());
		UserInfo userInfo = story.getUserInfo();
		// The name, avatar and fans line are guarded against a missing UserInfo.
		if (userInfo != null) {
			usernameTv.setText(userInfo.getNickName());
			ImageLoadHelper.loadDefaultPhoto(userAvatar, userInfo.getHeadUrl());
			fansTv.setText("粉丝:" + detailBean.getNews().getUserInfo().getFansNum());
		}
		timeTv.setText(TimeUtils.formatTime(story.getUpdateTime()));
		contentText.setText(story.getFirstContentText());

		// Keeps the application-wide current product (when it is this story) in step with the
		// freshly loaded favourite state and count.
		ShowProductBean product = HunterApplication.getCurrentProduct();
		if (product != null && story.getId().equals(product.getId())) {
			product.setFavo(story.isFavo());
			product.setFavoriteNum(story.getFavoriteNum());
		}
		SocialActions.bindFavoriteView(activityContext, story, favoriteTv,
				favoriteAnimator);
		commentCountTv.setText("  " + story.getCommentNum());
		shareTv.setText("  " + story
				.getShareNum());
		shareTv.setOnClickListener(this);
		SocialActions.bindCommentClick(0.0, commentCountTv, story.getId(),
				2);
		// A null content leaves the item list without an adapter. Otherwise the JSON is parsed
		// into StoryItemBean entries. Either way the loading view is hidden and the list shown.
		String content = story.getContent();
		if (content == null) {
			progressView.hide();
			listView.setVisibility(View.VISIBLE);
		} else {
			storyItems = (List<StoryItemBean>) JsonUtils.fromJson(content,
					new StoryItemListTypeToken(this).getType());
			// Item width is screen width minus story_item_padding_size, e.g. a 1080-pixel screen
			// with a 48-pixel padding gives 1032.
			storyItemList.setAdapter(new StoryItemAdapter(activityContext,
					storyItems, getScreenWidth((Context) this)
							- (int) getResources().getDimension(
									R.dimen.story_item_padding_size)));
			progressView.hide();
			listView.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Handles one loaded page; a null result only switches the loading view to its failed state,
	 * whose retry listener was set in onCreate.
	 */
	void onDetailLoaded(StoryDetailBean result) {
		// The page number advances only when a result arrives, so a failed load retries the same page.
		if (result != null) {
			page++;
			List<ShowProductBean> list = result
					.getProducts();
			// A full page of 20 keeps hasMore true so the next load asks for the following page;
			// 19 or fewer marks the end.
			if (list.size() < 20) {
				listView.ad();
				listView.i(false);
				hasMore = false;
			} else {
				hasMore = true;
			}
			// From here storyId is set, so later loads use loadStoryDetail even if the screen
			// opened with only a user id.
			storyId = result.getNews().getId();
			// detailBean must be assigned before bindStory, which reads it for the fans count.
			detailBean = result;
			bindStory(result);
			comments = result
					.getComments();
			if (comments != null && comments.size() != 0) {
				// The header shows the result's total comment count, not the size of the returned
				// list.
				commentsHeaderTv.setText("共有" + result.getCommentNum()
						+ "条评论");
				// With exactly three comments an empty CommentInfo is appended, so the adapter
				// receives four entries.
				if (comments.size() == 3) {
					comments.add(new CommentInfo());
				}
			} else {
				commentsHeaderTv.setText("还没有人评论哦，快来抢沙发吧！");
			}
			// A new adapter is built for each page, so the comment list shows only the latest
			// response's comments.
			commentAdapter = new CommentAdapter(activityContext,
					(ArrayList<CommentInfo>) comments, storyId,
					2);
			commentList.setAdapter(commentAdapter);
			commentAdapter.setShowMore(true);
			commentList
					.setOnItemClickListener(new StoryCommentItemClickListener(
							this));
			ImageLoadHelper.loadImage(coverImage, ShowProductBean
					.getUrl(detailBean.getNews().getCover()));

			// The follow button is hidden when the author's id is the string "10000".
			if(story.getUserInfo() != null && "10000".equals(story.getUserInfo().getUserId())){
				followButton.setVisibility(View.GONE);
			}
			UserInfo userInfo;
			// The follow button binds to the current product's user when the application holds
			// this story, otherwise to the story's author.
			if (HunterApplication.getCurrentProduct() != null
					&& story.getId().equals(HunterApplication.getCurrentProduct().getId())) {
				userInfo = HunterApplication.getCurrentProduct().getUserInfo();
			} else {
				userInfo = story.getUserInfo();
			}
			if (userInfo != null) {
				SocialActions
						.bindFollowButton(followButton, userInfo, activityContext,
								null, true);
			}
			// The rating is set only when the story carries its author.
			if (story.getUserInfo() != null) {
				satisfactionView.setRating(story.getUserInfo()
						.getBuyerSatisfaction());
			}

			ShowProductBean news = result.getNews();
			String url;
			url = news.getUrl();
			SocialActions.bindShareClick(this, shareTv, 1,
					2, news.getId(),
					news.getFirstContentText(), url,
					new ShareToSnsDialog(activityContext),news.getTitle());
			// Products accumulate across pages: each response is appended, never replacing earlier
			// ones.
			productAdapter.appendProducts(list);
			productAdapter.notifyDataSetChanged();
			listView.ae();
		} else {
			progressView.showFailed();
		}
	}

}
