/*
 * Renders a feed of story cards, each with a cover image sized to the card's width, author info
 * with a follow button, title, first text block and favorite, comment and share counters. getView
 * reuses rows through a tag-stored holder, then bindItem splits the work into loadCover, bindUser
 * and bindBody. Cover height is the width times the bean's getHW() value; when the image has not
 * yet been measured, ImageSizeLayoutListener sets it after layout. The allowAttention flag decides
 * whether the author area shows, and the context must be a BaseActivity because share binding
 * casts it.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.widget.ShareToSnsDialog;
import com.xiaofeng.yowoo.widget.ZoomAnimationPopup;

import java.util.List;

public class ShowProductAdapter2 extends BaseListAdapter<ShowProductBean> {

    /**
     * When false, bindBody hides the whole author area on every row; a change takes effect on the
     * next bind.
     */
    private boolean allowAttention = true;

    /**
     * One zoom popup shared by all rows and passed to each favorite binding.
     */
    private ZoomAnimationPopup helper;


    public ShowProductAdapter2(Context ctx, List<ShowProductBean> list) {
        super(ctx, list);
        helper = new ZoomAnimationPopup(ctx);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ShowProductViewHolder holder;

        if (convertView == null) {
            holder = new ShowProductViewHolder();
            convertView = LayoutInflater.from((Context) context).inflate(R.layout.home_story_item_view, null);
            bindViews(convertView, holder);
        } else {
            holder = (ShowProductViewHolder) convertView.getTag();
        }

        bindItem(position, holder);

        return convertView;
    }

    private void bindViews(View convertView, ShowProductViewHolder holder) {
        holder.itemLayout = convertView.findViewById(R.id.home_story_item_layout);
        holder.userLayout = convertView.findViewById(R.id.home_story_user_layout);
        holder.operateLayout = convertView.findViewById(R.id.home_item_story_operate_layout);

        holder.title = (TextView) convertView.findViewById(R.id.home_story_title_tv);
        holder.content = (TextView) convertView.findViewById(R.id.home_story_content_tv);
        holder.userName = (TextView) convertView.findViewById(R.id.home_story_item_user_name_tv);
        holder.heartCount = (TextView) convertView.findViewById(R.id.home_story_item_heart_tv);
        holder.commentCount = (TextView) convertView.findViewById(R.id.home_story_item_comment_tv);
        holder.shareCount = (TextView) convertView.findViewById(R.id.home_story_item_share_tv);
        holder.attentionView = (TextView) convertView.findViewById(R.id.home_story_atteion_tv);

        holder.head = (NetworkImageView) convertView.findViewById(R.id.home_story_item_user_head_iv);
        holder.coverImage = (NetworkImageView) convertView.findViewById(R.id.home_story_item_iv);

        convertView.setTag(holder);
    }


    private void bindItem(int position, ShowProductViewHolder holder) {
        ShowProductBean bean = items.get(position);


        NetworkImageView coverImage = holder.coverImage;
        // Width is 0 for a freshly inflated row not yet laid out; a recycled row reports the width
        // from its last layout.
        int width = coverImage.getWidth();
        int height = (int) (width * bean.getHW());

        // The computed height is used only when width is nonzero; otherwise loadCover defers
        // sizing.
        loadCover(width, height, bean.getUrl(), coverImage, bean);

        bindUser(bean.getUserInfo(), holder);
        bindBody(bean, holder);
    }


    private void loadCover(int width, int height, String url, NetworkImageView coverImage, ShowProductBean bean) {
        // 图片宽度为0说明还未加载完成，则监听其宽度变化,否则设置图片高度
        if (width == 0) {
            // Deferred path: the height is set once the view has a width, by
            // ImageSizeLayoutListener for this bean.
            ViewTreeObserver vto = coverImage.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new ImageSizeLayoutListener(this, coverImage, bean));

        } else {
            ViewGroup.LayoutParams params = coverImage.getLayoutParams();
            // Params are replaced only when the height differs, so a recycled row already at the
            // right size requests no new layout; e.g. width 600 and getHW() 1.5 give height 900.
            if (params.height != height) {
                params.height = height;
                coverImage.setLayoutParams(params);
            }
        }

        // The image request starts on both paths, without waiting for the size.
        ImageLoadHelper.loadImage(coverImage, url);
    }

    private void bindUser(UserInfo user, ShowProductViewHolder holder) {
        holder.userName.setText(user.getNickName());
        ImageLoadHelper.loadDefaultPhoto(holder.head, user.getHeadUrl());

        // The follow button is bound before bindBody, which may then hide it.
        SocialActions.bindFollowButton(holder.attentionView, user, context, null, true);
    }

    private void bindBody(ShowProductBean bean, ShowProductViewHolder holder) {

        holder.title.setText(bean.getTitle());
        holder.commentCount.setText("  " + bean.getCommentNum());
        holder.shareCount.setText("  " + bean.getShareNum());

        holder.content.setText(bean.getFirstContentText());

        // Favorite state is synced on the bean before the heart view is bound from it.
        SocialActions.syncFavoriteState(bean);

        SocialActions.bindFavoriteView((Context) context, bean, holder.heartCount, helper);

        SocialActions.bindCommentClick(0.0, holder.commentCount, bean.getId(), 2);

        SocialActions.bindShareClick((BaseActivity) context, holder.shareCount, 2, 2, bean.getId(), bean.getFirstContentText(),
                bean.getUrl(), new ShareToSnsDialog((Context) context), bean.getTitle());

        // One listener opens this bean's story detail from both the author area and the whole
        // card.
        StoryDetailClickListener clickListener = new StoryDetailClickListener(this, bean);

        // Reset on every bind, because a recycled row may still have these hidden by the check below.
        holder.attentionView.setVisibility(View.VISIBLE);
        holder.userLayout.setVisibility(View.VISIBLE);

        holder.userLayout.setOnClickListener(clickListener);
        // With attention allowed, the author area stays visible and only the id below swaps its
        // click handler and hides follow; with it disallowed the whole author area disappears.
        if (allowAttention) {
            if ("10000".equals(bean.getUserInfo().getUserId())) {//屏蔽官方号的关注
                // For this id the author area gets a StoryListClickListener2 instead of opening
                // the story detail.
                holder.userLayout.setOnClickListener(new StoryListClickListener2(this));
                holder.attentionView.setVisibility(View.GONE);
            }
        } else {
            holder.userLayout.setVisibility(View.GONE);
        }


        holder.itemLayout.setOnClickListener(clickListener);
    }


    class ShowProductViewHolder {
        View itemLayout;

        View userLayout;

        NetworkImageView head;
        NetworkImageView coverImage;

        TextView title;
        TextView content;

        TextView userName;
        TextView commentCount;
        TextView heartCount;
        TextView shareCount;
        View operateLayout;
        TextView attentionView;
    }


    public boolean isAttentionEnabled() {
        return allowAttention;
    }

    /**
     * No refresh is triggered here, so only rows bound after this call reflect the new value.
     */
    public void setAttentionEnabled(boolean allowAttention) {
        this.allowAttention = allowAttention;
    }
}
