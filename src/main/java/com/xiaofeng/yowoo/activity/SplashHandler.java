/*
 * Handles the splash screen's messages: what 1 ends the splash and opens a page based on login
 * state, what 2 ends it and opens the guide; any other value does nothing beyond the base handler.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

/**
 * 启动页消息处理，根据登录状态打开对应页面
 */
class SplashHandler extends Handler
{
    
    @Override
    public void handleMessage(Message msg) 
    {
        switch (msg.what) 
        {
        	//判断登陆状态
            case 1 :
            	activity.onSplashEnd();
            	
            	//判断登陆状态
            	if(activity.loginInfo != null)
            	{
            		//判断用户创建状态
            		if (TextUtils.isEmpty(activity.loginInfo.nickName))
            		{
            			activity.openActivity(IdentityChooserActivity.class);
            		}
            		else
            		{
            			activity.openActivity(MainActivity.class);
            		}
            	}
            	else
            	{
            		activity.openActivity(MainActivity.class);
            	}
                break;
            
            //打开引导页
            case 2:
            	activity.onSplashEnd();
            	
            	activity.openActivity(GuideActivity.class);
            	break;
        }
        super.handleMessage(msg);
    }

	SplashHandler(SplashActivity activity) {
		this.activity = activity;
	}

    final SplashActivity activity;
	

}
