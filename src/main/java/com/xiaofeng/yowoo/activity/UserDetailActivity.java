/*
 * Shows a user's profile page. It places a UserProfileFragment, given the user id from the intent
 * extra and marked as not a tab page, into the content container.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.view.UserProfileFragment;

/**
 * 个人页面
 * 
 */
public class UserDetailActivity extends BaseActivity {
	
	/** 用户ID */
	public static final String EXTRA_USER_ID = "user_id";
	
	private String userId;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		// The id is null when the extra is absent, and it is passed on to the fragment unchanged.
		userId = getIntent().getStringExtra(EXTRA_USER_ID);
		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		UserProfileFragment fragment = new UserProfileFragment();
		fragment.setUserId(userId);
		fragment.setTabPage(false);
		transaction.replace(R.id.content_fragment, fragment);
		transaction.commit();
	}
}
