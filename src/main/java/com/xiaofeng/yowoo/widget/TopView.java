/*
 * Title bar inflated from a layout whose left, right and title views route clicks back to the
 * hosting context. The context must implement whatever a clicked view needs: BaseActivity for the
 * back actions, RightClickListener for the right-side actions, and LeftBackListener once
 * useAlternateLeft is called. Helper methods find child views by id to set text, visibility or
 * listeners. refreshMessageBadge shows the unread count beside the right image.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.MessageListActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;

public class TopView extends FrameLayout implements View.OnClickListener
{
	private TextView titleView;
	private TextView rightTextView;
	private TextView leftTextView;
	private ImageView leftImageView;
	private ImageView rightImageView;
	private Context context;
	private TextView badgeView;
	private boolean badgeEnabled=true;
	private boolean alternateLeft=false;

	public TopView(Context context)
	{
		super(context);
		initViews(context);
	}

	public TopView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		initViews(context);
	}

	private void initViews(final Context context)
	{
		this.context=context;
		// Sized to MATCH_PARENT width and the title height dimension, because inflating with a
		// null root drops the layout's own root params.
		addView(LayoutInflater.from(context).inflate(R.layout.activity_title, null),new LayoutParams(LayoutParams.MATCH_PARENT, (int)this.context.getResources().getDimension(R.dimen.activity_title_height)));
		titleView=(TextView)findViewById(R.id.title_tv);
		rightTextView=(TextView)findViewById(R.id.right_tv);
		leftTextView=(TextView)findViewById(R.id.left_tv);
		badgeView=(TextView)findViewById(R.id.new_message_tv);
		leftImageView=(ImageView)findViewById(R.id.left_iv);
		rightImageView=(ImageView)findViewById(R.id.right_iv);
		titleView.setOnClickListener(this);
		leftTextView.setOnClickListener(this);
		leftImageView.setOnClickListener(this);
		rightImageView.setOnClickListener(this);
		rightTextView.setOnClickListener(this);
	}

	@Override
	public void onClick(final View v)
	{
		// title_tv has a listener but no case here, so its clicks do nothing.
		switch(v.getId())
		{
			case R.id.left_iv:
				// alternateLeft stays false until useAlternateLeft() is called, so by default the
				// left image finishes the activity.
				if(alternateLeft)
				{
					((LeftBackListener)context).onLeftClick();
				}
				else
				{
					((BaseActivity)context).finishWithSlideOut();
				}
				break;
			case R.id.right_tv:
				((RightClickListener)context).onRightClick();
			break;
			case R.id.left_tv:
				((BaseActivity)context).finishWithSlideOut();
				break;
			case R.id.right_iv:
				Object object = v.getTag();
				// The tag, if set, must be an Integer. Only the icon_new_brand drawable id routes
				// to onRightClick; any other tag, or no tag, opens the message list.
				if (object != null && (Integer) object == R.drawable.icon_new_brand)
				{
					((RightClickListener)context).onRightClick();
				}
				else
				{
					Intent intent = new Intent();
					intent.setClass(context, MessageListActivity.class);
					context.startActivity(intent);
				}
				break;
		}
	}

	public void setTextById(final String text, final int id)
	{
		TextView view=(TextView)findViewById(id);
		if(view!=null)
		{
			// Setting text this way also un-hides the view.
			view.setVisibility(View.VISIBLE);
			view.setText(text);
		}
	}

	public void setVisibilityById(final int visibility, final int id)
	{
		// Ids not found in this bar leave everything unchanged.
		View view=findViewById(id);
		if(view!=null)
		{
			view.setVisibility(visibility);
		}
	}

	/**
	 * Both this method and setViewVisibility only delegate to setVisibilityById.
	 */
	public void setChildVisibility(final int visibility, final int id) { setVisibilityById(visibility, id); }

	public void setViewVisibility(final int visibility, final int id) { setVisibilityById(visibility, id); }

	public void setClickListenerById(final int id, OnClickListener listener)
	{
		View view=findViewById(id);
		if(view!=null)
		{
			view.setOnClickListener(listener);
		}
	}

	public static interface RightClickListener
	{
		void onRightClick();
	}

	public static interface LeftBackListener
	{
		void onLeftClick();
	}

	public void refreshMessageBadge()
	{
		if(!badgeEnabled)
		{
			return;
		}
		// Runs only when badges are enabled and the right image is visible. Otherwise the badge
		// keeps its last text and visibility.
		if (rightImageView.getVisibility() == View.VISIBLE)
		{
			rightImageView.setVisibility(View.VISIBLE);
			HunterProfile hunterProfile=new HunterProfile(context);
			BuyerOrderCounter counter=new BuyerOrderCounter(context);
			// Adds the current user's unread counts from the profile and buyer-order stores.
			// Counts of 2 and 3 show a badge of 5, and a total of 0 hides the badge.
			int countor = hunterProfile.getUnreadCount(HunterApplication.getCurrentUserId())+counter.getUnreadCount(HunterApplication.getCurrentUserId());
			badgeView.setText("" + countor);
			if (countor > 0)
			{
				badgeView.setVisibility(View.VISIBLE);
			}
			else
			{
				badgeView.setVisibility(View.GONE);
			}
		}
	}

	public boolean isBadgeEnabled()
	{
		return badgeEnabled;
	}

	public void setBadgeEnabled(boolean badgeEnabled)
	{
		this.badgeEnabled = badgeEnabled;
	}
	public void useAlternateLeft(){
		// A one-way switch; no method here sets it back to false.
		alternateLeft=true;
	}
	
	public View getTitleBackground(){
		return findViewById(R.id.title_bg_view);
	}
}
