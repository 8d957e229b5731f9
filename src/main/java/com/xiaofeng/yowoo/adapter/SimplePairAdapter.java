/*
 * Lists SimplePair items as single text rows showing each item's codeName, reusing rows through a
 * holder tag. setItems swaps the whole list and refreshes it, and getItemId reports the position
 * as the id.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.SimplePair;

import java.util.List;

public class SimplePairAdapter<T extends SimplePair> extends BaseAdapter {
	private Context context;
	private List<T> items;

	static class SimplePairViewHolder {
		public TextView contentText;
	}

	public SimplePairAdapter(Context context, List<T> items) {
		this.context = context;
		this.items = items;
	}

	public SimplePairAdapter(Context context, List<T> items,
			ImageLoader imageLoader) {
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return i;
	}

	public List<T> getItems() {
		return items;
	}

	/**
	 * The list is kept as given, so later changes to it appear only after another refresh.
	 */
	public void setItems(List<T> items) {
		this.items = items;
		this.notifyDataSetChanged();
	}

	@Override
	public View getView(final int i, View view, ViewGroup viewGroup) {
		SimplePairViewHolder holder;
		// Only a null view triggers inflation; any view passed in is assumed to carry a
		// SimplePairViewHolder tag.
		if (view == null) {
			holder = new SimplePairViewHolder();
			view = LayoutInflater.from(context).inflate(
					R.layout.simple_list_view_item, null);
			holder.contentText = (TextView) view
					.findViewById(R.id.content_text_view);
			view.setTag(holder);
		} else {
			holder = (SimplePairViewHolder) view.getTag();
		}
		SimplePair item = items.get(i);
		holder.contentText.setText(item.codeName);
		return view;
	}
}
