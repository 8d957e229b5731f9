/*
 * Runs one conversation screen. It pages messages out of the HunterProfile store into the shared
 * messages list that ChatAdapter draws, oldest first. Outgoing messages are built by newMessage,
 * put on the list and stored, then sent at once or, for pictures and voices, uploaded on a
 * background thread whose callback sends them. ChatManager reports each send by a packet id kept
 * in sending, and incoming messages come through onMessage; both reach ChatHandler as handler
 * messages. onResume registers the listener and interception and reloads; onPause undoes both, and
 * onCreate must have gone past its login check for either to run.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.PowerManager;
import android.os.SystemClock;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.EmotionAdapter;
import com.xiaofeng.yowoo.adapter.VerticalMenuAdapter;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.config.AppConstants;
import com.xiaofeng.yowoo.common.utils.AudioRecorder;
import com.xiaofeng.yowoo.common.utils.FileUploader;
import com.xiaofeng.yowoo.common.utils.FileUtils;
import com.xiaofeng.yowoo.common.utils.TimeUtils;
import com.xiaofeng.yowoo.entity.dao.ContactStore;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.ChatManager;
import com.xiaofeng.yowoo.module.chat.MessageListener;
import com.xiaofeng.yowoo.module.chat.MessageNotifier;
import com.xiaofeng.yowoo.module.chat.SendCallback;
import com.xiaofeng.yowoo.module.emotion.EmotionManager;
import com.xiaofeng.yowoo.module.image.ImageLoadHelper;
import com.xiaofeng.yowoo.network.ShieldUserRequest;
import com.xiaofeng.yowoo.network.UnshieldUserRequest;
import com.xiaofeng.yowoo.network.UserHomeRequest;
import com.xiaofeng.yowoo.widget.ChatView;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.MultiItemDialog;
import com.xiaofeng.yowoo.widget.TopView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import me.maxwin.view.XListView;

/**
 * The chat with one user (extra contact_id; contact_info may bring the contact's name and
 * avatar). The conversation comes from the local store; text, emotion, picture and voice
 * messages go out through ChatManager, pictures and voices uploaded first. While the screen is
 * shown, the contact's incoming messages come straight to it (ChatManager's interception). User
 * 10000 is the feedback desk: text only.
 */
public class IMChatActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        XListView.IXListViewListener, MessageListener, SendCallback {

    /**
     * Messages per page: reloadMessages asks for at least this many, and onRefresh asks for this
     * many older ones.
     */
    static final int PAGE_SIZE = 20;
    /**
     * onCreate compares contact_id with this; for that contact the voice switcher is hidden and
     * setInputModeOf always hides the plus button.
     */
    static final String FEEDBACK_ID = "10000";
    /** Messages further apart than this get their time shown above them. */
    static final long TIME_GAP = 5 * 60 * 1000L;

    /**
     * Static, so each onCreate replaces the uploader an earlier chat screen made with one for the
     * current user; onActivityResult asks it for the file a gallery picture is copied to.
     */
    static FileUploader fileUploader;

    Context context;
    Resources resources;
    Handler handler;
    ContactInfo contact;
    UserLoginInfo loginInfo;
    /**
     * Oldest first: onRefresh inserts older pages at index 0 and addMessageToList appends.
     * ChatAdapter reads this list directly.
     */
    List<ChatMessage> messages = new ArrayList<ChatMessage>();
    /**
     * Set to messages.size() after each reload, refresh or append made here.
     */
    int messageCount;
    ChatMessage selectedMessage;
    Dialog menuDialog;
    View expressionTab;
    View menuGrid;
    EditText messageEdit;
    ChatAdapter chatAdapter;
    XListView messageList;
    PowerManager powerManager;
    ContactStore contactStore;
    HunterProfile messageStore;
    EmotionManager emotionParser;
    AudioRecorder recorder;
    boolean isRecording;
    /**
     * When set, the next release of the talk button only clears it instead of stopping and sending
     * a recording.
     */
    boolean skipRecordClick;
    boolean isFeedback;
    TextView recordButton;
    View recordHint;
    /**
     * Upload progress label of each picture row, keyed by the message's createTime; getView fills
     * it.
     */
    Map<Long, TextView> progressViews = new HashMap<Long, TextView>();
    /**
     * Progress text per picture message, by createTime; getView shows the label only while an
     * entry exists.
     */
    Map<Long, String> progressTexts = new ConcurrentHashMap<Long, String>();
    /**
     * Camera output file; onActivityResult sends it for request 1 when set.
     */
    File imageFile;
    /**
     * When set, onPause stops playback and clears it.
     */
    boolean isPlaying;
    /**
     * getView compares rows with this by identity to draw the playing icon.
     */
    ChatMessage playingMessage;
    ChatMessage pendingMessage;
    TextView voiceView;
    /**
     * Fetches and saves the files behind picture and voice messages for this screen.
     */
    MessageFiles messageManager;
    /** The voice being recorded and when its recording began (elapsedRealtime). */
    File recordFile;
    /**
     * elapsedRealtime, so a wall clock change during recording does not change the length.
     */
    long recordStart;

