/*
 * Runs the delete entry of MessageListFragment's item menu. It closes the dialog and removes the
 * item at position minus one from the adapter's list, which is the fragment's messageList object
 * itself. It then refreshes the adapter and deletes the stored records for the logged-in user.
 */
package com.xiaofeng.yowoo.view;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;
import com.xiaofeng.yowoo.widget.MultiItemDialog;

class MenuClickListener implements View.OnClickListener {
	final MessageListFragment outer;
	private final MultiItemDialog dialog;
	private final int menuType;
	private final int position;

	MenuClickListener(MessageListFragment fragment, final MultiItemDialog dialog, int currentItemFlag,
					  int pos){
		this.outer = fragment;
		this.dialog = dialog;
		this.menuType = currentItemFlag;
		this.position = pos;
	}

		@Override
						public void onClick(View v) {
							dialog.dismiss();
							// Type 1 deletes through messageDao by the item's userId, 2 through
							// orderNotifyDao by businessId, and 3 through orderNotifyDao by
							// receiveTime. Any other type only dismisses the dialog.
							if (menuType == 1) {
								MessageItemInfo info = outer.adapter
										.getMessages().remove(
												position - 1);
								outer.adapter.notifyDataSetChanged();
								outer.messageDao.deleteMessages(outer.userInfo.userId, info.userId);
							} else if (menuType == 2) {
								MessageItemInfo info = outer.adapter
										.getMessages().remove(
												position - 1);
								outer.adapter.notifyDataSetChanged();
								outer.orderNotifyDao.deleteByBusinessId(outer.userInfo.userId, info.businessId);
							} else if (menuType == 3) {
								MessageItemInfo info = outer.adapter
										.getMessages().remove(
												position - 1);
								outer.adapter.notifyDataSetChanged();
								outer.orderNotifyDao.deleteByReceiveTime(outer.userInfo.userId, info.receiveTime);
							}
						}
					}
