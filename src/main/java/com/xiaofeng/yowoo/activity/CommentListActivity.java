/*
 * Shows one of three paged lists for a target id: chat comments, news comments, or buyer reviews
 * headed by the product's total satisfaction score. The intent supplies the id, the type (chat by
 * default) and, for reviews, the score. initList must run before initTitle, because initTitle sets
 * the adapter on listView. loadPage picks the review or comment request for the current pageNo,
 * and checkPageResult clears the loading flag once a page returns. Except on reviews, an input bar
 * lets the user post a comment, guarded by the sending flag.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.CommentAdapter;
import com.xiaofeng.yowoo.adapter.SatisfactionAdapter;
import com.xiaofeng.yowoo.network.AddCommentTask;
import com.xiaofeng.yowoo.network.CommentListTask;
import com.xiaofeng.yowoo.network.ProductSatisfactionsRequest;
import com.xiaofeng.yowoo.widget.SatisfactionView;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品评论列表
 */
public class CommentListActivity extends BaseActivity implements View.OnClickListener {

	public static final String EXTRA_COMMENT_ID = "comment_id";

	/**
	 * 信息ID
	 */
	private String targetId;

	SFListView listView;
	WaittingView progressView;
	CommentAdapter chatAdapter;
	SatisfactionAdapter reviewAdapter;

	/**
	 * Page number sent with each request, starting at 1; a reload resets it to 1.
	 */
	int pageNo = 1;
	/**
	 * True while a page request is out. loadPage ignores calls until checkPageResult clears it.
	 */
	boolean loading = false;
	/**
	 * Set when a comment is submitted; sendComment returns early while it is true.
	 */
	boolean sending = false;

	public static final String EXTRA_NEW_TYPE = "new_type";

	/**
	 * 总满意度
	 */
	public final static String EXTRA_TOTAL_SATISFACTION = "total_satisfaction";

	public final static int TYPE_CHAT = 1;					//聊天吧
	public final static int TYPE_NEWS_COMMENT = 2;			//有物说评论
	public final static int TYPE_PRODUCT_REVIEW = 3;		//买家评价

	TextView totalSatisfactionText;
	SatisfactionView satisfactionView;

	double totalSatisfaction;

	/**
	 * 信息类型
	 */
	int newType;

