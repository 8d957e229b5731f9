/*
 * Uploads local image files and tracks each entry's status in a shared list. onCreate opens a
 * per-user cache and restores the keys already uploaded. startPendingUploads(0) launches an
 * UploadTask for every waiting entry and marks it uploading. Each task checks and possibly
 * compresses its file, then either succeeds at once on a cached key or passes the file to the
 * com.qiniu call with an UploadCallback. Success or failure updates every entry with that path,
 * posts a handler message and re-runs startPendingUploads, which sends MSG_ALL_DONE when no task
 * was started and all entries have succeeded.
 */
package com.xiaofeng.yowoo.activity;

import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.cache.IndexedCache;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.FileUploader;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * 图片上传：逐个启动等待中的上传任务，全部上传成功后通知 handler
 */
public class ImageUploadActivity extends BaseActivity {
	static final String TAG = "ImageInputActivity";

	// 消息
	static final int MSG_TASK_SUCCESS = 0x0, MSG_TASK_FAILURE = 0x1, MSG_TASK_RETRY = 0x2, MSG_PROGRESS = 0x4, MSG_ALL_DONE = 0x5;

	// 上传状态
	static final int STATUS_WAITING = 0;
	/**
	 * Only STATUS_WAITING entries are launched by startPendingUploads. Only STATUS_SUCCESS entries
	 * count toward the all-done check, so a failed or canceled entry holds it back.
	 */
	static final int STATUS_UPLOADING = 1;
	static final int STATUS_FAILED = 2;
	static final int STATUS_SUCCESS = 3;
	static final int STATUS_CANCELED = 5;

	// 用户信息
	UserLoginInfo userInfo;

	// 数据缓存
	IndexedCache cache;

	// 上传认证
	FileUploader uploadChecker;

	// 同步锁变量
	final Object lock = new Object();

	// 上传任务队列
	List<UploadTask> uploadTasks = Collections.synchronizedList(new ArrayList<UploadTask>());

	/**
	 * The same path may appear in several entries, which is why status updates go through
	 * findIndicesByPath. Tasks read and update this list from their background threads.
	 */
	List<ImageUploadInfo> uploadInfos = Collections.synchronizedList(new ArrayList<ImageUploadInfo>());

	// 缓存key
	String cacheKey;

	// 缓存的已上传文件列表
	HashMap<String, Boolean> uploadedKeys;

	// 上传状态监听器
	Handler handler;

	@Override
	protected void onCreate(Bundle state) {
		super.onCreate(state);

		userInfo = HunterApplication.getLoginInfo();
		// The logged-in user id scopes both this file checker and the cache opened below.
		uploadChecker = new FileUploader(activityContext.getApplicationContext(), userInfo.userId);

		cacheKey = CacheKeyUtils.buildKey(ImageUploadActivity.class.getName());

		this.cache = IndexedCache.getInstance(activityContext);

		// The cache must be opened for this user before load. UploadCallback saves under the same
		// cacheKey.
		this.cache.openCache(userInfo.userId);

		// 读取已上传的key
		Object cacheData = cache.load(cacheKey);

		// 缓存的上传过的文件
		if (cacheData != null) {
			// uploadedKeys stays null when nothing is cached. Readers check for null, and
			// UploadCallback creates the map on its first record.
			uploadedKeys = (HashMap<String, Boolean>) cacheData;
		}
	}

	// 获取路径对应的上传信息下标，路径为空时返回 -1
	List<Integer> findIndicesByPath(String path) {
		// Collects every index whose entry path equals the given path, so duplicates all get the
		// same status. For example, paths [a, b, a] searched with a give [0, 2]. A non-empty path
		// with no match gives an empty list, and callers skip the -1 marker.
		List<Integer> indice = new ArrayList<Integer>();

		if (!TextUtils.isEmpty(path))
			for (int i = 0; i < uploadInfos.size(); i++) {
				if (path.equals(uploadInfos.get(i).path)) {
					indice.add(Integer.valueOf(i));
				}
			}
		else
			indice.add(-1);

		return indice;
	}

	// 启动等待中的上传任务，全部上传成功后发送完成消息
	private void startPendingUploads(int action) {
		// With no entries there is nothing to start and nothing to report.
		if (uploadInfos == null || uploadInfos.size() <= 0) {
			return;
		}

		int iSuccess = 0;
		boolean bStarted = false;

		for (ImageUploadInfo uploadInfo : uploadInfos) {
			if (uploadInfo.status == STATUS_WAITING) {
				// Any action other than 0 starts nothing and only counts successes.
				if (action == 0) {
					UploadTask task = new UploadTask();
					uploadTasks.add(task); // 加到队列中之后才能判断重复
					// doInBackground reads only the path from params[0].
					task.execute(uploadInfo.path, null, 0);

					// 更新状态
					uploadInfo.status = STATUS_UPLOADING;
					bStarted = true;
				}
			} else if (uploadInfo.status == STATUS_SUCCESS) {
				iSuccess++;
			}
		}

		// 没有新启动的任务且全部上传成功时，发出更新UI的状态信息
		if (!bStarted && iSuccess == uploadInfos.size()) {
			// With three entries all STATUS_SUCCESS, iSuccess is 3 and the message is sent. One
			// failed entry leaves iSuccess at 2, so nothing is sent.
			handler.sendEmptyMessage(MSG_ALL_DONE);
		}
	}

