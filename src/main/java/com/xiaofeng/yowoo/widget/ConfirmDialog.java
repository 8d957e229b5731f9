package com.xiaofeng.yowoo.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

/**
 * Confirm dialog with a message or a custom view and up to three buttons, which = BUTTON_POSITIVE
 * (-1), BUTTON_NEGATIVE (-2) or BUTTON_NEUTRAL (-3). A button click calls its listener, if any, and
 * then closes the dialog. The screens name the same setters in several ways: addButton and
 * setActionButton are setButton, setMessageText is setMessage.
 */
public class ConfirmDialog extends AlertDialog
{
	public ConfirmDialog(Context context)
	{
		super(context);
	}

	public void addButton(int which, CharSequence text, DialogInterface.OnClickListener listener)
	{
		setButton(which, text, listener);
	}

	public void setActionButton(int which, CharSequence text, DialogInterface.OnClickListener listener)
	{
		setButton(which, text, listener);
	}

	public void setMessageText(CharSequence message)
	{
		setMessage(message);
	}

	/**
	 * Shown between the title and the buttons, for input such as a reason or an amount.
	 */
	public void setCustomView(View view)
	{
		setView(view);
	}
}
