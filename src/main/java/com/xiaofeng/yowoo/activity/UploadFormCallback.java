/*
 * Receives the outcome of one image upload for an ImageUploadTask. A JSON response supplies the
 * stored key from its "key" field. An exception whose message contains "file exists" falls back to
 * the key given at construction. Both paths go through saveKey, while any other exception calls
 * failUpload.
 */
package com.xiaofeng.yowoo.activity;

import java.util.HashMap;

import org.json.JSONObject;

import com.xiaofeng.yowoo.common.utils.Logger;

/**
 * UploadFormActivity class
 *
 * 上传图片返回后的响应
 *
 */
class UploadFormCallback extends com.qiniu.auth.d {
    final UploadFormActivity.ImageUploadTask uploadTask;
    private final String                           key;

    UploadFormCallback(UploadFormActivity.ImageUploadTask uploadTask, String key) {
        this.uploadTask = uploadTask;
        this.key = key;
    }

    /**
     * The byte counts are ignored; no progress is reported from here.
     */
    @Override
    public void a(long writtenBytesCount, long totalBytesCount) {

    }

    @Override
    public void a(JSONObject response) {
        // A missing "key" field yields "", which is still stored as a key.
        String resultKey = response.optString("key", "");
        Logger.log("Hunter", "UploadFormActivity->onSuccess, key : " + resultKey);
        saveKey(resultKey);
    }

    private void saveKey(String resultKey){
        // saveKey creates the map on the first saved key and records the key. It then saves the
        // map to uploadCache under formId with the current time and the map size, and calls
        // finishUpload. Since keys are map entries, saving the same key twice keeps the size at 1.
        if (uploadTask.activity.uploadedKeys == null) {
            uploadTask.activity.uploadedKeys = new HashMap<>();
        }
        uploadTask.activity.uploadedKeys.put(resultKey, true);
        uploadTask.activity.uploadCache.save(uploadTask.activity.formId, String.valueOf(System.currentTimeMillis()), uploadTask.activity.uploadedKeys, uploadTask.activity.uploadedKeys.size());
        uploadTask.finishUpload();
    }

    @Override
    public void a(Exception ex) {
        Logger.log("Hunter", "UploadFormActivity->onFailure, ex : " + ex.getMessage());
        // 文件已存在时按上传成功处理
        if (ex.getMessage() != null && ex.getMessage().contains("file exists")){
            saveKey(key);
        }else{
            uploadTask.failUpload();
        }
    }
}
