/*
 * Lets the user write a titled story that mixes text and images, add pictures from the camera or
 * from a chooser screen, upload them, and publish the story. Clicks go through onClick. The bottom
 * picture button opens a two-row popup, and its rows start either the camera (request code 1) or
 * the chooser (request code 0). onActivityResult turns each returned path into an ImageUploadInfo
 * in the inherited uploadInfos list, inserts a scaled bitmap into the editor, and starts one
 * UploadTask. publishStory gathers the infos with status 3, uses the first one as the cover, and
 * sends a PublishStoryRequest whose callback receives the loading dialog.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.CameraUtils;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.common.utils.StorageUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.network.PublishStoryRequest;
import com.xiaofeng.yowoo.view.EditImageTextVIew;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.IdentityPopup;
import com.xiaofeng.yowoo.widget.LoadingDialog;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PublishStoryActivity extends ImageUploadActivity implements
		View.OnClickListener {

	/**
	 * Editor holding both text and inline images; publishStory sends its first text and its story
	 * items as separate request fields.
	 */
	EditImageTextVIew contentEditor;
	private EditText titleEditText;
	private IdentityPopup popupMenu;
	/**
	 * Set by takePhoto just before the camera opens, and read back by the request-code-1 branch of
	 * onActivityResult as the photo's path.
	 */
	private String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.publish_story_activity);
		((TextView) findViewById(R.id.title_tv)).setText("发布有物说");
		findViewById(R.id.left_iv).setVisibility(View.VISIBLE);
		findViewById(R.id.right_tv).setVisibility(View.VISIBLE);
		findViewById(R.id.left_iv).setOnClickListener(this);
		findViewById(R.id.right_tv).setOnClickListener(this);
		findViewById(R.id.publish_bottom_pic).setOnClickListener(this);
		findViewById(R.id.publish_bottom_connect).setOnClickListener(this);
		findViewById(R.id.publish_bottom_express).setOnClickListener(this);
		titleEditText = (EditText) findViewById(R.id.publish_story_title_et);
		contentEditor = (EditImageTextVIew) findViewById(R.id.publish_story_content_et);
		// handler is inherited; onActivityResult sends it message 3 after chosen images are
		// inserted.
		handler = new PublishStoryUploadHandler(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_iv:
			hideKeyboard();
			finishWithSlideOut();
			break;
		case R.id.right_tv:
			publishStory();
			break;
		// These two ids belong to the popup rows built in showPhotoMenu, so both cases dismiss
		// popupMenu, which that method created.
		case R.id.first_item_view:
			popupMenu.dismiss();
			// 调用系统相机
			takePhoto();
			break;
		case R.id.second_item_view:
			Intent intent = new Intent(PublishStoryActivity.this,
					ImageChooserActivity.class);
			// The same number 8 is formatted into the hint text in showMaxImageSizeHint.
			intent.putExtra("type", 8);
			startActivityForResult(intent, 0);
			popupMenu.dismiss();
			break;
		case R.id.publish_bottom_pic:
			showPhotoMenu();
			break;
		default:
			break;
		}
	}
	
	private void showMaxImageSizeHint() {
		ConfirmDialog confirmDialog = new ConfirmDialog(activityContext);
		String maxSizedText = String.format(getString(R.string.max_image_size_hint), 8);
		confirmDialog.setMessage(maxSizedText);
		// Button -1 gets a listener that receives the dialog, so the dialog can be dismissed from
		// it.
		confirmDialog.setButton(-1, "确定", new PublishStoryDismissListener(this, confirmDialog));
		confirmDialog.show();
	}
	
	private void takePhoto() {
		// 用当前时间给图片命名
		String dateString = new SimpleDateFormat(
				"yyyyMMdd_HHmmss", Locale.CHINA)
				.format(new Date());
		// The directory is per user under TMP_PHOTO_DIR, and it is created before the File is
		// handed to the camera so the camera has somewhere to write; userInfo must already be set.
		String photoDir = AppConstants.TMP_PHOTO_DIR + userInfo.userId + "/";
		FileUtils.createDirectory(photoDir);
		// The name has one-second resolution, so two photos taken within the same second share a
		// file name.
		File file = new File(photoDir, dateString + ".jpg");
		imagePath = file.getPath();
		// Request code 1 is matched by case 1 in onActivityResult.
		CameraUtils.openCamera(this, 1,
				Uri.fromFile(file));
	}

	private void showPhotoMenu() {
		// Gson's LinkedTreeMap iterates in insertion order, so "take photo" comes before "choose
		// from album"; both rows use this activity as listener and are told apart by view id in
		// onClick.
		Map<String, View.OnClickListener> views = new LinkedTreeMap<String, View.OnClickListener>();
		views.put(getString(R.string.take_photos), this);// 拍照
		views.put(getString(R.string.selected_photos), this);// 从手机相册选择
		// The popup is built once from the first map; maps built on later calls are not used.
		if (popupMenu == null) {
			popupMenu = new IdentityPopup(this, views);
		}
		if (!popupMenu.isShowing()) {
			popupMenu.show();
		}
	}
	
	@SuppressWarnings("unchecked")
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any result other than cancel is handled here; only the chooser branch also requires
		// RESULT_OK.
		if (resultCode != RESULT_CANCELED) {
			switch (requestCode) {
			case 1:// 拍照
				if (StorageUtils.isExternalStorageAvailable()) {
					ImageUploadInfo uploadInfo = new ImageUploadInfo();
					
					uploadInfo.progress = 0;
					uploadInfo.status = 0;
					uploadInfo.path = imagePath;
					Bitmap bitmap1 = decodeBitmap(uploadInfo.path);
					// Fills the size fields of uploadInfo from the file at the path.
					readImageSize(uploadInfo.path, uploadInfo);
					uploadInfos.add(uploadInfo);
					contentEditor.insertImage(bitmap1, uploadInfo.path);
					UploadTask photoTask = new UploadTask();
					uploadTasks.add(photoTask);
					// marked as started, so that startPendingUploads does not start it twice
					uploadInfo.status = STATUS_UPLOADING;
					photoTask.execute(uploadInfo.path, null, 1);
				} else {
					Toast.makeText(this, getString(R.string.can_not_save_photos),
							Toast.LENGTH_LONG).show();
				}
				break;
			case 0:// 发布有物说
				if (resultCode == RESULT_OK) {
					// The chooser returns its selection as a serialized list under "data".
					List<ImageItem> imageItems = (List<ImageItem>) data.getSerializableExtra("data");
					String firstName = null;
					ImageUploadInfo uploadInfo;
					if (imageItems != null && imageItems.size() > 0) {
						// 一次性加载所有图片，并显示在当前编辑区域
						for (ImageItem imageItem : imageItems) {
							uploadInfo = new ImageUploadInfo();
							uploadInfo.progress = 0;
							uploadInfo.status = 0;
							uploadInfo.path = imageItem.url;
							Bitmap bitmap = decodeBitmap(imageItem.url);
							readImageSize(imageItem.url, uploadInfo);
							uploadInfos.add(uploadInfo);
							contentEditor.insertImage(bitmap, uploadInfo.path);
							// Only the first selected path is passed to the upload task; the others wait
							// for startPendingUploads, which must not start the first again.
							if (firstName == null) {
								firstName = uploadInfo.path;
								uploadInfo.status = STATUS_UPLOADING;
							}
						}
					}
					// 更新Handler界面
					handler.sendEmptyMessage(3);
					// 开始上传
					UploadTask uploadTask = new UploadTask();
					uploadTasks.add(uploadTask);
					// When the chooser returned no items, firstName is still null and the task is
					// started with it.
					uploadTask.execute(firstName, null, 0);
				}
				break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Example: on a 1080-pixel-wide screen, a 4000-pixel-wide image gives 4000/2=2000>=1080, so
	 * the sample size becomes 2; then 4000/4=1000<1080 stops the loop, and the image decodes at
	 * about 2000 wide.
	 */
	Bitmap decodeBitmap(String imagePath) {
		// BitmapFactory.decodeFile returns null when the file cannot be decoded; bounds are read
		// first so the image is sampled down to about the screen width.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imagePath, options);
		int maxWidth = getResources().getDisplayMetrics().widthPixels;
		int sampleSize = 1;
		// Doubles the sample size while the image, halved once more, would still be at least
		// screen width, so the result is a power of two.
		while (options.outWidth / (sampleSize * 2) >= maxWidth) {
			sampleSize *= 2;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = sampleSize;
		return BitmapFactory.decodeFile(imagePath, options);
	}
	
	/**
	 * Each checkNotEmpty failure returns before anything is sent; the image check comes after the
	 * loop because it depends on what the loop found.
	 */
	void publishStory() {
		String title = titleEditText.getText().toString();
		String text = contentEditor.getText().toString();
		if (!checkNotEmpty(title, "请输入标题")) {
			return;
		}
		if (!checkNotEmpty(text, "请输入内容")) {
			return;
		}

		List<ImageInfo> imageItems = new ArrayList<ImageInfo>();
		String jsonImages = null;
		ImageUploadInfo uploadInfo;
		ImageInfo imageItem;
		String url;
		for (int index = 0; index < uploadInfos.size(); ++index) {
			uploadInfo = uploadInfos.get(index);
			// 已上传成功的图片
			if (uploadInfo != null
					&& uploadInfo.status == 3) {
				imageItem = new ImageInfo();
				url = uploadInfo.path;
				// 去除多余的路径字段
				url = url.replace(AppConstants.APP_ROOT_DIR, "");
				// URL格式化
				url = CacheKeyUtils.toCacheKey(url);
				imageItem.url = url;
				// 更新成功上传的路径
				uploadInfo.url = url;
				// 默认使用第一张图片作为封面
				if (jsonImages == null) {
					// Only the first uploaded image becomes the cover; jsonImages stays null when
					// no info has status 3.
					jsonImages = buildUploadJson(uploadInfo);
				}
				// 位置信息
				if (userInfo != null
						&& !TextUtils.isEmpty(userInfo.location)) {
					imageItem.address = userInfo.location;
				}
				// Every image gets the same location, the current time and the whole editor text
				// as its description.
				imageItem.time = TimeUtils.now();
				// 图片描述
				imageItem.desc = text;
				imageItems.add(imageItem);
			}
		}
		// Stops publishing when none of the images finished uploading.
		if (!checkNotEmpty(jsonImages, "请至少上传一张图片")) {
			return;
		}
		LoadingDialog loadingDialog=new LoadingDialog(activityContext, "请稍候...");
		loadingDialog.show();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("title", title);
		// The title field's text is sent as "title"; the editor contributes its first text and its
		// story items, and the full editor text is used only for the empty check and the image
		// descriptions.
		params.put("content", contentEditor.getFirstText());
		params.put("mainContent", contentEditor.getStoryItems());
		params.put("cover", jsonImages);
		// The request is built with the params and the callback; the callback holds the loading
		// dialog so it can close it.
		new PublishStoryRequest(PublishStoryActivity.this, params)
				.setCallback(new PublishStoryCallback(PublishStoryActivity.this, loadingDialog));
	}
	
}
