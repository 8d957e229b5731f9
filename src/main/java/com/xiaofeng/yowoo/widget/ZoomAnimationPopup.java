/*
 * Shows a small wrap-content popup with one image that plays the zoom_good animation next to a
 * TextView's left drawable. showNearView places the popup from the view's screen position, shows
 * it, starts the animation and attaches a ZoomAnimationListener. DismissRunnable dismisses the
 * popup held by such a listener. setImage and the offset setters adjust the image and position
 * before showing.
 */
package com.xiaofeng.yowoo.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

public class ZoomAnimationPopup extends PopupWindow
{
	Handler handler;
	private ImageView animationView;
	private Context context;
	/**
	 * Offsets are in dp and are converted with the screen density in showNearView.
	 */
	private int xOffset = 25;
	private int yOffset = 25;
	private Animation zoomAnimation;

	public ZoomAnimationPopup(Context context) {
		initView(context);
	}

	@SuppressLint("InflateParams")
	public void initView(Context context)
	{
		this.context = context;
		View root = LayoutInflater.from(this.context).inflate(R.layout.zoom_animation_view, null);
		this.setContentView(root);
		this.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		this.animationView = (ImageView)root.findViewById(R.id.animation_textview);
		zoomAnimation =
				AnimationUtils.loadAnimation(this.context, R.anim.zoom_good);
		handler = new Handler();
	}

	public void showNearView(View view)
	{
		// The view must be a TextView with a left compound drawable, at index 0.
		float width = ((TextView)view).getCompoundDrawables()[0].getIntrinsicWidth();
		int height = view.getHeight();
		int paddingLeft = view.getPaddingLeft();
		System.out.println("colin height = "+height);
		System.out.println("colin paddingLeft = "+paddingLeft);
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		DisplayMetrics displayMetrics = this.context.getResources().getDisplayMetrics();
		float density = displayMetrics.density;
		View anchorView = view;
		// The popup's top-left lands at the icon's horizontal centre and the view's vertical
		// middle, moved up and left by the offsets. Screen position (100, 400), left padding 16,
		// icon width 48, height 60 and density 2 give x = 16 + 100 + 24 - 50 = 90 and y = 400 + 30
		// - 50 = 380.
		int xOffsetToAnchorView = paddingLeft + location[0] + (int)width / 2 - (int) (xOffset * density);

		int yOffsetToAnchorView = location[1] + (int)height / 2 - (int) (yOffset * density);
		// With LEFT | TOP gravity the offsets are absolute screen coordinates from the top-left
		// corner.
		showAtLocation(anchorView, Gravity.LEFT | Gravity.TOP, xOffsetToAnchorView, yOffsetToAnchorView);
		animationView.startAnimation(zoomAnimation);
		zoomAnimation.setAnimationListener(new ZoomAnimationListener(this));
	}

	public void setImage(int resId)
	{
		animationView.setImageResource(resId);

	}

	/**
	 * New offsets apply to the next showNearView call.
	 */
	public void setXOffset(int xOffset)
	{
		this.xOffset = xOffset;
	}

	public void setYOffset(int yOffset)
	{
		this.yOffset = yOffset;
	}

}
