/*
 * Shows a user's profile as a header view above a list, with shortcuts to settings, orders,
 * addresses, accounts and collections. The list's single adapter holds either products or stories.
 * Each onResume loads user info through UserHomeRequest, and UserInfoCallback fills the header.
 * Tapping the avatar or background records which one was picked and opens a photo picker;
 * onActivityResult stores the chosen image path and sends message 3 to profileHandler, which reads
 * it back through the ProfileHost getters. The UserInfoUpdateRequest sent by saveUserInfo reports
 * to onResult, which posts message 0 with the image URLs.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.AccountManagerActivity;
import com.xiaofeng.yowoo.activity.AddressManagerActivity;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.CollectionListActivity;
import com.xiaofeng.yowoo.activity.FollowsOrFansActivity;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.activity.OrderListActivity;
import com.xiaofeng.yowoo.activity.SettingActivity;
import com.xiaofeng.yowoo.adapter.ShowProductAdapter;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.StorageUtils;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.module.image.ClickBinder;
import com.xiaofeng.yowoo.module.image.ProfileUpdater;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.UserHomeRequest;
import com.xiaofeng.yowoo.network.UserInfoUpdateRequest;
import com.xiaofeng.yowoo.network.UserProductsRequest;
import com.xiaofeng.yowoo.network.UserStoriesRequest;
import com.xiaofeng.yowoo.widget.IdentityPopup;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import me.maxwin.view.XListView;

@SuppressLint("InflateParams")
public class UserProfileFragment extends ToolbarFragment implements View.OnClickListener, ResultCallback, ProfileUpdater.ProfileHost {
    /**
     * Request codes matched in onActivityResult: 0 for a gallery pick and 1 for a camera shot.
     */
    static final int REQUEST_PICK_IMAGE = 0;
    static final int REQUEST_TAKE_PHOTO = 1;
    static final int STATE_NORMAL = 0;
    static final int STATE_LOADING = 1;
    static final int STATE_FAILED = 2;
    static final int STATE_EMPTY = 3;
    /**
     * 0 for the honor tab, 1 for products, 2 for stories; the tab handlers set it.
     */
    int tabIndex;
    String userId;
    String userNickName;
    int productScrollPosition;
    int storyScrollPosition;
    private View headView;
    String userTags;
    private View checkLayout;
    private View tradeLayout;
    /**
     * Defaults to true, so unless setTabPage(false) is called, setupTitleBar takes the own-profile
     * branch even for another userId.
     */
    private boolean isTabPage = true;
    private View rootView;
    TextView userNameTv;
    TextView titleTv;
    TextView followOrFansTv;
    private TextView honorTab;

    private TextView productTab;

    private TextView storyTab;

    private TextView signatureTv;

    NetworkImageView backgroundImageView;
    NetworkImageView headImageView;

    XListView listView = null;

    ShowProductAdapter productAdapter = null;

    /**
     * The cached rows for each tab; switching tabs hands the matching list to the shared
     * productAdapter.
     */
    List<ShowProductBean> productList = new ArrayList<>();
    List<ShowProductBean> storyList = new ArrayList<>();
    boolean productLoading = false;
    boolean storyLoading = false;
    /**
     * Passed to the list's i() on each tab switch; this class only reads them.
     */
    boolean hasMoreProducts = false;
    boolean hasMoreStories = false;
    int productPageNo = 1;
    int storyPageNo = 1;

    /**
     * Holds the view id of the tapped header image, either the avatar or the background.
     */
    int pickedImageId;
    /**
     * Path of the last image from a gallery pick, returned by getImagePath.
     */
    String pickedImageUrl;
    UserInfo userInfo;
    ProfileUpdater avatarPicker;
    IdentityPopup photoPickerDialog;

    /**
     * Created in onCreateView; it receives message 3 after an image is chosen and message 0 from
     * onImageUploaded.
     */
    ProfileUpdater.ProfileUpdateHandler profileHandler;

    @Override
    public void onResult(Object result) {
        this.onImageUploaded((String)result);
    }

    @Override
    public void onAttach(Activity activity) {
        // Stored on attach so that context is set before onCreateView builds adapters and sends
        // requests with it.
        super.onAttach(activity);
        this.context = activity;
    }

    @SuppressLint("InflateParams")
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
        // Reuses the built view as InterestFragment does: it is detached from its old parent and
        // returned, keeping the header and list state.
        if (this.rootView != null) {
            if (this.rootView.getParent() != null) {
                ((ViewGroup) this.rootView.getParent()).removeView(this.rootView);
            }

            return this.rootView;
        }

        // Inflated with attachToRoot false, because the fragment manager adds the view to the
        // container itself.
        this.rootView = inflater.inflate(R.layout.tab_my_layout,container, false);
        topView = (TopView) rootView.findViewById(R.id.title_layout);
        this.listView = (XListView) this.rootView.findViewById(R.id.my_listview);
        this.headView = inflater.inflate(R.layout.tab_my_head_layout, null);
        checkLayout = headView.findViewById(R.id.tab_my_head_check_ll);
        tradeLayout = headView.findViewById(R.id.my_head_trade_ll);
        ImageView leftIv =(ImageView) this.rootView.findViewById(R.id.left_iv);
        titleTv =(TextView) this.rootView.findViewById(R.id.title_tv);
        leftIv.setVisibility(View.VISIBLE);
        // setupTitleBar replaces this image below.
        leftIv.setImageResource(R.drawable.top_setting);
        leftIv.setOnClickListener(this);
        // The title reads "我" only when a user is logged in and this page is that user's id;
        // UserInfoCallback sets another user's nickname later.
        if (HunterApplication.getCurrentUserId()!=null&&HunterApplication.getCurrentUserId().equals(userId)){
            titleTv.setText("我");
        }
        userNameTv = (TextView) headView.findViewById(R.id.my_user_name_tv);
        followOrFansTv = (TextView) headView.findViewById(R.id.my_user_follow_or_fans_tv);

        this.honorTab = (TextView) this.headView.findViewById(R.id.my_bottom_tab_honor);
        this.productTab = (TextView) this.headView.findViewById(R.id.my_bottom_tab_product);
        this.storyTab = (TextView) this.headView.findViewById(R.id.my_bottom_tab_story);
        this.headImageView = (NetworkImageView) this.headView.findViewById(R.id.my_user_head_imageview);
        headImageView.setDefaultImageResId(R.drawable.defaul_photo);
        headImageView.setClickable(true);
        this.backgroundImageView = (NetworkImageView) this.headView.findViewById(R.id.my_user_bg_iv);
        backgroundImageView.setDefaultImageResId(R.drawable.default_my_bg);
        backgroundImageView.setClickable(true);
        headImageView.setOnClickListener(this);
        backgroundImageView.setOnClickListener(this);
        this.honorTab.setSelected(true);
        View view = this.headView.findViewById(R.id.edit_my_labels);
        view.setOnClickListener(createEditTagsListener());
        this.listView.d(this.headView);
        // setupTitleBar needs headView, checkLayout, tradeLayout and topView from above; for
        // another user's page it also starts loading products.
        setupTitleBar();
        this.listView.g(1);
        this.listView.i(false);
        this.listView.u(8);
        this.listView.h(false);
        bindListeners();
        // avatarPicker and profileHandler exist only from here on, and the header image clicks
        // that use them can only arrive once the view is shown.
        avatarPicker = new ProfileUpdater();
        profileHandler = new ProfileUpdater.ProfileUpdateHandler(this);

        return this.rootView;
    }

    /**
     * Every tab, the follow/fans count and all five trade rows go to onClick; onCreateView wires
     * the settings icon.
     */
    void bindListeners() {
        honorTab.setOnClickListener(this);
        productTab.setOnClickListener(this);
        storyTab.setOnClickListener(this);
        followOrFansTv.setOnClickListener(this);
        this.headView.findViewById(R.id.my_trade_collection_rl).setOnClickListener(this);
        this.headView.findViewById(R.id.my_trade_address_manage_rl).setOnClickListener(this);
        this.headView.findViewById(R.id.my_trade_flowing_manage_rl).setOnClickListener(this);
        this.headView.findViewById(R.id.my_trade_buy_manage_rl).setOnClickListener(this);
        this.headView.findViewById(R.id.tab_trade_sell_manage_rl).setOnClickListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.productAdapter != null) {
            this.productAdapter.notifyDataSetChanged();
        }

        // Runs on every resume, so the header is refreshed after returning from any screen opened
        // here, such as the tag editor.
        loadUserInfo();
    }

    private void setupTitleBar() {

        ImageView leftIv = (ImageView)
                this.rootView.findViewById(R.id.left_iv);
        leftIv.setVisibility(View.VISIBLE);
        // Own profile or tab page: settings icon, no tabs, an empty product list.
        if (this.isSelfUser() || (isTabPage)) {
            leftIv.setImageResource(R.drawable.selector_top_setting_bg);
            topView.setChildVisibility(View.VISIBLE, R.id.right_iv);
            checkLayout.setVisibility(View.GONE);
            listView.a(productAdapter = new ShowProductAdapter(this.context, this.listView));
        } else {
            // Another user's page that is not a tab: it gets a back arrow and no settings icon or
            // trade rows, tag editing is hidden and disabled, and the products tab opens at once.
            topView.setChildVisibility(View.GONE, R.id.right_iv);
            tradeLayout.setVisibility(View.GONE);
            leftIv.setImageResource(R.drawable.arrow_left_return);
            ClickBinder.bindFinishOnClick(leftIv, getActivity());
            View view = headView.findViewById(R.id.edit_my_labels);
            View view2 = view.findViewById(R.id.my_tag_edit_tv);
            view2.setVisibility(View.INVISIBLE);
            view.setClickable(false);
            view2.setClickable(false);
            productAdapter = new ShowProductAdapter(this.context, this.listView);
            listView.a(productAdapter);
            productAdapter.setMode(0);
            showProductTab();
        }
    }

    boolean isSelfUser() {
        // True when the displayed userId belongs to the logged-in user.
        return HunterApplication.isCurrentUser(this.userId);
    }

    private android.view.View.OnClickListener createEditTagsListener() {
        return new EditTagsClickListener(this);
    }

    void loadUserInfo() {
        // Without a userId no request is made and the header keeps its defaults.
        if (this.userId == null) {
            return;
        }
        Map<String, Object> data = new HashMap<>();
        data.put("userId", this.userId);
        new UserHomeRequest((BaseActivity) this.context, data).setCallback(new UserInfoCallback(this));
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {

            case R.id.left_iv://设置
                // With no login info the user is sent to LoginActivity; otherwise the settings
                // screen opens.
                intent = new Intent();
                if (HunterApplication.getLoginInfo() == null) {
                    intent.setClass(this.context, LoginActivity.class);
                    this.context.startActivity(intent);
                } else {
                    intent.setClass(this.context, SettingActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.my_user_head_imageview:
            case R.id.my_user_bg_iv:
                // Remembers which image was tapped; both views are handed to profileHandler each
                // time, so it can update either one.
                if (v.getId() == R.id.my_user_head_imageview) {
                    pickedImageId = R.id.my_user_head_imageview;
                } else {
                    pickedImageId = R.id.my_user_bg_iv;
                }
                profileHandler.setHeaderView(headImageView);
                profileHandler.setBackView(backgroundImageView);
                // The picker dialog is built once and reused on later taps.
                if (photoPickerDialog==null){
                    photoPickerDialog = new IdentityPopup(this.context);
                }
                this.avatarPicker.showPhotoPicker(photoPickerDialog,this.context, this.createAvatarClickListener());
                break;
            case R.id.my_user_follow_or_fans_tv:
                // Only the own profile opens the follows/fans list; on other profiles the tap does
                // nothing.
                if (this.isSelfUser()) {
                    intent = new Intent();
                    intent.setClass(this.context, FollowsOrFansActivity.class);
                    intent.putExtra("user_id", userId);
                    context.startActivity(intent);
                }
                break;
            case R.id.my_bottom_tab_honor:
                // The honor tab only changes the selection and sends no request.
                tabIndex = 0;
                this.honorTab.setSelected(true);
                this.productTab.setSelected(false);
                this.storyTab.setSelected(false);
                listView.g(1);
                break;
            case R.id.my_bottom_tab_product:
                showProductTab();
                break;
            case R.id.my_bottom_tab_story:
                showStoryTab();
                break;
            case R.id.my_trade_collection_rl:
                intent = new Intent();
                intent.setClass(this.context, CollectionListActivity.class);
                context.startActivity(intent);
                break;
            case R.id.my_trade_buy_manage_rl:
                intent = new Intent();
                intent.setClass(this.context, OrderListActivity.class);
                // OrderListActivity gets order_type 0 from the buy row and 1 from the sell row.
                intent.putExtra("order_type", 0);
                context.startActivity(intent);
                break;
            case R.id.tab_trade_sell_manage_rl:
                intent = new Intent();
                intent.setClass(this.context, OrderListActivity.class);
                intent.putExtra("order_type", 1);
                context.startActivity(intent);
                break;
            case R.id.my_trade_address_manage_rl:
                intent = new Intent();
                intent.setClass(this.context, AddressManagerActivity.class);
                context.startActivity(intent);
                break;
            case R.id.my_trade_flowing_manage_rl:
                intent = new Intent();
                intent.setClass(this.context, AccountManagerActivity.class);
                context.startActivity(intent);
                break;
        }
    }

    private android.view.View.OnClickListener createAvatarClickListener() {
        return new PhotoSourceClickListener(this);
    }

    void showStoryTab() {
        tabIndex = 2;
        this.honorTab.setSelected(false);
        this.productTab.setSelected(false);
        this.storyTab.setSelected(true);
        // The shared adapter switches to the cached story rows before the request is sent, so the
        // old rows show while new ones load.
        this.productAdapter.replaceProducts(this.storyList);
        this.productAdapter.setMode(this.storyScrollPosition);
        this.productAdapter.setMode(0);
        loadStories();
        // Reads hasMoreStories as it is now, before this request returns.
        listView.i(this.hasMoreStories);
    }

    void showProductTab() {
        tabIndex = 1;
        this.honorTab.setSelected(false);
        this.productTab.setSelected(true);
        this.storyTab.setSelected(false);
        this.productAdapter.replaceProducts(this.productList);
        this.productAdapter.setMode(this.productScrollPosition);
        this.productAdapter.setMode(0);
        loadProducts();
        this.listView.i(this.hasMoreProducts);
    }

    void loadStories() {
        // Further calls return at once while storyLoading is true; within this class it is only
        // set, never cleared.
        if (this.storyLoading) {
            return;
        }
        this.storyLoading = true;
        new HashMap<>();
        Map<String, Object> data = new HashMap<>();
        // storyPageNo is sent as it stands, and nothing in this class advances it.
        data.put("pageNo", storyPageNo);
        data.put("pageSize", 20);
        data.put("userId", userId);
        new UserStoriesRequest((BaseActivity) this.context, data).setCallback(new StoryLoadCallback(this));
    }

    void loadProducts() {
        if (this.productLoading) {
            return;
        }
        this.productLoading = true;
        Map<String, Object> data = new HashMap<>();
        data.put("pageNo", this.productPageNo);
        data.put("pageSize", 20);
        // Requests page productPageNo of 20 items for the shown userId; ProductLoadCallback
        // handles the reply.
        data.put("userId", this.userId);
        new UserProductsRequest((BaseActivity) this.context, data).setCallback(new ProductLoadCallback(this));
    }

    /**
     * userId is read in onCreateView, setupTitleBar and the load methods, so it must be set before
     * the view is created.
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setTabPage(boolean b) {
        this.isTabPage = b;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,Intent data) {
        switch (requestCode) {
            case REQUEST_PICK_IMAGE:
                if (resultCode == Activity.RESULT_OK) {
                    // The picker returns a serializable list of ImageItem under "data". The loop
                    // keeps only the last url, so with three images picked, the third one's path
                    // is used.
                    List<Object> list = (List<Object>) data.getSerializableExtra("data");
                    // For a null or empty list no message is sent, and pickedImageUrl keeps its
                    // old value.
                    if (list != null && list.size() > 0) {
                        Iterator<Object> it = list.iterator();
                        while (it.hasNext()) {
                            pickedImageUrl = ((ImageItem) it.next()).url;
                        }
                        profileHandler.sendEmptyMessage(3);
                    }
                }
                break;
            case REQUEST_TAKE_PHOTO:
                // Nothing is done unless the camera returned RESULT_OK. Message 3 is sent only when
                // photos can be saved; otherwise a long toast is shown.
                if (resultCode != Activity.RESULT_OK) {
                    break;
                }
                if (StorageUtils.canSavePhotos()) {
                    profileHandler.sendEmptyMessage(3);
                    break;
                }

                Toast.makeText(this.context, this.getString(R.string.can_not_save_photos), Toast.LENGTH_LONG).show();
                break;
            default:
                break;
        }

        // super runs for every request code, after the handling above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * UserInfoCallback must already have set userInfo, since its fields are read without a check;
     * the reply goes to onResult or onError.
     */
    final void saveUserInfo() {
        Map<String, Object> params = new HashMap<>();
        params.put("nickName", userInfo.nickName);
        params.put("headUrl", userInfo.headUrl);
        params.put("backUrl", userInfo.backUrl);
        new UserInfoUpdateRequest((BaseActivity) this.context, params).setCallback(this);
    }

    public void onImageUploaded(String uploadedUrl) {
        Bundle data = new Bundle();
        // header_image is always sent, while back_image is added only when backUrl is non-empty,
        // so the handler sees no key for a missing background.
        data.putString("header_image", userInfo.headUrl);
        if (!TextUtils.isEmpty(userInfo.backUrl)) {
            data.putString("back_image", userInfo.backUrl);
        }
        Message msg = new Message();
        // what 0 sets this message apart from the message 3 sent after an image is chosen.
        msg.what = 0;
        msg.setData(data);
        profileHandler.sendMessage(msg);
        Toast.makeText(this.context, "图片上传成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(String message) {
        // Any request reporting to this fragment only shows a toast on error.
        Toast.makeText(this.context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public String getImagePath() {
        return this.pickedImageUrl;
    }

    @Override
    public UserInfo getUserInfo() {
        return this.userInfo;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public com.qiniu.auth.d getUploadToken() {
        // Builds a new UploadTokenProvider bound to this fragment on each call.
        return new UploadTokenProvider(this);
    }
}
