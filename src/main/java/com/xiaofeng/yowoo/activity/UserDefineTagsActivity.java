/*
 * Screen where a user edits profile tags: one main tag plus extra tags, either picked from a
 * server list of predefined tags or typed in. onCreate reads the nick name and the comma-separated
 * tags from the intent, then binds views and listeners. onStart shows the current tags and
 * requests up to 81 predefined tags. The title bar's right button saves the tags as main tag, then
 * chosen predefined tags, then self tags. The result is sent only when it differs from the loaded
 * string.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ResultCallback;
import com.xiaofeng.yowoo.network.TagListRequest;
import com.xiaofeng.yowoo.network.UserInfoUpdateRequest;
import com.xiaofeng.yowoo.view.DynamicTagsView;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public class UserDefineTagsActivity extends BaseActivity implements TopView.RightClickListener {

	private static final String P_TAG = "UserSelfDefineTagsActivity";

	EditText tagInput;
	private TextView topView6_addTags;
	TextView mainTag;

	ImageView mainTagWidget;

	DynamicTagsView predefinedTagsView; 

	DynamicTagsView selfTagsView;

	private String userNickName;
	private String userTags;

	/**
	 * Predefined tags are requested as a single page: page 1 with size 81.
	 */
	private static final int FIRST_PAGE = 0 + 1;
	private static final int PAGE_SIZE = 81;

	// parse the user tags to the first, self-define tags and predefined tags
	private String[] userTagArray;

	String[] predefinedTags;

	boolean hasMainTag = false;

	// text of the main tag
	String mainTagTxt;

	/**
	 * tagCount counts the main tag and each added tag, and checkTagLimit compares it with 10.
	 */
	int selectedCount = 0, tagCount = 0;

	/**
	 * selfTagSet and predefinedSet are filled by sortTags and isPredefinedTag, and saveTags reads
	 * them. As hash sets they do not keep the order of the loaded tags.
	 */
	Set<String> selfTagSet;

	Set<String> predefinedSet;

	ArrayList<String> selectedTags;

	private TopView topView6;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.user_define_tag_layout);

		selectedTags = new ArrayList<String>();

		selfTagSet = new HashSet<String>();
		predefinedSet = new HashSet<String>();

		// Requires an extras bundle. userTags may be absent or empty, in which case loadUserTags
		// shows no tags.
		userNickName = getIntent().getExtras().getString("userNickName");
		userTags = getIntent().getExtras().getString("userTags");

		initTopView();

		tagInput = (EditText) findViewById(R.id.user_self_define_tag);
		topView6_addTags = (TextView) findViewById(R.id.add_user_self_define_tag);
		mainTag = (TextView) findViewById(R.id.user_main_tag_contnet);
		// The main tag starts unclickable with its widget hidden; setMainTag makes it clickable
		// once a tag is chosen.
		mainTag.setClickable(false);
		mainTagWidget = (ImageView) findViewById(R.id.user_main_tag_content_widget);
		mainTagWidget.setVisibility(View.INVISIBLE);

		predefinedTagsView = (DynamicTagsView) findViewById(R.id.system_predefined_tags);

		selfTagsView = (DynamicTagsView) findViewById(R.id.user_self_define_tag_content);

		// bind views with their listeners
		mainTag.setOnClickListener(mainTagClickListener());

		predefinedTagsView.setOnClickListener(predefinedTagsClickListener());

		selfTagsView.setOnClickListener(selfTagsClickListener());

		topView6_addTags.setOnClickListener(addTagClickListener());

	}

	@Override
	protected void onStart() {
		// Tags are loaded in onStart, so they are read and counted again each time the screen
		// comes back to the foreground.
		super.onStart();

		// load user tags, parse and check the tag limit
		loadUserTags();

		// load predefined tags
		loadPredefinedTags();

	}

	private void saveTags() {
		Map<String, Object> tagParams = new HashMap<String, Object>();

		tagParams.put("nickName", userNickName);
		// Without a main tag nothing is sent, and the toast says this save is dropped.
		if (!hasMainTag) {
			showToastSafely("主标签为空, 此次设置标签将废弃！");

		} else {
			StringBuilder orderedTags = new StringBuilder();
			
			StringBuilder hotTags = new StringBuilder();

			// The main tag is written first, so loadUserTags reads it back as the main tag next
			// time.
			orderedTags.append(mainTagTxt).append(",");

			if (!predefinedSet.isEmpty()) {

				String temp;
				Iterator<String> iterator = predefinedSet.iterator();
				while (iterator.hasNext()) {
					temp = iterator.next();
					// Skipped here so the main tag is not written twice when it is also a
					// predefined tag.
					if (temp.equals(mainTagTxt))
						continue;

					orderedTags.append(temp).append(",");

				}
				// hotTags lists every chosen predefined tag, including the main tag when it is one
				// of them.
				iterator = predefinedSet.iterator();
				while (iterator.hasNext()) {
					temp = iterator.next();
					hotTags.append(temp).append(",");
				}

			}

			if (!selfTagSet.isEmpty()) {
				Iterator<String> iterator2 = selfTagSet.iterator();
				String temp2;
				while (iterator2.hasNext()) {
					temp2 = iterator2.next();
					orderedTags.append(temp2).append(",");
				}
			}

			// Removes the trailing comma. For example, main "a", predefined "b" and self "c" give
			// "a,b,c," and then "a,b,c".
			if (orderedTags.length() != 0)
				orderedTags.deleteCharAt(orderedTags.length() - 1);
			else
				return;
			

			tagParams.put("tags", orderedTags.toString());

			if (hotTags.length() != 0)
				hotTags.deleteCharAt(hotTags.length() - 1);
			
			// An empty hotTags is sent as an empty string.
			tagParams.put("hotTags", hotTags.length() == 0 ? "" : hotTags.toString());

			Log.d("UserSelfDefineTagsActivity", "save ---> " + userTags);

			// setting tag cannot be too frequent, weak checking of repeated
			// tags
			if (!orderedTags.toString().equals(userTags)) {
				
				Log.d("UserSelfDefineTagsActivity",  (String) tagParams.get("tags"));
				Log.d("UserSelfDefineTagsActivity",  (String) tagParams.get("hotTags"));

				// Sent only when the tags differ from the loaded string. The comparison is plain
				// string equality, so a change of order alone counts as a change.
				UserInfoUpdateRequest request = new UserInfoUpdateRequest(
						this, tagParams);

				// UserTagSetCallback from createSaveCallback receives the answer to this update.
				request.setCallback(createSaveCallback());
								
			}

		}

	}

	private ResultCallback<String> createSaveCallback() {
		return new UserTagSetCallback(this);
	}

	private View.OnClickListener mainTagClickListener() {
		return new MainTagDeleteClickListener(this);
	}

	private View.OnClickListener addTagClickListener() {
		return new AddTagClickListener(this);
	}

	private void loadUserTags() {
		Log.d("UserSelfDefineTagsActivity", "user tags ---> " + userTags);
		if (userTags != null && !TextUtils.isEmpty(userTags)) {

			// For example, "a,b,c" gives main tag "a", self tag entries "b" and "c", and tagCount
			// 3.
			userTagArray = userTags.split(",");
			// first tag is the main tag
			mainTagTxt = userTagArray[0];
			mainTag.setText(mainTagTxt);
			hasMainTag = true;
			tagCount = userTagArray.length;
			if (tagCount > 1) {
				
				for (int index = 1; index < tagCount; index++)
					selfTagsView.setTags(false, userTagArray[index]);
			}

			checkTagLimit();

		}

	}

	// at most 10 tags; once reached, predefined tags can no longer be picked
	final void checkTagLimit() {
		if (tagCount >= 10){
			showToastSafely("最多只能定义10个标签");
			predefinedTagsView.setTagsClickable(false);
			
		}
			

	}

	@SuppressLint("ResourceAsColor")
	private View.OnClickListener predefinedTagsClickListener() {
		return new TagListClickListener(this);
	}

	private View.OnClickListener selfTagsClickListener() {
		return new RemoveTagClickListener(this);
	}

	/**
	 * Static entry point to setMainTag for helper listener classes.
	 */
	static void setMainTagOf(UserDefineTagsActivity activity, String content) {
		activity.setMainTag(content);
	}

	// shows the given tag as main tag and counts it
	void setMainTag(String content) {

		// tagCount grows by one on every call, whether or not a main tag was already set.
		mainTagTxt = content;
		mainTag.setText(content);
		mainTag.setClickable(true);
		hasMainTag = true;
		tagCount++;

	}

	// accepts only one tag each call
	final void addSelfTag(String selfTag) {
		// Does not check the limit itself; that is done by checkTagLimit.
		selfTagsView.addTags(selfTag);
		tagCount++;
	}

	@Override
	public void onRightClick() {
		// Saving is the only action here; the screen is not closed.
		saveTags();
	}

	private void initTopView(){
		
		topView6 = (TopView)findViewById(R.id.user_define_tags_topview);
		
		// Shows the left icon and the right text of the title bar.
		topView6.setVisibilityById(View.VISIBLE, R.id.left_iv);
		topView6.setVisibilityById(View.VISIBLE, R.id.right_tv);
		
		String title= getResources().getString(R.string.select_label_title);
		
		topView6.setTextById(title,R.id.title_tv);
	}

	final void sortTags() {
		// Splits the loaded tags. Predefined ones are collected in predefinedSet through
		// isPredefinedTag and removed from the predefined view as one comma-joined string. The
		// other tags, except the main tag, go to selfTagSet. Needs userTagArray and
		// predefinedTags, so it must run after loadUserTags and after the predefined list has
		// arrived.
		if (userTags != null && !TextUtils.isEmpty(userTags)) {

			StringBuilder tempBuilder = new StringBuilder();

			for (String tempTag : userTagArray) {
				if (!isPredefinedTag(tempTag)) {
					// ordered selfTagSet
					if (!tempTag.equals(mainTagTxt)) {
						selfTagSet.add(tempTag);
					}

				} else {
					tempBuilder.append(tempTag).append(",");
				}
			}

			// For example, loaded "a,b,c" with "b" and "c" predefined removes "b,c" from the
			// predefined view.
			if (tempBuilder.length() > 0) {
				tempBuilder.deleteCharAt(tempBuilder.length() - 1);
				predefinedTagsView.removeTags(tempBuilder.toString());
			}

		}

	}

	// a tag found among the predefined tags is also kept in predefinedSet
	final boolean isPredefinedTag(String tag) {
		boolean isPredefined = false;

		// predefinedTags must already be set. This is a linear scan, and the first match ends it.
		for (String predefinedTag : predefinedTags) {
			if (tag.equals(predefinedTag)) {
				
				predefinedSet.add(predefinedTag);
				isPredefined = true;
				break;
			}
		}
		return isPredefined;
	}


	private void loadPredefinedTags() {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("pageNo", FIRST_PAGE);
		params.put("pageSize", PAGE_SIZE);

		// The request takes a BaseActivity, so activityContext is cast to it. TagsLoadCallback
		// receives the predefined list.
		TagListRequest request = new TagListRequest(
				(BaseActivity) activityContext, params);

		request.setCallback(new TagsLoadCallback(this));

	}



}
