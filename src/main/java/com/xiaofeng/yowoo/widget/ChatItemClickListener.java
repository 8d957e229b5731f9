/*
 * Handles taps in a ChatView's emoticon grid. The delete entry removes the last input from the
 * ChatView's edit box, and any other entry is appended as its bracketed name with an image span
 * drawing the emoticon over it.
 */
package com.xiaofeng.yowoo.widget;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.AdapterView;

import com.xiaofeng.yowoo.R;

/**
 * On click each smile in smile board
 */
class ChatItemClickListener implements AdapterView.OnItemClickListener
{
	final ChatView chatView;

	ChatItemClickListener(ChatView chatView)
	{
		this.chatView = chatView;
	}

	@Override
	public void onItemClick(AdapterView<?> layout, View v, int position,
			long id)
	{
		// Null items are ignored.
		String str = (String) layout.getItemAtPosition(position);
		if (str == null)
		{
			return;
		}
		// The delete entry is recognised by matching the delete_txt string resource.
		if (chatView.context.getString(R.string.delete_txt).equals(str))
		{
			chatView.deleteLastInput(chatView.inputEdit);

		} else
		{
			Drawable drawable = chatView.faceHelper.getFaceDrawable(str);
			// 获取图片，并设置要替换的文本
			String icon_str = "[" + str + "]";
			SpannableString spannableString = new SpannableString(icon_str);
			ImageSpan span = new ImageSpan(drawable);
			spannableString.setSpan(
					span, 
					0, 
					icon_str.length(), 
					Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
			chatView.inputEdit.append(spannableString);
		}
	}
}
