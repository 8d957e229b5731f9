/*
 * Hosts a user list for the user id taken from the intent, shown in a HotUsersRecommendFragment
 * that replaces content_fragment. The fragment is given a UserListTask built with this activity
 * and tabType, and the same tabType as its user type.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.UserListTask;
import com.xiaofeng.yowoo.view.HotUsersRecommendFragment;

/**
 * 关注的人和粉丝的列表界面
 *
 */
public class FollowsOrFansActivity extends BaseActivity {

	private String userId;
	public static final String EXTRA_USER_ID = "user_id";

	/**
	 * Fixed at 3 and handed to the list task and the fragment's title. Nothing here changes it.
	 */
	int tabType = 3;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fragment_activity);
		// A missing extra leaves userId null, and it is passed on to the fragment as it is.
		userId = getIntent().getStringExtra(EXTRA_USER_ID);

		FragmentManager fm = getSupportFragmentManager();
		FragmentTransaction transaction = fm.beginTransaction();
		HotUsersRecommendFragment fragment = new HotUsersRecommendFragment(userId, new UserListTask(this, tabType));
		fragment.setUserType(tabType);
		transaction.replace(R.id.content_fragment, fragment);
		transaction.commit();
	}

}
