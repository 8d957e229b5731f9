/*
 * Lists recommended users, each with avatar, name, satisfaction rating and a follow button, while
 * tapping the row area opens that user's stories through SocialActions. The context must be a
 * BaseActivity because the follow binding casts it.
 */
package com.xiaofeng.yowoo.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.widget.SatisfactionView;

import java.util.List;

public class RecommendUserAdapter extends BaseListAdapter<UserInfo> {

    public RecommendUserAdapter(Context context, List<UserInfo> datas) {
        super(context, datas);
    }


    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so callers cannot tell rows apart by id.
        return 0;
    }

    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        RecommendUserViewHolder holder;
        if (convertView == null) {
            holder = new RecommendUserViewHolder();

            // Null parent at inflation; the lint warning for this is suppressed on the method.
            convertView = LayoutInflater.from(context).inflate(R.layout.hot_users_recommend_listview_item, null);

            holder.photo = (NetworkImageView) convertView.findViewById(R.id.iv_recommend_hotuser_item_photo);
            holder.satisfactionView = (SatisfactionView) convertView.findViewById(R.id.iv_recommend_hotuser_satisfaciont_view);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_recommend_hotuser_item_name);
            holder.attentionView = (TextView) convertView.findViewById(R.id.tv_recommend_hotuser_item_attention);

            holder.layout = convertView.findViewById(R.id.recomment_hotuser_item_layout);

            convertView.setTag(holder);
        } else {
            holder = (RecommendUserViewHolder) convertView.getTag();
        }
        
        // Made visible on every bind before the id check below, because a recycled row may have
        // had it hidden for a previous user.
        holder.attentionView.setVisibility(View.VISIBLE);

        UserInfo item = (UserInfo) items.get(position);
        // A null entry leaves the recycled row's old avatar, name, rating and listeners in place;
        // only the follow button's visibility is reset.
        if (item != null) {
            ImageLoadHelper.loadDefaultPhoto(holder.photo, item.getHeadUrl());

            holder.nameView.setText(item.getNickName());

            // Casting context throws ClassCastException if the adapter was built with a context
            // that is not a BaseActivity.
            SocialActions.bindFollowButton(holder.attentionView, item, (BaseActivity) context, null, true);
            SocialActions.bindUserStoryClick(holder.layout, item.getUserId());
            holder.satisfactionView.setRating(item.getBuyerSatisfaction());

            // Only this exact user id hides the follow button; the row itself stays clickable.
            if("10000".equals(item.getUserId())){//屏蔽官方号的关注
                holder.attentionView.setVisibility(View.GONE);
            }
        }

        return convertView;
    }

    class RecommendUserViewHolder {
        NetworkImageView photo;
        SatisfactionView satisfactionView;
        TextView nameView;
        TextView attentionView;

        View layout;
    }
}
