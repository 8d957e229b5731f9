/*
 * Lets the user set a nickname and head photo, then submits both as a profile update. onCreate
 * reads the intent extras (opened from settings, third-party login with its nickname and head
 * URL), sets up the title bar, head image and nickname field, loads userInfo, and creates a
 * ProfileUpdater whose ProfileUpdateHandler is bound to the head view. A picked or captured photo
 * posts message 3 to that handler. A successful update reaches onResult, which posts message 0
 * with the name and head URL and leaves the screen. userInfo and selectedImageUrl are shared with
 * the handler and upload code through the ProfileHost getters.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.StorageUtils;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.ProfileUpdater;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.UserHomeRequest;
import com.xiaofeng.yowoo.network.UserInfoUpdateRequest;
import com.xiaofeng.yowoo.subsys.login.PendingActionManager;
import com.xiaofeng.yowoo.widget.ClearableEditText;
import com.xiaofeng.yowoo.widget.IdentityPopup;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityChooserActivity extends BaseActivity implements ResultCallback,ProfileUpdater.ProfileHost,TopView.RightClickListener,TopView.LeftBackListener {
	
	
	/**
	 * 从相册中选择照片
	 */
	static final int REQUEST_PICK_IMAGE_ALT=0;
	
	/**
	 * 拍照获取照片
	 */
	static final int REQUEST_SAVE_PHOTO = 1;
	
	static final int TYPE_NICKNAME = 2;
	
	static final int TYPE_HEAD = 4;
	
	static final int MSG_SAVE_DONE = 5;

	/** 日志 */
	@SuppressWarnings("unused")
	private static final String TAG = IdentityChooserActivity.class.getSimpleName();
	/**
	 * 返回按钮退出时间间隔
	 */
	private long backPressInterval = 2000;
	/**
	 * Time of the last back press that showed the exit tip. Because it starts at 0, the first
	 * press always shows the tip.
	 */
	private long lastBackPressTime = 0;

	// 图片选择
	private static final int REQUEST_CHOOSE_IMAGE = 111;
	
	
	/**
	 * Holds the url of the last item in the gallery result and is returned by getImagePath.
	 */
	String selectedImageUrl;
	
	
	UserInfo userInfo;
	
	
	ClearableEditText nicknameInput;
	private NetworkImageView headImage;
	IdentityPopup dialog;
	private ProfileUpdater.ProfileUpdateHandler handler;
	ProfileUpdater uploader;
	
	List<ImageUploadInfo> uploadList = Collections.synchronizedList(new ArrayList<ImageUploadInfo>());
	
	private String[] pendingPermissions = null;
	/**
	 * 是否更新了头像
	 */
	boolean headChanged = false;
	private String thirdPartyNickname;
	private String thirdPartyHeadUrl;
	/**
	 * Decides where exitAfterSave goes: back to the caller, or on to MainActivity.
	 */
	private boolean fromSettings = false;
	private boolean thirdPartyLogin = false;

	@Override
	public void onResult(Object token) {
		// The token is cast to String, so the caller must deliver a String here.
		notifyUploadSuccess((String) token);
	}

	@Override
	@SuppressLint("InflateParams")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.identity_chooser_activity);
		// readIntentExtras must run first because setupHeadImage and loadUserInfo branch on
		// thirdPartyLogin. The views must exist before loadUserInfo, which can call
		// updateProfileViews, and before setHeaderView receives headImage.
		readIntentExtras();
		setupTopView();
		setupHeadImage();
		setupNicknameInput();
		loadUserInfo();
		uploader = new ProfileUpdater();
		handler = new ProfileUpdater.ProfileUpdateHandler(this);
		handler.setHeaderView(headImage);
	}

	private void readIntentExtras() {
		Intent intent = getIntent();
		fromSettings = intent.getBooleanExtra("from_settingactivity", false);
		thirdPartyLogin = intent
				.getBooleanExtra("is_third_party_login", false);
		if (thirdPartyLogin) {
			thirdPartyNickname = intent
					.getStringExtra("third_party_nickname");
			thirdPartyHeadUrl = intent.getStringExtra("third_party_head_url");
		}
	}

	/**
	 * 初始化titlebar
	 */
	private void setupTopView() {
		TopView topView = (TopView) findViewById(R.id.topview_identity_chooser);
		topView.setVisibilityById(View.INVISIBLE, R.id.top_search_ll);
		topView.setVisibilityById(View.INVISIBLE, R.id.titleRightIv);
		topView.setVisibilityById(View.INVISIBLE, R.id.dotslayout);
		topView.setVisibilityById(View.INVISIBLE, R.id.right_ll);
		topView.setVisibilityById(View.VISIBLE, R.id.right_tv);
		topView.useAlternateLeft();
		topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
		topView.setTextById(getResources().getString(R.string.edit_profile_title), R.id.title_tv);
	}

	/**
	 * 初始化头像的网络图片，edit icon
	 */
	private void setupHeadImage() {
		headImage = (NetworkImageView) findViewById(R.id.identity_head_image);
		headImage.setEffectType(1);
		if (thirdPartyLogin) {
			headImage.setImageUrl(thirdPartyHeadUrl,
					ImageLoadHelper.getImageLoader());
		} else {
			headImage.setDefaultImageResId(R.drawable.defaul_photo);
		}
		findViewById(R.id.amend_identity_head_image).setOnClickListener(
				new IdentityMenuClickListener(this));
	}

	/**
	 * 初始化用户昵称输入框
	 */
	private void setupNicknameInput() {
		nicknameInput = (ClearableEditText) findViewById(R.id.identity_nickname);
		nicknameInput.addTextChangedListener(new NickNameWatcher(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case REQUEST_CHOOSE_IMAGE:
		// Both gallery request codes share this path. The loop keeps only the last item's url, so
		// with three items returned the third url is used.
		case REQUEST_PICK_IMAGE_ALT: {
			if (resultCode == RESULT_OK) {
				@SuppressWarnings("unchecked")
				List<ImageItem> imageList = (List<ImageItem>) data.getSerializableExtra("data");
				if (imageList != null && imageList.size() > 0) {
					for (ImageItem item : imageList) {
						selectedImageUrl = item.url;
					}
					handler.sendEmptyMessage(3);
				}
			}
			break;
		}
		case REQUEST_SAVE_PHOTO: {
			// Nothing is done unless the camera returned RESULT_OK. Then the handler is only
			// notified when external storage is present.
			if (resultCode != RESULT_OK) {
				break;
			}
			if (!StorageUtils.hasExternalStorage()) {
				Toast.makeText(this, getString(R.string.can_not_save_photos),
						Toast.LENGTH_LONG).show();
			} else {
				handler.sendEmptyMessage(3);
			}
			break;
		}
		default:
			break;
		}
		// The base class sees every result, including ones handled above.
		super.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean result = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if ((KeyEvent.KEYCODE_BACK == keyCode)) {
				// With no nickname, Back needs two presses to quit the app. Presses at 0 ms and
				// 1500 ms give an interval below 2000, so the chat manager is released and the app
				// exits. Presses at 0 ms and 2500 ms show the tip again and restart the timer.
				if (userInfo.nickName == null || TextUtils.isEmpty(userInfo.nickName)) {
					long now = System.currentTimeMillis();
					long interval = now - lastBackPressTime;
					if (interval >= backPressInterval) {
						showToast(R.string.app_exit_tip);
						lastBackPressTime = now;
					} else {
						ChatManager.getInstance(activityContext).release();
						exitApp();
					}
				} else {
					// Once a nickname exists, Back behaves normally.
					result = super.onKeyDown(keyCode, event);
				}
			} else {
				result = super.onKeyDown(keyCode, event);
			}
		} else {
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}

	/**
	 * 生成listener生成者
	 */
	final View.OnClickListener createHeadClickListener() {
		// This listener differs from the IdentityMenuClickListener attached to the edit icon in
		// setupHeadImage.
		return new IdentityOptionClickListener(this);
	}

	/**
	 * 加载用户信息
	 */
	private void loadUserInfo() {
		// A fresh object is created on each load, replacing anything held before.
		userInfo = new UserInfo();
		// The photo's folder and its upload key are named after the user.
		userInfo.userId = HunterApplication.getCurrentUserId();
		// A third-party login fills the profile from the extras and shows it at once. Otherwise a
		// UserHomeRequest is built for the current user, and UserInfoCallback receives its result.
		if (thirdPartyLogin) {
			userInfo.nickName = thirdPartyNickname;
			userInfo.headUrl = thirdPartyHeadUrl;
			updateProfileViews(false);
		} else {
			HashMap<String, Object> paramsMap = new HashMap<String, Object>();
			paramsMap.put("userId", HunterApplication.getCurrentUserId());
			UserHomeRequest request = new UserHomeRequest((BaseActivity) activityContext, paramsMap);
			request.setCallback(new UserInfoCallback(this));
		}
	}

	/**
	 * 更新显示
	 */
	void updateProfileViews(boolean ignoreName) {
		// Passing true refreshes only the photo, keeping whatever the user has typed as the
		// nickname.
		ImageLoadHelper.loadDefaultPhoto(headImage, userInfo.headUrl);
		if (!ignoreName) {
			nicknameInput.setText(userInfo.nickName);
		}
	}

	@Override
	public void onRightClick() {
		String nick = nicknameInput.getText().toString();
		// An empty field keeps the earlier nickname. If "A" was loaded and the field was then
		// cleared, "A" is still submitted.
		userInfo.nickName = TextUtils.isEmpty(nick) ? userInfo.nickName : nick;
		if (userInfo.nickName == null || TextUtils.isEmpty(userInfo.nickName)) {
			showToastSafely("请至少设置昵称或按2次返回键退出！");
		} else {
			submitProfile();
		}
	}

	/**
	 * 更新头像
	 */
	private void submitProfile() {
		// This check is repeated because submitProfile has its own empty-name message. The request
		// carries nickName and headUrl, with this activity as callback, so success arrives in
		// onResult and failure in onError.
		if (TextUtils.isEmpty(userInfo.nickName)) {
			showToastSafely(getString(R.string.nick_name_empty));
		} else {
			Map<String, Object> map = new HashMap<String, Object>();
			map.put("nickName", userInfo.nickName);
			map.put("headUrl", userInfo.headUrl);
			UserInfoUpdateRequest updateRequest = new UserInfoUpdateRequest(this, map);
			updateRequest.setCallback(this);
		}
	}

	/**
	 * 通知上传完成
	 */
	public void notifyUploadSuccess(String url) {
		Bundle bundle = new Bundle();
		bundle.putString("nick_name", userInfo.nickName);
		bundle.putString("header_image", userInfo.headUrl);
		Message msg = new Message();
		// What 0 and the bundle keys nick_name and header_image are what the handler receives for
		// a completed save.
		msg.what = 0;
		msg.setData(bundle);
		handler.sendMessage(msg);
		// Once set, a left click leaves directly instead of submitting again.
		headChanged = true;
		exitAfterSave();
	}

	@Override
	public void onError(String error) {
		showToastSafely(error);
	}

	/**
	 * 注册或登录完成后退出
	 */
	private void exitAfterSave() {
		if (fromSettings) {
			finishWithSlideOut();
		} else {
			// Outside the settings flow the screen hands over to MainActivity rather than
			// returning to its caller.
			PendingActionManager.getInstance().setFlag(0, true);
			openActivity(MainActivity.class);
			finishWithSlideOut();
		}
	}

	@Override
	public void onLeftClick() {
		// Before a save, the left button acts like the right one: it validates the nickname and
		// submits, so leaving this way cannot skip the update.
		if (headChanged) {
			exitAfterSave();
		} else {
			onRightClick();
		}
	}

	@Override
	public String getImagePath() {
		return selectedImageUrl;
	}

	@Override
	public UserInfo getUserInfo() {
		return userInfo;
	}

	@Override
	public Context getContext() {
		return activityContext;
	}

	@Override
	public com.qiniu.auth.d getUploadToken() {
		// A new HeadUploadCallback bound to this activity is created on every call.
		return new HeadUploadCallback(this);
	}
}