    /**
     * Stays null when onCreate sends the user to the login screen; onResume and onPause check it.
     */
    private ChatManager chatManager;
    private ImageView talkIcon;
    private View switcher;
    private View plusButton;
    private View sendButton;
    /** Sent messages waiting for their result, by packet id. */
    private final Map<Long, ChatMessage> sending = new ConcurrentHashMap<Long, ChatMessage>();
    /**
     * Last value nextStamp handed out; message createTimes, packet ids and record file names all
     * come from it.
     */
    private long lastStamp;

    /** A send result for the handler: the message and the state ChatManager reported. */
    static class MessageUpdate {
        ChatMessage message;
        int state;

        MessageUpdate(ChatMessage message, int state) {
            this.message = message;
            this.state = state;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // the talk button and the message list keep their own touch listeners
        touchSetupEnabled = false;
        super.onCreate(savedInstanceState);
        loginInfo = HunterApplication.getLoginInfo();
        String contactId = getIntent().getStringExtra("contact_id");
        if (loginInfo == null || contactId == null) {
            // not logged in: the login screen comes back here (LoginResultHandler) with the extras
            Intent login = new Intent(getIntent());
            login.setClass(this, LoginActivity.class);
            startActivity(login);
            finish();
            return;
        }
        setContentView(R.layout.im_chat_activity);
        context = this;
        resources = getResources();
        // Work from callbacks and background threads reaches the screen through this handler: code
        // 1 carries a MessageUpdate, 2 an incoming ChatMessage, 6 and 7 carry nothing.
        handler = new ChatHandler(this);
        isFeedback = FEEDBACK_ID.equals(contactId);
        powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        contactStore = new ContactStore(this);
        messageStore = new HunterProfile(this);
        emotionParser = EmotionManager.getInstance(this);
        recorder = new AudioRecorder(new RecordFinishCallback(this));
        // The uploader is bound to the logged-in user's id.
        fileUploader = new FileUploader(this, loginInfo.userId);
        messageManager = new MessageFiles(this);
        chatManager = ChatManager.getInstance(this);
        chatManager.start();

        // A stored contact wins over the contact_info extra; a given or blank ContactInfo gets
        // owner and follower ids set so queries and new messages address the right pair.
        contact = contactStore.query(loginInfo.userId, contactId);
        if (contact == null) {
            ContactInfo given = (ContactInfo) getIntent().getSerializableExtra("contact_info");
            contact = given != null ? given : new ContactInfo();
            contact.ownerId = loginInfo.userId;
            contact.followerId = contactId;
        }

        // Only the back icon of the title bar stays visible.
        topView = (TopView) findViewById(R.id.ly_title);
        topView.setVisibilityById(View.INVISIBLE, R.id.top_search_ll);
        topView.setVisibilityById(View.INVISIBLE, R.id.titleRightIv);
        topView.setVisibilityById(View.INVISIBLE, R.id.dotslayout);
        topView.setVisibilityById(View.INVISIBLE, R.id.right_ll);
        topView.setVisibilityById(View.INVISIBLE, R.id.right_tv);
        topView.setVisibilityById(View.VISIBLE, R.id.left_iv);

        messageList = (XListView) findViewById(R.id.ls_message);
        messageList.h(true);
        messageList.i(false);
        messageList.a((XListView.IXListViewListener) this);
        chatAdapter = new ChatAdapter(this);
        messageList.setAdapter(chatAdapter);
        // Long-press opens the message menu; the list's own touch listener is separate from the
        // talk button's.
        messageList.setOnItemLongClickListener(new MessageLongClickListener(this));
        messageList.setOnTouchListener(new ChatTouchListener(this));

        messageEdit = (EditText) findViewById(R.id.ed_message);
        messageEdit.addTextChangedListener(new ChatInputWatcher(this));
        recordButton = (TextView) findViewById(R.id.tv_talk);
        // This activity's onTouch drives voice recording on the talk button.
        recordButton.setOnTouchListener(this);
        recordHint = findViewById(R.id.ly_talk_tip);
        talkIcon = (ImageView) findViewById(R.id.iv_talk_icon);
        switcher = findViewById(R.id.imbtn_input_switcher_iv);
        switcher.setOnClickListener(this);
        plusButton = findViewById(R.id.imbtn_input_plus);
        plusButton.setOnClickListener(this);
        sendButton = findViewById(R.id.chat_send_btn);
        sendButton.setOnClickListener(this);
        findViewById(R.id.imbtn_emotion_switch).setOnClickListener(new ChatBottomClickListener(this));

        expressionTab = findViewById(R.id.expression_tab);
        GridView expressions = (GridView) findViewById(R.id.expressions);
        String[] names = emotionParser.getEmotionNames();
        // The emotion grid shows every name, from index 0 to the end.
        expressions.setAdapter(new EmotionAdapter(this, names, 0, names.length));
        expressions.setOnItemClickListener(new EmojiItemClickListener(this));

        menuGrid = findViewById(R.id.menu_grid_view);
        // The order added here is the order of the grid's positions: album, camera, shield.
        List<VerticalMenuAdapter.VerticalMenuItem> items = new ArrayList<VerticalMenuAdapter.VerticalMenuItem>();
        items.add(menuItem(R.drawable.img_default_album, R.string.chat_menu_album));
        items.add(menuItem(R.drawable.menu_item_take_photo_normal, R.string.chat_menu_camera));
        items.add(menuItem(R.drawable.menu_item_shield_normal, R.string.shield_text));
        GridView menu = (GridView) menuGrid;
        menu.setAdapter(new VerticalMenuAdapter(this, items));
        menu.setOnItemClickListener(new AttachmentItemClickListener(this));

        // The feedback contact gets text mode with the send button and no server lookup; others
        // start in text mode without typing and have their name and avatar refreshed.
        if (isFeedback) {
            switcher.setVisibility(View.GONE);
            setInputModeOf(this, 3);
        } else {
            setInputModeOf(this, 1);
            requestUserDetail(contactId);
        }
        // Shows the stored or given name now; ChatAdapter.notifyDataSetChanged calls this again on
        // every list change.
        showTitle();
    }

