/*
 * Application object for the whole process. On its first creation it registers push messaging,
 * runs AppSetup, configures the shared Universal Image Loader and then hands the application
 * context to the image and social helpers. It holds app-wide state in static fields (the context,
 * the cached login and the current and selected products). Instance fields hold the tracked
 * activities, the hunter detail and named boolean flags. The finish and exit methods reach only
 * activities that were passed to addActivity. getLoginInfo loads the saved login lazily whenever
 * no login is cached.
 */
package com.xiaofeng.yowoo.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.UsingFreqLimitedMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.common.utils.AppSetup;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.HunterDetail;
import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.image.SocialActions;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaomi.mipush.sdk.MiPushClient;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class HunterApplication extends Application
{
	private static final String TAG = "Hunter";
	//MIPush
	public static final String APP_ID = "YOUR_MIPUSH_APP_ID";
	public static final String APP_KEY = "YOUR_MIPUSH_APP_KEY";
	/**
	 * Assigned in onCreate before initialize runs, so getAppContext returns null if it is called
	 * before the application is created.
	 */
	private static Context appContext = null;
	/**
	 * Synchronized LinkedList of activities in registration order; the finish methods act only on
	 * entries added here.
	 */
	private List<Activity> activities = Collections.synchronizedList(new LinkedList<Activity>());
	/**
	 * Cached login shared by the static user helpers; while it is null, each getLoginInfo call
	 * asks LoginInfoStore again.
	 */
	private static UserLoginInfo loginInfo = null;
	/**
	 * Guards initialize so that the library setup runs once per application instance.
	 */
	private boolean initialized = false;
	
	private HunterDetail hunterDetail;
	
	/**
	 * Plain HashMap of named switches; a key that was never set reads as false through getFlag.
	 */
	private Map<String, Boolean> flags = new HashMap<String, Boolean>();

	/**
	 * Static product slots shared across screens; each keeps its value until it is overwritten or
	 * the process ends.
	 */
	private static ShowProductBean currentProduct;

	private static ShowProductBean selectedProduct;

	@Override
	public void onCreate() {
		super.onCreate();
		Logger.log(TAG, "HunterApplication onCreate.");
		
		// Must be set before initialize, because AppSetup, ImageLoader, ImageLoadHelper and
		// SocialActions all receive this context.
		appContext = getApplicationContext();
		if (!initialized) {
			initialize();
		}
	}

	@Override
	public void onLowMemory() {
		super.onLowMemory();
		// Drops only the bitmaps held in memory; the disk cache configured in initialize is kept.
		ImageLoader.getInstance().clearMemoryCache();
	}

	@Override
	public void onTerminate() {
		super.onTerminate();
		Logger.log(TAG, "HunterApplication onTerminate.");
	}

	/**
	 * Sets the flag first, then registers with MiPush using APP_ID and APP_KEY and runs AppSetup
	 * before it builds the image loader.
	 */
	private synchronized void initialize() {
		Logger.log(TAG, "HunterApplication initialize.");
		initialized = true;
		
		MiPushClient.registerPush(this, APP_ID, APP_KEY);
		
		AppSetup.init(appContext);
		
		// Empty and failed URIs show empty_photo. Images are cached on disk but not in memory by
		// default, decoded as RGB_565 (2 bytes per pixel instead of 4) and stretched exactly to
		// the target size.
		DisplayImageOptions defaultOptions = new DisplayImageOptions.Builder()
			.showImageForEmptyUri(R.drawable.empty_photo)
			.showImageOnFail(R.drawable.empty_photo)
			.cacheInMemory(false)
			.cacheOnDisk(true)
			.bitmapConfig(Bitmap.Config.RGB_565)
			.imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
			.build();
		
		
		// Memory cache of 1 * 1024 * 1024 = 1,048,576 bytes that evicts the least-used images,
		// decoded images capped at 480x800, disk cache of 52,428,800 bytes and at most 100 files
		// named by MD5, three threads, newest request first (LIFO), and 5 s connect and 30 s read
		// timeouts.
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(appContext)
			.memoryCacheExtraOptions(480, 800)
			.threadPoolSize(3)
			.threadPriority(3)
			.denyCacheImageMultipleSizesInMemory()
			.memoryCache(new UsingFreqLimitedMemoryCache(1 * 1024 * 1024))
			.memoryCacheSize(1 * 1024 * 1024)
			.diskCacheSize(50 * 1024 * 1024)
			.diskCacheFileNameGenerator(new Md5FileNameGenerator())
			.tasksProcessingOrder(QueueProcessingType.LIFO)
			.diskCacheFileCount(100)
			.defaultDisplayImageOptions(defaultOptions)
			.imageDownloader(new BaseImageDownloader(appContext, 5 * 1000, 30 * 1000))
			.writeDebugLogs()
			.build();
			
		// The singleton is configured before ImageLoadHelper.init runs, so every later display
		// uses these settings.
		ImageLoader.getInstance().init(config);
		
		//imageloader 初始化
		ImageLoadHelper.init(appContext);
		
			
		SocialActions.setAppContext(appContext);

	}

	/**
	 * This instance method writes the static cache that all static user helpers read; passing null
	 * makes the next getLoginInfo reload from LoginInfoStore.
	 */
	public void setLoginInfo(UserLoginInfo loginInfo) {
		HunterApplication.loginInfo = loginInfo;
	}
	
	/**
	 * Adds or removes one activity while holding the application's lock; remove deletes only the
	 * first equal entry.
	 */
	public synchronized void addActivity(Activity act) {
		activities.add(act);
	}

	public synchronized void removeActivity(Activity act) {
		activities.remove(act);
	}

	/**
	 * 
	 * 
	 * @Description: finish 全部activity，并且exit，退出系统，此方法谨慎使用。
	 */
	public void exitApp() {
		// Finishes the tracked activities through finishAllActivitiesExcept with an empty name,
		// then System.exit(0) ends the process, so nothing after this call runs.
		finishAllActivitiesExcept("");
		System.exit(0);
	}

	/**
	 * @Description:根据activity的classname finish指定activity
	 * @param activityClassName
	 */
	public void finishActivity(final String activityClassName) {
		// Finishes only the first activity whose simple class name equals the argument and then
		// drops it from the list. Later activities of the same class stay, and with no match the
		// list is unchanged.
		Activity activity = null;
		for (Activity act : activities) {
			if (act.getClass().getSimpleName().equals(activityClassName)) {
				activity = act;
				activity.finish();
				break;
			}
		}
		if (activity != null) {
			activities.remove(activity);
		}
	}

	/**
	 * 
	 * 
	 * @Description: finish all activities
	 */
	public void finishAllActivities() {
		finishAllActivitiesExcept("");
	}

	/**
	 * 
	 * 
	 * @Description: 遍历所有Activity并finish掉，除了类名为activityClassName的Activity
	 * @param activityClassName
	 */
	public void finishAllActivitiesExcept(final String activityClassName) {
		Logger.log(TAG, "finishAllActivityBeside : " + activityClassName);

		// Holds the last activity whose simple name matches, and only that one is re-added after
		// the clear. With A, B, A tracked and the name "A", B is finished and one A stays tracked;
		// the other A leaves the list but is not finished.
		Activity activity = null;
		for (Activity act : activities) {
			Logger.log(TAG, "finishAllActivityBeside, finish : " + act.getClass().getSimpleName());

			if (!act.getClass().getSimpleName().equals(activityClassName)) {
				act.finish();
			} else {
				activity = act;
			}
		}
		activities.clear();
		if (activity != null) {
			activities.add(activity);
		}
	}

	/**
	 * 获取猎人信息
	 * 
	 * @return
	 */
	public HunterDetail getHunterDetail() {

		return hunterDetail;
	}

	/**
	 * 保存猎人信息
	 */
	public void setHunterDetail(HunterDetail hunterDetail) {
		this.hunterDetail = hunterDetail;
	}

	public boolean getFlag(String key) {
		// A null or empty key, or a key never set, gives false; otherwise the stored value is
		// returned.
		if (!TextUtils.isEmpty(key) && (flags.get(key) != null)) {
			return flags.get(key);
		}
		return false;
	}

	public void setFlag(String key, boolean value) {
		// Null and empty keys are ignored, so they can never be stored.
		if (TextUtils.isEmpty(key)) {
			return;
		}
		flags.put(key, value);
	}

	public static ShowProductBean getCurrentProduct() {
		return currentProduct;
	}

	public static void setCurrentProduct(ShowProductBean currentProduct) {
		HunterApplication.currentProduct = currentProduct;
	}

	public static ShowProductBean getSelectedProduct() {
		return selectedProduct;
	}

	public static void setSelectedProduct(ShowProductBean selectedPorudct) {
		HunterApplication.selectedProduct = selectedPorudct;
	}

	public static Context getAppContext() {
		return appContext;
	}

	public static boolean isCurrentUser(String userId) {
		// False when nobody is logged in or the id is empty; otherwise a case-sensitive match
		// against the logged-in id.
		return !TextUtils.isEmpty(getCurrentUserId()) && getCurrentUserId().equals(userId);
	}

	public static String getCurrentUserId() {
		// Null when neither the cache nor LoginInfoStore yields login info.
		return getLoginInfo() == null ? null : getLoginInfo().userId;
	}

	/**
	 * Synchronized so that concurrent first calls load only once; if the load returns null, every
	 * later call tries again.
	 */
	public static synchronized UserLoginInfo getLoginInfo() {
		if (loginInfo == null) {
			loginInfo = LoginInfoStore.load(appContext);
		}

		return loginInfo;
	}

	public static void checkLoginAndRedirect(Context context) {
		// LoginActivity is started only when loadSavedLogin returns true.
		if (UserSession.loadSavedLogin(context)) {
			Intent intent = new Intent();
			intent.setClass(appContext, LoginActivity.class);
			// Needed because the start is made from the application context rather than from an
			// Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			appContext.startActivity(intent);
		}
	}

}
