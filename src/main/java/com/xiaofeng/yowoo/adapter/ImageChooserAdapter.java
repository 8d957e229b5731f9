/*
 * Shows local images in a three-column grid and, in check mode 0, lets the user tick images up to
 * a limit. Each bound cell gets a check toggle that flips the ImageItem's status between 0 and 1
 * and keeps selectedItems in step, plus an image click that opens ImagePagerActivity on the whole
 * list at that position. Selection state lives on the items themselves and in selectedItems, which
 * setSelectedItems can replace with a caller's list; getSelectedItems reports an empty selection
 * as null.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.ImagePagerActivity;
import com.xiaofeng.yowoo.module.gallery.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageChooserAdapter extends BaseAdapter{

    Context context;
    List<ImageItem> items;
    // -1 时使用默认上限 8
    int maxSelect = -1;
    /**
     * Holds the ticked items; starts empty, and setSelectedItems later assigns the caller's list
     * here without copying it.
     */
    List<ImageItem> selectedItems;
    private int itemSize;
    private int spacing;
    /**
     * 0 shows the check box and enables selection; any other value hides it.
     */
    private int checkMode;
    /**
     * Copy of the list last given to setSelectedItems; stays null until a non-empty list is given.
     */
    private List<ImageItem> allItems;
    SelectLimitListener limitListener;
    private DisplayImageOptions displayOptions;
    private ImageLoader imageLoader;

    /**
     *
     * @param context
     * @param items 图片对象集合
     * @param mode 选择模式，0 为多选
     * @param imageLoader 图片加载控件
     */
    public ImageChooserAdapter(Context context, List<ImageItem> items, int mode, ImageLoader imageLoader) {
        this.context = context;
        this.items = items;
        this.checkMode = mode;
        this.selectedItems = new ArrayList<>();
        this.imageLoader = imageLoader;
        // Cell width fits three columns and four gaps across the screen: on a 1080 px wide screen
        // with 12 px spacing, (1080 - 12 * 4) / 3 = 344 px per square cell.
        spacing = context.getResources().getDimensionPixelSize(R.dimen.image_grid_view_item_horizontal_space);
        itemSize = (context.getResources().getDisplayMetrics().widthPixels - spacing * 4) / 3;

        // Thumbnails are cached on disk but not in memory and decoded as RGB_565, two bytes per
        // pixel instead of four; the same placeholder covers loading, an empty path and failure.
        displayOptions = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.empty_photo)
                .showImageForEmptyUri(R.drawable.empty_photo)
                .showImageOnFail(R.drawable.empty_photo)
                .cacheInMemory(false)
                .cacheOnDisk(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .build();
    }

    @Override
    public int getCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself, not the ImageItem.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setCheckMode(int mode){
        checkMode = mode;
        // Redraws so every visible cell shows or hides its check box for the new mode.
        notifyDataSetChanged();
    }

    public int getCheckMode(){
        return checkMode;
    }

    public void setLimitListener(SelectLimitListener listener){
        limitListener = listener;
    }

    public void setMaxSelect(int limit){
        maxSelect = limit;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {

        ChooserViewHolder holder;

        if (convertView == null) {
            holder = new ChooserViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.image_chooser_grid_view_item, null);
            holder.checkView = (ImageView) convertView.findViewById(R.id.check_image_view);
            holder.imageView = (ImageView) convertView.findViewById(R.id.image_view);
            convertView.setTag(holder);
        } else {
            holder = (ChooserViewHolder) convertView.getTag();
        }

        // Listeners are set again on every bind because a recycled cell would otherwise still act
        // on the item and position it showed before.
        final ImageItem item = items.get(position);

        if(checkMode == 0){
            holder.checkView.setVisibility(View.VISIBLE);
            //更新选中状态
            updateCheckState(item, holder.checkView);
            holder.checkView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unticking removes every selected entry with the same id, not only this
                    // object, so an equal-id item that came in through setSelectedItems is dropped
                    // too.
                    if (item.status == 1) {
                        item.status = 0;
                        ArrayList<ImageItem> clearList = findItemsById(item.id);
                        if (clearList != null && clearList.size() > 0) {
                            for (ImageItem temp : clearList) {
                                selectedItems.remove(temp);
                            }
                        }

                    } else if (item.status == 0) {
                        // The limit is enforced only when a limit listener is set: with maxSelect
                        // left at -1 and eight items already selected, the next tap calls
                        // onLimitReached and leaves the item unticked.
                        if (limitListener != null) {
                            if (selectedItems.size() >= (maxSelect == -1 ? 8 : maxSelect)) {
                                //提示不能在选
                                limitListener.onLimitReached();
                            } else {
                                item.status = 1;
                                selectedItems.add(item);
                            }
                        } else {
                            // With no listener set, items are added with no upper bound.
                            item.status = 1;
                            selectedItems.add(item);
                        }
                    }
                    //更新选中状态
                    updateCheckState(item, (ImageView)v);
                }
            });
        }else{
            holder.checkView.setVisibility(View.GONE);
        }

        holder.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pager gets the full item list and the tapped position; the context must be a
                // BaseActivity and the list must be Serializable for these casts to succeed.
                Bundle bundle = new Bundle();
                bundle.putInt("image_type", -1);
                bundle.putInt("current_position", position);
                bundle.putSerializable("image_info_list", (Serializable) items);
                ((BaseActivity) context).openActivity(ImagePagerActivity.class, bundle);
            }
        });

        // Applies the square size computed in the constructor on every bind.
        holder.imageView.setLayoutParams(new RelativeLayout.LayoutParams(itemSize, itemSize));
        // Thumbnail paths are local files, so they are wrapped in the file scheme the image loader
        // expects.
        imageLoader.displayImage(ImageDownloader.Scheme.FILE.wrap(item.thumbnailPath), holder.imageView, displayOptions);

        return convertView;
    }

    /**
     * Collects every selected item whose id equals the given one rather than stopping at the
     * first, and returns an empty list when none match.
     */
    private ArrayList<ImageItem> findItemsById(String id) {
        ArrayList<ImageItem> temps = new ArrayList<ImageItem>();
        for (int i = 0; i < selectedItems.size(); i++) {
            ImageItem imageItem = selectedItems.get(i);
            if (imageItem.id.equals(id)) {
                temps.add(imageItem);
            }
        }
        return temps;
    }

    /**
     * Status 1 draws the checked icon; every other value, including 0, draws the unchecked one.
     */
    final void updateCheckState(ImageItem item, ImageView checkView) {
        if (item.status == 1){
            checkView.setImageResource(R.drawable.image_choose_checked);
        } else{
            checkView.setImageResource(R.drawable.image_choose_unchecked);
        }
    }

    public void setSelectedItems(List<ImageItem> items) {
        // Null or empty input is ignored and leaves the current selection unchanged.
        if (items != null && items.size() > 0) {
            allItems = new ArrayList<>();
            for (ImageItem item : items) {
                allItems.add(item);
            }
            selectedItems = items;
        }
    }

    public List<ImageItem> getAllItems() {
        return allItems;
    }

    public List<ImageItem> getSelectedItems() {
        // An empty selection is reported as null, so callers must check for null rather than size.
        return selectedItems.size() <= 0 ? null : selectedItems;
    }

    public void setItems(List<ImageItem> items) {
        // Null or empty lists are ignored, so this cannot clear the grid.
        if (items != null && items.size() > 0) {
            this.items = items;
            notifyDataSetChanged();
        }
    }

    class ChooserViewHolder{
        ImageView imageView;
        ImageView checkView;
    }

    /**
     * Called when a tick is refused because the selection limit has been reached.
     */
    public static interface SelectLimitListener{
        public void onLimitReached();
    }
}
