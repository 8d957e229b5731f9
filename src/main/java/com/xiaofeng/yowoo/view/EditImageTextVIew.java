/*
 * An EditText in which pictures are stored as marker text PREFIX + file name + SUFFIX covered by
 * an ImageSpan, so the editable string keeps the names while the picture is shown. pickImage opens
 * the gallery through the hosting Activity under REQUEST_PICK_IMAGE. insertImage takes a Bitmap
 * and file name, then scales, rounds and appends it on a line of its own. replaceImage rewrites
 * the name inside a marker. getStoryItems splits the text on markers into an ordered list of text
 * items (type 1) and picture items (type 2) serialised as JSON. getFirstText returns the first
 * non-blank text piece.
 */
package com.xiaofeng.yowoo.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.widget.EditText;

import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.reflect.TypeToken;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 可插入图片的EditText
 */
public class EditImageTextVIew extends EditText implements TextWatcher {
    /**
     * 后缀
     */
    public static final String SUFFIX = "#i}";

    /**
     * 前缀
     */
    public static final String PREFIX = "{i#";

    /**
     * 从手机相册选择图片
     */
    public static final int REQUEST_PICK_IMAGE = 101;
    /**
     * pickImage casts this to Activity, so building the view with any other Context makes that
     * call throw ClassCastException.
     */
    private Context context;

    public EditImageTextVIew(Context context) {
        super(context);
        this.context = context;
        this.addTextChangedListener(this);
    }

    public EditImageTextVIew(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

    }

    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");

