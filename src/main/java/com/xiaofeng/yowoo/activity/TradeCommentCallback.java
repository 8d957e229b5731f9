package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.widget.LoadingDialog;

class TradeCommentCallback
    implements ResultCallback
{

    final TradeCommentActivity activity;
    private final LoadingDialog dialog;

    TradeCommentCallback(TradeCommentActivity activity, LoadingDialog loadingdialog)
    {
        this.activity = activity;
        dialog = loadingdialog;
    }

    public void onCommentSuccess(String s)
    {
        dialog.dismiss();
        Toast.makeText(activity.activityContext, "\u8BC4\u8BBA\u6210\u529F", Toast.LENGTH_SHORT).show();
        activity.finishWithSlideOut();
    }

    @Override
    public void onError(String s)
    {
        dialog.dismiss();
        Toast.makeText(activity.activityContext, s, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResult(Object obj)
    {
        onCommentSuccess((String)obj);
    }
}
