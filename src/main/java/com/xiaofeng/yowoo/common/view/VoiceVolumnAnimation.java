/*
 * Custom View that draws a volume meter as a column of filled bars stacked up from the bottom. The
 * number of bars follows the level passed to setVolume, relative to the maximum. Bar sizes are
 * given in dp and turned into pixels at construction, and each level change triggers a redraw.
 */
package com.xiaofeng.yowoo.common.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.xiaofeng.yowoo.R;

public class VoiceVolumnAnimation extends View {
	
	private int barWidth = 20;
	private int barHeight = 12;
	private int barGap = 5;
	
	private int volumeLevel = 0;
	private int maxVolume = 100;

    private Paint paint;
    private Resources resources;

    public VoiceVolumnAnimation(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        resources = context.getResources();
		float scale = resources.getDisplayMetrics().density;
		barWidth = (int) (barWidth * scale);
		barHeight = (int) (barHeight * scale);
		barGap = (int) (barGap * scale);
		
		initPaint();
    }
    
    public void setVolume(int level, int maxLevel) {
    	if (maxLevel > 0) {
    		maxVolume = maxLevel;
    	}
    	
    	// Redraws only when the level changes; a new maximum on its own does not redraw.
    	if (level != volumeLevel) {
        	volumeLevel = level;
        	invalidate();
    	}
    }
    
    private void initPaint() {
        paint = new Paint();
    	paint.setColor(getContext().getResources().getColor(R.color.text_white));
        paint.setStyle(Paint.Style.FILL);
    	paint.setAntiAlias(true);
    }

    /**
     * 重绘界面
     */
    @Override
    protected void onDraw(Canvas canvas) {
    	int height = this.getHeight();
    	// Bars are never wider than the view.
    	int width = Math.min(this.getWidth(),  barWidth);
    	// The level sets a cutoff height: height 200 with level 50 of 100 gives mid 100, so bars
    	// are drawn while their top is below y 100.
    	int mid = height * volumeLevel / maxVolume;
    	mid = height - mid;
    	
    	for (int start = height - barHeight; start > mid; start = start - barHeight - barGap) {
    		Rect rect = new Rect(0, start, width, start + barHeight);
    		canvas.drawRect(rect, paint);
    	}
    }
}
