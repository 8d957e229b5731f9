/*
 * Fills a list with one row per AccountCardTradeInfo and reuses each row's TradeViewHolder across
 * binds. getView looks up the item by position and writes the time, the other party's name and the
 * amount. It maps the numeric type to an action label and loads the other party's avatar. The sign
 * of the amount then picks both the displayed prefix and the text colour.
 */
package com.xiaofeng.yowoo.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.AccountCardTradeInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.util.List;

@SuppressLint("InflateParams")
public class AccountCardTradeAdapter extends BaseAdapter {

	private List<AccountCardTradeInfo> infos;
	private LayoutInflater inflater;
	private BaseActivity activity;

	public AccountCardTradeAdapter(BaseActivity activity, List<AccountCardTradeInfo> modelList) {
		super();
		this.activity = activity;
		this.infos = modelList;
		this.inflater = LayoutInflater.from(this.activity);
	}

	@Override
	public int getCount() {
		// A null list counts as empty, so no rows are shown.
		return infos != null ? infos.size() : 0;
	}

	@Override
	public Object getItem(int position) {
		// Unlike getCount, this does not guard against a null list or an out-of-range position.
		return infos.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}
	
	@Override
	public View getView(int position, View view, ViewGroup parent) {
		TradeViewHolder holder;
		// A recycled view that has no TradeViewHolder tag is treated like a missing one and is
		// inflated again.
		if (view == null || view.getTag() == null) {
			view = inflater.inflate(R.layout.account_card_list_view_item, null);
			holder = new TradeViewHolder(view);
			view.setTag(holder);
		} else {
			holder = (TradeViewHolder) view.getTag();
		}
		final AccountCardTradeInfo info = infos.get(position);
		holder.timeText.setText(info.getOccur_time());
		holder.nameText.setText(info.getThe_other_user().getNickName());
		// This plain amount text is kept only for amounts that are not positive; positive amounts
		// are rewritten below with a plus sign.
		holder.totalText.setText(new StringBuilder().append(info.getAmount()).toString());
		
		// Types 1 to 5 map to pay, receive, refund, top-up and withdraw; any other value, such as
		// 0 or 6, shows the fallback label.
		switch (info.getType()) {
		case 1:
			holder.actionText.setText("付款");
			break;
		case 2:
			holder.actionText.setText("收款");
			break;
		case 3:
			holder.actionText.setText("退款");
			break;
		case 4:
			holder.actionText.setText("充值");
			break;
		case 5:
			holder.actionText.setText("提现");
			break;
		default:
			holder.actionText.setText("其他");
			break;
		}

		ImageLoadHelper.loadDefaultPhoto(holder.avatarView, info.getThe_other_user().getHeadUrl());
		
		// The colour is set in both branches because rows are recycled. For example, an amount of
		// 5 shows as +5 in red, while zero or a negative amount keeps its plain text in blue.
		if (info.getAmount() > 0) {
			holder.totalText.setText("+" + info.getAmount());
			holder.totalText.setTextColor(activity.getResources().getColor(R.color.bg_red));
		}else {
			holder.totalText.setTextColor(activity.getResources().getColor(R.color.bg_blue));
		}
		
		return view;
	}

	/**
	 * Caches the row's child views so that getView avoids repeated findViewById calls.
	 */
	private static class TradeViewHolder {

		private NetworkImageView	avatarView;
		private TextView			timeText;
		private TextView			totalText;
		private TextView			nameText;
		private TextView			actionText;

		public TradeViewHolder(View view) {
			this.timeText = (TextView) view.findViewById(R.id.time_tv);
			this.totalText = (TextView) view.findViewById(R.id.transaction_total_tv);
			this.nameText = (TextView) view.findViewById(R.id.transaction_name_tv);
			this.actionText = (TextView) view.findViewById(R.id.transaction_action_tv);
			this.avatarView = (NetworkImageView) view.findViewById(R.id.accont_user_iv);
		}
	}

}
