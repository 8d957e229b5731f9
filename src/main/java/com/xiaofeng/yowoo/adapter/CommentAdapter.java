/*
 * Binds comments to list rows through a holder pattern and can cut the list down to a preview.
 * With showMore set, getCount caps the rows at four and getView turns position 3 into a "more"
 * row. Clicking that row is handled by CommentMoreClickListener, which opens the full comment list
 * using the commentId and newType stored here. A comment row shows avatar, nickname, formatted
 * time and content, plus the replied-to nickname when the comment has a parent.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.CommentInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.util.ArrayList;

public class CommentAdapter extends BaseListAdapter<CommentInfo>{
	/**
	 * Package-private so CommentMoreClickListener can read it at click time; it is sent on as the
	 * "new_type" extra.
	 */
	int newType;
	/**
	 * Sent on as the "comment_id" extra when the "more" row is clicked.
	 */
	String commentId;
	public CommentAdapter(Context context, ArrayList<CommentInfo> list,String commentId,int newType) {
		super(context, list);

		this.newType = newType;
		this.commentId = commentId;
	}
	public boolean isShowMore() {
		return showMore;
	}
	public void setShowMore(boolean showMore) {
		this.showMore = showMore;
	}
	private boolean showMore = false;
	// with showMore, at most three items plus a trailing "more" row
	@Override
	public int getCount() {
		// Example: showMore on with 7 items gives 4 (three comments plus the more row), and with 2
		// items gives 2 with no more row. showMore off gives the full size, and a null list gives
		// 0.
		return items != null ? showMore ? items.size() > 3 ? 4 : items.size() : items.size():0;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}
	class CommentViewHolder {
		NetworkImageView avatar;

		TextView nickname;
		View sendToLayout;
		TextView  sendToName;
		TextView  time;
		TextView  content;
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// With showMore, position 3 only exists when there are more than three items, so this
		// branch is the fourth row of a longer list; it is inflated fresh each time and skips the
		// holder.
		if(showMore && position == 3){
			convertView = inflater.inflate(R.layout.item_more_layout, null);
			View moreTv = convertView.findViewById(R.id.item_more_tv);
			moreTv.setOnClickListener(new CommentMoreClickListener(this));

		} else {

			CommentViewHolder holder = null;
			// A recycled view is reused only when it has a tag, so the more row, which this code
			// never tags, is replaced by a newly inflated comment row rather than cast to a
			// holder.
			if(convertView!= null && convertView.getTag() != null) {
				holder = (CommentViewHolder) convertView.getTag();
			}  else {
				holder = new CommentViewHolder();
				convertView = LayoutInflater.from(context).inflate(R.layout.story_item_comment_layout, null);
				holder.nickname = (TextView) convertView.findViewById(R.id.story_item_comment_username_tv);
				holder.sendToLayout = convertView.findViewById(R.id.item_send_to_layout);
				holder.sendToName = (TextView) convertView.findViewById(R.id.story_item_comment_send_to_tv);
				holder.time = (TextView) convertView.findViewById(R.id.story_item_comment_time_tv);
				holder.content = (TextView) convertView.findViewById(R.id.story_item_comment_content_tv);
				holder.avatar = (NetworkImageView) convertView.findViewById(R.id.story_item_comment_user_iv);
				convertView.setTag(holder);
			}
			CommentInfo commentInfo = items.get(position);
			ImageLoadHelper.loadDefaultPhoto(holder.avatar, commentInfo.userInfo.getHeadUrl());
			holder.nickname.setText(commentInfo.userInfo.nickName);
			holder.time.setText(TimeUtils.formatTime(commentInfo.time));
			holder.content.setText(commentInfo.content);
			if(showMore){
				holder.content.setMaxLines(3);
			}
			// Visibility is set in both branches because a recycled row may have shown a reply
			// before.
			if(commentInfo.parentInfo == null){
				holder.sendToLayout.setVisibility(View.GONE);
			} else {
				holder.sendToLayout.setVisibility(View.VISIBLE);
				holder.sendToName.setText(commentInfo.parentInfo.nickName);
			}
		}
		return convertView;
	}
}
