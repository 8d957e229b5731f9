/*
 * Text span that, when clickable, opens SearchActivity with its data string and type as the "data"
 * and "type" extras, and draws its text in a resource color without an underline.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;
import android.content.Intent;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.SearchActivity;

/**
 * 可点击的文本标签
 */
public class ClickableKeywordSpan extends ClickableSpan {
    /**
     * Color resource id, not a color value; updateDrawState resolves it through the context on
     * each draw.
     */
    private int textColorRes = R.color.text_click_blue;
    boolean clickable = true;
    private String data;
    private int type;
    private Context context;


    public ClickableKeywordSpan(String data, int type, Context context) {
        this.context = context;
        this.type = type;
        this.data = data;
    }

    public ClickableKeywordSpan(String data, int type, Context context, int color, boolean clickable) {
        this.context = context;
        this.type = type;
        this.data = data;
        this.textColorRes = color;
        this.clickable = clickable;
    }

    @Override
    public void onClick(View widget) {
        // When clickable is false the span is still colored, but clicks do nothing.
        if (clickable) {
            Intent intent = new Intent(context, SearchActivity.class);
            intent.putExtra("data", data);
            intent.putExtra("type", type);
            context.startActivity(intent);
        }
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(context.getResources().getColor(textColorRes));
        ds.setUnderlineText(false);
    }
}
