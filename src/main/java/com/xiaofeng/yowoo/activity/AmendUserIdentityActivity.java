/*
 * A screen where the user types a nickname. The top-bar right action returns it to the caller
 * under "nick_name" with RESULT_OK and closes the screen, or shows a toast and stays open when the
 * field is empty.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.widget.TopView;

public class AmendUserIdentityActivity extends BaseActivity implements TopView.RightClickListener {

	private EditText nickInput;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.amend_user_identity_info_layout);

		initTopView();
		initViews();
	}

	private void initTopView(){
		TopView topView = (TopView) findViewById(R.id.topview_identity_chooser);
		topView.setVisibilityById(View.VISIBLE , R.id.left_iv);
		topView.setVisibilityById(View.VISIBLE , R.id.right_tv);
	}

	private void initViews(){
		nickInput = (EditText) findViewById(R.id.et_identity_info);
	}

	@Override
	public void onRightClick() {
		String nickName = nickInput.getText().toString();
		// Text made only of spaces is not empty, so it is accepted and returned.
		if(nickName == null || nickName.isEmpty()){
			showToastSafely("亲，你确定输入昵称了？");
			return;
		}
		Intent result = new Intent();
		result.putExtra("nick_name", nickName);
		setResult(RESULT_OK, result);
		finish();
	}

}
