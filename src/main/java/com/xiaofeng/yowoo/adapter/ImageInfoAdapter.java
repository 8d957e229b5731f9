/*
 * Shows a list of ImageInfo as network images, building each URL from the picture server prefix,
 * the image's relative url and an optional resize query. The three constructors differ in where
 * the Volley ImageLoader comes from and whether a square size is given. Only the size-taking one
 * fills sizeParams and imageSize, which getView then uses for both the request URL and the cell's
 * layout size.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.util.List;

public class ImageInfoAdapter extends BaseAdapter{

    private Context context;
    private List<ImageInfo> images;
    /**
     * Picture server address, read once per adapter in each constructor.
     */
    private String urlPrefix;
    private ImageLoader imageLoader;
    /**
     * Stays empty unless a size is given, so URLs then carry no resize query.
     */
    private String sizeParams = "";
    private int imageSize;

    /**
     * Resize query appended to each URL; both %d slots take the same square size.
     */
    private static final String resizeFormat = "?imageView2/1/w/%d/h/%d";

    public ImageInfoAdapter(Context context, List<ImageInfo> images){
        this.context = context;
        this.images = images;
        // Uses the loader from ImageLoadHelper instead of one passed in.
        this.imageLoader = ImageLoadHelper.getImageLoader();
        urlPrefix = AppConstants.ApiConstants.getPictureUrlServer(context);
    }

    public ImageInfoAdapter(Context context, List<ImageInfo> images, ImageLoader imageLoader){
        this.context = context;
        this.images = images;
        this.imageLoader = imageLoader;
        urlPrefix = AppConstants.ApiConstants.getPictureUrlServer(context);
    }

    public ImageInfoAdapter(Context context, List<ImageInfo> images, ImageLoader imageLoader, int imageSize){
        this.context = context;
        this.images = images;
        this.imageLoader = imageLoader;
        this.imageSize = imageSize;
        // For imageSize 200 this yields "?imageView2/1/w/200/h/200".
        sizeParams = String.format(resizeFormat, imageSize, imageSize);
        urlPrefix = AppConstants.ApiConstants.getPictureUrlServer(context);
    }

    @Override
    public int getCount() {
        // The list must not be null, since its size is read directly.
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageInfoViewHolder holder;
        if(convertView == null){
            holder = new ImageInfoViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.image_adapter_item_view, null);
            holder.image = (NetworkImageView)convertView.findViewById(R.id.image_view);
            convertView.setTag(holder);
        }else{
            holder = (ImageInfoViewHolder)convertView.getTag();
        }

        ImageInfo image = images.get(position);
        // Set on every bind because a recycled view keeps the size from its earlier position. Only
        // the four-argument constructor sets imageSize; otherwise it stays 0 and the layout's size is kept.
        if(imageSize > 0){
            holder.image.setLayoutParams(new LinearLayout.LayoutParams(imageSize, imageSize));
        }
        // The placeholder is shown while the network image is not yet loaded.
        holder.image.setDefaultImageResId(R.drawable.empty_photo);
        // With prefix P, url "x.jpg" and imageSize 200, the request is P +
        // "x.jpg?imageView2/1/w/200/h/200".
        holder.image.setImageUrl(urlPrefix + image.url + sizeParams, imageLoader);

        return convertView;
    }

    class ImageInfoViewHolder{
        LinearLayout container;
        NetworkImageView image;
    }
}
