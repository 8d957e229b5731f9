/*
 * Button listener for the no-update dialog that only dismisses the ConfirmDialog it was given; the
 * callback is kept but not used here.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

/**
 * 无需更新对话框确定按钮监听器
 * 
 */
class UpdateDialogDismissListener implements OnClickListener
{
	private final ConfirmDialog dialog;

	
	UpdateDialogDismissListener(UpdateVersionCallback callback,ConfirmDialog dialog)
	{
		this.callback = callback;
		this.dialog = dialog;
	}


	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.dialog.dismiss();
	}



	final UpdateVersionCallback callback;
	
	
}
