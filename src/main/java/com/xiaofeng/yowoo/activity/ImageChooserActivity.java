/*
 * Shows device images in a grid for multiple selection, with images passed in the "data" extra
 * marked as already chosen. onCreate reads the intent, binds the title bar and folder views, then
 * starts LoadImagesTask. That task fetches all images and folders from CacheCleaner in the
 * background, marks the preselected ones with status 1, and posts message 1 to
 * ImageChooserHandler. Choosing a folder swaps the adapter's items, reaching the limit opens a
 * dialog, and finishWithSelection returns a list as the activity result.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.ImageChooserAdapter;
import com.xiaofeng.yowoo.common.utils.CacheCleaner;
import com.xiaofeng.yowoo.module.gallery.ImageFolder;
import com.xiaofeng.yowoo.module.gallery.ImageItem;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.SelectionBar;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ImageChooserActivity extends BaseActivity implements ImageChooserAdapter.SelectLimitListener, SelectionBar.SelectionListener {

	private static final int SELECT_FOLDER = 0x01;
	
	/**
	 * 显示提示信息
	 */
	ConfirmDialog messageDialog;
	
	private ImageView backView;
	private TextView titleView;
	private TextView doneView;
	private TextView folderView;
	
	
	Context context;
	GridView gridView;
	/**
	 * Keys are the ids of the preselected items; duplicate ids collapse into one key. The map
	 * stays null when none were passed, and LoadImagesTask then skips marking.
	 */
	private Map<String,Boolean> selectedIds;
	
	List<ImageItem> allImages;
	List<ImageItem> selectedImages;
	LinkedHashMap<String, ImageFolder> folderMap;
	ImageChooserAdapter imageAdapter;
	private LoadingDialog loadingDialog2;
	ImageLoader imageLoader2;
	
	/**
	 * Stays -1 when the intent has no "type" extra.
	 */
	int pickType = -1;
		
	@SuppressLint("HandlerLeak")
	private Handler handler = new ImageChooserHandler(this);
		
	private View.OnClickListener clickListener = new ImageChooserClickListener(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		touchSetupEnabled=false;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.image_chooser_activity);
		context=this;
		readIntent(getIntent());
		initViews();
		bindListeners();
		LoadImagesTask task = new LoadImagesTask();
		// Started after initViews, so the dialog normally exists already; onPreExecute recreates
		// it if it is null.
		task.execute();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Dismissed here so the dialog windows do not outlive the activity.
		if(messageDialog!=null){
			messageDialog.dismiss();
			messageDialog=null;
		}
		if(loadingDialog2!=null){
			loadingDialog2.dismiss();
		}
	}

	/**
	 * Read data from intent
	 * @param intent
	 */
	private void readIntent(Intent intent) {
		if (intent != null && intent.hasExtra("data")) {
			@SuppressWarnings("unchecked")
			List<ImageItem> items = (List<ImageItem>) intent.getSerializableExtra("data");
			if(items!=null&&items.size()>0){
				selectedIds=new HashMap<String,Boolean>();
				for(ImageItem item:items){
					selectedIds.put(item.id, true);
				}
			}
		}
		if (intent != null && intent.hasExtra("type")) {
			pickType = intent.getIntExtra("type", -1);
		}
	}

	private void initViews() {
		
		backView=(ImageView) findViewById(R.id.left_iv);
		titleView=(TextView) findViewById(R.id.title_tv);
		doneView=(TextView) findViewById(R.id.right_tv);
		backView.setVisibility(View.VISIBLE);
		doneView.setVisibility(View.VISIBLE);
		titleView.setText(getString(R.string.choose_material_title));
		doneView.setText(getString(R.string.finish));
		
		gridView=(GridView) findViewById(R.id.menu_grid_view);
		// Shown in onPreExecute and set to null once loading ends, so onDestroy only dismisses it
		// while a load is still running.
		loadingDialog2 = new LoadingDialog(this,getResources().getString(R.string.app_loading));
		
		folderView=(TextView) findViewById(R.id.left_menu);
	}
	
	private void bindListeners() {
		backView.setOnClickListener(clickListener);
		doneView.setOnClickListener(clickListener);
		folderView.setOnClickListener(clickListener);
	}

	/**
	 * Code 0 returns only the selected items, and any other code returns the items that came
	 * preselected (the adapter's getAllItems). Each returned item's status is reset to 0 first.
	 * An empty or null list gives RESULT_CANCELED.
	 */
	void finishWithSelection(int code) {
		if(code==0){
			List<ImageItem> items=imageAdapter.getSelectedItems();
			if(items!=null&&items.size()>0){
				for(ImageItem item:items){
					item.status=0;
				}
				Intent intent=new Intent();
				intent.putExtra("data", (Serializable)items);
				setResult(RESULT_OK, intent);
			}else{
				setResult(RESULT_CANCELED);
			}
		}else{
			List<ImageItem> items=imageAdapter.getAllItems();
			if(items!=null&&items.size()>0){
				for(ImageItem item:items){
					item.status=0;
				}
				Intent intent=new Intent();
				intent.putExtra("data", (Serializable)items);
				setResult(RESULT_OK, intent);
			}else{
				setResult(RESULT_CANCELED);
			}
		}
		finishWithSlideOut();
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			// Back, like the cancel button, returns the preselected items through code 1.
			finishWithSelection(1);
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}
	
	class LoadImagesTask extends AsyncTask<Void, Void, Object> {

		public LoadImagesTask() {}
		
		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			if(loadingDialog2==null){
				loadingDialog2=new LoadingDialog(context, getString(R.string.app_loading));
			}
			loadingDialog2.show();
		}
		
		@Override
		protected Object doInBackground(Void... params) {
			// Both lists are assigned on the background thread and read after message 1 has been
			// posted.
			allImages=CacheCleaner.getInstance(context).getImages();
			folderMap=CacheCleaner.getInstance(context).getFolders();
			// With nothing preselected the task stops here and selectedImages stays null.
			if(allImages==null||selectedIds==null||selectedIds.size()<=0){
				return null;
			}
			selectedImages=new ArrayList<ImageItem>();
			for(ImageItem item:allImages){
				// With passed ids {a, c} and images a, b, c, items a and c get status 1 and
				// selectedImages becomes [a, c].
				if(selectedIds.get(item.id)!=null){
					item.status=1;
					selectedImages.add(item);
				}
			}
			return null;
		}
		
		@Override
		protected void onPostExecute(Object result) {
			loadingDialog2.dismiss();
			loadingDialog2=null;
			// Posted only after the dialog is dismissed and cleared.
			handler.sendEmptyMessage(1);
		}
		
	}
	
	@Override
	public void onFolderSelected(ImageFolder folder) {
		if(folder!=null){
			// A null folder leaves the grid unchanged.
			imageAdapter.setItems(folder.images);
		}
	}

	@Override
	public void onLimitReached() {
		// The limit 8 is formatted into the hint. One dialog is reused across calls, and only its
		// message and button are reset.
		String message=String.format(getString(R.string.max_image_size_hint), 8);
		if(messageDialog==null){
			messageDialog=new ConfirmDialog(context);
		}
		messageDialog.setMessage(message);
		messageDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.app_ok), new ImageChooserDialogListener(this));
		messageDialog.show();
	}
}
