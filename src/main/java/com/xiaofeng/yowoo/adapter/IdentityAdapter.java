/*
 * Shows rows with a title and a content text taken from two parallel sources. items gives each
 * row's title, and contents gives the text at the same index. getCount follows items alone, so
 * items decides how many rows appear.
 */
package com.xiaofeng.yowoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import java.util.List;

public class IdentityAdapter extends BaseAdapter {
	private Context context;
	private List<String> items;
	private String[] contents;

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		// Returns only the title string; the matching contents entry is never part of the item.
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	class IdentityViewHolder {
		TextView title;
		TextView content;
	}

	public IdentityAdapter(Context context, List<String> items,
			String[] contents) {
		this.context = context;
		this.items = items;
		this.contents = contents;
	}

	@SuppressLint("InflateParams")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		IdentityViewHolder holder;
		// Only a null view triggers inflation. Any view passed back is assumed to come from this
		// adapter and to carry an IdentityViewHolder tag.
		if (convertView == null) {
			holder = new IdentityViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					R.layout.amend_user_identity_listview_item, null);
			holder.title = (TextView) convertView
					.findViewById(R.id.tv_identity_title);
			holder.content = (TextView) convertView
					.findViewById(R.id.tv_identity_content);
			convertView.setTag(holder);
		} else {
			holder = (IdentityViewHolder) convertView.getTag();
		}
		holder.title.setText(items.get(position));
		// contents must hold an entry for every row, since each row reads its own index.
		holder.content.setText(contents[position]);
		return convertView;
	}
}
