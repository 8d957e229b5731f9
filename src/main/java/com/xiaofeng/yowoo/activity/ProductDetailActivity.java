/*
 * Shows one product's detail page: it reads a product id from the launching intent, asks the
 * server for that product, and fills a list header with the price, stock, pictures, seller, story
 * and comment views. Views start hidden behind a waiting view; the request is built in loadProduct
 * with a callback holding this activity, and fillProductData then reads the productDetail field
 * into the widgets. Buying and choosing a size both go through a saved-login check that may detour
 * through LoginActivity and come back via onActivityResult. The "load more" controls toggle
 * between a half view and the full comment list.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.network.ProductDetailRequest;
import com.xiaofeng.yowoo.subsys.advertisement.PagerIndicatorPanel;
import com.xiaofeng.yowoo.subsys.advertisement.ViewPagerAdvertisementControl;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.BuySelectDialog;
import com.xiaofeng.yowoo.widget.MyListView;
import com.xiaofeng.yowoo.widget.NoTouchView;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.HashMap;
import java.util.List;

public class ProductDetailActivity extends BaseActivity implements View.OnClickListener, NoTouchView {

  /**
   * Request code for the login detour; onActivityResult resumes the purchase only when this code
   * returns RESULT_OK.
   */
  public static final int REQUEST_BUY_LOGIN = 0x6e;
  /**
   * Request code whose RESULT_OK result closes this page.
   */
  public static final int REQUEST_FINISH = 0x6f;

  /**
   * Extra key set to true on the login intent when the buy dialog was registered with
   * PendingActionManager before leaving.
   */
  public static final String BUY_SELECT_DIALOG_KEY = "buy_select_dialog";

  public static String productIdExtra = "product_id";

  /*
   * 上半截商品
   */
  private ViewPagerAdvertisementControl advertisementControl;

  private TextView priceText;
  
  TextView nameText;

  TextView shareText;

  private TextView collectionText;
  private ZoomAnimationPopup starView;

  private TextView sellCountText;

  private TextView transExpensesText;

  private TextView titleText;
  private TextView commentText;
  ProductDetialBean productDetail;
  List<SatisfactionBean> satisfactionList;
  private PagerIndicatorPanel indicatorPanel;

  /*
   * 中间文字介绍
   */
  private TextView showTypeText;
  private TextView itemText;
  private View halfShowView;
  private ImageView loadMoreImage;

  /*
   * 用户评论
   */
  MyListView userCommentList;

  /*
   * 用户介绍
   */
  String picUrl;
  String userHeadUrl;
  private NetworkImageView userHeadImage;
  TextView userNameText;
  private NetworkImageView yowooImage;
  private TextView yowooTitleText;
  private TextView yowooContentText;

  View headerView;
  private SFListView detailListView;
  private TextView buyText;

  private View storyLayout;
  private View buyLayout;

  private EditText commentEdit;

  WaittingView waitingView;
  View mainLayout;
  View bottomLayout;

  BuySelectDialog buySelectDialog;

  String productId;
  /**
   * Whether the story section shows the full comment list (true) or the half view plus item text
   * (false); flipped by each load-more click.
   */
  private boolean expanded = false;
  double price;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.product_detail_activity);
    productId = getIntent().getStringExtra(productIdExtra);
    initViews();
    loadProduct();
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
    // setIntent makes later getIntent calls see the new intent; if the new intent has no product
    // id, productId becomes null and loadProduct leaves the old content on screen.
    setIntent(intent);
    productId = intent.getStringExtra(productIdExtra);
    loadProduct();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
  }

  public void initViews() {

    // The title background starts fully transparent; the scroll listener attached at the end of
    // this method gets this activity to work with.
    topView = (TopView) findViewById(R.id.product_title_layout);
    topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
    topView.getTitleBackground().setAlpha(0.0f);

    detailListView = (SFListView) findViewById(R.id.product_detail_lv);
    // The header is inflated without a parent and added as the list's header, and the adapter is
    // null, so the list shows only this header.
    headerView = LayoutInflater.from(this).inflate(R.layout.product_detail_head_layout, null);
    halfShowView = headerView.findViewById(R.id.product_detail_hafl_show_view);

    priceText = (TextView) headerView.findViewById(R.id.item_product_price_tv);
    nameText = (TextView) headerView.findViewById(R.id.product_name_tv);
    shareText = (TextView) headerView.findViewById(R.id.product_detail_share_tv);
    collectionText = (TextView) headerView.findViewById(R.id.product_collection_tv);
    loadMoreImage = (ImageView) headerView.findViewById(R.id.product_load_more_iv);
    sellCountText = (TextView) headerView.findViewById(R.id.product_sell_count_tv);
    transExpensesText = (TextView) headerView.findViewById(R.id.product_trans_expenses_tv);
    commentText = (TextView) headerView.findViewById(R.id.product_detail_comment_tv);

    mainLayout = headerView.findViewById(R.id.product_main_ll);
    showTypeText = (TextView) headerView.findViewById(R.id.product_detail_show_type_tv);
    itemText = (TextView) headerView.findViewById(R.id.product_detail_item_tv);
    userCommentList = (MyListView) headerView.findViewById(R.id.product_detail_user_comment_lv);

    advertisementControl = (ViewPagerAdvertisementControl) headerView.findViewById(R.id.product_detail_viewpager);

    buyText = (TextView) findViewById(R.id.product_detail_buy_tv);
    commentEdit = (EditText) findViewById(R.id.product_detail_item_comment_et);

    waitingView = (WaittingView) findViewById(R.id.product_detail_progress);
    userHeadImage = (NetworkImageView) headerView.findViewById(R.id.product_user_head_iv);
    yowooImage = (NetworkImageView) headerView.findViewById(R.id.product_yowoo_iv);
    userNameText = (TextView) headerView.findViewById(R.id.product_user_name_tv);
    yowooTitleText = (TextView) headerView.findViewById(R.id.product_yowoo_title_tv);
    yowooContentText = (TextView) headerView.findViewById(R.id.product_yowoo_content_tv);

    bottomLayout = findViewById(R.id.product_bottom_ll);
    storyLayout = headerView.findViewById(R.id.product_detail_story_layout);

    // The content stays hidden and the waiting view shown until data arrives; the list itself is
    // made visible in fillProductData only when the product has pictures.
    mainLayout.setVisibility(View.GONE);
    bottomLayout.setVisibility(View.GONE);
    waitingView.setVisibility(View.VISIBLE);

    detailListView.setPullRefreshEnable(false);
    detailListView.setPullLoadEnable(false);

    detailListView.addHeaderView(headerView);
    detailListView.setAdapter(null);
    detailListView.setVisibility(View.GONE);

    starView = new ZoomAnimationPopup(this);
    starView.setImage(R.drawable.star_red);

    // Must run after the lookups above, because it attaches listeners to showTypeText, shareText
    // and loadMoreImage.
    bindListeners();

    detailListView.setOnScrollListener(new ProductDetailScrollListener(this));
  }

  void bindListeners() {
    // buyLayout is assigned here, not in initViews, so fillProductData relies on bindListeners
    // having run before it can disable buying.
    buyLayout = findViewById(R.id.product_buy_ll);
    buyLayout.setOnClickListener(this);
    findViewById(R.id.product_contact_ll).setOnClickListener(this);

    findViewById(R.id.story_detail_load_more_view).setOnClickListener(this);
    showTypeText.setOnClickListener(this);
    shareText.setOnClickListener(this);
    loadMoreImage.setOnClickListener(this);

    waitingView.setRetryListener(new ProductDetailRetryListener(this));

    buySelectDialog = new BuySelectDialog(this, new ProductDetailOrderListener(this));
  }

  void loadProduct() {
    // With no product id nothing is requested and the loading state is not shown.
    if (productId != null) {
      waitingView.showLoading();
      HashMap<String, Object> params = new HashMap<String, Object>();
      params.put("productId", productId);
      new ProductDetailRequest(this, params).setCallback(new ProductDetailCallback(this));
    }
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == REQUEST_BUY_LOGIN && resultCode == RESULT_OK) {
      // Needs productDetail already set, since getNews is called on it directly; this retries the
      // purchase after login.
      checkLoginAndBuy(productDetail.getNews());
    } else if (requestCode == REQUEST_FINISH && resultCode == RESULT_OK) {
      finish();
    }
  }

  void fillProductData() {
    // A missing product leaves every header view as initViews left it.
    ShowProductBean product = productDetail.getNews();
    if (product == null) {
      return;
    }
    sellCountText.setText("剩余数量:" + product.getStock());
    sellCountText.append("  已售出:" + product.getSalesVolume());
    commentText.setText("买家评论(" + productDetail.getCount() + ")");
    SocialActions.bindCommentClick(price, commentText, productId, 3);
    itemText.setText(product.getFirstContentText());
    // Zero or negative stock disables the buy row and swaps its label; nothing in this method
    // enables it again.
    if (product.getStock() <= 0) {
      buyLayout.setEnabled(false);
      buyText.setText("没有库存");
      buyText.setTextColor(getResources().getColor(R.color.text_content));
    }
    
    nameText.setText(product.getTitle() + "");
    // Float.parseFloat throws on a null or non-numeric price; for "12.5" the text becomes "¥
    // 12.50", formatted with the default locale.
    String priceStr = "¥ " + String.format("%.2f", Float.parseFloat(product.getCurrentPrice()));

    // currency sign smaller, digits larger
    Spannable priceSpan = new SpannableString(priceStr);
    // Indices 0 to 2 cover the currency sign and the space after it; in "¥ 12.50" each of the five
    // later characters gets its own 1.25 span.
    priceSpan.setSpan(new RelativeSizeSpan(0.8f), 0, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    for (int i = 2, count = priceSpan.length(); i < count; i++) {
      priceSpan.setSpan(new RelativeSizeSpan(1.25f), i, i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
    priceText.setText(priceSpan);
    
    // Copies the collected flag and collection count into the application-wide current product, if
    // one is set, so it matches the server's values.
    ShowProductBean newProduct = HunterApplication.getCurrentProduct();
    if (newProduct != null) {
      newProduct.setCollec(product.isCollec());
      newProduct.setCollectionNum(product.getCollectionNum());
    }
    SocialActions.bindCollectView(activityContext, product, collectionText, true, starView);
    shareText.setText("  " + product.getShareNum());

    List<ImageInfo> pictureUrls = productDetail.getNews().getPictureUrls();
    if (pictureUrls != null && pictureUrls.size() > 0) {
      advertisementControl.setImages(activityContext, pictureUrls, ImageView.ScaleType.CENTER_CROP);
      detailListView.setVisibility(View.VISIBLE);
      // The first picture's resolved URL is kept for the order info array; with no pictures picUrl
      // keeps its previous value, null at first.
      picUrl = ImageLoadHelper.resolveUrl(pictureUrls.get(0).url);
    }
    UserInfo userInfo = productDetail.getNews().getUserInfo();
    if (userInfo != null) {
      ImageLoadHelper.loadDefaultPhoto(userHeadImage, userInfo.getHeadUrl());
      // Kept for the order info array; stays unchanged when the product has no user info.
      userHeadUrl = ImageLoadHelper.resolveUrl(userInfo.getHeadUrl());
      userNameText.setText(userInfo.nickName);
    }
    // A product that no story tells of has no story card.
    if (productDetail.getStory() != null) {
    ImageLoadHelper.loadImage(yowooImage, productDetail.getStory().getUrl());
    yowooTitleText.setText(productDetail.getStory().getTitle());
    yowooContentText.setText(productDetail.getStory().getFirstContentText());
    SocialActions.bindStoryIdClick(findViewById(R.id.product_detail_user_rl), productDetail.getStory().getId());
    }
  }

  @Override
  public void onClick(View v) {
    // Every click reads productDetail first, so a click before the product is loaded fails here.
    ShowProductBean product = productDetail.getNews();
    switch (v.getId()) {
    case R.id.product_buy_ll:// 立即购买

      checkLoginAndBuy(product);
      break;
    case R.id.product_contact_ll:{// 联系海客
    	Intent intent = new Intent(activityContext, IMChatActivity.class);
    	intent.putExtra("isPrivateChat", true);
     	// getUserInfo is dereferenced directly, so a product without user info fails on this
     	// click.
     	intent.putExtra("contact_id", productDetail.getNews().getUserInfo().getUserId());
      // When loadSavedLogin returns true the same intent, extras included, is redirected to
      // LoginActivity instead of the chat.
      if (UserSession.loadSavedLogin(activityContext)) {
    		intent.setClass(activityContext, LoginActivity.class);
    	}
    	startActivity(intent);
    }
    	break;

    case R.id.product_detail_share_tv: {

      SocialActions.toggleFavoriteNews(activityContext, product, shareText, false);
    }
      break;
    case R.id.product_detail_show_type_tv:// 选择规格尺寸
      // Same login detour as checkLoginAndBuy: the dialog is parked with PendingActionManager and
      // the result returns under REQUEST_BUY_LOGIN; otherwise the size dialog opens at once.
      if (UserSession.loadSavedLogin(activityContext)) {
        PendingActionManager.getInstance().setDialog(buySelectDialog);
        Intent intent = new Intent(this, LoginActivity.class);
        intent.putExtra(BUY_SELECT_DIALOG_KEY, true);
        startActivityForResult(intent, REQUEST_BUY_LOGIN);
      } else {
        buySelectDialog.show();
      }
      break;
    case R.id.story_detail_load_more_view:// 查看更多
    case R.id.product_load_more_iv:
      // Height is set to wrap content on every click, in both directions, so the section resizes
      // to whichever views are visible.
      storyLayout.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
      if (expanded == false) {
        expanded = true;
        loadMoreImage.setImageResource(R.drawable.arrow_up_big);
        halfShowView.setVisibility(View.GONE);
        itemText.setVisibility(View.GONE);
        userCommentList.setVisibility(View.VISIBLE);
      } else {
        expanded = false;
        loadMoreImage.setImageResource(R.drawable.arrow_down_big);
        halfShowView.setVisibility(View.VISIBLE);
        itemText.setVisibility(View.VISIBLE);
        userCommentList.setVisibility(View.GONE);
      }
      break;
    default:
      break;
    }

  }

  private void checkLoginAndBuy(ShowProductBean product) {
    // When loadSavedLogin returns true, the buy dialog is registered and LoginActivity is started
    // for a result; a RESULT_OK return calls this method again through onActivityResult.
    if (UserSession.loadSavedLogin(activityContext)) {
      PendingActionManager.getInstance().setDialog(buySelectDialog);
      Intent intent = new Intent(this, LoginActivity.class);
      intent.putExtra(BUY_SELECT_DIALOG_KEY, true);
      startActivityForResult(intent, REQUEST_BUY_LOGIN);
    } else {
      createOrder(product);
    }
  }

  private void createOrder(ShowProductBean product) {
    // Shows the size dialog; the dialog was built with ProductDetailOrderListener in
    // bindListeners.
    buySelectDialog.show();
    Intent intent = new Intent();
    intent.setClass(activityContext, CreateOrderActivity.class);
    intent.putExtra("create_order_casebean", product);
    // Six strings in fixed order: seller nickname, seller head URL, first picture URL, product
    // title, price text as displayed without its spans (e.g. "¥ 12.50"), and stock; either URL may
    // be null if the product had no user info or pictures.
    intent.putExtra(
        "order_info",
        new String[] { userNameText.getText().toString(), userHeadUrl, picUrl,
            nameText.getText().toString(), priceText.getText().toString(),
            product.getStock() + "" });
  }
}
