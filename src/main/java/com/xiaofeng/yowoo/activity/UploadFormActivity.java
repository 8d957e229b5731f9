/*
 * Holds a form with a text field and a grid of images, picked from the gallery or taken with the
 * camera, each uploaded in the background as soon as it is added. Images live in the base class's
 * uploadInfos list and their pending uploads in uploadTasks; each finished task calls
 * updateGridViewItem, which removes it and retries submission. Tapping submit sets a flag under
 * the base lock, and the form goes back to the caller only when no task is left, as an Intent with
 * the trimmed text and a JSON list of the successfully uploaded images. The camera's output path
 * survives recreation through the saved instance state.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.cache.IndexedCache;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.CameraUtils;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.common.utils.StorageUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.common.utils.ToastUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.IdentityPopup;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 上传表单（发布页的旧版）：最多 8 张图片加 200 字说明。图片在后台上传，提交时等全部上传完成，
 * 再把说明和已上传图片交回启动它的页面（取消时返回 0）。
 */
public class UploadFormActivity extends ImageUploadActivity
{
    Context context;

    // 图片列表，两个名字指向基类的同一个 uploadInfos
    List<ImageUploadInfo> imageList = uploadInfos;

    List<ImageUploadInfo> imageInfos = uploadInfos;

    // 已上传 key 的缓存及其 key（即基类的 cache / cacheKey）
    IndexedCache uploadCache;

    String formId;

    EditText contentEdit;

    TextView countText;

    GridView gridView;

    HorizontalScrollView scrollView;

    ImageAdapter imageAdapter;

    int imageWidth;

    int imageSpacing;

    /**
     * Set when the user taps submit and cleared when the submission actually runs; it is read and
     * changed only inside the base lock, so the pending-task check and the flag are seen together.
     */
    AtomicBoolean isSubmitting = new AtomicBoolean(false);

    IdentityPopup popupDialog;

    IdentityPopup dialog;

    IdentityPopup previewDialog;

    ConfirmDialog exitDialog;

    /**
     * The file the camera is told to write; it is saved with the instance state because the
     * activity may be rebuilt before onActivityResult delivers the camera result.
     */
    private String tempFilePath;

    /**
     * Shared by the submit and back buttons, the add-image view and both entries of the
     * image-source popup.
     */
    private View.OnClickListener clickListener = new UploadFormClickListener(this);

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // The base class's cache and cacheKey are copied after this call, so they hold whatever it
        // set up.
        super.onCreate(savedInstanceState);
        if (savedInstanceState != null)
        {
            // Restores the path written by onSaveInstanceState under the same key; it stays null
            // on a fresh start.
            tempFilePath = savedInstanceState.getString("temp_file_path");
        }
        setContentView(R.layout.upload_form_activity);
        context = this;
        uploadCache = cache;
        formId = cacheKey;
        // Thumbnails are squares of this many pixels, applied in ImageAdapter.getView.
        imageWidth = getResources().getDimensionPixelSize(R.dimen.image_grid_view_item_size);
        imageSpacing = getResources().getDimensionPixelSize(R.dimen.image_grid_view_item_horizontal_space);

        contentEdit = (EditText)findViewById(R.id.content_edit);
        countText = (TextView)findViewById(R.id.upload_form_count_text);
        gridView = (GridView)findViewById(R.id.ly_grid_album);
        scrollView = (HorizontalScrollView)findViewById(R.id.upload_form_scroll_view);
        contentEdit.addTextChangedListener(new UploadTextWatcher(this));
        // The adapter holds the same list object, so adding or removing entries needs only
        // notifyDataSetChanged.
        imageAdapter = new ImageAdapter(context, imageList);
        gridView.setAdapter(imageAdapter);

        TextView rightView = (TextView)findViewById(R.id.right_tv);
        rightView.setText(getString(R.string.hunter_submit));
        rightView.setVisibility(View.VISIBLE);
        rightView.setOnClickListener(clickListener);
        findViewById(R.id.left_iv).setOnClickListener(clickListener);
        findViewById(R.id.add_image_view).setOnClickListener(clickListener);