    private VerticalMenuAdapter.VerticalMenuItem menuItem(int icon, int text) {
        VerticalMenuAdapter.VerticalMenuItem item = new VerticalMenuAdapter.VerticalMenuItem();
        item.iconRes = icon;
        item.description = getString(text);
        return item;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (chatManager == null) {
            return; // gone to the login screen
        }
        // Registered on each resume so the contact's messages come here, then the reload picks up
        // anything stored while the screen was hidden.
        chatManager.setMessageListener(this);
        chatManager.setInterceptEnabled(true);
        reloadMessages();
        MessageNotifier.getInstance(this).clearChatNotification();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (chatManager == null) {
            return;
        }
        // Undone on pause so messages arriving while hidden take ChatManager's usual path.
        chatManager.setInterceptEnabled(false);
        chatManager.setMessageListener(null);
        if (isPlaying) {
            recorder.stopPlaying();
            isPlaying = false;
        }
    }

    void showTitle() {
        if (isFeedback) {
            // The feedback title is fixed; for others a null nickname shows as empty.
            topView.setTextById("意见反馈", R.id.title_tv);
        } else {
            topView.setTextById(contact.nickName == null ? "" : contact.nickName, R.id.title_tv);
        }
    }

    /**
     * Shows the newest messages again (as many as shown, at least a page) and marks them read.
     * Messages already on screen keep their objects, so sends in flight still find them; a stored
     * message still "sending" that is not on screen was cut off and counts as failed.
     */
    void reloadMessages() {
        // Fetches as many as are shown if that is more than a page: after two pull-downs 45
        // messages are shown, so 45 newest are fetched and the scrolled-back history stays. 0 asks
        // for the newest.
        List<ChatMessage> page = messageStore.getChatMessages(loginInfo.userId, contact.followerId, 0,
                Math.max(PAGE_SIZE, messages.size()));
        // Each stored message with the createTime of one on screen is replaced by the on-screen
        // object; a stored one in state 1 with no such match is set to 2.
        for (int i = 0; i < page.size(); i++) {
            ChatMessage shown = findMessage(page.get(i).createTime);
            if (shown != null) {
                page.set(i, shown);
            } else if (page.get(i).state == 1) {
                page.get(i).state = 2;
            }
        }
        messages.clear();
        messages.addAll(page);
        messageCount = messages.size();
        // Everything from this contact counts as read once it is on screen.
        messageStore.markRead(loginInfo.userId, contact.followerId);
        chatAdapter.notifyDataSetChanged();
        // Scrolls to the newest message.
        messageList.setSelection(chatAdapter.getCount());
    }

    /**
     * Linear search by createTime, the key nextStamp makes unique for messages created here; null
     * when not shown.
     */
    private ChatMessage findMessage(long createTime) {
        for (ChatMessage message : messages) {
            if (message.createTime == createTime) {
                return message;
            }
        }
        return null;
    }

    /** Pulling the list down shows the page of messages before the oldest one shown. */
    @Override
    public void onRefresh() {
        // Empty list means nothing older to ask for, so nothing is fetched; otherwise the page
        // ends before the oldest shown createTime, e.g. 20 messages older than 1000.
        long before = messages.isEmpty() ? 0 : messages.get(0).createTime;
        List<ChatMessage> older = before == 0 ? new ArrayList<ChatMessage>()
                : messageStore.getChatMessages(loginInfo.userId, contact.followerId, before, PAGE_SIZE);
        // Prepending keeps the list oldest first.
        messages.addAll(0, older);
        messageCount = messages.size();
        chatAdapter.notifyDataSetChanged();
        handler.sendEmptyMessage(6);
    }

