/*
 * Screen where a user publishes a product for sale: a title, price, stock count, payment type,
 * optional deposit, location, category, description and up to eight photos. Photos come from the
 * camera or a gallery picker through onActivityResult, are added to the inherited uploadInfos
 * list, and are handed to UploadTask jobs tracked in uploadTasks. ImageGridAdapter draws that same
 * list with an extra add tile, and its per-item status drives what each cell shows. submitPublish,
 * guarded by the inherited lock and the submitPending flag, waits until no upload task remains. It
 * then validates the form, builds the request parameters from images whose status is 3, and hands
 * them to PublishProductRequest with uploadCallback attached.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.internal.LinkedTreeMap;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.CameraUtils;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.common.utils.StorageUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.common.utils.ToastUtils;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ImageUploadInfo;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.network.PublishProductRequest;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.IdentityPopup;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.ScrollGridView;

import java.io.File;
import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class PublishProductActivity extends ImageUploadActivity
{
    private static final String TAG2 = "Hunter";

    Context context;

    private Resources resources;

    /**
     * Loading dialog created in initDialogs; nothing in this class shows it.
     */
    private LoadingDialog loadingDialog3;

    ProgressBar progressBar;

    private ScrollGridView imageGrid;

    ImageGridAdapter imageAdapter;

    IdentityPopup photoMenuDialog;

    private String tempFilePath;

    /**
     * Pixel size of one grid cell, read from resources in loadDimensions; getView applies it to
     * every image view as a square.
     */
    private int imageItemSize = 0;

    /**
     * Horizontal gap between grid cells in pixels, used only by updateGridWidth.
     */
    private int imageItemSpace = 0;

    private int pendingPosition = -1;

    private TextView leftView;

    private TextView categoryTextView;

    private TextView countryTextView;

    private TextView areaLabelView;

    View depositLayout;

    private String country;

    private String region;

    private EditText productNameEdit;

    private EditText priceEdit;

    private EditText countEdit;

    private EditText depositEdit;

    private Spinner typeSpinner;

    EditText instructionEdit;

    TextView rightView;

    private TextView titleView;

    /**
     * Set by a forced submitPublish call and cleared just before validation; read and written
     * inside synchronized (lock) together with uploadTasks.
     */
    private AtomicBoolean submitPending = new AtomicBoolean(false);

    private LinearLayout countryLayout;

    IdentityPopup imageOptionsDialog;

    ConfirmDialog tipDialog;

    /**
     * One listener shared by the photo menu entries, the country and category rows and both title
     * bar buttons.
     */
    private View.OnClickListener clickListener = new PublishProductClickListener(this);

    /**
     * Attached to the PublishProductRequest built in submitPublish.
     */
    ResultCallback<String> uploadCallback = new PublishProductCallback(this);

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // State is restored before initViews, because the adapter keeps a reference to whatever
        // list uploadInfos holds at that moment; restoring afterwards would leave the grid drawing
        // the old list.
        if (savedInstanceState != null)
        {
            tempFilePath = savedInstanceState.getString("temp_file_path");
            uploadInfos = (ArrayList<ImageUploadInfo>)savedInstanceState.getSerializable("image_url");
        }
        this.setContentView(R.layout.publish_product_activity);
        this.context = this;
        this.resources = getResources();

        loadDimensions();
        initDialogs();
        initViews();
        bindClickListeners();

        // Spinner position 0 is pay-in-full and position 1 is deposit-plus-balance; submitPublish
        // maps them to payType 0 and 1 and only asks for a deposit at position 1.
        String[] arr=new String[]{"一次性付清","定金加尾款"};

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, arr);
        /* 设置下拉列表的风格 */
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        typeSpinner.setAdapter(adapter);
       typeSpinner.setOnItemSelectedListener(new PublishProductSpinnerListener(this));

        // Created after the views exist, since upload results reach the grid through this handler.
        handler = new PublishProductUploadHandler(this);

    }

    private void loadDimensions()
    {
        imageItemSize = resources.getDimensionPixelSize(R.dimen.image_grid_view_item_size);
        imageItemSpace = resources.getDimensionPixelSize(R.dimen.image_grid_view_item_horizontal_space);
    }

    public void initDialogs()
    {
        // Both dialogs refuse outside touches; the tip dialog also ignores the back key, so only
        // its close button dismisses it.
        loadingDialog3 = new LoadingDialog(this, getResources().getString(R.string.app_loading));
        loadingDialog3.setCanceledOnTouchOutside(false);
        tipDialog = new ConfirmDialog(PublishProductActivity.this);
        tipDialog.setCanceledOnTouchOutside(false);
        tipDialog.setCancelable(false);
        tipDialog.setButton(DialogInterface.BUTTON_POSITIVE, getResources().getString(R.string.close), new PublishProductDialogListener(this));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState)
    {
        // Keeps the camera target path and the upload list across activity recreation so a pending
        // camera result can still be matched to its file.
        super.onSaveInstanceState(outState);
        outState.putString("temp_file_path", tempFilePath);
        outState.putSerializable("image_url", (Serializable)uploadInfos);
    }

    /**
     * 更新父容器的宽度
     */
    private void updateGridWidth()
    {
        int totalIem = uploadInfos.size();

        // Total row width is n cells plus n-1 gaps; with 3 items, a 100 px cell and a 10 px gap
        // this gives 3*100 + 2*10 = 320 px.
        int imageItemWidth = imageItemSize * totalIem + imageItemSpace * (totalIem - 1);

        LinearLayout.LayoutParams params =
            new LinearLayout.LayoutParams(imageItemWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        imageGrid.setLayoutParams(params);
    }

    final void showPhotoMenu()
    {
        // LinkedTreeMap keeps insertion order, so the popup lists taking a photo before choosing
        // from the gallery. The map is rebuilt on every call but is only passed in the first time
        // the popup is created; later calls reuse that popup.
        Map<String, View.OnClickListener> items = new LinkedTreeMap<String, View.OnClickListener>();
        items.put(getString(R.string.take_photos), clickListener);
        items.put(getString(R.string.selected_photos), clickListener);
        if (photoMenuDialog == null)
        {
            this.photoMenuDialog = new IdentityPopup(this, items);
        }

        if (!photoMenuDialog.isShowing())
        {
            photoMenuDialog.show();
        }
    }

    /**
     * Removes the entry by adapter position and redraws; positions of all later cells shift down
     * by one.
     */
    void removeImage(int pos)
    {
        uploadInfos.remove(pos);
        imageAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();

        // Dropping the dialog reference lets the finished activity's dialog be released.
        tipDialog = null;

    }

    private void initViews()
    {
        leftView = (TextView)findViewById(R.id.left_tv);
        rightView = (TextView)findViewById(R.id.right_tv);

        titleView = (TextView)findViewById(R.id.title_tv);
        areaLabelView = (TextView)findViewById(R.id.area_label_text_view);
        progressBar = (ProgressBar)findViewById(R.id.title_progress);
        instructionEdit = (EditText)findViewById(R.id.instruction_edit_text_view);
        productNameEdit = (EditText)findViewById(R.id.product_name_et);
        priceEdit = (EditText)findViewById(R.id.product_price_et);
        countEdit = (EditText)findViewById(R.id.product_count_et);
        depositEdit = (EditText)findViewById(R.id.product_deposite_et);
        depositLayout = findViewById(R.id.publish_product_deposite_ll);
        // The deposit row starts hidden; INVISIBLE keeps its space in the layout.
        depositLayout.setVisibility(View.INVISIBLE);
        typeSpinner = (Spinner)findViewById(R.id.product_type_spinner);
        titleView.setText("发布商品");

        leftView.setText("取消");

        rightView.setText("完成");

        leftView.setVisibility(View.VISIBLE);
        countryLayout = (LinearLayout)findViewById(R.id.country_linearlayout);



        rightView.setVisibility(View.VISIBLE);
        // Replaces the text set a few lines earlier with the string resource.
        rightView.setText(getString(R.string.hunter_submit));

        instructionEdit.addTextChangedListener(new PublishProductTextWatcher(this));

        countryTextView = (TextView)findViewById(R.id.country_text_view);
        categoryTextView = (TextView)findViewById(R.id.category_text_view);
        imageGrid = (ScrollGridView)findViewById(R.id.ly_grid_album);
        // The adapter shares the uploadInfos list itself, so adding to or removing from that list
        // and then calling notifyDataSetChanged is enough to update the grid.
        imageAdapter = new ImageGridAdapter(context, uploadInfos, new PublishProductImageListener(this));
        imageGrid.setAdapter(imageAdapter);
    }

    private void bindClickListeners()
    {
        findViewById(R.id.country_linearlayout).setOnClickListener(clickListener);
        findViewById(R.id.category_linearlayout).setOnClickListener(clickListener);
        leftView.setOnClickListener(clickListener);
        rightView.setOnClickListener(clickListener);
    }

    final void showMaxImageHint()
    {
        final ConfirmDialog dialog = new ConfirmDialog(context);
        // The limit of 8 matches the cap in ImageGridAdapter.getCount.
        dialog.setMessage(String.format(getString(R.string.max_image_size_hint), 8));
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, "确定", new PublishProductDismissListener(this,dialog));
        dialog.show();
    }

    final void takePhoto()
    {
        // The timestamp down to the second names the file, e.g. a photo taken at 14:05:09 becomes
        // 20240102_140509.jpg inside a folder for the current user id.
        SimpleDateFormat timeStampFormat = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        String filename = timeStampFormat.format(new Date());
        String tmpDirPath = AppConstants.TMP_PHOTO_DIR + userInfo.userId + "/";
        FileUtils.createDir(tmpDirPath);
        File out = new File(tmpDirPath, filename + ".jpg");
        // The path is stored before the camera starts because the result intent does not carry it;
        // case 1 of onActivityResult reads it from here.
        tempFilePath = out.getPath();
        // Request code 1 routes the camera result to case 1 below.
        CameraUtils.startCamera(this, 1, Uri.fromFile(out));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // Cancelled results are ignored for every request code, but super.onActivityResult is
        // still called at the end.
        if (resultCode != RESULT_CANCELED)
        {
            ImageUploadInfo imageUploadInfo;
            switch (requestCode)
            {
                case 0:
                {
                    if (resultCode == RESULT_OK)
                    {
                        // Gallery result: a serialized list of ImageItem under the "data" extra.
                        // Each item becomes a new entry with progress 0 and status 0, which the
                        // adapter draws with neither progress bar nor text.
                        List<ImageItem> result = (List<ImageItem>)data.getSerializableExtra("data");
                        if (result != null && result.size() > 0)
                        {
                            for (ImageItem imageItem : result)
                            {
                                imageUploadInfo = new ImageUploadInfo();
                                imageUploadInfo.progress = 0;
                                imageUploadInfo.status = 0;
                                imageUploadInfo.path = imageItem.url;
                                Log.d(TAG2, "图片的url ---> " + imageUploadInfo.path);
                               readImageSize(imageItem.url, imageUploadInfo);
                                uploadInfos.add(imageUploadInfo);
                            }
                            // One UploadTask is registered in uploadTasks for the whole batch;
                            // while it is listed, submitPublish will not publish.
                            handler.sendEmptyMessage(3);
                            UploadTask uploadTask = new UploadTask();
                            uploadTasks.add(uploadTask);
                            // The task receives the path of the list's first entry and mode 0.
                            uploadTask.execute(uploadInfos.get(0).path, null, 0);
                        }
                    }
                    break;
                }
                case 1:
                {
                    // The camera file lives in external storage, so without it the photo is not
                    // added and the user is told it cannot be saved.
                    if (StorageUtils.isExternalStorageAvailable())
                    {
                        imageUploadInfo = new ImageUploadInfo();
                        imageUploadInfo.progress = 0;
                        imageUploadInfo.status = 0;
                        imageUploadInfo.path = tempFilePath;

                        uploadInfos.add(imageUploadInfo);
                        handler.sendEmptyMessage(3);

                        UploadTask uploadTask = new UploadTask();
                        uploadTasks.add(uploadTask);
                        // Mode 1 marks a camera upload, in contrast to the gallery batch above.
                        uploadTask.execute(imageUploadInfo.path, null, 1);
                    }
                    else
                    {
                        Toast.makeText(this, getString(R.string.can_not_save_photos), Toast.LENGTH_LONG).show();
                    }

                    break;
                }
                case 2:
                {
                    // The location picker returns both values; only region is shown, but both are
                    // sent on publish, and region is the one validated.
                    region = data.getStringExtra("region");
                    country = data.getStringExtra("country");
                    countryTextView.setText(region);
                    break;
                }
                case 4:
                {
                    // The category picker returns its text under "data"; that displayed text is
                    // what submitPublish sends as category.
                    String response = data.getStringExtra("data");
                    categoryTextView.setText(response);
                    break;
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 发布
     */
    void submitPublish(boolean force)
    {
        // A forced call (the publish button) sets submitPending. A publish goes through only while
        // the flag is set and no upload task is still listed; otherwise the call returns, and the
        // handler calls again (not forced) once every upload is done. Submitting clears the flag.
        synchronized (lock)
        {
            if (force)
            {
                submitPending.set(true);
            }
            if (uploadTasks.size() > 0 || !submitPending.get())
            {
                return;
            }
            else
            {
                submitPending.set(false);
            }
            // Whitespace-only input trims to an empty string and is rejected like an empty field.
            String edit = instructionEdit.getText().toString();

            if (!TextUtils.isEmpty(edit))
            {
                edit = edit.trim();
            }
            if (TextUtils.isEmpty(edit))
            {
                ToastUtils.show(context, getString(R.string.task_instruction_empty), Toast.LENGTH_LONG);
            }
            else
            {
                String categoryStr, proNameStr, priceStr, countStr, depositStr;
                categoryStr = categoryTextView.getText().toString();
                proNameStr = productNameEdit.getText().toString();
                priceStr = priceEdit.getText().toString();
                countStr = countEdit.getText().toString();
                depositStr = depositEdit.getText().toString();
                // Checks run in order and stop at the first failure, so only one message shows.
                // The deposit is required only at spinner position 1. Because submitPending has
                // already been cleared, a failed check needs another press of the button.
                if (!checkNotEmpty(region, "请选择地点") || !checkNotEmpty(categoryStr, "请选择分类") ||
                    !checkNotEmpty(proNameStr, "标题不能为空") ||
                    !checkNotEmpty(priceStr, "请输入价格") || !checkNotEmpty(countStr, "请输入数量") ||
                    (typeSpinner.getSelectedItemPosition() ==1&&!checkNotEmpty(depositStr, "请输入定金")))
                {

                }
                else
                {
                    // The submit button is hidden and the title progress shown while the request
                    // is built; both are restored if no image qualifies.
                    rightView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.VISIBLE);
                    List<ImageInfo> imageList = new ArrayList<ImageInfo>();
                    ImageUploadInfo publishInfo;
                    ImageInfo imageInfo;
                    String firstPhotoUrl = null;
                    for (int i = 0; i < uploadInfos.size(); i++)
                    {
                        publishInfo = uploadInfos.get(i);

                        // Only entries whose status is 3 are sent; entries with any other status
                        // are skipped.
                        if (publishInfo != null && publishInfo.status == 3)
                        {
                            imageInfo = new ImageInfo();
                            // The image key comes from the local path with the app root prefix
                            // removed, and it is written back to the upload entry as well.
                            imageInfo.url =
                                CacheKeyUtils.generateKey(publishInfo.path.replace(AppConstants.APP_ROOT_DIR, ""));
                            publishInfo.url = imageInfo.url;
                            // The cover is the first image that reached status 3.
                            if (firstPhotoUrl == null)
                            {
                                firstPhotoUrl = buildUploadJson(publishInfo);
                            }
                            if (userInfo != null)
                            {
                                if (!TextUtils.isEmpty(userInfo.location))
                                {
                                    imageInfo.address = userInfo.location;
                                }
                            }
                            imageInfo.time = TimeUtils.currentTime();
                            imageInfo.desc = edit;
                            imageList.add(imageInfo);
                        }
                    }

                    // firstPhotoUrl stays null when no entry reached status 3, which turns this
                    // into the at-least-one-image check.
                    if (!checkNotEmpty(firstPhotoUrl, "请至少上传一张图片"))
                    {
                        rightView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        return;
                    }

                    Map<String, Object> params = new HashMap<>();
                    params.put("content", edit);
                    params.put("title", proNameStr);
                    params.put("category", categoryStr);
                    // Payment type 1 also sends the deposit; type 0 omits the deposit key
                    // entirely.
                    if (typeSpinner.getSelectedItemPosition() == 1)
                    {
                        params.put("deposit", depositStr);
                        params.put("payType", 1);
                    }
                    else
                    {
                        params.put("payType", 0);
                    }
                    params.put("currentPrice", priceStr);
                    params.put("stock", countStr);
                    params.put("cover", firstPhotoUrl);
                    params.put("country", country);
                    params.put("region", region);
                    // The images parameter is the JSON text of the list, not a nested object.
                    params.put("images", JsonUtils.toJson(imageList));
                    PublishProductRequest request = new PublishProductRequest(this, params);
                    request.setCallback(uploadCallback);
                }
            }
        }
    }

    /**
     * Joins the non-empty values with commas; with type 1 the user's tags come first. For tags "a"
     * and values "b", "", "c" the result is "a,b,c".
     */
    private String joinWithComma(int type, String... vals)
    {
        String buffer = "";
        if (type == 1)
        {
            buffer = userInfo.tags;
        }
        for (int i = 0; i < vals.length; i++)
        {
            if (!TextUtils.isEmpty(vals[i]))
            {
                // The first non-empty piece is taken without a leading comma.
                buffer = TextUtils.isEmpty(buffer) ? vals[i] : (buffer + "," + vals[i]);
            }
        }
        return buffer;
    }

    /**
     * Writes a percentage into a visible cell; cells that are scrolled out of view are skipped and
     * show the correct state when getView binds them again.
     */
    public void updateUploadProgress(int position, int progress)
    {
        Logger.info("Hunter", "HunterPublishInfoActivity->updateCircularProgress, position : " + position +
            ", progress : " + progress);
        View view = getItemView(position);
        if (view != null)
        {
            TextView progressTextView = (TextView)view.findViewById(R.id.progress_text_view);
            if (progressTextView != null)
            {
                // The tag is the position last bound to this recycled view, so a view now showing
                // another item is not overwritten.
                if (progressTextView.getTag() != null &&
                    (Integer)progressTextView.getTag() == position)
                {
                    progressTextView.setVisibility(View.VISIBLE);
                    progressTextView.setText(progress + "%");
                }
            }
        }
    }

    /**
     * 找到对应位置的View
     */
    private View getItemView(int position)
    {
        // Converts an adapter position into a child index, e.g. with the first visible item at 2,
        // position 5 is child 3; off-screen positions give null.
        int firstVisiblePos = imageGrid.getFirstVisiblePosition();
        int lastVisiblePos = imageGrid.getLastVisiblePosition();
        int visibleIndex = position - firstVisiblePos;
        if (position > lastVisiblePos || position < firstVisiblePos || visibleIndex < 0)
        {
            return null;
        }

        return imageGrid.getChildAt(visibleIndex);
    }

    /**
     * Both listeners capture the position, so a new popup is built unless one is already open;
     * while it is open the call does nothing.
     */
    final void showImageOptions(int position)
    {
        Map<String, View.OnClickListener> items = new LinkedTreeMap<String, View.OnClickListener>();
        items.put(getString(R.string.preview_text), new PublishProductPreviewListener(this,position));
        items.put(getString(R.string.delete_txt), new PublishProductDeleteListener(this,position));

        if (imageOptionsDialog == null || !imageOptionsDialog.isShowing())
        {
            imageOptionsDialog = new IdentityPopup(this, items);
        }
        if (!imageOptionsDialog.isShowing())
        {
            imageOptionsDialog.show();
        }
    }

    /**
     * Callback from the grid that passes along the adapter position of the image acted on.
     */
    interface ImageActionListener
    {
        public void onItemAction(int position);
    }

    /**
     * Grid adapter over the shared upload list; each cell shows the local image and its upload
     * state, plus one trailing add tile.
     */
    class ImageGridAdapter extends BaseAdapter
    {

        Context context;

        private List<ImageUploadInfo> images;

        private DisplayImageOptions displayOptions;

        private ImageLoader imageLoader;

        ImageActionListener listener;

        public ImageGridAdapter(Context context, List<ImageUploadInfo> images,
            ImageActionListener listener)
        {
            this.context = context;
            this.images = images;
            imageLoader = ImageLoader.getInstance();
            this.listener = listener;
            // A placeholder covers loading, empty and failed loads; images are cached on disk
            // only, and RGB_565 uses two bytes per pixel instead of four.
            displayOptions =
                new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.empty_photo)
                    .showImageForEmptyUri(R.drawable.empty_photo)
                    .showImageOnFail(R.drawable.empty_photo)
                    .cacheInMemory(false)
                    .cacheOnDisk(true)
                    .bitmapConfig(Bitmap.Config.RGB_565)
                    .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                    .build();
        }

        @Override
        public int getCount()
        {
            // One extra cell for the add tile while fewer than 8 images exist, e.g. 3 images give
            // 4 cells; at exactly 8 the add tile disappears.
            return images.size() != 8 ? images.size() + 1 : 8;
        }

        @Override
        public Object getItem(int i)
        {
           // Returns the position itself; callers get item data from the upload list, not from
           // here.
           return i;
        }

        @Override
        public long getItemId(int i)
        {
            return i;
        }

        @Override
        public View getView(final int position, View view, ViewGroup viewGroup)
        {
            ViewHolder holder = null;
            // The add tile position always gets a freshly inflated view instead of a recycled one.
            if (view == null || position == images.size())
            {
                holder = new ViewHolder();
                view = LayoutInflater.from(context).inflate(R.layout.multi_item_upload_image, null);
                holder.imageView = (ImageView)view.findViewById(R.id.image_view);
                holder.progressText = (TextView)view.findViewById(R.id.progress_text_view);
                holder.progressBar = (ProgressBar)view.findViewById(R.id.progress_bar);
                holder.progressBar.setTag(position);
                view.setTag(holder);
            }
            else
            {
                holder = (ViewHolder)view.getTag();
            }

            holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(imageItemSize, imageItemSize));
            // The position tag is refreshed on every bind because updateUploadProgress compares
            // against it.
            holder.progressText.setTag(position);

            // Default tap handler; status 2 replaces it below with a retry listener.
            holder.imageView.setOnClickListener(new PublishProductImageAdapterClick(this,position));

            // The last cell is the add tile: its image and progress views are cleared so nothing
            // from a previous item remains.
            if (position == images.size())
            {
                holder.imageView.setBackgroundResource(R.drawable.image_add);
                holder.imageView.setImageBitmap(null);
                holder.progressBar.setVisibility(View.GONE);
                holder.progressText.setVisibility(View.GONE);
            }
            else
            {
                ImageUploadInfo publishInfo = images.get(position);
                // Paths are local files, so they are wrapped in the file scheme for the image
                // loader.
                imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(publishInfo.path), holder.imageView, displayOptions);
                holder.progressBar.setVisibility(View.VISIBLE);
                // Status 0 hides both indicators, 1 shows the spinner, 2 shows the failure text
                // and taps retry, 3 shows the success text and enables long press.
                switch (publishInfo.status)
                {
                    case 0:
                        holder.progressBar.setVisibility(View.GONE);
                        holder.progressText.setVisibility(View.GONE);
                        break;
                    case 1:
                        holder.progressBar.setVisibility(View.VISIBLE);
                        holder.progressText.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.progressText.setVisibility(View.VISIBLE);
                        holder.progressText.setText("上传失败");
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imageView.setOnClickListener(new PublishStoryRetryListener(this,position));
                        break;
                    case 3:
                        holder.progressText.setVisibility(View.VISIBLE);
                        holder.progressText.setText("上传成功");
                        holder.progressBar.setVisibility(View.GONE);
                        holder.imageView.setOnLongClickListener(new PublishProductLongClickListener(this,position));
                        break;
                    default:
                        break;
                }
            }
            return view;
        }

        /**
         * Caches a cell's child views on the row's tag so rebinding avoids findViewById calls.
         */
        class ViewHolder
        {

            TextView progressText;

            ImageView imageView;

            ProgressBar progressBar;
        }
    }
}
