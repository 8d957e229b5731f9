/*
 * Shows a small drop-down list of three text items in a PopupWindow and reports which one was
 * tapped. The constructor inflates the layout and routes the clicks of all three views to this
 * object's onClick. onClick maps the view id to a TYPE_ constant, passes it to the optional
 * OnTypeClickListener and closes the popup. After release the three views have no click handlers,
 * so taps on them are no longer reported.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

public class PopupDropList implements View.OnClickListener {

    public static final int TYPE_EMOTION = 0;
    public static final int TYPE_ALBUM = 1;
    public static final int TYPE_CAMERA = 2;

	private static final String TAG = "PopupView";

    private Context context;
    private OnTypeClickListener listener;
	private PopupWindow popupWindow;
    private LayoutInflater inflater;

	private TextView emotionView,albumView,cameraView;

	/**
	 * A null context throws NullPointerException, because the inflater and the resources both come
	 * from it.
	 */
	public PopupDropList(Context ctx){
        this.context = ctx;
        if(ctx == null)
            throw new NullPointerException("PopupDropList get a Null Context");

		inflater = LayoutInflater.from(ctx);

		// 设置 PopupWindow 布局
        View popLayout = inflater.inflate(R.layout.popup_window,null);

        // 绑定 布局 内各 视图
        emotionView = (TextView) popLayout.findViewById(R.id.tv_pop_emotion);
        albumView = (TextView) popLayout.findViewById(R.id.tv_pop_album);
        cameraView  = (TextView) popLayout.findViewById(R.id.tv_pop_camera);

        // 设置 点击 事件
        emotionView.setOnClickListener(this);
        albumView.setOnClickListener(this);
        cameraView.setOnClickListener(this);

        // 设置 PopupWindow
        popupWindow = new PopupWindow(popLayout,LinearLayout.LayoutParams.WRAP_CONTENT
                ,LinearLayout.LayoutParams.WRAP_CONTENT);
        // The transparent background works together with outside touch, so a tap outside the list
        // closes it.
        popupWindow.setBackgroundDrawable(ctx.getResources().getDrawable(R.color.item_transparent));
		popupWindow.setOutsideTouchable(true);
		popupWindow.update();
	}

    /**
     * 显示 追加式 列表
     * @param anchor 目标视图
     */
    public void show(View anchor){
        final float scale = context.getResources().getDisplayMetrics().density;
        // Moves the list up by four anchor heights. For example, an anchor 40 px tall gives a y
        // offset of -160, so the list opens above the anchor instead of below it.
        popupWindow.showAsDropDown(anchor,0,-anchor.getHeight()*4);
    }

    /**
     * 注销 列表
     */
	public void dismiss(){
		popupWindow.dismiss();
	}

    public void release(){
		popupWindow.dismiss();

        emotionView.setOnClickListener(null);
        albumView.setOnClickListener(null);
        cameraView.setOnClickListener(null);
	}

    /**
     * 设置 监听器
     * 若无接口对象，请使用 null
     */
	public void setListener(OnTypeClickListener l){
		listener = l;
	}

    /**
     * 点击监听器
     */
    @Override
	public void onClick(View v) {

        if(v.getId() == R.id.tv_pop_emotion){
            if(listener != null)
                listener.onTypeClick(v,TYPE_EMOTION);

        }else if(v.getId() == R.id.tv_pop_album){
            if(listener != null)
                listener.onTypeClick(v,TYPE_ALBUM);

        }else if(v.getId() == R.id.tv_pop_camera){
            if(listener != null)
                listener.onTypeClick(v,TYPE_CAMERA);
        }

        // The popup closes after every click, whether or not a listener is set.
        popupWindow.dismiss();
	}

    /**
     * 当列表项 被点击时 接口回调
     */
    public interface OnTypeClickListener{
        /**
         * List Item Click Callback
         * @param v 目标视图
         * @param type 指定 列表子项 的唯一标识
         */
        public void onTypeClick(View v, int type);
    }
}
