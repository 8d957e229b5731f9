/*
 * Feeds an XListView with cards for products and stories held in a LinkedList. While the list is
 * empty, getCount reports one row and getView returns the single shared WaittingView, which shows
 * loading, failure or emptiness according to mode. setMode stores the mode, calls the list view's
 * g and refreshes. Each card sizes its cover from the product's HW ratio, restores or recolors the
 * price badge by kind, and sends clicks to ProductClickListener, StoryClickListener or
 * StoryListClickListener. The methods that change the products list do not refresh, so setMode or
 * notifyDataSetChanged must follow them.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

import java.util.LinkedList;
import java.util.List;

import me.maxwin.view.XListView;

public class ShowProductAdapter extends BaseAdapter {
	public static final int STATE_NORMAL = 0;
	public static final int STATE_FAILED = 2;
	public static final int STATE_EMPTY = 3;
	/**
	 * Decides what the placeholder row shows while there are no products; it has no effect once
	 * products exist.
	 */
	private int mode = STATE_NORMAL;
	private boolean showOtherInfo = true;
	/**
	 * Package-private because the click listeners start their activities from it.
	 */
	Context context;
	private LinkedList<ShowProductBean> products;
	/**
	 * One instance is the only row whenever the list is empty; its retry listener is set through
	 * setWaittingListener.
	 */
	private WaittingView waitingView;
	private ZoomAnimationPopup starView;
	private XListView listView;

	public ShowProductAdapter(Context context, final XListView listView) {
		super();
		this.context = context;
		products = new LinkedList<ShowProductBean>();
		this.listView = listView;
		waitingView = new WaittingView(context);
		starView = new ZoomAnimationPopup(context);
		starView.setImage(R.drawable.star_red);
	}

	public int getMode() {
		return mode;
	}
	public void setMode(int mode) {
		this.mode = mode;
		// With no products every listed mode passes 1 to g. STATE_NORMAL with products passes 2,
		// and the failed and empty modes leave the list view untouched once products exist.
		switch (mode) {
		case STATE_NORMAL:
			if (products.size() == 0) {
				listView.g(1);
			} else {
				listView.g(2);
			}
			break;
		case STATE_FAILED:
			if (products.size() == 0) {
				listView.g(1);
			}
			break;
		case STATE_EMPTY:
			if (products.size() == 0) {
				listView.g(1);
			}
			break;
		default:
			break;
		}
		this.notifyDataSetChanged();
	}
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View v = null;
		// getCount reports one row in this case, so position 0 is the placeholder. Any mode other
		// than failed or empty, STATE_NORMAL included, shows loading.
		if (products.size() == 0) {
			switch (mode) {
			case STATE_FAILED:
				v = waitingView;
				waitingView.showFailed();
				break;
			case STATE_EMPTY:
				v = waitingView;
				waitingView.showEmpty();
				break;
			default:
				v = waitingView;
				waitingView.showLoading();
				break;
			}
		} else {
			final ShowProductBean product = products.get(position);
			ProductViewHolder holder = null;
			// A view without a holder tag is not reused, and a new card is inflated instead.
			if (convertView != null && convertView.getTag() != null) {
				holder = (ProductViewHolder) convertView.getTag();
				v = convertView;
			} else {
				v = LayoutInflater.from(parent.getContext()).inflate(
						R.layout.show_infos_list, null);
				holder = new ProductViewHolder();
				holder.cover = (NetworkImageView) v
						.findViewById(R.id.item_cover);
				holder.avatar = (NetworkImageView) v
						.findViewById(R.id.item_user_iv);
				holder.title = (TextView) v.findViewById(R.id.item_title_tv);
				holder.nickname = (TextView) v
						.findViewById(R.id.item_user_title_tv);
				holder.price = (TextView) v
						.findViewById(R.id.item_product_current_price_tv);
				holder.collectionText = (TextView) v
						.findViewById(R.id.item_product_collection_tv);
				holder.otherInfoLayout = v.findViewById(R.id.other_info_rl);
				holder.priceBackground = holder.price.getBackground();
				v.setTag(holder);
			}
			holder.title.setText(product.getTitle());


			// Example: a padding dimension of 16px gives 8px on the sides and bottom, and 16px on
			// top for positions 0 and 1. The else branch resets recycled cards that once sat in
			// the first row.
			int padding = (int) context.getResources().getDimension(R.dimen.padding);
			if(v.findViewById(R.id.news_list) != null){
				// the first row of the two-column grid gets a full top padding
				if(position == 0 || position == 1){
					v.findViewById(R.id.news_list).setPadding(padding/2, padding,padding/2, padding/2);
				} else {
					v.findViewById(R.id.news_list).setPadding(padding/2, padding/2, padding/2, padding/2);
				}
			}

			holder.price.setText("¥" + product.getCurrentPrice());
			final NetworkImageView coverView = (NetworkImageView) holder.cover;
			// A width of 0 means the cover has not been laid out yet, so sizing waits for
			// ProductImageLayoutListener. Otherwise the height is width times HW; for example, 360
			// wide at HW 1.25 gives 450.
			if (coverView.getWidth() == 0) {
				coverView.getViewTreeObserver().addOnGlobalLayoutListener(new ProductImageLayoutListener(this, coverView, product));
			} else {
				int w = coverView.getWidth();
				int h = (int) (w * product.getHW());
				coverView.setLayoutParams(new FrameLayout.LayoutParams(w, h));
			}
			ImageLoadHelper.loadImageIfPresent(holder.cover,
					product.getUrl());
			UserInfo userInfo = product.getUserInfo();

			// Set on every bind because recycled cards keep their last visibility.
			if(showOtherInfo){
				holder.otherInfoLayout.setVisibility(View.VISIBLE);
			} else{
				holder.otherInfoLayout.setVisibility(View.GONE);
			}
			if (userInfo != null) {
				ImageLoadHelper.loadDefaultPhoto(holder.avatar, userInfo.getHeadUrl());
				holder.nickname.setText(userInfo.getNickName());
				// Only this exact user id makes the avatar open StoryListActivity; any other id is
				// handed to SocialActions.bindUserStoryClick.
				if("10000".equals(userInfo.getUserId())){
					holder.avatar.setOnClickListener(new StoryListClickListener(this));
				} else {
					SocialActions.bindUserStoryClick(holder.avatar, userInfo.getUserId());
				}
			}
			SocialActions.bindCollectView(context, product,holder.collectionText,true,starView);
			// Product cards get back the original badge saved at inflation, because a recycled
			// story card would still carry the red background set below.
			if (product.isProduct()) {
				holder.price.setBackgroundDrawable(holder.priceBackground);
				v.setOnClickListener(new ProductClickListener(this, product));
			} else {
				// Story cards replace the price text set above with a fixed label.
				holder.price.setText("有物说");
				holder.price.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(
						R.color.bg_red_half)));
				v.setOnClickListener(new StoryClickListener(this, product));
			}
		}
		return v;
	}
	@Override
	public int getCount() {
		// Never 0: an empty list still has one row for the waiting view.
		return products.size() != 0 ? products.size() : 1;
	}
	@Override
	public Object getItem(int i) {
		// Positions out of range, including the placeholder at 0 when the list is empty, give
		// null.
		return i < products.size() && i >= 0 ? products.get(i) : null;
	}
	@Override
	public long getItemId(int i) {
		return 0;
	}
	public int getProductCount() {
		return products == null ? 0 : products.size();
	}
	/**
	 * A null list is ignored and the current products stay; nothing is refreshed.
	 */
	public void replaceProducts(List<ShowProductBean> products) {
		if (products != null) {
			this.products.clear();
			this.products.addAll(products);
		}
	}
	public void appendProducts(List<ShowProductBean> products) {
		this.products.addAll(products);
	}
	/**
	 * Each element goes to the front in turn, so their order is reversed: prepending [a, b, c] to
	 * [x] gives [c, b, a, x].
	 */
	public void prependProducts(List<ShowProductBean> products) {
		for (ShowProductBean p : products) {
			this.products.addFirst(p);
		}
	}
	public void setWaittingListener(WaittingView.RetryListener l) {
		if (waitingView != null) {
			waitingView.setRetryListener(l);
		}
	}
	public void setShowOtherInfo(boolean showOtherInfo) {
		this.showOtherInfo = showOtherInfo;
	}
	class ProductViewHolder {
		NetworkImageView cover;
		NetworkImageView avatar;
		TextView title;
		TextView nickname;
		TextView price;
		TextView collectionText;
		View otherInfoLayout;
		/**
		 * The price view's original background, captured once at inflation so product cards can
		 * put it back.
		 */
		Drawable priceBackground;
	}
}
