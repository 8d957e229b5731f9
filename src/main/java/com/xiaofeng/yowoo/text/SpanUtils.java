/*
 * Builds SpannableStrings that scale and color parts of a text with RelativeSizeSpan and
 * ForegroundColorSpan. One helper enlarges and colors a trailing segment. Another gives two index
 * ranges the bg_text_orange color and a shared scale. The third shrinks the first character and
 * enlarges the rest. Indexes are character offsets into the text; out-of-range values make setSpan
 * throw.
 */
package com.xiaofeng.yowoo.text;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;

import com.xiaofeng.yowoo.R;

/**
 * 有关内容RichText相关的扩展类
 *
 */
public class SpanUtils {
	
	public static Spannable createSizedSpannable(String text, int startIndex, float sizeScale, int textColor) {
		int length = text.length();
		Spannable spannable = new SpannableString(text);
		// Text before startIndex gets sizeScale, and the rest is 0.2 larger (1.0 and 1.2, for
		// example) and colored.
		if (startIndex > 0) {
			spannable.setSpan(new RelativeSizeSpan(sizeScale),
					0, startIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		spannable.setSpan(new RelativeSizeSpan(sizeScale + 0.2f),
				startIndex, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		spannable.setSpan(new ForegroundColorSpan(textColor),
				startIndex , length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
		
		return spannable;
	}
	
	/**
	 * 将字符串中的高亮的字符串创建富文本内容
	 * @param text 原始字符串
	 * @param firstStart 第一关键字的起始索引
	 * @param firstEnd 第一关键字的的结束索引
	 * @param secondStart 第二关键字的起始索引
	 * @param secondEnd 第二关键字的结束索引
	 * @param sizeScale 字符大小比例
	 * @return 返回原始的富文本
	 */
	public static Spannable createHighlightedSpannable(String text, int firstStart, 
			int firstEnd, int secondStart, int secondEnd, float sizeScale, Resources res) {
		Spannable spannable = new SpannableString(text);
		// Text before the first range gets sizeScale; text after secondEnd gets no size span.
		if (firstStart > 0) {
			spannable.setSpan(new RelativeSizeSpan(sizeScale),
					0, firstStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		
		spannable.setSpan(new RelativeSizeSpan(sizeScale),
				firstStart, firstEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.bg_text_orange)),
				firstStart, firstEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
        // The gap between the two ranges is scaled unless firstEnd equals secondEnd.
        if (firstEnd != secondEnd) {
        	spannable.setSpan(new RelativeSizeSpan(sizeScale),
        			firstEnd, secondStart, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
        
        spannable.setSpan(new RelativeSizeSpan(sizeScale),
    			secondStart, secondEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		spannable.setSpan(new ForegroundColorSpan(res.getColor(R.color.bg_text_orange)),
				secondStart, secondEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		
		return spannable;
	}
	
	public static Spannable createEmphasisSpannable(String text) {
		int length = text.length();
        Spannable spannable = new SpannableString(text);
        // The first character is drawn at 0.8 and the rest at 1.25; an empty string makes setSpan
        // fail at index 1.
        spannable.setSpan(new RelativeSizeSpan(0.8f),
        		0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        
        spannable.setSpan(new RelativeSizeSpan(1.25f),
        		1, length, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        
        return spannable;
	}
}
