/*
 * Binds buyer reviews of a product to rows showing avatar, nickname, formatted time, review text
 * and a rating in a SatisfactionView. With showMore set it acts as a preview: getCount caps the
 * rows at four, and position 3 becomes a "more" row. That row's click handling goes to
 * SocialActions.bindCommentClick, together with the product id and the average rating passed to
 * the constructor.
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
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.widget.SatisfactionView;

import java.util.ArrayList;

public class SatisfactionAdapter extends BaseListAdapter<SatisfactionBean> {
	public SatisfactionAdapter(Context context, ArrayList<SatisfactionBean> list, String productId, double averageSatisfaction) {
		super(context, list);
		this.productId = productId;
		// Kept only to be passed to the more row's click binding; individual review rows don't use
		// it.
		this.averageSatisfaction = averageSatisfaction;
	}

	private double averageSatisfaction;

	public boolean isShowMore() {
		return showMore;
	}

	public void setShowMore(boolean showMore) {
		this.showMore = showMore;
	}

	private boolean showMore;

	private String productId;

	// with showMore, at most three items plus a trailing "more" row
	@Override
	public int getCount() {
		// Example: showMore on with 10 reviews gives 4 rows, and with 3 reviews gives 3 with no
		// more row. showMore off gives the full size, and a null list gives 0.
		return items != null ? showMore ? items.size() > 3 ? 4 : items.size()
				: items.size() : 0;
	}

	@Override
	public Object getItem(int i) {
		return items.get(i);
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	class SatisfactionViewHolder {
		NetworkImageView avatar;
		TextView nickname;
		TextView time;
		TextView content;
		SatisfactionView satisfactionView;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// With showMore, position 3 is reached only when there are more than three reviews. Its
		// row is inflated on every call and does not go through the holder.
		if (showMore && position == 3) {
			View moreRoot = inflater.inflate(R.layout.item_more_layout, parent,
					false);
			View moreTv = moreRoot.findViewById(R.id.item_more_tv);
			SocialActions.bindCommentClick(averageSatisfaction, moreTv, productId, 3);
			convertView = moreTv;

 		} else {
			SatisfactionViewHolder holder = null;
			// A view is reused only when it carries a tag; otherwise a new review row is inflated.
			if (convertView != null && convertView.getTag() != null) {
				holder = (SatisfactionViewHolder) convertView.getTag();
			} else {
				holder = new SatisfactionViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.product_item_comment_layout, parent, false);
				holder.nickname = (TextView) convertView
						.findViewById(R.id.product_item_comment_username_tv);
				holder.time = (TextView) convertView
						.findViewById(R.id.product_item_comment_time_tv);
				holder.content = (TextView) convertView
						.findViewById(R.id.product_item_comment_content_tv);
				holder.avatar = (NetworkImageView) convertView
						.findViewById(R.id.product_item_comment_user_iv);
				holder.satisfactionView = (SatisfactionView) convertView
						.findViewById(R.id.product_comment_satisfaction_view);
				convertView.setTag(holder);
			}
			// Every field is bound again on each call, so a recycled row keeps nothing from the
			// review it showed before.
			SatisfactionBean satisfactionBean = items.get(position);
			ImageLoadHelper.loadDefaultPhoto(holder.avatar,	satisfactionBean.getBuyerInfo().getHeadUrl());
			holder.nickname.setText(satisfactionBean.getBuyerInfo().nickName);
			holder.time.setText(TimeUtils.formatTime(satisfactionBean.getBuyer_comment_time()));
			holder.content.setText(satisfactionBean.getBuyer_comment());
			holder.satisfactionView.setRating(satisfactionBean.getBuyer_satisfaction());
		}
		return convertView;
	}
}