	// 读取图片的长和宽
	void readImageSize(String imgPath, ImageUploadInfo imgInfo) {
		// Decodes only the bounds, so the image dimensions are read without loading its pixels.
		BitmapFactory.Options options = new BitmapFactory.Options();

		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(imgPath, options); // 此时返回bm为空

		imgInfo.width = options.outWidth;
		imgInfo.height = options.outHeight;
	}

	// 创建图片信息的json
	String buildUploadJson(ImageUploadInfo imgInfo) {
		// Serializes the current time, the entry's dimensions and its url. Call readImageSize
		// first, or width and height are whatever imgInfo already holds.
		com.google.gson.JsonObject json = new com.google.gson.JsonObject();
		json.addProperty("time", TimeUtils.getCurrentTime());
		json.addProperty("width", Integer.valueOf(imgInfo.width));
		json.addProperty("height", Integer.valueOf(imgInfo.height));
		json.addProperty("url", imgInfo.url);

		return json.toString();
	}

	// 移除任务
	void removeTask(UploadTask task, boolean isOk) {
		// Drops the finished task from the queue while holding lock.
		synchronized (lock) {
			uploadTasks.remove(task);
		}
	}

	// 专用的上传异步任务
	class UploadTask extends AsyncTask<Object, Void, Object> {
		// 要上传的文件路径
		private String path;
		/**
		 * Lets the inner methods put this task into handler messages as msg.obj.
		 */
		private UploadTask self = this;

		// 外部 activity，供回调使用
		final ImageUploadActivity outer = ImageUploadActivity.this;

		public UploadTask() {
		}

		public String getPath() {
			return path;
		}

		/**
		 * Posts the success message, then marks every entry with this path STATUS_SUCCESS before
		 * calling startPendingUploads(0). This order lets the all-done check see the new status.
		 */
		final void markSucceeded() {
			Message msg = handler.obtainMessage(MSG_TASK_SUCCESS);
			msg.obj = self;
			handler.sendMessage(msg);

			List<Integer> indice = findIndicesByPath(this.path);
			if (indice != null) {
				for (int i = 0; i < indice.size(); i++) {
					int index = indice.get(i);
					// 更新状态
					if (index != -1)
						uploadInfos.get(index).status = STATUS_SUCCESS;
				}
			}

			// 启动等待队列
			startPendingUploads(0);
		}

		/**
		 * Does the same as markSucceeded but sets STATUS_FAILED. A failed entry never counts as a
		 * success, so MSG_ALL_DONE is not sent while it stays failed.
		 */
		final void markFailed() {
			Message msg = handler.obtainMessage(MSG_TASK_FAILURE);
			msg.obj = self;
			handler.sendMessage(msg);

			// 更新状态
			List<Integer> indice = findIndicesByPath(this.path);
			if (indice != null) {
				for (int i = 0; i < indice.size(); i++) {
					int index = indice.get(i);
					// 更新状态
					if (index != -1)
						uploadInfos.get(index).status = STATUS_FAILED;
				}
			}

			// 启动等待队列
			startPendingUploads(0);
		}

		@Override
		protected Object doInBackground(Object... params) {
			// A cancelled task does nothing. path is set here so that prepareFile and upload both
			// see it. Any exception, including a bad cast of the param, is reported through
			// markFailed.
			if (!isCancelled()) {
				try {
					path = (String) params[0];
					if (prepareFile()) {
						upload();
					} else {
						// A null path or a file rejected by the checker ends here as a failure.
						markFailed();
					}
				} catch (Exception e) {
					markFailed();
					e.printStackTrace();
				}
			}
			return null;
		}

		@Override
		protected void onPostExecute(Object entry) {
			if (isCancelled()) {
			}
		}

		protected boolean prepareFile() {
			boolean isValid = false;

			// With no checker, any non-null path passes. Files for which checkSize returns a
			// positive value go through compress before upload.
			if (this.path != null)
				if (uploadChecker == null || uploadChecker.checkFile(ImageUploadActivity.this, new File(this.path))) {
					if (FileUploader.checkSize(this.path) > 0) {
						FileUploader.compress(this.path);
					}
					isValid = true;
				}
			return isValid;
		}

		protected void upload() {
			// The key is built from the path with AppConstants.APP_ROOT_DIR removed. Re-uploading
			// the same file therefore yields the same key and can match uploadedKeys.
			Uri io = Uri.fromFile(new File(this.path));
			String token = com.qiniu.g.h.a((HashMap) null);
			String key = CacheKeyUtils.buildKey(this.path.replace(AppConstants.APP_ROOT_DIR, ""));

			com.qiniu.d.d options = new com.qiniu.d.d();

			options.d = new HashMap<>();
			options.d.put("x:a", path);

			Log.d(ImageUploadActivity.TAG, "Start uploading ... key = " + key);

			// 已上传过的文件直接视为成功
			if (uploadedKeys != null && uploadedKeys.get(key) != null) {
				// This success is reported without any network call.
				markSucceeded();
			} else {
				Log.d(TAG, "Uploading with IO = " + io.toString());
				// The result comes back through the UploadCallback built for this key, which calls
				// markSucceeded or markFailed.
				com.qiniu.d.a.a(ImageUploadActivity.this, token, key, io, options, this.createCallback(key));
			}
		}

		/**
		 * Each upload gets a new callback that carries this task and its key.
		 */
		protected com.qiniu.auth.d createCallback(String key) {
			return new UploadCallback(this, key);
		}
	}
}
