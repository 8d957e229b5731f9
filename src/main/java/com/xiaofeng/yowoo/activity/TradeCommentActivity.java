/*
 * Lets a buyer rate and comment on a transaction. onCreate reads the transaction id from the
 * intent, starts the satisfaction rating at 3, makes it editable and routes the commit button to
 * submitComment. submitComment posts the text, the rating and the BUYER role through
 * CommentRequest while a loading dialog is shown.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.CommentRequest;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.SatisfactionView;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;

/**
 * 买家评价交易
 */
public class TradeCommentActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText commentInput;
	private SatisfactionView satisfactionView;
	private String transactionId;
	public static final String TRANSACTION_ID_EXTRA = "transaction_id";
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.trade_comment_activity);
		topView = (TopView)findViewById(R.id.trade_comment_title_layout);
		commentInput = (EditText)findViewById(R.id.trade_comment_content_et);
		findViewById(R.id.trade_comment_commit_tv).setOnClickListener(this);
		topView.setViewVisibility(0, R.id.left_iv);
		topView.setTextById("评价交易", R.id.title_tv);
		satisfactionView = (SatisfactionView)findViewById(R.id.trade_comment_satisfaction_view);
		satisfactionView.setRating(3);
		satisfactionView.setInteractive(true);
		// A missing extra leaves transactionId null, and that null is what goes into the request
		// map.
		transactionId = getIntent().getStringExtra(TRANSACTION_ID_EXTRA);
	}
	/**
	 * For an empty input the dialog is built but never shown and nothing is sent. Otherwise the
	 * dialog is shown, its text switched to R.string.commenting, and it is handed to
	 * TradeCommentCallback with the request.
	 */
	public void submitComment() {
		LoadingDialog mDialog = new LoadingDialog(this,"正在发布评论...");
		if (commentInput.getText().toString().length() > 0) {
			mDialog.show();
			mDialog.setMessage(R.string.commenting);
			HashMap<String, Object> queryMap = new HashMap<String, Object>();
			queryMap.put("transactionID", transactionId);
			queryMap.put("comment", commentInput.getText().toString());
			queryMap.put("applicantRole", "BUYER");
			queryMap.put("satisfaction", satisfactionView.getRating());
			new CommentRequest(this, queryMap).setCallback(new TradeCommentCallback(this, mDialog));
		}
	}
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.trade_comment_commit_tv:
			submitComment();
			break;

		default:
			break;
		}
	}

}