	EditText commentInput;
	View editLayout;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_list_activity);

		initList();

		initTitle();
		loadPage(true);

		findViewById(R.id.product_detail_item_comment_tv).setOnClickListener(this);
		commentInput = (EditText) findViewById(R.id.product_detail_item_comment_et);
		editLayout = findViewById(R.id.comment_list_edit_layout);
		// newType is only known after initTitle, so this line must come after it. Buyer reviews
		// hide the input bar.
		editLayout.setVisibility(newType == TYPE_PRODUCT_REVIEW ? View.GONE : View.VISIBLE);

		progressView = (WaittingView) findViewById(R.id.comment_list_progress_view);
		progressView.showLoading();
	}

	private void initTitle() {
		topView = (TopView) findViewById(R.id.comment_list_title_layout);
		topView.setVisibilityById(View.INVISIBLE , R.id.top_search_ll);
		topView.setVisibilityById(View.INVISIBLE , R.id.titleRightIv);
		topView.setVisibilityById(View.INVISIBLE , R.id.dotslayout);
		topView.setVisibilityById(View.INVISIBLE , R.id.right_ll);
		topView.setVisibilityById(View.INVISIBLE , R.id.right_tv);
		topView.setVisibilityById(View.VISIBLE , R.id.left_iv);

		targetId = getIntent().getStringExtra(EXTRA_COMMENT_ID);
		// A missing extra means TYPE_CHAT.
		newType = getIntent().getIntExtra(EXTRA_NEW_TYPE, TYPE_CHAT);
		chatAdapter = new CommentAdapter(this, new ArrayList<>(), targetId, newType);
		// Chat and news comments share chatAdapter and differ only in title; any other type gets
		// the review adapter and the total-score header.
		if (newType == TYPE_CHAT) {
			listView.setAdapter(chatAdapter);
			topView.setTextById("七嘴八舌", R.id.title_tv);
		} else if(newType == TYPE_NEWS_COMMENT){
			topView.setTextById("有物说评论", R.id.title_tv);
			listView.setAdapter(chatAdapter);
		}else{ //商品评价的处理
			totalSatisfaction = getIntent().getDoubleExtra(EXTRA_TOTAL_SATISFACTION, 0d);
			reviewAdapter = new SatisfactionAdapter(this, new ArrayList<>(),targetId,totalSatisfaction);

			View totalSatisfactionLayout = findViewById(R.id.product_total_satisfaction_viewstub);
			totalSatisfactionLayout.setVisibility(View.VISIBLE);

			totalSatisfactionText = (TextView) totalSatisfactionLayout.findViewById(R.id.product_total_satisfaction_tv);
			satisfactionView = (SatisfactionView) totalSatisfactionLayout.findViewById(R.id.product_comment_satisfaction_view);

			// One decimal place, e.g. 4.56 shows as "4.6分".
			totalSatisfactionText.setText(String.format("%.1f分", totalSatisfaction));
			Log.d("share", "商品满意度 = " + totalSatisfaction);

			satisfactionView.setRating(totalSatisfaction);
			listView.setAdapter(reviewAdapter);
			topView.setTextById("买家评价", R.id.title_tv);
		}

	}

	private void initList(){
		listView = (SFListView) findViewById(R.id.comment_list_lv);
		listView.setPullListener(new CommentListPullListener(this));
		listView.setOnItemClickListener(new CommentItemClickListener(this));
		// The list starts hidden; onCreate shows the progress view's loading state in its place.
		listView.setVisibility(View.GONE);
	}

	/**
	 * Does nothing while a request is pending. With reload true it starts again from page 1;
	 * otherwise it asks for the current pageNo.
	 */
	void loadPage(boolean reload) {
		if (!loading) {
			loading = true;
			if (reload) {
				pageNo = 1;
			}
			if (newType == TYPE_PRODUCT_REVIEW) {
				loadProductReviews();
			} else {
				loadNewsComments();
			}
		}
	}


	private void loadProductReviews() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("productId", targetId);
		params.put("pageNo", pageNo);
		// Both kinds of request use pages of 20 items.
		params.put("pageSize", 20);

		ProductSatisfactionsRequest request = new ProductSatisfactionsRequest(this, params);

		ProductCommentCallback callback = new ProductCommentCallback(this);
		request.setCallback(callback);

	}

	void loadNewsComments() {
		Map<String, Object> params = new HashMap<String, Object>();

		params.put("newsId", targetId);
		params.put("pageNo", pageNo);
		params.put("pageSize", 20);


		CommentListTask loadTask = new CommentListTask(this, params);
		CommentListCallback callback = new CommentListCallback(this);

		loadTask.setCallback(callback);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.product_detail_item_comment_tv:
			// Posts with replyTarget as the nickname handed to the submit callback.
			sendComment(replyTarget);
			break;
		}
	}

	/**
	 * When non-null, this is added to the submit parameters as parentId.
	 */
	String parentId;

	String replyTarget;

	/**
	 * Skips when a send is pending or the input is empty. Sends the target id, the type as a
	 * string (e.g. "2"), parentId only when set, and the text; the input stays disabled while the
	 * request runs.
	 */
	void sendComment(String nickname){
		if(sending || TextUtils.isEmpty(commentInput.getText())){
			return;
		}
		sending = true;
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("newsId", targetId);
		params.put("newsType", newType + "");

		if(parentId != null){
			params.put("parentId", parentId);
		}
		params.put("content", commentInput.getText().toString());
		commentInput.setEnabled(false);
		AddCommentTask task = new AddCommentTask(this, params);

		CommentSubmitCallback callback = new CommentSubmitCallback(this, nickname);
		task.setCallback(callback);

	}



	<T> boolean checkPageResult(int pageNo, List<T> data){
		// The load is over whatever came back. On page 1 the empty view is shown first. A null or
		// empty page turns off load-more and returns false. True means there are items to add.
		loading = false;
		listView.onLoadComplete();
		if (pageNo == 1) {
			progressView.showEmpty();
		}
		if(data == null){
			listView.setLoadMoreEnabled(false);
			return false;
		}else if(data.size() == 0){
			listView.setLoadMoreEnabled(false);
			return false;
		}
		return true;
	}

}
