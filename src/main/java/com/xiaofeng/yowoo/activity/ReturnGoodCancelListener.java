/*
 * Dialog button listener that only dismisses the ConfirmDialog it was built with; the
 * DialogInterface passed to onClick and the stored activity are not used.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;

import com.xiaofeng.yowoo.widget.ConfirmDialog;

/**
 * 
 * 关闭取消订单对话框的按钮监听器
 */
class ReturnGoodCancelListener implements OnClickListener
{
	private final ConfirmDialog dialog;

	ReturnGoodCancelListener(ReturnGoodActivity activity, ConfirmDialog dialog) {
		this.activity = activity;
		this.dialog = dialog;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.dialog.dismiss();
	}


	final ReturnGoodActivity activity;
	

}
