/*
 * Shows the passed ImageInfo list in a Gallery of NetworkImageViews, opening at the
 * current_position extra. The activity finishes at once when the list is missing or empty.
 * Selection and clicks are handled by ImageViewerSpinnerListener and ImageViewerItemClickListener.
 * Both receive this activity, so they can use images and descriptionView through their
 * package-visible fields.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Gallery;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.ImageInfo;

import java.util.List;

public class ImageViewerActivity extends BaseActivity {
	private Gallery gallery;
	List<ImageInfo> images;
	TextView descriptionView;
	private int position;
	
	private AdapterView.OnItemSelectedListener itemSelectedListener = new ImageViewerSpinnerListener(this);
	private AdapterView.OnItemClickListener itemClickListener = new ImageViewerItemClickListener(this);

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_viewer_activity);
		Intent intent = getIntent();
		this.position = intent.getIntExtra("current_position", 0);
		this.images = (List<ImageInfo>) intent
				.getSerializableExtra("image_info_list");
		if (images == null || images.isEmpty()) {
			this.finishWithSlideOut();
			return;
		}
		descriptionView = (TextView)findViewById(R.id.image_description);
		gallery = (Gallery) findViewById(R.id.big_image_gallery);
		// If setting up the adapter or the selection throws, the stack trace is printed and the
		// screen stays open.
		try {
			gallery.setAdapter(new ImageGalleryAdapter(this, images));
			gallery.setOnItemClickListener(itemClickListener);
			gallery.setOnItemSelectedListener(itemSelectedListener);
			gallery.setSelection(position);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public class ImageGalleryAdapter extends BaseAdapter {

		private Context  context;
		private LayoutInflater inflater;
		private List<ImageInfo> images;
		
		public ImageGalleryAdapter(Context context, List<ImageInfo> images) {
			this.context = context;
			this.images = images;
			this.inflater = LayoutInflater.from(this.context);
		}
		
		@Override
		public int getCount() {
			return images.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the position itself, not the ImageInfo, so callers must index images
			// themselves.
			return position;
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convert, ViewGroup parent) {
			ViewHolder holder;
			// Recycled rows reuse their ViewHolder from the tag. The url is set again every time,
			// so a reused view shows the image for its new position.
			if (convert == null) {
				convert = inflater.inflate(R.layout.viewer_list_view_item, parent, false);
				holder = new ViewHolder();
				holder.image = (NetworkImageView) convert.findViewById(R.id.big_image_view);
				convert.setTag(holder);
			} else {
				holder = (ViewHolder) convert.getTag();
			}
			// Loads through the enclosing activity's imageLoader.
			holder.image.setImageUrl(images.get(position).url, imageLoader);
			return convert;
		}

		final class ViewHolder {
			NetworkImageView image;
		}
	}
}
