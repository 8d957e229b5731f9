/*
 * Runs an in-app update screen. onCreate reads the version, force flag, description and download
 * URL from the intent and shows the update prompt. The prompt's buttons, the download Runnable and
 * the Handler are separate classes that receive this activity. The methods here show the dialogs,
 * start the download thread and install the downloaded file only when its package name and
 * signatures match the installed app. When isForce is "1", no key leaves the screen and the
 * progress dialog has no Cancel button.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.format.Time;
import android.view.KeyEvent;

import com.xiaofeng.yowoo.common.utils.DeviceUtils;

import java.io.File;
import java.util.Arrays;

public class UpdateManager extends BaseActivity {

	private static final String UPDATE_TITLE = "应用程序有新版本更新";
	private static final int MSG_DOWNLOAD_PROGRESS = 1;
	private static final int MSG_DOWNLOAD_DONE = 2;
	/**
	 * The string "1" marks a forced update; any other value, null included, is treated as
	 * optional.
	 */
	public String forceUpdate = null;
	public ProgressDialog progressDialog = null;
	private String message = null;
	public String apkUrl = null;
	private Dialog dialog = null;
	/**
	 * External storage root with a trailing slash; onCreate builds apkDir on it.
	 */
	private String sdcardDir = Environment.getExternalStorageDirectory()
			.getPath() + "/";
	String apkDir = null;
	/**
	 * Must be set before installApk runs, since it is passed straight to new File.
	 */
	String apkPath = null;
	int downloadProgress = -1;
	private Thread downloadThread = null;
	boolean downloading = false;
	public String versionName = null;
	public String releaseNotes = null;
	Context context = null;
	@SuppressLint("HandlerLeak")
	Handler handler = new UpdateHandler(this);
	private Runnable downloadTask = new UpdateDownloadTask(this);

	/**
	 * Builds a name from today's date in the Asia/Shanghai time zone as year_month_day (four, two
	 * and two digits), then the device suffix, then ".apk".
	 */
	public String createApkFileName() {
		Time t = new Time("Asia/Shanghai");
		t.setToNow();
		return t.format("%Y_%m_%d") + DeviceUtils.getFileNameSuffix() + ".apk";
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		Intent intent = getIntent();
		versionName = intent.getStringExtra("version");
		forceUpdate = intent.getStringExtra("isForce");
		String rn = intent.getStringExtra("description");
		apkUrl = intent.getStringExtra("url");
		// Off wifi, the message gets an extra first line warning that the connection is not wifi.
		if (DeviceUtils.isWifiConnected(context)) {
			message = "最新版本：" + versionName + "\n" + rn;
		} else {
			message = "提示: 当前非wifi环境\n最新版本：" + versionName + "\n" + rn;
		}
		apkDir = sdcardDir + ".Android/apk/";
		showUpdateDialog(context);
	}

	/**
	 * 显示更新对话框
	 */
	public void showUpdateDialog(Context context) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle(UPDATE_TITLE);
		dialog.setMessage(message);
		dialog.setPositiveButton("立即更新", new UpdateInstallListener(this,
				context));
		dialog.setNegativeButton("以后再说", new UpdateConfirmListener(this));
		this.dialog = dialog.create();
		// The two calls after this check make the dialog non-cancelable in every case, so only its
		// buttons close it.
		if ("1".equals(forceUpdate)) {
			this.dialog.setCancelable(false);
			this.dialog.setCanceledOnTouchOutside(false);
		}
		this.dialog.setCanceledOnTouchOutside(false);
		this.dialog.setCancelable(false);
		this.dialog.show();
	}

	/**
	 * Closes the update screen and goes back to the app.
	 */
	final void continueApp() {
		finish();
	}

	/**
	 * 提示插入SD卡
	 */
	public void showSdCardDialog(Context context) {
		showNotice(context, "请插入SdCard");
	}

	/**
	 * 提示下载失败
	 */
	final void showDownloadFailedDialog() {
		progressDialog.dismiss();
		showNotice(context, "下载失败");
	}

	/**
	 * A notice whose one button leaves as a forced or an optional update allows.
	 */
	private void showNotice(Context context, String message) {
		AlertDialog.Builder dialog = new AlertDialog.Builder(context);
		dialog.setTitle("提示");
		dialog.setMessage(message);
		dialog.setNegativeButton("确定", new UpdateRetryListener(this));
		this.dialog = dialog.create();
		this.dialog.show();
	}

	/**
	 * 显示下载进度
	 */
	final void showDownloadProgress(Context context) {

		progressDialog = new ProgressDialog(context);
		progressDialog.setTitle("应用程序下载中...");
		if ("1".equals(forceUpdate)) {
			progressDialog.setCanceledOnTouchOutside(false);
			progressDialog.setCancelable(false);
		} else {
			progressDialog.setButton("Cancel", new UpdateCancelListener(this));
		}
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.show();
		startDownloadThread();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A forced update consumes every key, back included; otherwise default handling applies.
		if ("1".equals(forceUpdate)) {
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * 下载相应的apk
	 */
	private void startDownloadThread() {
		// Runs downloadTask on a named background thread so the download doesn't block the UI
		// thread.
		downloadThread = new Thread(downloadTask);
		downloadThread.setName("hunter apk download thread");
		downloadThread.start();
	}

	/**
	 * 安装apk
	 */
	final void installApk() {
		File apkFile = new File(apkPath);
		if (!apkFile.exists() || !matchesInstalledSignature(apkFile)) {
			return;
		}
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile),
				"application/vnd.android.package-archive");
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	/**
	 * True only when the archive parses, has at least one signature, has this app's package name,
	 * and its signatures equal the installed ones; Arrays.equals demands the same length and
	 * order. A failed lookup of the installed package returns false.
	 */
	private boolean matchesInstalledSignature(File apkFile) {
		PackageManager pm = getPackageManager();
		PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getPath(),
				PackageManager.GET_SIGNATURES);
		if (archive == null || archive.signatures == null
				|| archive.signatures.length == 0
				|| !getPackageName().equals(archive.packageName)) {
			return false;
		}
		try {
			PackageInfo installed = pm.getPackageInfo(getPackageName(),
					PackageManager.GET_SIGNATURES);
			return Arrays.equals(installed.signatures, archive.signatures);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}
}
