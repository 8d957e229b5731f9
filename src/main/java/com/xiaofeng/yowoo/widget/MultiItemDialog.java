/*
 * Builds a centred dialog with an optional title and a vertical list of text items, each firing
 * its own click listener. The public constructor inflates the root layout and finds the title, its
 * divider line and the item container. addItems appends rows, and onCreate installs the layout at
 * 70% of screen width. The protected constructor sets only the theme and none of the fields.
 */
package com.xiaofeng.yowoo.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import java.util.Map;
import java.util.Set;

/**
 * A custom dialog consist of a list of different operation item.
 *
 */
public class MultiItemDialog extends Dialog
{

	protected LinearLayout contentLayout;
	private TextView titleView;
	private View titleLine;
	private Context context;
	private View rootView;
	private LayoutInflater inflater;
	private Resources resources;

	/**
	 * Returning false skips Dialog's own touch handling, which cancels the dialog on a touch
	 * outside it when that is enabled.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event)
	{
		return false;
	}

	protected MultiItemDialog(Context context, int themeResId)
	{
		super(context, themeResId);
	}

	public MultiItemDialog(Context context)
	{
		super(context, R.style.myDialog);
		this.context = context;
		this.inflater = LayoutInflater.from(this.context);
		this.resources = this.context.getResources();
		this.rootView = inflater.inflate(R.layout.center_custom_multiple_item_dialog_root, null);
		this.contentLayout = (LinearLayout) rootView.findViewById(R.id.multiple_item_dialog_content);
		this.titleView = (TextView) rootView.findViewById(R.id.dialog_title);
		this.titleLine = rootView.findViewById(R.id.context_dialog_title_line);
	}

	public void hideTitle()
	{
		titleView.setVisibility(View.GONE);
		titleLine.setVisibility(View.GONE);
	}

	/**
	 * Rows follow the map's key iteration order, so a LinkedHashMap keeps insertion order. A
	 * 1-pixel color_g divider goes after every row but the last, so three items give three rows
	 * and two dividers.
	 */
	public void addItems(Map<String, View.OnClickListener> items)
	{
		Set<String> itemKeys = items.keySet();
		int index = 0;
		for (String key : itemKeys)
		{
			index = index + 1;
			TextView itemView = (TextView) inflater.inflate(R.layout.center_custom_multiple_item_dialog, null);
			itemView.setText(key);
			itemView.setOnClickListener(items.get(key));
			contentLayout.addView(itemView);
			if (index < items.size())
			{
				View line = new View(context);
				line.setBackgroundColor(resources.getColor(R.color.color_g));
				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1);
				contentLayout.addView(line, params);
			}
		}
	}

	public void setTitleText(CharSequence title)
	{
		titleView.setText(title);
	}

	public void setTitleColor(int color)
	{
		titleView.setTextColor(color);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// 设置参数
		setContentView(rootView);
		Window window = getWindow();
		WindowManager.LayoutParams wl = window.getAttributes();
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		wl.x = 0;
		// Width is 70% of the screen, for example 756 pixels on a 1080-pixel-wide screen.
		wl.width = (int) (dm.widthPixels * 0.7);
		wl.gravity = Gravity.CENTER;
		window.setAttributes(wl);
	}
}