    @Override
    public void onLoadMore() {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.chat_send_btn:
                sendText();
                break;
            case R.id.imbtn_input_switcher_iv:
                // From voice mode back to text: mode 3 when text is already typed so the send
                // button returns, else mode 1.
                if (recordButton.getVisibility() == View.VISIBLE) {
                    setInputModeOf(this, messageEdit.length() == 0 ? 1 : 3);
                } else {
                    // Going to voice closes the keyboard, emotions and attachment grid so no panel
                    // stays open over the talk button.
                    hideKeyboard();
                    expressionTab.setVisibility(View.GONE);
                    menuGrid.setVisibility(View.GONE);
                    setInputModeOf(this, 2);
                }
                break;
            case R.id.imbtn_input_plus:
                // The plus button toggles the grid; opening it closes the keyboard and emotions so
                // one panel shows at a time.
                if (menuGrid.getVisibility() == View.VISIBLE) {
                    menuGrid.setVisibility(View.GONE);
                } else {
                    hideKeyboard();
                    expressionTab.setVisibility(View.GONE);
                    menuGrid.setVisibility(View.VISIBLE);
                }
                break;
            default:
                break;
        }
    }

    /** Input modes: 1 text, nothing typed (attachments button); 2 voice; 3 text typed (send button). */
    static void setInputModeOf(IMChatActivity activity, int mode) {
        // Example: mode 3 for the feedback contact shows the edit box and send button and hides
        // the talk and plus buttons; mode 2 hides the edit box and shows only the talk button.
        activity.messageEdit.setVisibility(mode == 2 ? View.GONE : View.VISIBLE);
        activity.recordButton.setVisibility(mode == 2 ? View.VISIBLE : View.GONE);
        activity.sendButton.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        activity.plusButton.setVisibility(mode == 3 || activity.isFeedback ? View.GONE : View.VISIBLE);
    }

    /** Whether messages may go out; else the shield dialog tells why not. */
    private boolean canSend() {
        // State 1 or 2 means a shield in one direction; any other value allows sending.
        if (contact.userState == 1 || contact.userState == 2) {
            showShieldDialog(contact.userState);
            return false;
        }
        return true;
    }

    void sendText() {
        // Whitespace-only input sends nothing, and the shield check runs only after text is
        // present, so an empty tap shows no dialog.
        String text = messageEdit.getText().toString().trim();
        if (text.length() == 0 || !canSend()) {
            return;
        }
        // The box is cleared and the row added before sending, so the row shows its sending state
        // first.
        messageEdit.setText("");
        ChatMessage message = newMessage(1, text);
        addMessageToList(message);
        sendMessage(message);
    }

    /** A new message of msgType (1 text, 2 picture, 3 voice) from the user to the contact. */
    ChatMessage newMessage(int msgType, String msg) {
        // The user's own message starts read and in state 1 (sending); toUser and destUser both
        // name the contact.
        ChatMessage message = new ChatMessage();
        message.ownerId = loginInfo.userId;
        message.fromUser = loginInfo.userId;
        message.toUser = contact.followerId;
        message.destUser = contact.followerId;
        message.fromNick = loginInfo.nickName;
        message.fromUrl = loginInfo.headUrl;
        message.fromSex = loginInfo.sex;
        message.msg = msg;
        message.msgType = msgType;
        message.isReaded = 1;
        message.isNotify = 1;
        message.state = 1;
        // createTime is also the message's key on the list and in reloadMessages.
        message.createTime = nextStamp();
        return message;
    }

    /** The current time in ms, later than every stamp handed out before (a message's key). */
    private synchronized long nextStamp() {
        // Example: two calls in the same millisecond 5000 give 5000 and 5001; if the clock moves
        // back, values still go on from the last one plus one.
        lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        return lastStamp;
    }

    /**
     * Sends a message that is on the list (text, or a picture or voice already uploaded: msg is
     * its key); the result comes back in onSendResult.
     */
    void sendMessage(ChatMessage message) {
        // Stored in state 1 before sending so a reload meanwhile shows it as sending.
        message.state = 1;
        messageStore.update(message);
        // The packet id comes from nextStamp, so it never equals a createTime handed out earlier
        // and two sends never share an id.
        long pId = nextStamp();
        sending.put(pId, message);
        chatManager.sendMessage(pId, message, this);
        // Code 7 carries nothing, so the row can show its new state.
        handler.sendEmptyMessage(7);
    }

    /** Sends a failed message again, uploading its file first if that had failed. */
    void sendPendingMessage(ChatMessage message) {
        if (!canSend()) {
            return;
        }
        // A picture or voice whose msg is still a local path never got its key, so the upload runs
        // again and its callback sends; otherwise msg already holds the text or key.
        if (message.msgType != 1 && message.msg != null && message.msg.startsWith(AppConstants.EXTERNAL_STORAGE_PATH)) {
            message.state = 1;
            messageStore.update(message);
            new Thread(new UploadTask(this, message)).start();
            handler.sendEmptyMessage(7);
        } else {
            sendMessage(message);
        }
    }

