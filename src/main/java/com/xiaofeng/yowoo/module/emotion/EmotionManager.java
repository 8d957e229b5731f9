package com.xiaofeng.yowoo.module.emotion;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.po.EmotionInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The chat's emotions: a message carries an emotion as its name in brackets, e.g. "[微笑]", and
 * is shown with the emotion's picture in its place. Each emotion's picture is a round badge of
 * its own colour.
 */
public class EmotionManager {

    private static final String[] NAMES = { "微笑", "撇嘴", "色", "发呆", "得意", "流泪", "害羞", "闭嘴",
            "睡", "大哭", "尴尬", "发怒", "调皮", "呲牙", "惊讶", "难过", "酷", "冷汗", "抓狂", "吐" };

    private static final Pattern TAG = Pattern.compile("\\[([^\\[\\]]+)\\]");

    private static EmotionManager instance;

    private final Context context;
    private final List<EmotionInfo> emotions = new ArrayList<EmotionInfo>();
    private final int size;

    private EmotionManager(Context context) {
        this.context = context.getApplicationContext();
        size = (int) (24 * this.context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < NAMES.length; i++) {
            EmotionInfo info = new EmotionInfo();
            info.emotionId = String.valueOf(i);
            info.description = NAMES[i];
            emotions.add(info);
        }
    }

    public static synchronized EmotionManager getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new EmotionManager(context);
        }
        return instance;
    }

    /** The names of all emotions, in the order of their pictures. */
    public String[] getEmotionNames() {
        return NAMES.clone();
    }

    /** The picture of the emotion at index, sized for a line of text. */
    public Drawable getEmotionDrawable(int index) {
        GradientDrawable badge = new GradientDrawable();
        badge.setShape(GradientDrawable.OVAL);
        // hues spread round the colour wheel so that each emotion looks different
        float[] hsv = { index * 360f / NAMES.length, 0.8f, 0.9f };
        badge.setColor(android.graphics.Color.HSVToColor(hsv));
        badge.setSize(size, size);
        badge.setBounds(0, 0, size, size);
        return badge;
    }

    /** The picture of the emotion named name (without brackets), or null for an unknown name. */
    public Drawable getFaceDrawable(String name) {
        for (EmotionInfo info : emotions) {
            if (info.description.equals(name)) {
                return getEmotionDrawable(Integer.parseInt(info.emotionId));
            }
        }
        return null;
    }

    /** The emotion grid's delete key. */
    public Drawable getDeleteDrawable() {
        Drawable delete = context.getResources().getDrawable(R.drawable.delete_icon_gray);
        delete.setBounds(0, 0, size, size);
        return delete;
    }

    /** text with each known "[name]" shown as its emotion's picture. */
    public SpannableString getSpannable(String text) {
        SpannableString spannable = new SpannableString(text);
        Matcher matcher = TAG.matcher(text);
        while (matcher.find()) {
            Drawable face = getFaceDrawable(matcher.group(1));
            if (face != null) {
                spannable.setSpan(new ImageSpan(face), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannable;
    }
}
