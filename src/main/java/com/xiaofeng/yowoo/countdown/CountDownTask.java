/*
 * Runs a sixty-step countdown on a background thread, publishing the remaining count once per
 * second. The UI thread writes each count to the given TextView as the label followed by the count
 * in parentheses. When the count is done, the TextView becomes clickable again, gets a new
 * background, 6 dp padding and a text color from resources, and shows the result text.
 */
package com.xiaofeng.yowoo.countdown;

import android.os.AsyncTask;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;

/**
 * 倒计时任务类
 *
 */
public class CountDownTask extends AsyncTask<Void, Integer, String> {
    private String label;
    private String resultText;
    private TextView button;
    private BaseActivity activity;

    private CountDownTask() {
	}

	public CountDownTask(String label, String result, TextView button, BaseActivity activity) {
		this();
        this.label = label;
        this.resultText = result;
        this.button = button;
        this.activity = activity;
    }

    @Override
    protected String doInBackground(Void... progress) {
        return runCountdown(progress);
    }

    @Override
    protected void onPostExecute(String aVoid) {
        showResult(aVoid);
    }

    @Override
    protected void onProgressUpdate(Integer... values) {
        updateCountdownText(values);
    }

    protected String runCountdown(Void... progress) {
        // Counts from 59 down to 0, sleeping one second before each publish, so 59 first appears
        // after one second.
        int tmp = 59;
        while (tmp >= 0) {
			try {
				Thread.sleep(1000);
	            this.publishProgress(tmp);
	            tmp--;
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
        }

        return resultText;
    }

    protected void showResult(String result) {
    	this.button.setClickable(true);
    	this.button.setBackgroundResource(R.drawable.corner_rectangle_gray_a);
    	int v = getPaddingPx();
    	this.button.setPadding(v, v, v, v);
    	this.button.setTextColor(activity.getResources().getColor(R.color.color_e));
        this.button.setText(result);
    }
    
    protected void updateCountdownText(Integer... values) {
        // Only the first published value is used.
        int tmp = values[0];
        this.button.setText(label + "(" + tmp + ")");
        this.button.invalidate();
    }
    
    private int getPaddingPx() {
    	float scale = this.activity.getResources().getDisplayMetrics().density;
	    // Rounds dp to px: density 2 gives (int)(6*2 + 0.5) = 12.
	    return (int) (6 * scale + 0.5f);
    }
}
