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
    public void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
        activity.countText.setText(String.format("%d/200", new Object[] {
            Integer.valueOf(charsequence != null ? charsequence.length() : 0)
        }));
    }
}
