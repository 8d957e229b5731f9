/*
 * Supplies SimplePair items to the superclass b through three overrides. One returns the list
 * size, one returns an item's toString text, and one inflates or reuses a row showing the item's
 * codeName. The two texts come from different sources and can differ.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.List;

import kankan.wheel.widget.a.b;

public class WheelSimplePairAdapter<T extends SimplePair> extends b {
	private Context context;
	private List<T> items;

	static class WheelViewHolder {
		public TextView text;
	}

	/**
	 * Leaves items unset; the public constructor chains here and then assigns the list.
	 */
	protected WheelSimplePairAdapter(Context context) {
		super(context);
		this.context = context;
	}

	public WheelSimplePairAdapter(Context context, List<T> items) {
		this(context);
		this.items = items;
	}

	@Override
	public int a() {
		return items.size();
	}

	@Override
	protected CharSequence a(int i) {
		return items.get(i).toString();
	}

	@Override
	public View a(int i, View view, ViewGroup viewGroup) {
		WheelViewHolder holder;
		// Only a null view is inflated; a view passed in must carry a WheelViewHolder tag.
		if (view == null) {
			holder = new WheelViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.simple_wheel_view_item, null);
			holder.text = (TextView) view.findViewById(R.id.content_text_view);
			view.setTag(holder);
		} else {
			holder = (WheelViewHolder) view.getTag();
		}
		SimplePair item = items.get(i);
		holder.text.setText(item.codeName);
		return view;
	}

}
