/*
 * Shows a MessageListFragment in the content_fragment container of the fragment_activity layout
 * when the activity is created.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.MessageListFragment;

public class MessageListActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		FragmentTransaction ft = getSupportFragmentManager()
                .beginTransaction();
		MessageListFragment messageListFragment = new MessageListFragment();
		// replace removes any fragment already in the container before adding this one.
		ft.replace(R.id.content_fragment, messageListFragment);
		ft.commit();
	}
}
