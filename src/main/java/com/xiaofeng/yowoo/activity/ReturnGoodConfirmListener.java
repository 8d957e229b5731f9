/*
 * Checks the return dialog's input when its confirm button is tapped and, if it passes, calls
 * submitCancel on the activity. The dialog is dismissed first, so a failed check shows a toast
 * with the dialog already closed.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.content.DialogInterface.OnClickListener;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

/**
 * 
 * 取消订单对话框确定按钮的响应监听器
 * 
 */
class ReturnGoodConfirmListener implements OnClickListener
{
	private final ConfirmDialog dialog;
	private final EditText reasonEdit;
	private final EditText amountEdit;

	ReturnGoodConfirmListener(ReturnGoodActivity activity, ConfirmDialog dialog, EditText reasonEdit,EditText amountEdit) {
		this.activity = activity;
		this.dialog = dialog;
		this.reasonEdit = reasonEdit;
		this.amountEdit = amountEdit;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		this.dialog.dismiss();
		String cancelReason = reasonEdit.getText().toString();
		
		activity.order.getSum();
		
		// The amount is only checked when its field is visible; for an order sum of 100, an entry
		// of 120 is refused while 100 passes.
		if (amountEdit.getVisibility() == View.VISIBLE)
		{
			String amount = amountEdit.getText().toString();
			if (TextUtils.isEmpty(amount))
			{
				Toast.makeText(activity, "请输入金额", Toast.LENGTH_SHORT).show();
				return;
			}
			
			double sum = Double.parseDouble(amountEdit.getText().toString());
			double paySum = Double.parseDouble(activity.order.getSum());
			
			if (sum > paySum)
			{
				Toast.makeText(activity, "退款金额不能超过付款金额", Toast.LENGTH_SHORT).show();
				return;
			}
		}
		

		// The reason text must be non-empty; it is read before the amount check but tested last.
		if (!TextUtils.isEmpty(cancelReason))
		{
			activity.submitCancel();
		}
		else
		{
			Toast.makeText(activity, R.string.order_cancel_reason, Toast.LENGTH_SHORT).show();
		}
	}

	final ReturnGoodActivity activity;

}
