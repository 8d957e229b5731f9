/*
 * Drop-down popup offering two search types. Picking one passes a hint string resource and a type
 * label to the listener, then closes the popup.
 */
package com.xiaofeng.yowoo.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.xiaofeng.yowoo.R;

public class SearchPopupWindow implements View.OnClickListener{
	Context context;
	View anchorView;
	View contentView;
	PopupWindow popupWindow;
	SearchTypeListener listener;
	public SearchPopupWindow(Context context,View anchorView,SearchTypeListener listener){
		this.anchorView=anchorView;
		this.listener=listener;
		this.context=context;
		contentView = LayoutInflater.from(context).inflate(R.layout.search_window_layout, null);
		popupWindow = new PopupWindow(contentView,
				ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
		popupWindow.setAnimationStyle(R.style.search_window_anim_style);
		// A background drawable together with outside touchability lets a touch outside the popup
		// dismiss it.
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.setOutsideTouchable(true);
		contentView.findViewById(R.id.search_type_story).setOnClickListener(this);
		contentView.findViewById(R.id.search_type_product).setOnClickListener(this);
	}
	public void showAt(final View view){
		// Positions the popup below the given view, not the stored anchorView, shifted left by
		// half that view's width: a 120 px view gives an offset of -60.
		popupWindow.showAsDropDown(view, -view.getWidth()/2, 0);
	}
	public void dismiss(){
		popupWindow.dismiss();
	}
	@Override
	public void onClick(final View view){
		// An unmatched id falls through with hint 0 and a null type, and these still reach the
		// listener.
		int hint=0;
		String type=null;
		switch(view.getId()){
			case R.id.search_type_story:
				hint=R.string.search_case_hint;
				type="有物说 ";
				break;
			case R.id.search_type_product:
				hint=R.string.search_common_hint;
				type="商品 ";
				break;
		}
		if(listener!=null){
			listener.onTypeSelected(hint,type);
		}
		// Dismisses after every click, whether or not a listener is set.
		dismiss();
	}
	public interface SearchTypeListener{
		void onTypeSelected(int hintResId,String type);
	}
}
