/*
 * Forwards taps on message list items to MessageListFragment.handleItemClick, passing the
 * fragment's current messageList and the unadjusted click position.
 */
package com.xiaofeng.yowoo.view;

import android.view.View;
import android.widget.AdapterView;

class ItemClickListener implements AdapterView.OnItemClickListener {
	final MessageListFragment outer;

	ItemClickListener(MessageListFragment fragment){
		this.outer = fragment;
	}


	@Override
	public void onItemClick(AdapterView<?> adapter, View view, int pos, long id) {
		outer.handleItemClick(outer.messageList, pos);
	}

}
