/*
 * Binds OrderBean items into order rows and lets callers append to or replace the backing list.
 * getView fills an OrderViewHolder with product, hunter and order fields. It shows an arrow only
 * for the statuses that OrderActionListener acts on, and attaches a new OrderActionListener to the
 * action text. That listener, and PayoutCallback through it, use the package-visible activity
 * field to show toasts and start activities.
 */
package com.xiaofeng.yowoo.adapter;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.CoverBean;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;

import java.util.List;

public class OrderListAdapter extends BaseAdapter {

    private List<OrderBean> orders;
    /**
     * Package-visible for OrderActionListener and PayoutCallback.
     */
    BaseActivity activity;

    public OrderListAdapter(BaseActivity activity, List<OrderBean> orders) {
        this.activity = activity;
        this.orders = orders;
    }


    @Override
    public int getCount() {
        return orders != null ? orders.size() : 0;
    }

    @Override
    public Object getItem(int i) {
        // Returns null for a null list or a position at or past the end; a negative position is
        // not checked.
        return orders != null && i < orders.size() ? orders.get(i) : null;
    }

    @Override
    public long getItemId(int i) {
        // All rows share id 0.
        return 0;
    }


    /**
     * Items are added into the existing list object, so a list passed to the constructor changes
     * too; when no list is held yet, newOrder is adopted by reference. Neither this method nor
     * replaceOrders calls notifyDataSetChanged, so the rows redraw only when that is called.
     */
    public void appendOrders(List<OrderBean> newOrder) {
        if (orders != null) {
            orders.addAll(newOrder);
        } else {
            orders = newOrder;
        }
    }

    public void replaceOrders(List<OrderBean> newOrder) {
        // Copies into the held list so that its identity stays the same; if newOrder is null while
        // a list is held, the old orders stay unchanged.
        if (orders != null && newOrder != null) {
            orders.clear();
            orders.addAll(newOrder);
        } else if (orders == null) {
            orders = newOrder;
        }
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        OrderViewHolder holder;
        // Only a null view is inflated; a non-null view is assumed to carry an OrderViewHolder tag
        // set by this adapter.
        if (view == null) {
            holder = new OrderViewHolder();
            view = LayoutInflater.from(activity).inflate(R.layout.order_list_item, null);
            holder.photoView = (NetworkImageView) view.findViewById(R.id.order_list_photo_iv);
            holder.userAvatarView = (NetworkImageView) view.findViewById(R.id.order_list_user_iv);
            holder.createdTimeText = (TextView) view.findViewById(R.id.order_list_creattime_tv);
            holder.brandText = (TextView) view.findViewById(R.id.order_list_brand_tv);
            holder.orderText = (TextView) view.findViewById(R.id.order_list_order_tv);
            holder.priceText = (TextView) view.findViewById(R.id.order_list_price_tv);
            holder.actionTipsText = (TextView) view.findViewById(R.id.order_list_action_tips_tv);
            holder.userNameText = (TextView) view.findViewById(R.id.order_list_user_name_tv);
            holder.stateText = (TextView) view.findViewById(R.id.order_list_state_tv);
            holder.specText = (TextView) view.findViewById(R.id.order_list_spec_tv);
            holder.countText = (TextView) view.findViewById(R.id.order_list_count_tv);
            holder.userInfoLayout = view.findViewById(R.id.order_list_userInfo_ll);
            view.setTag(holder);
        } else {
            holder = (OrderViewHolder) view.getTag();
        }

        OrderBean bean = orders.get(position);
        if (bean.getProduct() != null) {
            CoverBean conver = CoverBean.getConver(bean.getProduct().getCover());

            // Pay type "1" shows the product's deposit, and any other value shows its current
            // price; for example, a deposit of 50 shows ¥50.
            if ("1".equals(bean.getProduct().getPayType())) {
                holder.priceText.setText("¥" + bean.getProduct().getDeposit());
            } else {
                holder.priceText.setText("¥" + bean.getProduct().getCurrentPrice());
            }
            holder.brandText.setText(bean.getProduct().getTitle());

            ImageLoadHelper.loadImage(holder.photoView, conver.getUrl());
        } else {
            // Clearing these matters because rows are recycled: without it, an order with no
            // product would show the previous row's price, title and photo.
            holder.priceText.setText("");
            holder.brandText.setText("");
            holder.photoView.setImageUrl(null, null);
        }

        // getHunter() must be non-null here, because unlike the product it has no fallback.
        ImageLoadHelper.loadDefaultPhoto(holder.userAvatarView, bean.getHunter().getHeadUrl());
        holder.userNameText.setText(bean.getHunter().getNickName());
        holder.createdTimeText.setText(bean.getCreated_time());
        holder.orderText.setText("订单号:" + bean.getTransaction_id());
        holder.stateText.setText(bean.getStatus_desc());
        holder.specText.setText("规格:" + bean.getSpecs());
        holder.countText.setText("x " + bean.getQuantity());

        // Binds a click on the user info area using the hunter's user id.
        SocialActions.bindUserStoryClick(holder.userInfoLayout, bean.getHunter().getUserID());

        holder.actionTipsText.setText(bean.getAction_tips());
        Drawable drawable = activity.getResources().getDrawable(R.drawable.home_right_arrow);
        // setCompoundDrawables uses the drawable's bounds, so they are set to its minimum size
        // first.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The arrow marks exactly the three statuses that OrderActionListener handles. Other rows
        // get no drawable, which also clears any arrow left over from a recycled row.
        if ("started".equals(bean.getStatus()) || "shipped".equals(bean.getStatus()) || "confirmed".equals(bean.getStatus())) {
            holder.actionTipsText.setCompoundDrawables(null, null, drawable, null);
        } else {
            holder.actionTipsText.setCompoundDrawables(null, null, null, null);
        }

        // A new listener is attached on every bind, so a recycled row never keeps the previous
        // order; for unhandled statuses the click does nothing.
        holder.actionTipsText.setOnClickListener(new OrderActionListener(this,bean));

        return view;
    }

    private static class OrderViewHolder {
        private NetworkImageView photoView;
        private NetworkImageView userAvatarView;
        private TextView createdTimeText;
        private TextView brandText;
        private TextView orderText;
        private TextView priceText;
        private TextView actionTipsText;
        private TextView userNameText;
        private TextView stateText;
        private TextView specText;
        private TextView countText;
        private View userInfoLayout;
    }

}
