/*
 * Shows the live character count of the upload text against a displayed maximum of 200, such as
 * 57/200, after each change. Only onTextChanged does work, and a null text counts as 0.
 */
package com.xiaofeng.yowoo.activity;

import android.text.Editable;
import android.text.TextWatcher;

class UploadTextWatcher
    implements TextWatcher
{

    final UploadFormActivity activity;

    UploadTextWatcher(UploadFormActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable)
    {
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after)
    {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count)
    {
        activity.countText.setText(String.format("%d/200", new Object[] {
            Integer.valueOf(text != null ? text.length() : 0)
        }));
    }
}