    @Override
    public void onSendResult(long pId, int state) {
        // Removing makes each packet id count once; an unknown or repeated id, or a result after
        // the handler is gone, is ignored.
        ChatMessage message = sending.remove(pId);
        if (message != null && handler != null) {
            handler.sendMessage(handler.obtainMessage(1, new MessageUpdate(message, state)));
        }
    }

    /** Takes the contact's messages while the screen is shown: stored read, then shown. */
    @Override
    public boolean onMessage(ChatMessage message) {
        // A message from anyone else returns false and is not taken here.
        if (contact == null || !contact.followerId.equals(message.fromUser)) {
            return false;
        }
        // Marked read and stored before it is shown, since the user is looking at it.
        message.isReaded = 1;
        chatManager.saveChatMessage(message);
        handler.sendMessage(handler.obtainMessage(2, message));
        return true;
    }

    /** Puts the message on the list (or refreshes it there) and stores it. */
    void addMessageToList(ChatMessage message) {
        // A message with a createTime already on the list replaces that row and updates the store;
        // otherwise it is appended and inserted.
        ChatMessage shown = findMessage(message.createTime);
        if (shown == null) {
            messages.add(message);
            messageCount = messages.size();
            messageStore.insert(message);
        } else {
            messages.set(messages.indexOf(shown), message);
            messageStore.update(message);
        }
        chatAdapter.notifyDataSetChanged();
        messageList.setSelection(chatAdapter.getCount());
    }

    /** The message's long-press menu: copy (text), save (picture), delete. */
    void showMessageMenu(ChatMessage message) {
        MultiItemDialog dialog = new MultiItemDialog(this);
        dialog.hideTitle();
        // LinkedHashMap keeps insertion order, so copy or save comes first and delete last; a
        // voice message gets only delete.
        Map<String, View.OnClickListener> items = new LinkedHashMap<String, View.OnClickListener>();
        if (message.msgType == 1) {
            items.put(getString(R.string.chat_menu_copy), new CopyMessageClickListener(this));
        } else if (message.msgType == 2) {
            items.put(getString(R.string.chat_menu_save), new ResendMessageClickListener(this));
        }
        items.put(getString(R.string.delete), new DeleteMessageClickListener(this));
        dialog.addItems(items);
        menuDialog = dialog;
        dialog.show();
    }

