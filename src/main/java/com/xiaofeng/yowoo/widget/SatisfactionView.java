/*
 * Row of five equal-width flower images showing an integer rating, which starts at 5. When made
 * interactive, tapping a flower sets the rating to that flower's position. Tapping the flower at
 * the current rating lowers the rating by one.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.R;

import java.util.ArrayList;

public class SatisfactionView extends LinearLayout implements View.OnClickListener
{
	class FlowerImageView extends ImageView implements NoTouchView
	{
		public FlowerImageView(final Context context)
		{
			super(context);
		}
	}

	private Context context;
	private ArrayList<FlowerImageView> flowerViews=new ArrayList<FlowerImageView>();
	private int rating;
	private boolean interactive=false;

	public SatisfactionView(final Context context)
	{
		super(context);
		initFlowers(context);
	}

	public SatisfactionView(final Context context, final AttributeSet attrs)
	{
		super(context, attrs);
		initFlowers(context);
	}

	public void initFlowers(final Context context)
	{
		this.context=context;
		setOrientation(HORIZONTAL);
		for(int i=0;i<5;i++)
		{
			FlowerImageView flowerView;
			flowerView=new FlowerImageView(context);

			// Tags hold 1..5, and onClick reads each one back as the rating that flower stands
			// for.
			flowerView.setTag(i+1);
			flowerView.setClickable(true);
			flowerView.setOnClickListener(this);
			flowerViews.add(flowerView);
			LayoutParams layoutParams=new LinearLayout.LayoutParams(0,LayoutParams.MATCH_PARENT,1.0f);
			if(flowerView.getParent()==null)
			{
				addView(flowerView,layoutParams);
			}
		}
		setRating(5);
	}

	public void setRating(double rating)
	{
		int integerPart=(int)rating;
		// Rounds up only above .5, so 3.5 becomes 3 and 3.6 becomes 4.
		setRating(rating>integerPart+0.5?integerPart+1:integerPart);	
	}

	public void setRating(final int rating)
	{
		this.rating=rating;
		for(int i=0;i<5;i++)
		{
			FlowerImageView flowerView=flowerViews.get(i);
			// Flowers below the rating show full and the rest show half. A rating above 5 is
			// stored as given but shows five full flowers.
			if(i<rating)
			{
				flowerView.setImageResource(R.drawable.flower_all);
			}
			else
			{
				flowerView.setImageResource(R.drawable.flower_half);
			}
		}
	}

	public boolean isInteractive()
	{
		return interactive;
	}

	public void setInteractive(boolean interactive)
	{
		this.interactive = interactive;
	}

	public int getRating()
	{
		return rating;
	}

	@Override
	public void onClick(View v)
	{
		// Clicks are ignored until setInteractive(true); the default is false.
		if(!interactive)
		{
			return;
		}
		int tag=(Integer)v.getTag();			
		// With rating 3, tapping flower 3 gives 2 and tapping flower 5 gives 5. Tags start at 1,
		// so the zero case does not arise from these flowers.
		int newStar=(tag==0||tag!=rating)?tag:tag-1;
		setRating(newStar);
	}
}
