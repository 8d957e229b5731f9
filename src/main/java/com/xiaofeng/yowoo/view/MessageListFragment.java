/*
 * Shows one list that merges items from messageDao and orderNotifyDao, newest first, and opens a
 * screen chosen by the tapped item. loadMessages rebuilds the list on every onResume and, after
 * reloadDelay, on each NEW_MESSAGE_ACTION or SERVICE_NEW_MESSAGE_ACTION broadcast caught by
 * MessageReceiver, which is registered from onAttach to onDetach. The root view is inflated once
 * and handed back on later onCreateView calls. onActivityCreated has to run before reloads and
 * rows can work, because it creates the handler, resources and faceManager that the receiver and
 * MessageAdapter read. Taps go through ItemClickListener to handleItemClick, and menu deletes go
 * through MenuClickListener; both reach this fragment's package-visible fields.
 */
package com.xiaofeng.yowoo.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.content.LocalBroadcastManager;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.gson.internal.LinkedTreeMap;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.AccountManagerActivity;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.activity.CommentListActivity;
import com.xiaofeng.yowoo.activity.IMChatActivity;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.activity.OrderDetailActivity;
import com.xiaofeng.yowoo.activity.SearchActivity;
import com.xiaofeng.yowoo.activity.UserDetailActivity;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.module.emotion.EmotionManager;
import com.xiaofeng.yowoo.module.chat.MessageNotifier;
import com.xiaofeng.yowoo.widget.MultiItemDialog;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class MessageListFragment extends ToolbarFragment implements
		View.OnClickListener {

	private View contentView = null;
	private BaseActivity activity = null;
	private TextView titleView = null;
	/**
	 * Never reassigned in this class, so it keeps its initial 0.
	 */
	private int tabType = 0;
	private SFListView listView = null;
	/**
	 * This is the same list object the adapter wraps. loadMessages refills it in place, and
	 * ItemClickListener and MenuClickListener read or change it directly.
	 */
	List<MessageItemInfo> messageList = new ArrayList<MessageItemInfo>();
	/**
	 * These hold the per-source results of the last loadMessages. Any of them may come back null,
	 * and that source is then skipped.
	 */
	private List<MessageItemInfo> systemMessages = new ArrayList<MessageItemInfo>();
	private List<MessageItemInfo> orderMessages = new ArrayList<MessageItemInfo>();
	private List<MessageItemInfo> commentMessages = new ArrayList<MessageItemInfo>();
	private MessageReceiver receiver = null;
	/**
	 * Null until the first successful loadMessages, which replaces it with a new instance each
	 * time.
	 */
	MessageAdapter adapter = null;
	private boolean loading = false;
	private EmotionManager faceManager = null;
	private Resources resources = null;
	private LocalBroadcastManager localBroadcastManager = null;
	/**
	 * Created in onActivityCreated on the main thread, so delayed reloads run there. While it is
	 * null, MessageReceiver ignores every broadcast.
	 */
	private Handler handler = null;
	UserLoginInfo userInfo = null;
	/**
	 * The DAOs are created lazily by loadMessages and then kept for later loads, row clicks and
	 * menu deletes.
	 */
	HunterProfile messageDao = null;
	BuyerOrderCounter orderNotifyDao = null;
	/**
	 * The delay, in milliseconds, that MessageReceiver waits before reloading after a new-message
	 * broadcast.
	 */
	private long reloadDelay = 100;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Reusing the cached view keeps the list across view recreation. It must first leave its
		// old parent, because a view can have only one.
		if (contentView != null) {
			if (contentView.getParent() != null) {
				ViewGroup parent = (ViewGroup) contentView.getParent();
				parent.removeView(contentView);
			}
			return contentView;
		} else {
			// Reached only on the first inflation, and the value it returns is discarded in favour
			// of this layout.
			super.onCreateView(inflater, container, savedInstanceState);
			contentView = inflater
					.inflate(R.layout.new_message_fragment_view, null);
			topView = (TopView) contentView
					.findViewById(R.id.message_list_title_layout);
			listView = (SFListView) contentView
					.findViewById(R.id.message_list_sf_listview);
			initViews(inflater);
			topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
			return contentView;
		}

	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = (BaseActivity) getActivity();
		userInfo = HunterApplication.getLoginInfo();
		// Each of these is created once and kept. MessageAdapter.getView reads faceManager and
		// resources, so rows can only be bound after this method has run.
		if (faceManager == null) {
			faceManager = EmotionManager.getInstance(activity);
		}
		if (resources == null) {
			resources = activity.getResources();
		}
		if (handler == null) {
			handler = new Handler();
		}
	}

	/**
	 * Rebuilds messageList from three sources: type 1 from messageDao, and types 2 and 5 from
	 * orderNotifyDao. The loading flag drops a call made while a load is running, and the finally
	 * block always clears it, even after an exception. Any exception, such as a null userInfo when
	 * nobody is logged in, is printed and swallowed. A failure empties messageList.
	 */
	final void loadMessages() {
		try {
			if (!loading) {
				loading = true;
				if (messageDao == null) {
					messageDao = new HunterProfile(activity);
				}
				if (orderNotifyDao == null) {
					orderNotifyDao = new BuyerOrderCounter(activity);
				}
				systemMessages = messageDao.getMessages(1, userInfo.userId);
				orderMessages = orderNotifyDao.getMessages(2, userInfo.userId);
				commentMessages = orderNotifyDao.getMessages(5, userInfo.userId);
				// Cleared in place rather than replaced, so any adapter built on this list sees
				// the new contents.
				messageList.clear();
				if (systemMessages != null) {
					messageList.addAll(systemMessages);
				}
				if (orderMessages != null) {
					messageList.addAll(orderMessages);
				}
				if (commentMessages != null) {
					messageList.addAll(commentMessages);
				}
				// Collections.sort is stable, so items with equal receiveTime keep source order:
				// messageDao type 1 first, then orderNotifyDao types 2 and 5.
				sortMessages();
				// A fresh adapter on the same list is installed on every load, which redraws every
				// row.
				adapter = new MessageAdapter(activity, messageList);
				listView.setAdapter(adapter);
			}
		} catch (Exception e) {
			e.printStackTrace();
			// The old adapter wraps this same list object, so notifying it shows the emptied list.
			messageList.clear();
			if (adapter != null) {
				adapter.notifyDataSetChanged();
			}
		} finally {
			loading = false;
		}
	}

	private void sortMessages() {
		Collections.sort(messageList, new MessageTimeComparator());
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@SuppressLint({ "NewApi", "InflateParams" })
	private void initViews(LayoutInflater inflater) {
		titleView = (TextView) contentView.findViewById(R.id.title_tv);
		titleView.setText(getString(R.string.message_title));
		// Pull-to-refresh and load-more are both off, so the list changes only through onResume,
		// broadcasts and menu deletes.
		listView.setPullLoadEnable(false);
		listView.setPullRefreshEnable(false);
		listView.setOnItemClickListener(new ItemClickListener(this));
		// The list has no adapter until loadMessages installs one.
		listView.setAdapter(null);
	}

	// positions are offset by one because of the list header
	void handleItemClick(List<MessageItemInfo> msgList,
			int pos) {
		// pos counts the header row, so pos 0 is ignored and pos 1 maps to index 0. A pos past the
		// end, such as 4 with 3 items, is also ignored.
		if (msgList != null && msgList.size() > 0 && pos - 1 >= 0
				&& pos - 1 < msgList.size()) {
			MessageItemInfo info = msgList.get(pos - 1);
			// isNotify picks the target screen. Values 4, 2 and 5 first mark the item read when
			// someone is logged in, and any other value opens IMChatActivity.
			if (info.isNotify == 4) {
				if (userInfo != null) {
					// Rows exist only after loadMessages has built both DAOs, so messageDao here
					// and orderNotifyDao below are already set.
					messageDao.markRead(userInfo.userId, info.receiveTime);
				}
				Bundle extras = new Bundle();
				extras.putString("user_id", info.userId);
				extras.putInt("type", 1);
				activity.startActivity(new Intent(activity, UserDetailActivity.class).putExtras(extras));
			} else if (info.isNotify == 2) {
				MessageNotifier.getInstance(activity).clearOrderNotification();
				// The OrderBean carries only businessId as its transaction id. When businessId is
				// empty, AccountManagerActivity opens instead of OrderDetailActivity, still
				// receiving the bean.
				OrderBean bean = new OrderBean();
				bean.setTransaction_id(info.businessId);
				if (userInfo != null) {
					orderNotifyDao.markRead(userInfo.userId,
							2, info.businessId);
				}
				Intent intent = new Intent();
				intent.putExtra("order_detail", bean);
				if (TextUtils.isEmpty(info.businessId)) {
					intent.setClass(activity, AccountManagerActivity.class);
				} else {
					intent.setClass(activity, OrderDetailActivity.class);
				}
				activity.startActivity(intent);
			} else if (info.isNotify == 5) {
				MessageNotifier.getInstance(activity).clearCommentNotification();
				if (userInfo != null) {
					orderNotifyDao.markRead(userInfo.userId,
							5, info.businessId);
				}
				// With a type of -1, the item is marked read and the notification cleared, but no
				// screen opens.
				if (info.type != -1) {
					Intent intent = new Intent();
					intent.setClass(activity, CommentListActivity.class);
					intent.putExtra("comment_id", info.businessId);
					intent.putExtra("new_type", info.type);
					activity.startActivity(intent);
				}
			} else {
				// Builds a ContactInfo that pairs the item's user as follower with the logged-in
				// user as owner, and sends it to IMChatActivity.
				ContactInfo contact = new ContactInfo();
				contact.followerId = info.userId;
				contact.ownerId = userInfo.userId;
				contact.sex = info.sex;
				contact.nickName = info.nickName;
				contact.headUrl = info.headUrl;
				Intent intent = new Intent(activity, IMChatActivity.class);
				intent.putExtra("contact_id", contact.followerId);
				intent.putExtra("contact_info", contact);
				activity.startActivity(intent);
			}
		}
	}

	/**
	 * Builds a MultiItemDialog titled with the item's nickName and holding one delete entry whose
	 * label depends on currentItemFlag. MenuClickListener receives the flag and the header-counted
	 * pos.
	 */
	private void showItemMenu(int currentItemFlag, int pos) {
		int count = 0;
		switch (currentItemFlag) {
		case 1:
			count = adapter.getCount();
			break;
		default:
			break;
		}
		if (count > 0 && pos - 1 >= 0 && pos - 1 < count) {
			final MultiItemDialog dialog = new MultiItemDialog(activity);
			String itemTextButton = "";
			if (currentItemFlag == 1) {
				itemTextButton = getString(R.string.message_menu_delete_chat);
				dialog.setTitle(((MessageItemInfo) adapter.getMessages().get(
						pos - 1)).nickName);
			} else if (currentItemFlag == 2) {
				dialog.setTitle(((MessageItemInfo) adapter.getMessages().get(
						pos - 1)).nickName);
				itemTextButton = getString(R.string.message_menu_delete_order);
			} else if (currentItemFlag == 3) {
				dialog.setTitle(((MessageItemInfo) adapter.getMessages().get(
						pos - 1)).nickName);
				itemTextButton = getString(R.string.message_menu_delete_comment);
			}
			Map<String, View.OnClickListener> items = new LinkedTreeMap<String, View.OnClickListener>();
			items.put(itemTextButton, new MenuClickListener(this, dialog, currentItemFlag,
							pos));
			dialog.addItems(items);
			if (!dialog.isShowing()) {
				dialog.show();
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Login info is read again on each resume before the list is rebuilt, so read marks set by
		// handleItemClick show up on return.
		userInfo = HunterApplication.getLoginInfo();
		loadMessages();
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		switch (id) {
		case R.id.right_tv:
			Intent intent = new Intent(getActivity(), SearchActivity.class);
			// Because tabType stays 0, SearchActivity always receives type 1 from here.
			intent.putExtra("type", tabType + 1);
			startActivity(intent);
			break;
		default:
			break;
		}
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// Registration lasts from attach to detach, so broadcasts are handled even while the
		// fragment is paused or its view destroyed.
		this.activity = (BaseActivity) activity;
		receiver = new MessageReceiver();
		IntentFilter filter = new IntentFilter();
		filter.addAction("com.xiaofeng.yowoo.action.NEW_MESSAGE_ACTION");
		filter.addAction("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION");
		filter.addAction("com.xiaofeng.yowoo.action.SEND_MESSAGE_SUCCESS_ACTION");
		// The same receiver and filter go to the activity for global broadcasts and to
		// LocalBroadcastManager for in-app ones, so either path triggers a reload.
		activity.registerReceiver(receiver, filter);
		// onDetach resets localBroadcastManager to null, so each new attach registers locally
		// again.
		if (localBroadcastManager == null) {
			localBroadcastManager = LocalBroadcastManager.getInstance(activity);
			localBroadcastManager.registerReceiver(receiver, filter);
		}

	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Undoes both registrations made in onAttach.
		activity.unregisterReceiver(receiver);
		if (localBroadcastManager != null) {
			localBroadcastManager.unregisterReceiver(receiver);
			localBroadcastManager = null;
		}
	}

	/**
	 * Turns new-message broadcasts into a delayed loadMessages on the fragment's handler, and
	 * exposes outer so the reload tasks can reach the fragment.
	 */
	public class MessageReceiver extends BroadcastReceiver {
		final MessageListFragment outer = MessageListFragment.this;

		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			Logger.log("Hunter",
					"MessageListFragment->onReceive, action : " + action);
			// handler exists only after onActivityCreated, so earlier broadcasts are dropped
			// rather than queued.
			if (handler != null) {
				if (action.equals("com.xiaofeng.yowoo.action.NEW_MESSAGE_ACTION")
						|| action.equals("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION")) {
					// Each matching broadcast posts its own reload, so a burst of three broadcasts
					// leads to three loadMessages runs.
					handler.postDelayed(new NewMessageReloadTask(this),
							reloadDelay);
				} else if (action
						.equals("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION")) {
					handler.postDelayed(new ServiceMessageReloadTask(this),
							reloadDelay);
				} else if (action
						.equals("com.xiaofeng.yowoo.action.SEND_MESSAGE_SUCCESS_ACTION")) {

				} else if (action.equals("com.xiaofeng.yowoo.action.ON_KICK_OFF")) {
					LoginInfoStore.saveLoginInfo(activity, null, 1);
					((HunterApplication) activity.getApplication())
							.setLoginInfo((UserLoginInfo) null);
					Intent it = new Intent(activity, LoginActivity.class);
					activity.startActivity(it);
				}
			}
		}

	}

	/**
	 * Binds each MessageItemInfo to a row view cached in a ViewHolder. It keeps the list reference
	 * it is given, so changes to messageList appear after notifyDataSetChanged.
	 */
	final class MessageAdapter extends BaseAdapter {
		private List<MessageItemInfo> messages;
		private Context context = null;
		private ImageLoader imageLoader = null;

		public MessageAdapter(Context context, List<MessageItemInfo> messages) {
			this.context = context;
			this.messages = messages;
			imageLoader = ImageLoadHelper.getImageLoader();
		}

		public List<MessageItemInfo> getMessages() {
			return messages;
		}

		@Override
		public int getCount() {
			return messages != null ? messages.size() : 0;
		}

		@Override
		public Object getItem(int pos) {
			return messages.get(pos);
		}

		@Override
		public long getItemId(int pos) {
			// The position doubles as the row id, so ids follow list order and not the item.
			return pos;
		}

		@Override
		public View getView(int pos, View convertView, ViewGroup parent) {
			ViewHolder holder = null;
			// A new row inflates the layout and caches its child views in the tag. A recycled row
			// still shows the previous item, which is why visibility and color are set in both
			// branches below.
			if (convertView == null) {
				holder = new ViewHolder();
				convertView = LayoutInflater.from(context).inflate(
						R.layout.message_list_view_item, parent, false);
				holder.headImage = (NetworkImageView) convertView
						.findViewById(R.id.header_photo_Image_View);
				holder.nickNameText = (TextView) convertView
						.findViewById(R.id.nick_name_Text_View);
				holder.contentText = (TextView) convertView
						.findViewById(R.id.message_content_Text_View);
				holder.timeText = (TextView) convertView
						.findViewById(R.id.message_time_Text_View);
				holder.redPointText = (TextView) convertView
						.findViewById(R.id.red_point_text_view);
				holder.shieldIcon = (TextView) convertView.findViewById(R.id.shield_index);
				convertView.setTag(holder);
			} else {
				holder = (ViewHolder) convertView.getTag();
			}
			MessageItemInfo msg = messages.get(pos);
			// The red badge shows the unread count, such as 3, and is hidden when the count is 0
			// or less.
			if (msg.newMessageCount > 0) {
				holder.redPointText.setVisibility(View.VISIBLE);
				holder.redPointText.setText(String.valueOf(msg.newMessageCount));
			} else {
				holder.redPointText.setVisibility(View.GONE);
			}
			// userState 1 shows the shield icon, and any other value hides it.
			if (msg.userState == 1) {
				holder.shieldIcon.setVisibility(View.VISIBLE);
			} else {
				holder.shieldIcon.setVisibility(View.GONE);
			}
			// Only isNotify 4, 2 and 5 shade the content by read state: isReaded 0 gets color_b
			// and anything else gets color_f. All other rows use color_f.
			if (msg.isNotify == 4
					|| msg.isNotify == 2
					|| msg.isNotify == 5) {
				if (msg.isReaded == 0) {
					holder.contentText.setTextColor(resources
							.getColor(R.color.color_b));
				} else {
					holder.contentText.setTextColor(resources
							.getColor(R.color.color_f));
				}
			} else {
				holder.contentText.setTextColor(resources
						.getColor(R.color.color_f));
			}
			// For msgType 1, isNotify 2 shows content on two lines and 5 shows content as is.
			// Every other isNotify shows msg, shortened and rendered with emotion spans.
			if (msg.msgType == 1) {
				if (msg.isNotify == 2) {
					holder.contentText.setSingleLine(false);
					holder.contentText.setLines(2);
					holder.contentText.setText(msg.content);
				} else if (msg.isNotify == 5) {
					holder.contentText.setText(msg.content);
				} else {
					String msgStr = null;
					// Texts of 15 characters or fewer are shown whole, and longer ones go through
					// ValidationUtils.cutText(msg, 15).
					if (!TextUtils.isEmpty(msg.msg) && msg.msg.length() > 15) {
						msgStr = ValidationUtils.cutText(msg.msg, 15);
						if (!TextUtils.isEmpty(msgStr)) {
							// drop a trailing emotion tag that was cut in half
							int idx1 = msgStr.lastIndexOf("[");
							int idx2 = msgStr.lastIndexOf("]");
							// For example, "ab[cd]ef[gh" has its last [ at 8, after its last ] at
							// 5, so it becomes "ab[cd]ef...". In "ab[cd]" the ] comes after the [,
							// so it stays unchanged.
							if (idx1 != -1 && idx1 > idx2) {
								msgStr = msgStr.substring(0, idx1) + "...";
							}
						}
					} else {
						msgStr = msg.msg;
					}
					if (!TextUtils.isEmpty(msgStr)) {
						// When getSpannable returns null, the plain text is shown instead.
						SpannableString faceStr = faceManager.getSpannable(msgStr);
						if (faceStr != null) {
							holder.contentText.setText(faceStr);
						} else {
							holder.contentText.setText(msgStr);
						}
					} else {
						holder.contentText.setText("");
					}
				}
			} else if (msg.msgType == 3) {
				// msgType 3 and every type other than 1 show a fixed label instead of their
				// content.
				holder.contentText.setText("[语音]");
			} else {
				holder.contentText.setText("[图片]");
			}
			// isNotify 2 and 5 use fixed drawables for the head image and fixed or suffixed names.
			// Any other value loads the photo from headUrl through ImageLoadHelper.
			switch (msg.isNotify) {
			case 2:
				holder.headImage.setStopSetBitMap(true);
				holder.headImage.setImageResource(R.drawable.order_photo);
				holder.headImage.setDefaultImageResId(R.drawable.order_photo);
				holder.nickNameText.setText("系统消息");
				break;
			case 5:
				holder.headImage.setStopSetBitMap(true);
				holder.headImage.setImageResource(R.drawable.replay_photo);
				holder.headImage.setDefaultImageResId(R.drawable.replay_photo);
				holder.nickNameText.setText(msg.nickName + " 回复了你");
				break;
			default:
				ImageLoadHelper.loadDefaultPhoto(holder.headImage, msg.headUrl);
				holder.nickNameText.setText(msg.nickName);
				break;
			}
			holder.timeText.setText(TimeUtils.formatTime(context,
					msg.receiveTime));
			return convertView;
		}

		class ViewHolder {
			public NetworkImageView headImage;
			public TextView nickNameText;
			public TextView contentText;
			public TextView timeText;
			public TextView redPointText;
			public TextView shieldIcon;
		}

	}

	/**
	 * Orders items for sortMessages by receiveTime, newest first.
	 */
	class MessageTimeComparator implements Comparator<MessageItemInfo> {

		@Override
		public int compare(MessageItemInfo lhs, MessageItemInfo rhs) {
			return compareByTime(lhs, rhs);
		}

		// newest first
		public int compareByTime(MessageItemInfo lhs, MessageItemInfo rhs) {
			// Compares the values instead of subtracting them, so long times cannot overflow an
			// int result. For example, lhs 100 and rhs 200 give 1, which puts the later 200 first.
			int order = -1;
			if (lhs.receiveTime < rhs.receiveTime) {
				order = 1;
			} else if (lhs.receiveTime == rhs.receiveTime) {
				order = 0;
			}
			return order;
		}
	}
}
