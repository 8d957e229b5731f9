/*
 * Fills content_fragment with one of four list fragments, chosen by comparing the more_type extra
 * against the ids of the home screen's "more" views. Any other value, including the default 0,
 * commits an empty transaction and leaves the container as it was. The transaction is committed in
 * every case.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.UserListTask;
import com.xiaofeng.yowoo.view.HotPopularFragment;
import com.xiaofeng.yowoo.view.HotProductFragment;
import com.xiaofeng.yowoo.view.HotStoriesRecommendFragment;
import com.xiaofeng.yowoo.view.HotUsersRecommendFragment;

public class HomeMoreActivity extends BaseActivity {

	public static final String MORE_TYPE_KEY = "more_type";
	private int moreType;
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.home_more_activity);
		FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
		moreType=getIntent().getIntExtra(MORE_TYPE_KEY, 0);
		switch (moreType) {
		case R.id.home_hot_popular_product_more:
			transaction.replace(R.id.content_fragment,new HotPopularFragment());
			break;
		case R.id.home_hot_product_more:
			transaction.replace(R.id.content_fragment,new HotProductFragment());
			break;
		case R.id.home_hot_story_more:
			transaction.replace(R.id.content_fragment,new HotStoriesRecommendFragment());
			break;
		case R.id.home_hot_user_more:
			// The user list fragment is given a null first argument and a UserListTask built from
			// this activity and the value 2.
			transaction.replace(R.id.content_fragment,new HotUsersRecommendFragment(null, new UserListTask(this, 2)));
			break;
		default:
			break;
		}
		transaction.commit();
	}
}
