/*
 * Renders an activity feed of DynamicBean entries, each with the poster's avatar and name, a
 * formatted time, a status label, title and text, plus either one cover image or a grid of
 * pictures chosen by the entry type. Clicks on the content area, the cover or any grid cell all go
 * through openDetail, which picks a story or product detail screen from the same type and stores
 * the entry's news object in HunterApplication. The grid cell width is computed once at
 * construction from the screen width and passed to each grid's ImageInfoAdapter.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.ProductDetailActivity;
import com.xiaofeng.yowoo.activity.StoryDetailActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.vo.DynamicBean;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.widget.ScrollGridView;

import java.util.List;

public class DynamicAdapter extends BaseListAdapter<DynamicBean> {
    /**
     * Pixel width for each grid picture, set by computeImageWidth; it stays 0 until the
     * constructor calls it.
     */
    private int imageWidth = 0;

    public  DynamicAdapter(Context context, List<DynamicBean> list) {
        super(context, list);
        // Computed once here, so a later change of screen width is not reflected until a new
        // adapter is created.
        computeImageWidth();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        DynamicViewHolder holder;

        if (convertView == null) {
            holder = new DynamicViewHolder();

            convertView = LayoutInflater.from(context).inflate(R.layout.dynamic_list_item, null);
            holder.contentLayout = convertView.findViewById(R.id.dynamic_content_layout);
            holder.productTitle = (TextView) convertView.findViewById(R.id.dynamic_item_product_title_tv);
            holder.productContent = (TextView) convertView.findViewById(R.id.dynamic_item_product_content_tv);
            holder.userName = (TextView) convertView.findViewById(R.id.dynamic_item_user_name_tv);
            holder.state = (TextView) convertView.findViewById(R.id.dynamic_item_state_tv);
            holder.time = (TextView) convertView.findViewById(R.id.dynamic_item_time_tv);
            holder.userAvatar = (NetworkImageView) convertView.findViewById(R.id.dynamic_item_user_iv);
            holder.cover = (NetworkImageView) convertView.findViewById(R.id.dynamic_item_cover_iv);
            holder.pictureGrid = (ScrollGridView) convertView.findViewById(R.id.dynamic_item_gv);
            convertView.setTag(holder);
        } else {
            holder = (DynamicViewHolder) convertView.getTag();
        }

        // The row's text, images, visibility and listeners are set again on every call, because a
        // recycled view still carries the previous entry's values.
        DynamicBean bean = items.get(position);

        ImageLoadHelper.loadDefaultPhoto(holder.userAvatar, bean.getNews().getUserInfo().headUrl);
        ImageLoadHelper.loadImage(holder.cover, ShowProductBean.getUrl(bean.getNews().getCover()));
        holder.userName.setText(bean.getNews().getUserInfo().getNickName());
        holder.time.setText(TimeUtils.formatTime(bean.getOccur_time()));

        // Type 1 shows the single cover and hides the grid; type 2 and every other type show the
        // picture grid and hide the cover, differing only in the status label.
        if (bean.getType() == 1) {//故事
            holder.state.setText("上传了有物说");
            holder.productContent.setText(bean.getNews().getFirstContentText());

            holder.pictureGrid.setVisibility(View.GONE);
            holder.cover.setVisibility(View.VISIBLE);
        } else if (bean.getType() == 2) {//上传商品内容
            holder.state.setText("上传了商品");
            holder.productContent.setText(bean.getNews().getFirstContentText());

            List<ImageInfo> imageInfos = bean.getNews().getPictureUrls();

            // A new grid adapter is built on each bind, so scrolling a row of this type back into
            // view creates a fresh ImageInfoAdapter for its pictures.
            ImageInfoAdapter adapter = new ImageInfoAdapter(context, imageInfos, ImageLoadHelper.getImageLoader(), imageWidth);

            holder.pictureGrid.setAdapter(adapter);
            holder.pictureGrid.setVisibility(View.VISIBLE);
            holder.cover.setVisibility(View.GONE);
        }else{
            holder.state.setText("修改了价格");
            holder.productContent.setText(bean.getNews().getFirstContentText());

            List<ImageInfo> imageInfos = bean.getNews().getPictureUrls();

            ImageInfoAdapter adapter = new ImageInfoAdapter(context, imageInfos, ImageLoadHelper.getImageLoader(), imageWidth);

            holder.pictureGrid.setAdapter(adapter);
            holder.pictureGrid.setVisibility(View.VISIBLE);
            holder.cover.setVisibility(View.GONE);
        }

        holder.productTitle.setText(bean.getNews().getTitle());

        // One listener serves both the content area and the cover; it is bound to this call's bean
        // so a click opens the entry shown now, not the one the recycled view first held.
        DynamicClickListener listener = new DynamicClickListener(this, bean);

        holder.contentLayout.setOnClickListener(listener);
        holder.cover.setOnClickListener(listener);

        // Any grid cell opens the same detail screen as the row; the cell position is not used.
        holder.pictureGrid.setOnItemClickListener(new DynamicItemClickListener(this, bean));

        // Tapping the avatar goes through SocialActions keyed by the poster's user id.
        SocialActions.bindUserStoryClick(holder.userAvatar,bean.getNews().getUserInfo().getUserId());


        return convertView;
    }

    /**
     * Type 1 opens StoryDetailActivity with the id under "story_id"; all other types open
     * ProductDetailActivity with the id under its productIdExtra key. Right after startActivity
     * the news object is stored in HunterApplication, as the current product for stories and as
     * the selected product otherwise.
     */
    void openDetail(DynamicBean bean) {
        Intent intent = new Intent();

        if (bean.getType() == 1) {
            intent.setClass(context, StoryDetailActivity.class);
            intent.putExtra("story_id", bean.getNews().getId());

            context.startActivity(intent);

            HunterApplication.setCurrentProduct(bean.getNews());
        } else {
            intent.setClass(context, ProductDetailActivity.class);
            intent.putExtra(ProductDetailActivity.productIdExtra, bean.getNews().getId());

            context.startActivity(intent);

            HunterApplication.setSelectedProduct(bean.getNews());
        }
    }

    class DynamicViewHolder {
        View contentLayout;
        NetworkImageView userAvatar;
        TextView userName;
        TextView time;
        TextView state;
        TextView productTitle;
        TextView productContent;
        NetworkImageView cover;
        ScrollGridView pictureGrid;
    }

    /**
     * Splits the screen width minus a padding dimension into four equal columns, truncated to
     * whole pixels; for example a 1080-pixel screen with 40 pixels of padding gives (1080 - 40) /
     * 4 = 260.
     */
    void computeImageWidth() {
        //需要根据屏幕宽度来适配下
        imageWidth = (int) ((BaseActivity.getScreenWidth(context) - context.getResources().getDimension(R.dimen.dynamic_gridview_padding_size)) / 4.0f);
    }
}
