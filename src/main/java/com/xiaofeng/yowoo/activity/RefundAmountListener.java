/*
 * Validates the reason and, when its field is visible, the amount typed into a ConfirmDialog, then
 * calls OrderDetailActivity.applyCancel with both. The dialog closes before any check, so each
 * rejection only shows a toast.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

class RefundAmountListener implements DialogInterface.OnClickListener {
	final OrderDetailActivity activity;

	private final ConfirmDialog dialog;

	private final EditText reasonInput;

	private final EditText amountInput;

	RefundAmountListener(OrderDetailActivity orderDetailActivity,
			ConfirmDialog confirmDialog, EditText editText, EditText editText2) {
		this.activity = orderDetailActivity;
		this.dialog = confirmDialog;
		this.reasonInput = editText;
		this.amountInput = editText2;
	}

	@Override
	public void onClick(DialogInterface dialogInterface, int i) {
		String reason;
		String sum;
		dialog.dismiss();
		reason = this.reasonInput.getText().toString();
		// With the amount field hidden, the order's full sum is sent unchanged.
		sum = this.activity.order.getSum();
		if (amountInput.getVisibility() == View.VISIBLE) {
			if (TextUtils.isEmpty(this.amountInput.getText().toString())) {
				Toast.makeText(this.activity, "请输入金额", Toast.LENGTH_SHORT).show();
				return;
			} else {
				sum = this.amountInput.getText().toString();
				try {
					// An amount above the paid sum is rejected: 50 against a sum of 30 shows the
					// limit toast, while 30 against 30 passes.
					if (Double.parseDouble(sum) > Double
							.parseDouble(this.activity.order.getSum())) {
						Toast.makeText(this.activity, "退款金额不能超过付款金额", Toast.LENGTH_SHORT).show();
						return;
					}
				} catch (NumberFormatException e) {
					Toast.makeText(this.activity, "请输入金额", Toast.LENGTH_SHORT).show();
					return;
				}
			}
		}
		// The reason is checked last, so a valid amount with an empty reason still stops with
		// order_cancel_reason.
		if (!TextUtils.isEmpty(reason)) {
			this.activity.applyCancel(reason, sum);
		} else {
			Toast.makeText(this.activity, R.string.order_cancel_reason, Toast.LENGTH_SHORT)
					.show();
		}
	}
}
