/*
 * On a click in AboutActivity, starts GuideActivity with the extra "type" set to 1. The about
 * screen is not finished, so it stays below.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.view.View;

class OpenGuideClickListener implements View.OnClickListener{

    final AboutActivity activity;
    OpenGuideClickListener(AboutActivity activity){
        this.activity = activity;
        
    }
    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,GuideActivity.class);
        intent.putExtra("type",1);
        activity.startActivity(intent);
    }
}
