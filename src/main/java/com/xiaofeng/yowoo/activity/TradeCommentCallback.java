/*
 * Finishes a trade-comment submission. Both outcomes dismiss the loading dialog passed in. Success
 * shows a fixed toast and closes the activity with a slide-out, while an error shows the message
 * and leaves the form open to try again.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class TradeCommentCallback
    implements ResultCallback
{

    final TradeCommentActivity activity;
    private final LoadingDialog dialog;

    TradeCommentCallback(TradeCommentActivity activity, LoadingDialog loadingDialog)
    {
        this.activity = activity;
        dialog = loadingDialog;
    }

    public void onCommentSuccess(String result)
    {
        dialog.dismiss();
        Toast.makeText(activity.activityContext, "\u8BC4\u8BBA\u6210\u529F", Toast.LENGTH_SHORT).show();
        activity.finishWithSlideOut();
    }

    @Override
    public void onError(String message)
    {
        dialog.dismiss();
        Toast.makeText(activity.activityContext, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(Object result)
    {
        onCommentSuccess((String)result);
    }
}
