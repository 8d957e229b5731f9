package com.xiaofeng.yowoo.subsys.navigation;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.subsys.user.UserSession;
import com.xiaofeng.yowoo.widget.PublishMenu;

/**
 * The tab bar's publish button: the publish menu over the screen, or the login first when no login
 * is saved (publishing needs one).
 */
class PublishClickListener
  implements View.OnClickListener
{
  @Override
  public void onClick(View v)
  {
    Context context = v.getContext();
    // loadSavedLogin returns true when no saved login is found.
    if (UserSession.loadSavedLogin(context.getApplicationContext())) {
      context.startActivity(new Intent(context, LoginActivity.class));
    } else {
      new PublishMenu(context, v).show();
    }
  }
}
