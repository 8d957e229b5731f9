package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.view.View;

import com.xiaofeng.yowoo.module.gallery.ImageFolder;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Gallery folder picker: one row per folder, "name (image count)", in the map's order. Picking a
 * row closes the bar and hands that folder to the listener.
 */
public class SelectionBar extends MultiItemDialog
{
	private SelectionListener listener;

	public SelectionBar(Context context)
	{
		super(context);
		hideTitle();
	}

	/**
	 * A key that is a directory path is shown by its last segment.
	 */
	public void setFolderMap(LinkedHashMap<String, ImageFolder> folders)
	{
		Map<String, View.OnClickListener> items = new LinkedHashMap<String, View.OnClickListener>();
		for (Map.Entry<String, ImageFolder> entry : folders.entrySet())
		{
			ImageFolder folder = entry.getValue();
			int count = folder.images == null ? 0 : folder.images.size();
			items.put(new File(entry.getKey()).getName() + " (" + count + ")", new FolderClickListener(this, folder));
		}
		addItems(items);
	}

	public void setListener(SelectionListener listener)
	{
		this.listener = listener;
	}

	public static interface SelectionListener
	{
		void onFolderSelected(ImageFolder folder);
	}

	static class FolderClickListener implements View.OnClickListener
	{
		final SelectionBar bar;
		final ImageFolder folder;

		FolderClickListener(SelectionBar bar, ImageFolder folder)
		{
			this.bar = bar;
			this.folder = folder;
		}

		@Override
		public void onClick(View v)
		{
			bar.dismiss();
			if (bar.listener != null)
			{
				bar.listener.onFolderSelected(folder);
			}
		}
	}
}