        // Message 3, sent after images are added or removed, goes to this handler.
        handler = new UploadImageHandler(this);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        super.onSaveInstanceState(outState);
        // The key must match the one read in onCreate.
        outState.putString("temp_file_path", tempFilePath);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        // 已有图片或文字时先确认是否放弃
        if (keyCode == KeyEvent.KEYCODE_BACK && (imageList.size() > 0 || contentEdit.length() > 0))
        {
            // Returning true below consumes the back press; leaving is then up to the dialog's
            // buttons.
            exitDialog = new ConfirmDialog(this);
            exitDialog.setMessage("放弃本次编辑？");
            exitDialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new UploadFormDismissListener(this));
            exitDialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.app_cancel), new UploadDialogDismissListener(this, exitDialog));
            exitDialog.show();
            return true;
        }
        // With no image and no text, back takes the default path without a prompt.
        return super.onKeyDown(keyCode, event);
    }

    List<Integer> getImageIndexList(String path)
    {
        // Delegates to the base class's lookup; a list is returned because the same path may have
        // been added more than once.
        return findIndicesByPath(path);
    }

    // 上传结束的任务出列；提交在等待时，最后一个任务结束后提交
    void updateGridViewItem(ImageUploadTask task, boolean isOk)
    {
        // removeTask must run first so the size check in uploadFormData no longer counts this
        // task.
        removeTask(task, isOk);
        uploadFormData(false);
    }

    /**
     * 提交表单：force 表示用户点了提交。仍有上传任务时先返回，由最后结束的任务再次调用。
     */
    void uploadFormData(boolean force)
    {
        // Example: submit is tapped with two uploads pending, so the flag is set and this returns;
        // the first task ends with one still pending and this returns again; the second ends with
        // none left and the flag set, so the submission goes on.
        synchronized (lock)
        {
            if (force)
            {
                isSubmitting.set(true);
            }
            if (uploadTasks.size() > 0 || !isSubmitting.get())
            {
                return;
            }
            // Clearing the flag here means a later call without force does nothing; if the checks
            // below fail, the user has to tap submit again.
            isSubmitting.set(false);
        }
        String content = contentEdit.getText().toString().trim();
        // The text is required even when images were uploaded.
        if (TextUtils.isEmpty(content))
        {
            ToastUtils.show(context, getString(R.string.task_instruction_empty), Toast.LENGTH_LONG);
            return;
        }
        List<ImageInfo> images = new ArrayList<ImageInfo>();
        for (ImageUploadInfo uploadInfo : imageList)
        {
            // Failed and still-uploading images are left out.
            if (uploadInfo.status == STATUS_SUCCESS)
            {
                ImageInfo info = new ImageInfo();
                // Example: a path of APP_ROOT_DIR + "photo/7/a.jpg" passes "photo/7/a.jpg" to
                // buildKey. Every image gets the whole text as its desc.
                info.url = CacheKeyUtils.buildKey(uploadInfo.path.replace(AppConstants.APP_ROOT_DIR, ""));
                info.time = TimeUtils.currentTime();
                info.desc = content;
                images.add(info);
            }
        }
        if (images.isEmpty())
        {
            ToastUtils.show(context, "请至少上传一张图片", Toast.LENGTH_LONG);
            return;
        }
        Intent data = new Intent();
        data.putExtra("content", content);
        data.putExtra("images", JsonUtils.toJson(images));
        // The caller reads the "content" and "images" extras.
        setResult(RESULT_OK, data);
        finishWithSlideOut();
    }

    final void takePhoto()
    {
        // The name is built from the current time to the second; the per-user folder under
        // TMP_PHOTO_DIR is created first so the camera has somewhere to write.
        String filename = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date());
        String tmpDirPath = AppConstants.TMP_PHOTO_DIR + userInfo.userId + "/";
        FileUtils.createDir(tmpDirPath);
        File out = new File(tmpDirPath, filename + ".jpg");
        // Saved before the camera starts so onActivityResult, under request code 1, knows which
        // file to add.
        tempFilePath = out.getPath();
        CameraUtils.startCamera(this, 1, Uri.fromFile(out));
    }

    final void showImageLimitTip()
    {
        ConfirmDialog tip = new ConfirmDialog(context);
        // Fills the number 8 into the hint text.
        tip.setMessage(String.format(getString(R.string.max_image_size_hint), 8));
        tip.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new UploadDialogDismissListener(this, tip));
        tip.show();
    }

    final void showImageSourceDialog()
    {
        // The map keeps insertion order, so taking a photo is the first entry.
        Map<String, View.OnClickListener> items = new LinkedTreeMap<String, View.OnClickListener>();
        items.put(getString(R.string.take_photos), clickListener);
        items.put(getString(R.string.selected_photos), clickListener);
        // The popup is built once and reused; the map built on later calls is not used.
        if (popupDialog == null)
        {
            popupDialog = new IdentityPopup(this, items);
        }
        // Stops a second show while the popup is already on screen.
        if (!popupDialog.isShowing())
        {
            popupDialog.show();
        }
    }

    // 长按已上传的图片：预览或删除
    final void showDeleteDialog(int position)
    {
        Map<String, View.OnClickListener> items = new LinkedTreeMap<String, View.OnClickListener>();
        // Both entries carry the grid position the popup was opened for.
        items.put(getString(R.string.preview_text), new ImagePreviewClickListener2(this, position));
        items.put(getString(R.string.delete_txt), new UploadImageDeleteListener(this, position));
        // A new popup is built each time; dialog and previewDialog both refer to it.
        dialog = new IdentityPopup(this, items);
        previewDialog = dialog;
        dialog.show();
    }

    void deleteImage(int position)
    {
        imageList.remove(position);
        imageAdapter.notifyDataSetChanged();
        if (imageList.isEmpty())
        {
            // When nothing is left, the grid gets width 0 and wrap-content height (-2) so it takes
            // no room; otherwise message 3 goes to the handler, as it does after adding images.
            gridView.setLayoutParams(new android.widget.LinearLayout.LayoutParams(0, -2));
        }
        else
        {
            handler.sendEmptyMessage(3);
        }
    }

    // 新图片加入列表并开始上传
    private void addImage(String path)
    {
        ImageUploadInfo info = new ImageUploadInfo();
        info.path = path;
        // Marked as uploading before it is listed, so the adapter shows a progress bar for it at
        // once.
        info.status = STATUS_UPLOADING;
        readImageSize(path, info);
        imageList.add(info);
        ImageUploadTask task = new ImageUploadTask();
        // Registered in uploadTasks before it runs, so a submit tapped now waits for this upload.
        uploadTasks.add(task);
        task.execute(path, null, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        if (requestCode == 0 && resultCode == RESULT_OK)
        {
            // Request 0 returns a serializable list of ImageItem under "data"; each item's url is
            // added as a local path.
            List<ImageItem> result = (List<ImageItem>)data.getSerializableExtra("data");
            if (result != null && result.size() > 0)
            {
                for (ImageItem item : result)
                {
                    addImage(item.url);
                }
                // Message 3 is sent once, after the whole batch.
                handler.sendEmptyMessage(3);
            }
        }
        else if (requestCode == 1 && resultCode != RESULT_CANCELED)
        {
            // Request 1 is the camera started by takePhoto; any result except canceled adds the
            // file at tempFilePath, which sits on external storage.
            if (StorageUtils.isExternalStorageAvailable())
            {
                addImage(tempFilePath);
                handler.sendEmptyMessage(3);
            }
            else
            {
                Toast.makeText(this, getString(R.string.can_not_save_photos), Toast.LENGTH_LONG).show();
            }
        }
        // The base class sees every result, whatever its request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    // 上传任务：结果经 UploadFormCallback 回到这里
    class ImageUploadTask extends UploadTask
    {
        final UploadFormActivity activity = UploadFormActivity.this;

        String getImageIndices()
        {
            return getPath();
        }

        void finishUpload()
        {
            markSucceeded();
        }

        void failUpload()
        {
            markFailed();
        }

        @Override
        protected com.qiniu.auth.d createCallback(String key)
        {
            return new UploadFormCallback(this, key);
        }
    }

    class ImageAdapter extends BaseAdapter
    {
        private final Context adapterContext;

        private final List<ImageUploadInfo> images;

        /**
         * Loading, empty-URI and failure all show empty_photo; RGB_565 takes 2 bytes a pixel
         * instead of 4, and EXACTLY_STRETCHED scales the bitmap to the view.
         */
        private final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
            .showImageOnLoading(R.drawable.empty_photo)
            .showImageForEmptyUri(R.drawable.empty_photo)
            .showImageOnFail(R.drawable.empty_photo)
            .cacheOnDisk(true)
            .bitmapConfig(Bitmap.Config.RGB_565)
            .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
            .build();

        ImageAdapter(Context context, List<ImageUploadInfo> images)
        {
            this.adapterContext = context;
            this.images = images;
        }

        @Override
        public int getCount()
        {
            return images.size();
        }

        @Override
        public Object getItem(int position)
        {
            return images.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent)
        {
            UploadImageHolder holder;
            if (view == null)
            {
                // A new row builds its holder once and keeps it as the tag, and recycled rows
                // reuse it.
                view = LayoutInflater.from(adapterContext).inflate(R.layout.multi_item_upload_image, null);
                holder = new UploadImageHolder();
                holder.imageView = (ImageView)view.findViewById(R.id.image_view);
                holder.progressText = (TextView)view.findViewById(R.id.progress_text_view);
                holder.progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
                // Each thumbnail is a square, imageWidth pixels on a side.
                holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageWidth, imageWidth));
                view.setTag(holder);
            }
            else
            {
                holder = (UploadImageHolder)view.getTag();
            }
            ImageUploadInfo info = images.get(position);
            // Paths are local files, so they are wrapped in the file scheme for the loader.
            ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(info.path), holder.imageView, displayOptions);
            // 1 上传中，2 失败（点击重传），3 成功（长按预览/删除）
            holder.progressBar.setVisibility(info.status == STATUS_UPLOADING ? View.VISIBLE : View.GONE);
            holder.progressText.setVisibility(info.status == STATUS_FAILED || info.status == STATUS_SUCCESS ? View.VISIBLE : View.GONE);
            // Listeners are cleared first because a recycled row keeps those from the position it
            // last showed; an uploading image ends up with none.
            holder.imageView.setOnClickListener(null);
            holder.imageView.setOnLongClickListener(null);
            if (info.status == STATUS_FAILED)
            {
                holder.progressText.setText("上传失败");
                // The retry listener gets the holder and the position of this row.
                holder.imageView.setOnClickListener(new UploadImageRetryListener(holder, position));
            }
            else if (info.status == STATUS_SUCCESS)
            {
                holder.progressText.setText("上传成功");
                holder.imageView.setOnLongClickListener(new UploadImageLongClickListener(holder, position));
            }
            return view;
        }
    }

    class UploadImageHolder
    {
        final UploadFormActivity activity = UploadFormActivity.this;

        ImageView imageView;

        TextView progressText;

        ProgressBar progressBar;
    }
}
