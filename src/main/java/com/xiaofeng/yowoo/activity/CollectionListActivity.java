package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.InterestFragment;

public class CollectionListActivity extends BaseActivity{

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		FragmentManager fragmentManager = getSupportFragmentManager();
		FragmentTransaction transaction = fragmentManager.beginTransaction();
		InterestFragment fragment = new InterestFragment();
		// The type is set before the fragment is added, so it is in place when the fragment starts
		// up.
		fragment.setType(1);
		// A new page has no collections yet: it loads them even when another page loaded them last.
		InterestFragment.collectionNeedsRefresh = true;
		transaction.replace(R.id.content_fragment, fragment);
		transaction.commit();
	}

}
