/*
 * Shows a full-screen publish menu in a PopupWindow over the anchor view's window. The close,
 * new-product and new-story buttons are handled by onClick. The two publish buttons start their
 * activity through the stored context and then close the menu with hide.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.content.Intent;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.PublishProductActivity;
import com.xiaofeng.yowoo.activity.PublishStoryActivity;

public class PublishMenu implements View.OnClickListener{
    PopupWindow popupWindow;
    View anchorView;
    View menuView;
    Context	context;
    View phoneView;
    public PublishMenu(Context ctx,	View v){
        anchorView = v;
        context	= ctx;

        menuView	= LayoutInflater.from(ctx).inflate(
                R.layout.tab_publish_layout,null);

        popupWindow	= new PopupWindow(menuView,
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        // Touches outside the menu do not close it; only the close button or a publish choice
        // dismisses it.
        popupWindow.setOutsideTouchable(false);
        popupWindow.setAnimationStyle(R.style.popwin_anim_style);

        menuView.findViewById(R.id.publish_close_iv).setOnClickListener(this);
        menuView.findViewById(R.id.publish_new_good_iv).setOnClickListener(this);
        menuView.findViewById(R.id.publish_new_story_iv).setOnClickListener(this);
        menuView.findViewById(R.id.publish_commit_tv).setOnClickListener(this);
        phoneView = menuView.findViewById(R.id.publish_phone_rl);
    }

    public	void show(){
        // Placed at the top with no offset. Because the popup is MATCH_PARENT in both directions,
        // it covers the screen.
        popupWindow.showAtLocation(anchorView,Gravity.TOP,0,0);
    }

    public void hide(){
        popupWindow.dismiss();
        // hide also sets the phone row to GONE, so each later show starts with that row hidden.
        phoneView.setVisibility(View.GONE);
    }
    @Override
    public void onClick(View v){
        switch (v.getId()){
            case	R.id.publish_close_iv:
                hide();
                break;
            case	R.id.publish_new_good_iv:{
                Intent	intent = new Intent();
                intent.setClass(context,PublishProductActivity.class);
                context.startActivity(intent);
                hide();
            }

            break;

            case	R.id.publish_new_story_iv:{
                Intent	intent = new Intent();
                intent.setClass(context,PublishStoryActivity.class);
                context.startActivity(intent);
                hide();
            }

            break;
            // The commit text view is clickable, but the switch does nothing for it.
            case	R.id.publish_commit_tv:
                break;
            default:
                break;
        }
    }
}
