package com.xiaofeng.yowoo.widget;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import java.util.Map;

/**
 * Option menu without a title, e.g. take a photo / choose from the album. Its rows carry the ids
 * first_item_view and second_item_view in the map's order, so one listener can serve both rows by
 * switching on the clicked view's id.
 */
public class IdentityPopup extends MultiItemDialog
{
	private static final int[] ROW_IDS = { R.id.first_item_view, R.id.second_item_view };

	public IdentityPopup(Context context)
	{
		super(context);
		hideTitle();
	}

	public IdentityPopup(Activity activity, Map<String, View.OnClickListener> items)
	{
		this(activity);
		setItems(items);
	}

	/**
	 * Replaces the rows, so a reused popup never lists an item twice.
	 */
	public void setItems(Map<String, View.OnClickListener> items)
	{
		contentLayout.removeAllViews();
		addItems(items);
		int row = 0;
		for (int i = 0; i < contentLayout.getChildCount() && row < ROW_IDS.length; i++)
		{
			View child = contentLayout.getChildAt(i);
			if (child instanceof TextView)
			{
				child.setId(ROW_IDS[row++]);
			}
		}
	}
}