    /** mode 1: the user shielded the contact (offers to lift it); 2: the contact shielded the user. */
    void showShieldDialog(int mode) {
        ConfirmDialog dialog = new ConfirmDialog(this);
        // When the user did the shielding there is a button to lift it and a cancel; otherwise a
        // single OK closes the dialog.
        if (mode == 1) {
            dialog.setMessageText(getString(R.string.shield_by_me));
            dialog.addButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.shield_cancel_text),
                    new BlockUserConfirmListener(this, dialog));
            dialog.addButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.app_cancel),
                    new CancelDialogListener(this, dialog));
        } else {
            dialog.setMessageText(getString(R.string.shield_by_user));
            dialog.addButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.app_ok),
                    new CloseDialogListener(this, dialog));
        }
        dialog.show();
    }

    /** Reminds the user, while the chat is shielded, why nothing can be sent. */
    void updateUserState(int state) {
        showTopToast(state == 1 ? R.string.shield_by_me : R.string.shield_by_user);
    }

    void shieldUser(String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        // Shielding and lifting a shield send the same parameter name; only the request class
        // differs.
        params.put("shieldUserId", userId);
        new ShieldUserRequest(this, params).setCallback(new ShieldUserCallback(this));
    }

    void unshieldUser(String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("shieldUserId", userId);
        new UnshieldUserRequest(this, params).setCallback(new UnshieldUserCallback(this));
    }

    /** Refreshes the contact's name and avatar from the server. */
    void requestUserDetail(String userId) {
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("userId", userId);
        new UserHomeRequest(this, params).setCallback(new ChatUserInfoCallback(this));
    }

    void deleteLastEmoji(EditText input) {
        ChatView.deleteLastInput(input);
    }

    void vibrate(long millis) {
        Vibrator vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
        // getSystemService can return null when the device has no vibrator service, so nothing
        // happens then.
        if (vibrator != null) {
            vibrator.vibrate(millis);
        }
    }

    // ---- pictures

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and photos send nothing.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 1 && imageFile != null) {
            sendImage(imageFile);
        } else if (requestCode == 2 && data != null && data.getData() != null) {
            // A gallery picture is copied to a new local file first, so the message holds a path
            // the upload and getView can read directly.
            File copy = fileUploader.newPhotoFile(null);
            if (copyTo(data.getData(), copy)) {
                sendImage(copy);
            } else {
                showToastSafely(getString(R.string.save_image_fail));
            }
        }
    }

    private boolean copyTo(Uri uri, File target) {
        // Any exception, including one from a null stream, makes the copy count as failed.
        try {
            InputStream in = getContentResolver().openInputStream(uri);
            try {
                return MessageFiles.save(in, target);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    void sendImage(File file) {
        if (!canSend()) {
            return;
        }
        ChatMessage message = newMessage(2, file.getAbsolutePath());
        // inJustDecodeBounds reads only the picture's size, which the message carries as
        // imageWidth and imageHeight.
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file.getAbsolutePath(), bounds);
        message.imageWidth = bounds.outWidth;
        message.imageHeight = bounds.outHeight;
        menuGrid.setVisibility(View.GONE);
        // The row appears with the local picture before the upload thread starts.
        addMessageToList(message);
        new Thread(new UploadTask(this, message)).start();
    }

    // ---- voice

    /** Holding the talk button records a voice, releasing it sends the voice. */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Down is consumed even when sending is blocked, so the matching release arrives
                // but finds isRecording false.
                if (canSend()) {
                    startRecording();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Every release or cancel is consumed; a recording stops and is sent only if one
                // is running.
                if (skipRecordClick) {
                    // the recording already ended at its length limit
                    skipRecordClick = false;
                } else if (isRecording) {
                    recordButton.setText(R.string.chat_btn_talk);
                    stopRecording();
                    recordHint.setVisibility(View.GONE);
                    finishRecording();
                }
                return true;
            default:
                return true;
        }
    }

    void startRecording() {
        // Voices go under chat/ plus the user id below APP_ROOT_DIR, which lets UploadTask derive
        // the key from the path.
        File dir = new File(AppConstants.APP_ROOT_DIR + "chat/" + loginInfo.userId);
        dir.mkdirs();
        recordFile = new File(dir, nextStamp() + ".amr");
        // State changes only when the recorder actually started; otherwise the release finds
        // isRecording false and does nothing.
        if (recorder.start(recordFile.getAbsolutePath())) {
            isRecording = true;
            recordStart = SystemClock.elapsedRealtime();
            recordButton.setText(R.string.chat_poptip_talk);
            recordHint.setVisibility(View.VISIBLE);
            new PollingThread(this).start();
        }
    }

    void stopRecording() {
        isRecording = false;
        recorder.stop();
    }

    /** Sends the voice just recorded; one shorter than a second is dropped. */
    void finishRecording() {
        // Rounded to the nearest second: 1400 ms gives 1, 2600 ms gives 3, 490 ms gives 0 and is
        // dropped.
        int seconds = (int) ((SystemClock.elapsedRealtime() - recordStart + 500) / 1000);
        // An empty or missing file is dropped too, and any file is deleted so no stray recording
        // stays.
        if (seconds < 1 || recordFile == null || recordFile.length() == 0) {
            showToastSafely(getString(R.string.chat_voice_too_short));
            if (recordFile != null) {
                recordFile.delete();
            }
            return;
        }
        ChatMessage message = newMessage(3, recordFile.getAbsolutePath());
        message.voiceLength = seconds;
        addMessageToList(message);
        new Thread(new UploadTask(this, message)).start();
    }

    /** The loudness picture while recording: level out of max. */
    void updateTalkIcon(int level, int max) {
        // level * 3 / max in ints: level 5 of 10 gives 1 (level 2 picture), 10 of 10 gives 3
        // (level 3), and max 0 or less gives 0 (level 1).
        int step = max <= 0 ? 0 : level * 3 / max;
        talkIcon.setImageResource(step >= 2 ? R.drawable.voice_volumn_level_3
                : step == 1 ? R.drawable.voice_volumn_level_2 : R.drawable.voice_volumn_level_1);
    }

    void startVoicePlay(TextView view, ChatMessage message) {
        // Remembers the playing message and its view and clears pendingMessage.
        playingMessage = message;
        voiceView = view;
        pendingMessage = null;
        setVoiceIcon(view, message, R.drawable.img_voice);
    }

    void stopVoicePlay(ChatMessage message, View view) {
        // Puts back the side's resting icon: right for the user's own, left for the contact's.
        setVoiceIcon((TextView) view, message, isMine(message) ? R.drawable.img_voice_right : R.drawable.img_voice_left);
    }

    private void setVoiceIcon(TextView view, ChatMessage message, int icon) {
        // The icon sits on the outer edge of the bubble: right for own messages, left for the
        // contact's.
        if (isMine(message)) {
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0);
        } else {
            view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
    }

    boolean isMine(ChatMessage message) {
        return loginInfo.userId.equals(message.fromUser);
    }

    /**
     * Uploads a picture or voice message's file (msg, a local path) under its key, the path below
     * APP_ROOT_DIR; ImageUploadCallback then sends the message with the key as msg.
     */
    static class UploadTask implements Runnable {
        final IMChatActivity activity;
        final ChatMessage message;

        UploadTask(IMChatActivity activity, ChatMessage message) {
            this.activity = activity;
            this.message = message;
        }

        @Override
        public void run() {
            String path = message.msg;
            // Only pictures are compressed before upload; voices go as recorded.
            if (message.msgType == 2) {
                FileUploader.compress(path);
            }
            // Example: a path APP_ROOT_DIR + "chat/7/123.amr" gives key "chat/7/123.amr"; a path
            // elsewhere gives "chat/" + user id + "/" + its file name.
            String key = path.startsWith(AppConstants.APP_ROOT_DIR)
                    ? path.substring(AppConstants.APP_ROOT_DIR.length())
                    : "chat/" + activity.loginInfo.userId + "/" + new File(path).getName();
            com.qiniu.d.d extra = new com.qiniu.d.d();
            extra.d = new HashMap<String, String>();
            extra.d.put("x:a", key);
            com.qiniu.d.a.a(activity, com.qiniu.g.h.a((HashMap<String, String>) null), key,
                    Uri.fromFile(new File(path)), extra, new ImageUploadCallback(this));
        }
    }

    /**
     * The files behind picture and voice messages: msg is the key, served under the picture host
     * and kept locally under APP_ROOT_DIR.
     */
    static class MessageFiles {
        final IMChatActivity activity;

        MessageFiles(IMChatActivity activity) {
            this.activity = activity;
        }

        /**
         * Saves the picture of an image message to the pictures folder; its path, or "" when it
         * could not be saved (the menu's save item; ChatHandler 9 tells the result).
         */
        String resend(ChatMessage message) {
            // The saved name is the last path segment of msg, which works for a local path and a
            // key alike.
            File target = new File(AppConstants.EXTERNAL_STORAGE_PATH + "/DCIM/yowoo",
                    new File(message.msg).getName());
            target.getParentFile().mkdirs();
            try {
                // A picture still at a local path is read from disk; otherwise it is fetched by
                // its key.
                InputStream in = message.msg.startsWith(AppConstants.EXTERNAL_STORAGE_PATH)
                        ? new java.io.FileInputStream(message.msg) : open(activity, message.msg);
                try {
                    // Returns the saved path, or "" when writing or the rename failed.
                    return save(in, target) ? target.getAbsolutePath() : "";
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
                return "";
            }
        }

        /** Fetches the file of a message received (e.g. a voice) to APP_ROOT_DIR + msg. */
        void fetchFile(ChatMessage message) {
            File target = new File(AppConstants.APP_ROOT_DIR + message.msg);
            try {
                // Keys whose canonical path lands outside APP_ROOT_DIR, such as one with "../",
                // fetch nothing.
                String root = new File(AppConstants.APP_ROOT_DIR).getCanonicalPath() + File.separator;
                if (!target.getCanonicalPath().startsWith(root)) {
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            target.getParentFile().mkdirs();
            try {
                InputStream in = open(activity, message.msg);
                try {
                    // A failed fetch leaves no file at target, since save writes through a .part
                    // file.
                    save(in, target);
                } finally {
                    in.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The list is refreshed with code 7 after a fetch attempt, whether it worked or not.
            if (activity.handler != null) {
                activity.handler.sendEmptyMessage(7);
            }
        }

        /** The file of key from the picture host (the setting as it is now). */
        private static InputStream open(Context context, String key) throws IOException {
            // A full http or https URL is used as is; anything else is a key under the picture
            // server setting read now.
            String url = key.startsWith("http://") || key.startsWith("https://") ? key
                    : ApiConstants.getPictureUrlServer(context) + key;
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Anything but 200 throws, so callers handle it in their IOException path like a
            // network failure.
            if (connection.getResponseCode() != 200) {
                connection.disconnect();
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + key);
            }
            return connection.getInputStream();
        }

        /** Writes in to target (through a temporary file); whether it worked. */
        static boolean save(InputStream in, File target) {
            // Data goes to target + ".part" and is renamed only when complete, so target never
            // holds a half-written file.
            File part = new File(target.getPath() + ".part");
            try {
                OutputStream out = new FileOutputStream(part);
                try {
                    byte[] buffer = new byte[8192];
                    // read returns -1 at the end of the stream, which ends the loop.
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    out.close();
                }
                // A failed rename returns false and leaves the .part file.
                return part.renameTo(target);
            } catch (IOException e) {
                e.printStackTrace();
                // On a write error the partial .part file is removed.
                part.delete();
                return false;
            }
        }
    }

    /** The conversation's rows: the user's messages on the right, the contact's on the left. */
    static class ChatAdapter extends BaseAdapter {
        final IMChatActivity activity;
        /**
         * createTimes of voice messages whose fetch has started; used only from getView, and a
         * failed fetch stays here so it is not retried while this adapter lives.
         */
        private final Set<Long> fetching = new HashSet<Long>();

        ChatAdapter(IMChatActivity activity) {
            this.activity = activity;
        }

        @Override
        public int getCount() {
            return activity.messages.size();
        }

        @Override
        public Object getItem(int position) {
            return activity.messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change when older messages are prepended.
            return position;
        }

        @Override
        public int getViewTypeCount() {
            // Two view types so a recycled row always has the layout of its side: 0 for own
            // messages, 1 for the contact's.
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return activity.isMine(activity.messages.get(position)) ? 0 : 1;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
            // The title follows every list refresh, so a name from requestUserDetail shows once
            // the list changes.
            activity.showTitle();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ChatMessage message = activity.messages.get(position);
            boolean mine = activity.isMine(message);
            Holder holder;
            if (convertView == null) {
                convertView = LayoutInflater.from(activity).inflate(
                        mine ? R.layout.item_message_self : R.layout.item_message_other, parent, false);
                holder = new Holder();
                holder.time = (TextView) convertView.findViewById(R.id.tv_time);
                holder.photo = (NetworkImageView) convertView.findViewById(R.id.iv_photo);
                holder.text = (TextView) convertView.findViewById(R.id.tv_message);
                holder.imageBox = convertView.findViewById(R.id.ly_chat_image);
                holder.image = (NetworkImageView) convertView.findViewById(R.id.iv_message);
                holder.imageProgress = (TextView) convertView.findViewById(R.id.tv_image_progress);
                holder.warning = convertView.findViewById(R.id.iv_warning);
                holder.progress = (ProgressBar) convertView.findViewById(R.id.progress);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            // The first row always shows its time; a later one shows it when more than TIME_GAP
            // after the previous row, e.g. 10:06 after 10:00.
            boolean showTime = position == 0
                    || message.createTime - activity.messages.get(position - 1).createTime > TIME_GAP;
            holder.time.setVisibility(showTime ? View.VISIBLE : View.GONE);
            holder.time.setText(TimeUtils.formatTime(activity, message.createTime));
            ImageLoadHelper.loadDefaultPhoto(holder.photo, mine ? activity.loginInfo.headUrl : activity.contact.headUrl);
            holder.photo.setOnClickListener(new EmptyClickListener(this));

            // Recycled rows drop the previous message's click listener and voice icon before being
            // filled.
            holder.text.setOnClickListener(null);
            holder.text.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (message.msgType == 2) {
                holder.text.setVisibility(View.GONE);
                holder.imageBox.setVisibility(View.VISIBLE);
                // A picture still at a local path is decoded from disk while its upload is
                // pending; otherwise it is loaded from its key.
                if (message.msg != null && message.msg.startsWith(AppConstants.EXTERNAL_STORAGE_PATH)) {
                    holder.image.setLocalImageBitmap(BitmapFactory.decodeFile(message.msg));
                } else {
                    ImageLoadHelper.loadImage(holder.image, message.msg);
                }
                holder.image.setOnClickListener(new ImagePreviewClickListener(this, message));
                // The label is registered under createTime so upload progress can find it; it
                // shows only while a progress text exists.
                activity.progressViews.put(message.createTime, holder.imageProgress);
                String progress = activity.progressTexts.get(message.createTime);
                holder.imageProgress.setText(progress);
                holder.imageProgress.setVisibility(progress != null ? View.VISIBLE : View.GONE);
            } else {
                holder.imageBox.setVisibility(View.GONE);
                holder.text.setVisibility(View.VISIBLE);
                if (message.msgType == 3) {
                    // A voice shows its length in seconds.
                    holder.text.setText(message.voiceLength + "''");
                    // Only the message being played, compared by identity, gets the playing icon.
                    activity.setVoiceIcon(holder.text, message, message == activity.playingMessage
                            ? R.drawable.img_voice : mine ? R.drawable.img_voice_right : R.drawable.img_voice_left);
                    holder.text.setOnClickListener(new VoicePlayClickListener(this, message));
                    fetchVoice(message);
                } else {
                    holder.text.setText(activity.emotionParser.getSpannable(message.msg == null ? "" : message.msg));
                }
            }
            // Rows whose layout lacks the warning view skip the send-state widgets; state 1 shows
            // the spinner, state 2 the warning, which resends on tap.
            if (holder.warning != null) {
                holder.progress.setVisibility(message.state == 1 ? View.VISIBLE : View.GONE);
                holder.warning.setVisibility(message.state == 2 ? View.VISIBLE : View.GONE);
                holder.warning.setOnClickListener(new ResendClickListener(this, message));
            }
            return convertView;
        }

        /** A voice received is fetched once, when first shown, so that it plays at once. */
        private void fetchVoice(ChatMessage message) {
            // Nothing is fetched for a missing msg, an own voice still at a local path, a file
            // already under APP_ROOT_DIR, or a message whose fetch already started; add returns
            // false for that last case.
            if (message.msg == null || message.msg.startsWith(AppConstants.EXTERNAL_STORAGE_PATH)
                    || FileUtils.fileExists(AppConstants.APP_ROOT_DIR + message.msg) || !fetching.add(message.createTime)) {
                return;
            }
            new Thread(new ResendMessageRunnable2(this, message)).start();
        }

        static class Holder {
            TextView time;
            NetworkImageView photo;
            TextView text;
            View imageBox;
            NetworkImageView image;
            TextView imageProgress;
            View warning;
            ProgressBar progress;
        }
    }
}