        ((Activity) context).startActivityForResult(intent, REQUEST_PICK_IMAGE);
    }

    public void insertImage(Bitmap bitmap, String fileName) {
        // A null bitmap inserts nothing, not even the marker.
        if (bitmap != null) {

            String idWrapWord = PREFIX + fileName + SUFFIX;
            // Scaled to the pic_size height with the aspect ratio kept.
            Bitmap scaleBitmap = scaleBitmap(bitmap, (int) context.getResources().getDimension(R.dimen.pic_size));
            // The caller's bitmap may be recycled here and must not be used afterwards.
            if (scaleBitmap != bitmap) {
                // Recycling only when a different object came back keeps the source alive if the
                // scale returned it unchanged.
                bitmap.recycle();
            }
            scaleBitmap = NetworkImageView.toRoundCorner(scaleBitmap,
                    (int) context.getResources().getDimension(R.dimen.pic_rid));
            ImageSpan imageSpan = new ImageSpan(context, scaleBitmap);

            SpannableString spannableString = new SpannableString(idWrapWord);
            // The span covers the whole marker, so those characters are drawn as the picture.
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge out of the span.
            spannableString.setSpan(imageSpan, 0, idWrapWord.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A newline is added first unless the text already ends with one, and another after,
            // so each picture sits on its own line.
            if (!getText().toString().endsWith("\n")) {
                this.append("\n");
            }
            this.append(spannableString);
            this.append("\n");
        }

    }

    public void replaceImage(String oldFile, String newFile) {
        String oldIdWarpWord = PREFIX + oldFile + SUFFIX;
        String newIdWarpWord = PREFIX + newFile + SUFFIX;

        // Only the first occurrence of the old marker is replaced.
        int offset = getText().toString().indexOf(oldIdWarpWord);

        getText().replace(offset, offset + oldIdWarpWord.length(), newIdWarpWord);
    }

    /**
     * 图片缩放
     * 
     * @param bitmap
     * @param maxHeight 缩放后的高度
     * @return 缩放后的图片
     */
    public Bitmap scaleBitmap(Bitmap bitmap, int maxHeight) {
        Matrix localMatrix = new Matrix();
        // The same factor is used on both axes, so the width follows the height. For example,
        // 400x800 with maxHeight 200 gives scale 0.25 and 100x200. Smaller images are scaled up.
        float scale = maxHeight / ((float) bitmap.getHeight());
        localMatrix.postScale(scale, scale);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), localMatrix, true);
        return bitmap;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    /**
     * 获取所有的story items
     * 
     * @return story items的JSON字符串
     */
    public String getStoryItems() {
        List<String> mStringList = new ArrayList<String>();
        List<String> mPicList = new ArrayList<String>();
        List<StoryItemBean> storyItemBeans = new ArrayList<StoryItemBean>();
        // Matches one marker at a time. The lazy group captures the file name between PREFIX and
        // SUFFIX.
        Pattern localPattern = Pattern.compile("\\{i\\#(.*?)\\#i\\}");
        String str = getText().toString();
        Matcher localMatcher = localPattern.matcher(str);
        while (localMatcher.find())
            mPicList.add(localMatcher.group(1));
        // Pattern.split keeps an empty first piece when the text begins with a marker, and drops
        // trailing empty pieces.
        String[] arrayOfString = localPattern.split(str);
        int i = arrayOfString.length;
        for (int k = 0; k < i; k++) {
            String tmp = arrayOfString[k];
            mStringList.add(tmp);
        }
        /**
         * 文章以图片开头的排序方法
         */
        if (str.trim().startsWith("{i#")) {
            for (int j = 0; j < mPicList.size(); j++) {
                // 将图片的名字添加
                StoryItemBean picBean = new StoryItemBean();
                String picStr = mPicList.get(j);
                // Blank names and blank text pieces are skipped; kept text is stored untrimmed.
                if (!TextUtils.isEmpty(picStr.trim())) {
                    picBean.setType(2);
                    picBean.setUrl(picStr);
                    storyItemBeans.add(picBean);
                }

                // 将文字添加: piece 0 is the blank before the first image, so the text after
                // picture j is piece j + 1
                if (mStringList.size() > j + 1) {
                    StoryItemBean textBean = new StoryItemBean();
                    String textStr = mStringList.get(j + 1);
                    if (!TextUtils.isEmpty(textStr.trim())) {
                        textBean.setType(1);
                        textBean.setText(textStr);
                        storyItemBeans.add(textBean);
                    }
                }
            }

        } else {
            /**
             * 文章以文字开头的排序方式
             */
            for (int j = 0; j < mStringList.size(); j++) {
                // 将文字添加
                StoryItemBean textBean = new StoryItemBean();
                String textStr = mStringList.get(j);
                if (!TextUtils.isEmpty(textStr.trim())) {
                    textBean.setType(1);
                    textBean.setText(textStr);
                    storyItemBeans.add(textBean);
                }

                // 将图片的名字添加
                if (mPicList.size() > j) {
                    StoryItemBean picBean = new StoryItemBean();
                    String picStr = mPicList.get(j);
                    if (!TextUtils.isEmpty(picStr.trim())) {
                        picBean.setType(2);
                        picBean.setUrl(picStr);
                        storyItemBeans.add(picBean);
                    }
                }
            }
        }
        // TypeToken captures the full generic type List<StoryItemBean> for JsonUtils.toJson.
        Type mType = new TypeToken<List<StoryItemBean>>() {
        }.getType();

        String test2 = JsonUtils.toJson(storyItemBeans, mType);
        System.out.println("text1 =" + getText().toString());
        System.out.println("text2 =" + test2);
        return test2;
    }

    /**
     * 返回文章的第一段文字
     * 
     * @return 去掉首尾空白的文字, 没有则返回空字符串
     */
    public String getFirstText() {
        List<String> mStringList = new ArrayList<String>();
        List<String> mPicList = new ArrayList<String>();
        Pattern localPattern = Pattern.compile("\\{i\\#(.*?)\\#i\\}");
        String str = getText().toString();
        Matcher localMatcher = localPattern.matcher(str);
        // Returns the first piece that is not blank, trimmed. For example, "{i#a#i}  hello \n"
        // gives "hello". Text with only pictures or blanks gives "".
        String[] arrayOfString = localPattern.split(str);
        int i = arrayOfString.length;
        for (int k = 0; k < i; k++) {
            String tmp = arrayOfString[k];
            if (!TextUtils.isEmpty(tmp.trim())) {
                return tmp.trim();
            }
        }
        return "";
    }
}
