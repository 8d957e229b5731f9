/*
 * Shows a loading dialog with the progress_dialog style. Its text is the message given to the
 * constructor, or the app_loading string when that message is null or empty, and setMessage can
 * replace it later.
 */
package com.xiaofeng.yowoo.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

public class LoadingDialog extends Dialog {

    private Context context;
    private String  message;
    private TextView    messageView;

    public LoadingDialog(Context context,String message){
        super(context,R.style.progress_dialog);
        this.context = context;
        this.message = message;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_dialog);

        messageView = (TextView)findViewById(R.id.loadingTv);
        String loadingMsg = context.getString(R.string.app_loading);
        if(!TextUtils.isEmpty(message))
            loadingMsg = message;

        messageView.setText(loadingMsg);
    }

    /**
     * Call this only after onCreate, because messageView is assigned there. The text is also kept
     * in message.
     */
    public void setMessage(String text){
        messageView.setText(text);
        message = text;
    }

    /**
     * Looks up the string resource id through the context, then works like setMessage(String).
     */
    public void setMessage(int id){
        String text = context.getResources().getString(id);
        messageView.setText(text);
        message = text;
    }

}
