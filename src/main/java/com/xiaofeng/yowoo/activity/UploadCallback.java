/*
 * Completes an UploadTask through three overrides. The JSONObject a records the returned key. The
 * Exception a treats a message containing "file exists" as uploaded under the task's own key and
 * marks any other error failed. The progress a ignores its arguments. Recording adds the key to
 * uploadedKeys, saves the map to the cache, then marks the task succeeded.
 */
package com.xiaofeng.yowoo.activity;

import java.util.HashMap;

import org.json.JSONObject;

class UploadCallback extends com.qiniu.auth.d {

	final ImageUploadActivity.UploadTask task;

	private final String key;

	UploadCallback(ImageUploadActivity.UploadTask task, String key) {
		super();
		this.task = task;
		this.key = key;
	}

	@Override
	public void a(long total, long written) {
	}

	@Override
	public void a(JSONObject result) {
		String remoteKey = result.optString("key", "");

		recordUploadedKey(remoteKey);
	}

	@Override
	public void a(Exception error) {
		if (error.getMessage() != null && error.getMessage().contains("file exists")) {
			recordUploadedKey(key);
		} else {
			task.markFailed();
		}
	}

	// 记录已上传的key并写入缓存
	private void recordUploadedKey(String key) {
		if (task.outer.uploadedKeys == null) {
			task.outer.uploadedKeys = new HashMap<String, Boolean>();
		}
		task.outer.uploadedKeys.put(key, true);

		// Saves under the activity's cacheKey, the same key onCreate loads, so later sessions skip
		// files already recorded.
		task.outer.cache.save(task.outer.cacheKey, String.valueOf(System.currentTimeMillis()), task.outer.uploadedKeys,
				task.outer.uploadedKeys.size());

		task.markSucceeded();
	}
}
