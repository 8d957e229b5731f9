/*
 * Renders the blocks of a story one per row: a text, an image, or a product image with a buy
 * label, depending on the item type. Each bind first hides every part and clears the text and the
 * click listener, then shows only what the type needs, so recycled rows carry nothing over.
 * Product blocks open the product's detail page through StoryItemClickListener. Image blocks are
 * sized from the fixed width passed in and the item's height-to-width ratio.
 */
package com.xiaofeng.yowoo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.StoryItemBean;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;

import java.util.List;

public class StoryItemAdapter extends BaseAdapter {
    /**
     * Width in pixels given by the caller; image blocks take this width and a height scaled from
     * it.
     */
    private int imageWidth;
	Context context;
	private List<StoryItemBean> items;

	public StoryItemAdapter(Context context, List<StoryItemBean> items, int width) {
        imageWidth = width;
		this.context = context;
		this.items = items;
	}

	@Override
	public int getCount() {
		return items != null ? items.size() : 0;
	}

	@Override
	public Object getItem(int arg0) {
		return null;
	}

	@Override
	public long getItemId(int arg0) {
		return 0;
	}

	class StoryItemViewHolder {
		NetworkImageView image;
		TextView content;
		TextView buy;
	}


	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		StoryItemViewHolder holder = null;
		// A view without a holder tag is not reused, and a new row is inflated instead.
		if (convertView != null && convertView.getTag() != null) {
			holder = (StoryItemViewHolder) convertView.getTag();
		} else {
			convertView = LayoutInflater.from(parent.getContext()).inflate(
					R.layout.story_item_layout, null);
			holder = new StoryItemViewHolder();
			holder.image = (NetworkImageView) convertView
					.findViewById(R.id.story_detail_item_img_iv);
			holder.content = (TextView) convertView
					.findViewById(R.id.story_detail_item_content_tv);
			holder.buy = (TextView) convertView
					.findViewById(R.id.story_item_buy_tv);
			convertView.setTag(holder);
		}
		final StoryItemBean storyItem = items.get(position);
		holder.image.setVisibility(View.GONE);
		holder.content.setVisibility(View.GONE);
		holder.buy.setVisibility(View.GONE);
		holder.content.setText("");
        // Cleared because a recycled row may have been a product block, and only type 3 sets a
        // listener again.
        holder.image.setOnClickListener(null);

        // item types: 1 text, 2 image, 3 product
        switch (storyItem.getType()) {
		case 3:
			holder.image.setVisibility(View.VISIBLE);
			holder.buy.setVisibility(View.VISIBLE);
			ImageLoadHelper.loadImageSizedRatio(holder.image,
					storyItem.getUrl(),storyItem.getWidth(),storyItem.getHeight());
			holder.image.setOnClickListener(new StoryItemClickListener(this, storyItem));
			break;
		case 2:
			holder.image.setVisibility(View.VISIBLE);
			ImageLoadHelper.loadImageSizedRatio(holder.image,
					storyItem.getUrl(),storyItem.getWidth(),storyItem.getHeight());
			// Example: imageWidth 720 and HW 0.75 give a 720 by 540 image. The params object is
			// changed in place, and the cast needs FrameLayout params on the image.
			double HW = storyItem.getHW();
            int w = this.imageWidth;
			int h = (int) (HW * w);
            NetworkImageView imageView = holder.image;
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) imageView.getLayoutParams();
            params.width = w;
            params.height = h;
			break;
		case 1:
			holder.content.setText(storyItem.getText());
			holder.content.setVisibility(View.VISIBLE);
			break;
		// Unknown types show nothing; these hides repeat the reset done above.
		default:
			holder.image.setVisibility(View.GONE);
			holder.content.setVisibility(View.GONE);
			holder.buy.setVisibility(View.GONE);
			break;

		}

		return convertView;
	}

}
