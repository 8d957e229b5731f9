/*
 * Base fragment that refreshes its topView's message badge every time it resumes, when topView is
 * set.
 */
package com.xiaofeng.yowoo.view;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.xiaofeng.yowoo.widget.TopView;

public class ToolbarFragment extends Fragment {
    Context context;
    TopView topView;

    @Override
    public void onResume() {
        super.onResume();
        if (topView != null) {
            topView.refreshMessageBadge();
        }
    }
}
