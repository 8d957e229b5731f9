/*
 * Builds and fills the home tab: a search bar, a banner pager, recommended goods pictures, two hot
 * products, two hot stories and "more" headers for each section. onCreateView inflates the layout
 * once, wires the fixed widgets and starts one home page request. The fragment is its own
 * ResultCallback, so onResult stores the HomeBean and binds the sections, while onError shows the
 * failure view, whose retry calls loadData again. The loading flag, shared by loadData and both
 * callbacks, stops a second request while one is pending.
 */
package com.xiaofeng.yowoo.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.HomeMoreActivity;
import com.xiaofeng.yowoo.entity.vo.BannerBean;
import com.xiaofeng.yowoo.entity.vo.CoverBean;
import com.xiaofeng.yowoo.entity.vo.HomeBean;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.network.HomePageRequest;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.subsys.advertisement.ViewPagerAdvertisementControl;
import com.xiaofeng.yowoo.widget.SearchPopupWindow;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;

import java.util.HashMap;
import java.util.List;

public class HomeFragment extends ToolbarFragment implements View.OnClickListener,
		ResultCallback<HomeBean> {

	static final String TAG = "TabHomeFragment";

	/**
	 * Kept across onCreateView calls so the layout is inflated and wired only once per fragment
	 * instance; later calls return this same view.
	 */
	private View rootView;

	private SearchPopupWindow searchPopup;
	TextView searchText;
	/**
	 * Name of the search type last picked in the popup, written by HomeSearchTypeListener and read
	 * by SearchClickListener; it stays null until a type is picked.
	 */
	String searchType;

	private View searchInput;
	private View mainLayout;

	private ViewPagerAdvertisementControl bannerAd;
	private HomeBean homeBean;
	private WaittingView waitingView;

	private static final String VIEW_TYPE = "view";
	private static final String CLICK_TYPE = "click";

	/**
	 * Image slots for recommended goods, filled in list order; with four slots, a list of six
	 * shows only its first four items.
	 */
	private int[] goodsImageIds = new int[] { R.id.home_goods_iv_1,
			R.id.home_goods_iv_2, R.id.home_goods_iv_3, R.id.home_goods_iv_4 };

	/**
	 * Set by loadData and cleared by onResult and onError; while it is true, loadData does
	 * nothing.
	 */
	private boolean loading = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);

		// Used to build intents and the search popup, and cast to BaseActivity for the home
		// request and error toasts, so the host activity must be a BaseActivity.
		context = activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// A kept view may still sit in its old parent; it is detached first because a view can
		// have only one parent and the container would fail to add it again.
		if (rootView != null) {
			if (rootView.getParent() != null) {
				ViewGroup parent = ((ViewGroup) rootView.getParent());
				parent.removeView(rootView);
			}
			return rootView;
		}
		// Not attached here (false) because the fragment machinery adds the returned view to the
		// container itself.
		rootView = (View) inflater.inflate(R.layout.tab_home_layout, container,
				false);

		View toolbarView = rootView.findViewById(R.id.top_search_ll);
		toolbarView.setVisibility(View.VISIBLE);
		searchInput = toolbarView.findViewById(R.id.search_input);
		searchInput.setClickable(true);
		// Not focusable, so a tap goes to SearchClickListener and opens the search screen instead
		// of putting focus into the field.
		searchInput.setFocusable(false);
		
		rootView.requestFocus();
		
		searchInput.setOnClickListener(new SearchClickListener(HomeFragment.this));
		
		topView = (TopView) rootView.findViewById(R.id.home_title_layout);
		topView.setVisibilityById(View.VISIBLE, R.id.right_iv);
		topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
		topView.setClickListenerById(R.id.left_iv, null);
		((ImageView) topView.findViewById(R.id.left_iv))
				.setImageResource(R.drawable.yowoo_white);
		topView.refreshMessageBadge();

		searchText = (TextView) rootView.findViewById(R.id.search_tv);
		searchText = (TextView) rootView.findViewById(R.id.search_tv);
		searchText.setOnClickListener(this);

		bannerAd = (ViewPagerAdvertisementControl) rootView
				.findViewById(R.id.home_viewpager_ad);

		waitingView = (WaittingView) rootView
				.findViewById(R.id.home_waitting_layout);
		mainLayout = rootView.findViewById(R.id.home_main_layout);
		// Hidden until onResult; onError hides it again.
		mainLayout.setVisibility(View.GONE);
		// init widgets
		setupWidgets();
		// The header labels are fixed strings, so they are set before the request and stay in
		// place even when it fails.
		bindMoreLabels();
		// Only starts the request; the sections are bound later in onResult.
		loadData();
		bannerAd.start();
		return rootView;
	}

	/**
	 * Must run after waitingView and rootView are found: the retry listener lets the failure view
	 * call loadData again, and the popup reports the chosen type through HomeSearchTypeListener.
	 */
	void setupWidgets() {
		waitingView.setRetryListener(new HomeRetryListener(HomeFragment.this));
		searchPopup = new SearchPopupWindow(context, rootView,
				new HomeSearchTypeListener(HomeFragment.this));
	}

	/**
	 * Called from onResult after homeBean is stored; a null result binds nothing, leaving every
	 * section as it was.
	 */
	private void bindData() {
		if (homeBean != null) {
			bindBanners();
			bindRecommendProducts();
			bindHotProducts();
			bindHotStories();
		}
	}

	/**
	 * Banners arrive as a JSON string that HomeBean parses into BannerBeans; this fragment is
	 * handed to the pager as its click listener.
	 */
	private void bindBanners() {
		List<BannerBean> bannerList = homeBean
				.getJsonParseEntityList(homeBean.getBanners());
		bannerAd.setBanners(context, bannerList, this);
	}

	/**
	 * Every header reuses the inner id more_text_tv, so each label is looked up inside its own
	 * header view. Only the four headers given a listener at the end lead to onClick; the shopping
	 * place header gets a label only.
	 */
	private void bindMoreLabels() {
		// bind hot product
		View hotProductLayout = rootView.findViewById(R.id.home_hot_product_more);
		TextView productLabel = (TextView) hotProductLayout
				.findViewById(R.id.more_text_tv);
		productLabel.setText(getResources().getString(R.string.hot_product_recommend_title));

		// bind popular product
		View popularProductLayout = rootView.findViewById(R.id.home_hot_popular_product_more);
		TextView popularProductLabel = (TextView) popularProductLayout
				.findViewById(R.id.more_text_tv);
		popularProductLabel.setText(getResources().getString(R.string.popular_product_recommend_title));
		
		// bind story
		View hotStoryLayout = rootView.findViewById(R.id.home_hot_story_more);
		TextView storyLabel = (TextView) hotStoryLayout.findViewById(R.id.more_text_tv);
		storyLabel.setText(getResources().getString(R.string.hot_story_recommend_title));

		// bind popular users
		View hotUserLayout = rootView.findViewById(R.id.home_hot_user_more);
		TextView userLabel = (TextView) hotUserLayout.findViewById(R.id.more_text_tv);
		userLabel.setText(getResources().getString(R.string.hot_user_recommend_title));

		// bind shopping place
		TextView placeLabel = (TextView) rootView.findViewById(R.id.home_hot_shopping_place_more).findViewById(R.id.more_text_tv);
		placeLabel.setText(getResources().getString(R.string.hot_shopping_place_title));
		
		rootView.findViewById(R.id.home_hot_product_more).setOnClickListener(this);
		rootView.findViewById(R.id.home_hot_popular_product_more).setOnClickListener(this);
		rootView.findViewById(R.id.home_hot_story_more).setOnClickListener(this);
		rootView.findViewById(R.id.home_hot_user_more).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Dispatches by view id: the search label opens the type popup, the four "more" headers
		// open HomeMoreActivity, and anything else is checked for a BannerBean tag.
		switch (v.getId()) {
		case R.id.search_tv:
			searchPopup.showAt(v);
			break;
		case R.id.home_hot_product_more:
		case R.id.home_hot_popular_product_more:
		case R.id.home_hot_story_more:
		case R.id.home_hot_user_more:
			Intent intent = new Intent(context, HomeMoreActivity.class);
			// The header's resource id is passed as more_type, so HomeMoreActivity tells the
			// sections apart by these ids.
			intent.putExtra("more_type", v.getId());
			this.startActivity(intent);
			break;
		default:
			// a banner page's picture carries its BannerBean
			if (v.getTag() instanceof BannerBean) {
				new BannerClickListener(this, (BannerBean) v.getTag()).onClick(v);
			}
			break;
		}
	}

	/**
	 * Recommended goods are parsed as BannerBeans, so each picture opens like a banner, by its
	 * type. A null string or empty list binds nothing; with two items only slots one and two
	 * change and slots three and four stay as they were.
	 */
	private void bindRecommendProducts() {
		String goodsJSON = homeBean.getRecommendProducts();
		if (goodsJSON != null) {
			List<BannerBean> goodsList = homeBean.getJsonParseEntityList(goodsJSON);
			if (goodsList.size() != 0) {
				List<BannerBean> bannerList = homeBean.getJsonParseEntityList(goodsJSON);
				int count = bannerList .size();
				// only as many items as there are image slots
				for (int i = 0; i < count && i < goodsImageIds.length; i++) {
					// Every slot up to the item count gets this fragment as listener first; a
					// non-null item replaces it below with a BannerClickListener, while a null
					// item leaves onClick, which acts only on a BannerBean tag.
					rootView.findViewById(goodsImageIds[i])
							.setOnClickListener(this);
					BannerBean bean = bannerList.get(i);
					if (bean != null) {
						NetworkImageView goodsImageView = (NetworkImageView) rootView
								.findViewById(goodsImageIds[i]);
						
						// 调整banner图片的大小
						ImageLoadHelper.adjustAspectLinear(350, 160,
								goodsImageView);

						loadImage(goodsImageView, bean.getPicture());
						goodsImageView.setClickable(true);
						goodsImageView.setOnClickListener(new BannerClickListener(
								HomeFragment.this, bean));
					}
				}
			}
		}
	}

	/**
	 * Shows at most two hot products: item 0 goes into the first layout, and item 1 into the
	 * second only when the list has two or more, so a list of one leaves the second layout
	 * untouched.
	 */
	private void bindHotProducts() {
		if (homeBean.getHotProducts() != null && homeBean.getHotProducts().size() != 0) {
			bindProductItem(R.id.home_good_layout_1, homeBean.getHotProducts()
					.get(0));
			if (homeBean.getHotProducts().size() >= 2) {
				bindProductItem(R.id.home_good_layout_2, homeBean.getHotProducts()
						.get(1));
			}
		}
	}

	/**
	 * Same scheme as the hot products: item 0 into the first story layout, item 1 into the second
	 * only when there are at least two.
	 */
	private void bindHotStories() {
		if (homeBean.getHotStories()!= null && homeBean.getHotStories().size() != 0) {
			bindStoryItem(R.id.home_story_layout_1, homeBean.getHotStories()
					.get(0));
			if (homeBean.getHotStories().size() >= 2) {
				bindStoryItem(R.id.home_story_layout_2, homeBean.getHotStories().get(
						1));
			}
		}
	}

	/**
	 * The effect type is set before the load starts, and the default image afterwards; an empty
	 * URL starts no load.
	 */
	private void loadImageWithDefault(NetworkImageView imageView, String imgUrl,
			int defultResource, int effect) {
		imageView.setEffectType(effect);
		loadImage(imageView, imgUrl);
		imageView.setDefaultImageResId(defultResource);
	}

	/**
	 * TextUtils.isEmpty is true for both null and "", so either kind of URL leaves the view's
	 * current image in place.
	 */
	private void loadImage(NetworkImageView imageView, String imgUrl) {
		if (!TextUtils.isEmpty(imgUrl)) {
			ImageLoadHelper.loadImage(imageView, imgUrl);
		}
	}

	/**
	 * Binds one hot product into the layout with the given id. A null item leaves the layout as it
	 * was, and a missing user leaves the head image and name as they were.
	 */
	private void bindProductItem(int layoutId, final ShowProductBean good) {
		if (good == null) {
			return;
		}

		// set on click listener
		rootView.findViewById(layoutId).setOnClickListener(new ProductClickListener(this, good));
		
		// Every child is looked up inside the given layout because both product layouts reuse the
		// same child ids, such as home_good_iv_1.
		NetworkImageView conver = (NetworkImageView) rootView.findViewById(layoutId).findViewById(
				R.id.home_good_iv_1);

		NetworkImageView userHeadView = (NetworkImageView) rootView
				.findViewById(layoutId).findViewById(R.id.story_user_head_iv);

		TextView subject = (TextView) rootView.findViewById(layoutId).findViewById(
				R.id.home_good_name_1);

		TextView description = (TextView) rootView
				.findViewById(layoutId).findViewById(R.id.home_good_content_1);

		TextView price = (TextView) rootView
				.findViewById(layoutId).findViewById(R.id.home_good_price_1);

		TextView userNameText = (TextView) rootView.findViewById(layoutId)
				.findViewById(R.id.story_user_name_tv);

		subject.setText(good.getTitle());
		price.setText(good.getCurrentPrice());
		description.setText(good.getFirstContentText());
		// When CoverBean.getConver yields null for the cover, the picture keeps whatever it showed
		// before.
		if (CoverBean.getConver(good.getCover()) != null
				) {
			loadImage(conver, CoverBean.getConver(good.getCover()).getUrl());
		}
		
		if (good.getUserInfo() != null) {
			loadImageWithDefault(userHeadView, good.getUserInfo().getHeadUrl(),
					R.drawable.defaul_photo, 1);

			userNameText.setText((good.getUserInfo().getNickName()));

			SocialActions.bindUserStoryClick(userHeadView, good.getUserInfo().getUserId());
		}
	}

	/**
	 * Binds one hot story like bindProductItem but without a price, and tapping the layout opens
	 * the story detail screen; a null story returns before anything is touched.
	 */
	private void bindStoryItem(int layoutId, final ShowProductBean story) {
		if (story == null) {
			return;
		}

		// Children are again found inside layoutId, since both story layouts share the same child
		// ids.
		rootView.findViewById(layoutId).setOnClickListener(new StoryClickListener(this, story));
		
		NetworkImageView conver = (NetworkImageView) rootView.findViewById(layoutId)
				.findViewById(R.id.home_story_iv_1);

		NetworkImageView userHeadView = (NetworkImageView) rootView.findViewById(layoutId)
				.findViewById(R.id.home_story_user_iv);

		TextView subject = (TextView) rootView.findViewById(layoutId).findViewById(
				R.id.home_story_name_1);

		TextView description = (TextView) rootView.findViewById(layoutId)
				.findViewById(R.id.home_story_content_1);

		TextView userNameText = (TextView) rootView.findViewById(layoutId)
				.findViewById(R.id.home_story_user_name_tv);

		subject.setText(story.getTitle());
		description.setText(story.getContent());
		CoverBean postConver = CoverBean.getConver(story.getCover());
		if (postConver != null) {
			loadImage(conver, postConver.getUrl());
		}

		UserInfo user = story.getUserInfo();
		// Without a user, the head image, nick name and head click are all left as they were.
		if (user != null) {
			loadImageWithDefault(userHeadView, user.getHeadUrl(),
					R.drawable.defaul_photo, 1);
			userNameText.setText(user.getNickName());
		}
		
		if (user != null) {
			SocialActions.bindUserStoryClick(userHeadView, story.getUserInfo().getUserId());
		}
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	/**
	 * Shows the loading view and builds a HomePageRequest with empty parameters, registering this
	 * fragment as its callback, so the result comes back through onResult or onError.
	 */
	void loadData() {
		// The flag drops calls while a request is in flight, retries included; onResult and
		// onError clear it.
		if (!loading) {
			loading = true;
			waitingView.showLoading();
			HashMap<String, Object> params = new HashMap<String, Object>();
			// The cast needs the host to be a BaseActivity, the same requirement as the error
			// toast in onError.
			HomePageRequest homePageRequest = new HomePageRequest(
					(BaseActivity) context, params);
			homePageRequest.setCallback(this);
		}
	}

	@Override
	public void onResult(HomeBean result) {
		// Cleared first so a later retry or reload is not dropped by loadData.
		loading = false;
		waitingView.hide();
		mainLayout.setVisibility(View.VISIBLE);
		// Stored before bindData, which reads homeBean for every section.
		homeBean = result;
		bindData();
	}

	@Override
	public void onError(String error) {

		// Cleared so that the failure view's retry, which calls loadData, is not ignored.
		loading = false;
		// Hidden again so that a failed reload after an earlier success shows only the failure
		// view.
		// a network failure has no message of its own (the request toasted it already)
		((BaseActivity) context).showToastSafely(error);
		waitingView.showFailed();
		mainLayout.setVisibility(View.GONE);
	}

}
