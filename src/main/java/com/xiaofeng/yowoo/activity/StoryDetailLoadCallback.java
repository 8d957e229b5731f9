/*
 * Delivers the story-detail fetch to the activity. Success goes to onDetailLoaded, while an error
 * shows the message, puts the progress view in its failed state and hides the list.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.StoryDetailBean;
import com.xiaofeng.yowoo.network.ResultCallback;

class StoryDetailLoadCallback
    implements ResultCallback<StoryDetailBean>
{

    final StoryDetailActivity activity;

    StoryDetailLoadCallback(StoryDetailActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onError(String message)
    {
        Toast.makeText(activity.activityContext, message, Toast.LENGTH_SHORT).show();
        activity.progressView.showFailed();
        // 8 is View.GONE, so the hidden list takes no space.
        activity.listView.setVisibility(8);
    }

    @Override
    public void onResult(StoryDetailBean detail)
    {
        activity.onDetailLoaded(detail);
    }
}
