/*
 * Process-wide singleton that keeps one chat connection, logs in over it, sends chat packets and
 * turns incoming pushes into stored messages, contacts, notifications and broadcasts. start
 * prepares pendingMessages and a once-per-second daemon scan, then connect builds the socket;
 * requestLogin leads, through LoginInfoCallback, to sendLogin. Each sendMessage puts its pId into
 * pendingMessages; checkTimeouts reports -1 to the entry's SendCallback once it is 15 seconds old,
 * and takePending removes entries. dispatchMessage routes a push by type, optionally through
 * pushInterceptor first, into the save and buildContactInfo methods. The connected, connecting and
 * active flags gate reconnects; onKickOff clears active and closes the connection, while destroy,
 * release and exit tear down shared state and drop the singleton.
 */
package com.xiaofeng.yowoo.module;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.LoginActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.common.utils.PreferenceUtils;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.po.NotifyMessage;
import com.xiaofeng.yowoo.entity.vo.ChatMessageWrapper;
import com.xiaofeng.yowoo.entity.vo.CreateMessageBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.chat.MessageListener;
import com.xiaofeng.yowoo.module.chat.SendCallback;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;
import com.xiaofeng.yowoo.module.protocol.CreateMessagePacket;
import com.xiaofeng.yowoo.module.protocol.PacketHead;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONException;
import org.json.JSONObject;

public final class ChatManager {
    // 聊天缓存超时时间(15秒)
    private static final int ACK_TIMEOUT = 15 * 1000;
    // 超时消息延迟移除时间(10秒)
    private static final int RETRY_DELAY = 10 * 1000;
    /**
     * Period of the pending scan: a message sent at time t is reported between t+15001 and roughly
     * t+16000 ms.
     */
    private static final int SCAN_INTERVAL = 1 * 1000;

    /**
     * Nulled by release, destroy, exit and clearInstance, after which getInstance builds a fresh
     * manager; nulling it alone stops nothing on the old object.
     */
    private static ChatManager instance=null;
    private static final String TAG = "Chat";
    private static final String EVENT_LOGIN = "login";
    private static final String EVENT_SEND_MSG = "sendMsg";
    private static final String EVENT_MESSAGE = "message";

    /**
     * Obtained lazily in buildContactInfo the first time a push needs a notification.
     */
    private com.xiaofeng.yowoo.module.chat.MessageNotifier messageNotifier;
    /**
     * These three stores are created on first use by saveChatMessage, saveNotifyMessage and
     * saveContact, each with the application context.
     */
    private com.xiaofeng.yowoo.entity.dao.HunterProfile chatMessageDao;
    private com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter notifyMessageDao;
    private com.xiaofeng.yowoo.entity.dao.ContactStore contactDao;
    // Timer
    private Timer scanTimer = null;
    MessageListener messageListener=null;
    /**
     * Most recent reconnect thread; reconnect checks isAlive so a running one is not joined by a
     * second.
     */
    private Thread restartThread = null;
    /**
     * Set by initHandlers and nulled by clearListeners.
     */
    com.xiaofeng.yowoo.module.chat.SessionHandler sessionHandler =null;
    /**
     * Consulted by dispatchMessage only while interceptEnabled is true; a null value skips
     * interception even when enabled.
     */
    private com.xiaofeng.yowoo.module.chat.PushInterceptor pushInterceptor = null;

    /**
     * Always the application context; used for dialogs, broadcasts, preferences and the stores.
     */
    Context context;

    /**
     * Sent messages awaiting their outcome, keyed by pId. The concurrent map lets the scan thread
     * iterate while other threads put and remove. It is null until start or sendMessage creates
     * it, and clearPending nulls it again.
     */
    ConcurrentHashMap<Long,Pair<ChatMessageWrapper, SendCallback>> pendingMessages = null;
    /**
     * Read by connect, isConnected and canReconnect; closeConnection clears it together with
     * connecting.
     */
    AtomicBoolean connected = new AtomicBoolean(false);
    AtomicBoolean connecting = new AtomicBoolean(false);
    /**
     * Replaced by connect and nulled by closeConnection; sendMessage calls start when it finds it
     * null.
     */
    io.socket.g socket=null;

    /**
     * Whole number from 5 to 15 inclusive: nextInt(11) yields 0..10, plus 5; chosen once per
     * instance.
     */
    int reconnectDelay = new Random().nextInt(11) + 5;
    /**
     * Monitor for threads that wait on it; onKickOff calls notifyAll to wake them.
     */
    final Object lock = new Object();
    /**
     * Off by default; setInterceptEnabled switches it.
     */
    private AtomicBoolean interceptEnabled = new AtomicBoolean(false);
    /**
     * True from construction; after onKickOff sets it false, restartConnection does nothing and
     * canReconnect answers false.
     */
    private AtomicBoolean active = new AtomicBoolean(true);

    private ChatManager(Context appContext) {
        // Keeping the application context, not the caller's, stops this long-lived singleton from
        // holding an Activity.
        context= appContext.getApplicationContext();
    }

    /**
     * Synchronized on the class so two threads can't create two managers; later calls ignore their
     * argument.
     */
    public synchronized static ChatManager getInstance(Context appContext) {
        if (null==instance) {
            instance = new ChatManager(appContext);
        }
        return instance;
    }

    /**
     * Repeat calls reuse the existing map and timer; only connect runs again, and it builds
     * nothing while a socket exists and is connected or connecting.
     */
    public synchronized void start() {
        if (null == pendingMessages) {
            pendingMessages = new ConcurrentHashMap<Long,Pair<ChatMessageWrapper, SendCallback>>();
        }

        if (null == scanTimer) {
            // A daemon timer does not keep the JVM alive; passing new Date() runs the first scan
            // at once, then every SCAN_INTERVAL.
            scanTimer = new Timer(true);
            scanTimer.schedule(new PendingScanTask(), new Date(),
                    SCAN_INTERVAL);
        }

        connect();
    }

    /**
     * Nothing is sent here: LoginInfoStore answers through LoginInfoCallback, which calls
     * sendLogin.
     */
    synchronized void requestLogin() {
        LoginInfoStore.requestLoginInfo(context,new LoginInfoCallback(this));
    }


    public void showForceLogoutDialog() {

        View dlgView = View.inflate(context, R.layout.layout_dialog, null);
        TextView titleTv = (TextView) dlgView.findViewById(R.id.lb_dlg_title);
        titleTv.setText(context.getResources().getString(R.string.alert_dialog_title));
        TextView contentTv = (TextView) dlgView.findViewById(R.id.lb_dlg_message);
        contentTv.setText(context.getResources().getString(R.string.force_logout_text));

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        final AlertDialog dialog = builder.create();
        dialog.setView(dlgView);
        // A dialog on the application context has no Activity window, so it is shown as a system
        // alert window, which needs the overlay permission.
        dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);

        Button okBtn = (Button)dlgView.findViewById(R.id.lb_dlg_btn_fst);
        okBtn.setText(context.getResources().getString(R.string.app_ok));
        okBtn.setOnClickListener(new KickOffOkListener(this,dialog));
        okBtn.setVisibility(View.VISIBLE);

        // With setCancelable(false) the back key cannot cancel it; this listener still runs if
        // cancel() is called, and both paths end in goToLogin.
        dialog.setOnCancelListener(new KickOffCancelListener(this));
        dialog.setCancelable(false);
        dialog.show();
    }

    final void goToLogin() {
        // The extra type is set to 2 for LoginActivity.
        Intent intent = new Intent(context,LoginActivity.class);
        intent.putExtra("type",2);
        // FLAG_ACTIVITY_NEW_TASK is required because context is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * active is cleared before notifyAll, so any thread woken from lock sees the manager as
     * inactive before the connection is closed.
     */
    final synchronized void onKickOff() {
        active.set(false);
        synchronized(lock)
        {
            lock.notifyAll();
        }

        closeConnection();
        // LocalBroadcastManager keeps the ON_KICK_OFF intent inside this process.
        LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(context);
        Intent kickOffIntent = new Intent();
        kickOffIntent.setAction("com.xiaofeng.yowoo.action.ON_KICK_OFF");
        localBroadcastManager.sendBroadcast(kickOffIntent);
    }

    /**
     * Builds { uId, tId, fId: 0 } from the stored login info and passes it to socket.a with
     * EVENT_LOGIN. Null login info or a null socket throws inside the try, so nothing is passed on
     * and the error is only printed.
     */
    final void sendLogin() {
        JSONObject jsonObject = new JSONObject();
        try {
            UserLoginInfo userInfo = LoginInfoStore.getLoginInfo(context);
            jsonObject.put("uId", userInfo.userId);
            jsonObject.put("tId", userInfo.tokenId);
            jsonObject.put("fId", 0);
            socket.a(EVENT_LOGIN, jsonObject);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * A socket is built only when none exists or when neither connected nor connecting is set.
     * connecting stays set until SocketCallback hears the socket connect or fail, or construction
     * throws.
     */
    private void connect(){
        if (socket == null || (!connected.get() && !connecting.get())) {
            try {
                connecting.set(true);
                socket = new io.socket.g(ApiConstants.TALK_SERVER_URL, new SocketCallback(this));
            } catch (Exception ex) {
                ex.printStackTrace();
                connecting.set(false);
            }
        }
    }

    /**
     * If "data" is missing, jsonStr stays empty; later parsing then fails inside the catch below,
     * and the broadcast still goes out. With interception on, the push is offered to
     * pushInterceptor first: one it takes is not stored, notified or broadcast here.
     */
    final void dispatchMessage(int type, JSONObject jsonObject){
        String jsonStr = "";
        try {
            jsonStr = jsonObject.get("data").toString();
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        boolean intercepted = false;
        // 拦截器激活
        if (interceptEnabled.get() && null != pushInterceptor) {
            try {
                intercepted = pushInterceptor.intercept(String.valueOf(type),
                        jsonStr);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (!intercepted) {
            try {
                ChatMessage chatMessage;
                NotifyMessage notifyMessage;
                // Types 1 and 4 parse as ChatMessage, 2 and 5 as NotifyMessage, and 6 only sets a
                // preference flag; any other type skips storage but is still broadcast.
                switch (type) {
                    // 接收的小宝消息数据
                    case 1:
                    case 4:
                        chatMessage = JsonUtils.fromJson(jsonStr, ChatMessage.class);
                        // isNotify keeps the raw push type, which buildContactInfo passes on to
                        // showNotification.
                        chatMessage.isNotify = type;
                        // buildContactInfo shows the notification as a side effect, so it appears
                        // before the message is saved.
                        ContactInfo contactInfo = buildContactInfo(chatMessage);
                        saveChatMessage(chatMessage);
                        saveContact(contactInfo);
                        break;
                    case 2:
                    case 5:
                        notifyMessage = JsonUtils.fromJson(jsonStr, NotifyMessage.class);
                        notifyMessage.isNotify = type;
                        ContactInfo contact = buildContactInfo(notifyMessage);
                        //获取服务器发送过来的头像
                        try {
                            // The avatar is read from the raw data rather than from NotifyMessage;
                            // a failure here only loses the avatar, and the message is still
                            // saved.
                            JSONObject jsonData = new JSONObject(jsonStr);
                            String fromUrl = jsonData.optString("fromUrl");
                            if (!TextUtils.isEmpty(fromUrl)) {
                                contact.headUrl = fromUrl;
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        saveNotifyMessage(notifyMessage);
                        saveContact(contact);
                        break;
                    // 广场有新话题
                    case 6:
                        // Stores 1 under dynamic_notify in the app_config preferences.
                        PreferenceUtils.putInt(context,
                                "app_config", "dynamic_notify", 1);
                        break;
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }

            Intent intent = new Intent();
            intent.putExtra("data", jsonStr);
            intent.putExtra("type", String.valueOf(type));
            intent.setAction("com.xiaofeng.yowoo.action.SERVICE_NEW_MESSAGE_ACTION");
            // setPackage limits the broadcast to this app's own receivers, so message data doesn't
            // reach other apps.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }

    public void saveChatMessage(ChatMessage chatMessage){
        if (null == chatMessageDao) {
            chatMessageDao = new com.xiaofeng.yowoo.entity.dao.HunterProfile(context);
        }
        try {
            // The passed object is changed in place: stored from the receiver's side, owner is
            // toUser and the peer is fromUser.
            chatMessage.ownerId = chatMessage.toUser;
            chatMessage.destUser = chatMessage.fromUser;
            // createTime is increased by one before insert, e.g. 1000 is stored as 1001.
            chatMessage.createTime += 1;
            chatMessageDao.insert(chatMessage);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void saveNotifyMessage(NotifyMessage notifyMessage){
        if (null == notifyMessageDao) {
            notifyMessageDao = new com.xiaofeng.yowoo.entity.dao.BuyerOrderCounter(context);
        }
        try {
            // 解析notifyMessage.msg里的json参数
            JSONObject jsonObject = new JSONObject(notifyMessage.msg);
            // The opt getters give "" or 0 for missing keys instead of throwing.
            notifyMessage.businessId = jsonObject.optString("business_id");
            notifyMessage.type = jsonObject.optInt("type");
            notifyMessage.content = jsonObject.optString("content");

            notifyMessage.ownerId = notifyMessage.toUser;
            notifyMessage.destUser = notifyMessage.fromUser;
            // msg is emptied after its fields are copied out, so the raw JSON is not stored.
            notifyMessage.msg = "";
            notifyMessageDao.insert(notifyMessage);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
    public void saveContact(ContactInfo contact){
        if (null == contactDao) {
            contactDao = new com.xiaofeng.yowoo.entity.dao.ContactStore(context);
        }
        Map<String, String> params = new HashMap<String,String>();
        params.put("ownerId", contact.ownerId);
        params.put("followerId", contact.followerId);
        ContactInfo oldContact = contactDao.query(params);
        // A stored row is overwritten only when it lacks an avatar; e.g. a contact that already
        // has a headUrl keeps its old nickName and sex even if the push carries new ones.
        if (null==oldContact || TextUtils.isEmpty(oldContact.headUrl)) {
            contactDao.save(contact);
        }

    }
    /**
     * Maps the sender onto a contact owned by the receiver and shows a notification, passing
     * whether an app Activity is in front.
     */
    public ContactInfo buildContactInfo(ChatMessage chatMessage){
        if (null==messageNotifier) {
            messageNotifier= com.xiaofeng.yowoo.module.chat.MessageNotifier.getInstance(context);
        }
        ContactInfo contact = new ContactInfo();
        contact.ownerId = chatMessage.toUser;
        contact.followerId = chatMessage.fromUser;
        contact.nickName = chatMessage.fromNick;
        contact.sex = chatMessage.fromSex;
        messageNotifier.showNotification(contact,
                chatMessage.isNotify, chatMessage.msgType, isAppForeground());
        return contact;
    }
    /**
     * Same mapping for notify messages; headUrl stays unset here, and dispatchMessage fills it
     * from fromUrl.
     */
    public ContactInfo buildContactInfo(NotifyMessage notifyMessage){
        if (null==messageNotifier) {
            messageNotifier = com.xiaofeng.yowoo.module.chat.MessageNotifier.getInstance(context);
        }
        ContactInfo contact = new ContactInfo();
        contact.ownerId = notifyMessage.toUser;
        contact.followerId = notifyMessage.fromUser;
        contact.nickName = notifyMessage.fromNick;
        contact.sex = notifyMessage.fromSex;
        messageNotifier.showNotification(contact, notifyMessage.isNotify, notifyMessage.msgType, isAppForeground());
        return contact;

        }

    /**
     * Clearing both flags lets the next connect build a new socket; synchronized with start and
     * onKickOff.
     */
    public synchronized void closeConnection() {
        Logger.i(TAG, "MainController->closeConnection");
        if (null != socket) {
            socket.c();
        }
        socket = null;
        connecting.set(false);
        connected.set(false);
    }

    public static String getTopActivityName(Context context) {
        String topActivityClassName=null;
        try {
            ActivityManager activityManager = (ActivityManager)(context.getSystemService(android.content.Context.ACTIVITY_SERVICE )) ;
            // Asks for the single most recent task; an empty list throws on get(0), and the catch
            // turns that, like any other exception, into a null return.
            List<ActivityManager.RunningTaskInfo> runningTaskInfos = activityManager.getRunningTasks(1) ;
            if(runningTaskInfos != null){
                ComponentName topActivity=runningTaskInfos.get(0).topActivity;
                topActivityClassName=topActivity.getClassName();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return topActivityClassName;
    }

    /**
     * Example: "com.xiaofeng.yowoo.activity.LoginActivity" gives true; a null or empty name, or
     * another package's class, gives false.
     */
    public boolean isAppForeground() {
        String topActivityClassName = getTopActivityName(context);
        if (!TextUtils.isEmpty(topActivityClassName)) {
            return topActivityClassName.startsWith("com.xiaofeng.yowoo");
        }
        return false;
    }

    public boolean isConnected() {
        // All three must hold: the flag, a non-null socket and socket.e().
        return connected.get() && socket != null && socket.e();
    }

    public void reconnect(){
        Logger.i(TAG, "HunterPushService->reconnect, Thread No : "
                + Thread.currentThread().getId());
        // A new daemon thread starts only when none was made yet or the last one has finished.
        if (restartThread == null || !restartThread.isAlive()) {
            restartThread = new ReconnectThread(ChatManager.this);
            restartThread.setName("restartThread");
            restartThread.setDaemon(true);
            restartThread.start();
        }
    }

    public boolean canReconnect()
    {
        // False while connected, while a socket is being built, or after a kick-off.
        return !isConnected() && !connecting.get() && active.get();
    }
    public void restartConnection(){
        // After onKickOff, both closing and reconnecting are skipped.
        if (active.get()) {
            // 关闭客户端
            closeConnection();
            reconnect();
        }
    }

    public void clearPending()
    {
        if (pendingMessages != null) {
            pendingMessages.clear();
        }
        // Nulling the map means hasPending and hasPendingMessages need start or sendMessage to
        // create it again before they are called.
        pendingMessages = null;
    }
    /**
     * Returns null when the map is gone or pId is absent; AckTimeoutTask uses it for delayed
     * removal.
     */
    public Pair<ChatMessageWrapper, SendCallback> takePending(long pId)
    {
        if(pendingMessages != null)
        {
            return pendingMessages.remove(pId);
        }
        else
        {
            return null;
        }
    }
    public boolean hasPending(long pId)
    {
        return pendingMessages.containsKey(pId);
    }
    // 是否存在未回执的消息
    public boolean hasPendingMessages()
    {
        return !pendingMessages.isEmpty();
    }

    private void checkTimeouts() {
        // Nothing to scan before start or sendMessage creates the map, or after clearPending.
        if (null == pendingMessages || pendingMessages.size() <= 0) {
            return;
        }
        // The concurrent map's weakly consistent iterator tolerates onMessageTimeout removing
        // entries during this loop.
        for (Map.Entry<Long, Pair<ChatMessageWrapper, SendCallback>> entry : pendingMessages
                .entrySet()) {
            Long messageId = entry.getKey();
            Pair<ChatMessageWrapper, SendCallback> pair = entry.getValue();
            long currentTime = System.currentTimeMillis();
            ChatMessageWrapper messageWrapper = pair.first;
            // 15秒超时
            if ((messageWrapper.state != 1)
                    && currentTime - messageWrapper.createTime > ACK_TIMEOUT) {
                try {
                    messageWrapper.state = 1;
                    onMessageTimeout(messageId);
                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // 10秒后删除
                    new Timer(true).schedule(new AckTimeoutTask(messageId),
                            RETRY_DELAY);
                }
            }
        }
    }

    /**
     * Unlike destroy, this leaves the socket open; it stops the scan, drops pending entries and
     * handlers, and drops the singleton.
     */
    public void release(){
        if (null != scanTimer) {
            scanTimer.cancel();
            scanTimer.purge();
            scanTimer = null;
        }
        clearPending();
        clearListeners();
        instance = null;
    }
    /**
     * Drops only the singleton reference; timers, socket and pending entries stay as they are.
     */
    public void clearInstance(){
        instance = null;
    }
    /**
     * destroy already nulls instance; exit adds a log line.
     */
    public void exit() {
        Logger.i(TAG, "MainController->exit");
        destroy();
        instance = null;
    }

    /**
     * interceptEnabled is left unchanged, but a null pushInterceptor makes dispatchMessage skip
     * interception.
     */
    public void clearListeners()
    {
        sessionHandler = null;
        pushInterceptor = null;
    }

    public void destroy(){
        closeConnection();
        if (null != scanTimer) {
            scanTimer.cancel();
            scanTimer.purge();
            scanTimer = null;
        }
        clearPending();
        clearListeners();
        instance = null;
    }

    /**
     * An exception is printed and leaves whichever handler had already been assigned.
     */
    private void initHandlers(){
        try {
            sessionHandler = new DefaultSessionHandler(this);
            pushInterceptor=new DefaultPushInterceptor(this);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Each call with true builds new handlers, replacing the previous ones.
     */
    public void setInterceptEnabled(boolean enabled) {
        if (enabled) {
            interceptEnabled.set(true);
            initHandlers();
        } else {
            interceptEnabled.set(false);
        }
    }

    public void setMessageListener(MessageListener messageListener) {
        this.messageListener=messageListener;
    }

    public void sendMessage(long pId, ChatMessage chatMessage,SendCallback Callback) {
        Logger.i(TAG, "MainController->sendMessage.");
        // With no socket, start is called and this message is neither sent nor tracked, so its
        // callback is never called from here.
        if (null == socket) {
            Logger.e(TAG, "MainController->sendMessage, mSocketIO is null.");
            start();
        } else if (null != chatMessage) {
            try {
                UserLoginInfo userInfo = LoginInfoStore.getLoginInfo(context);
                if (null != userInfo) {
                    Logger.i(TAG,
                            "MainController->sendMessage, userInfo loaded.");
                    PacketHead head = new PacketHead(
                            userInfo.tokenId, 1, pId);

                    CreateMessageBean messageBean = new CreateMessageBean();
                    messageBean.msg = chatMessage.msg;
                    messageBean.fromUser = chatMessage.fromUser;
                    messageBean.toUser = chatMessage.toUser;
                    messageBean.msgType = chatMessage.msgType;
                    messageBean.createTime = chatMessage.createTime;
                    messageBean.fromNick = chatMessage.fromNick;
                    messageBean.fromUrl = chatMessage.fromUrl;
                    messageBean.fromSex = chatMessage.fromSex;
                    messageBean.voiceLength = chatMessage.voiceLength;
                    CreateMessagePacket sendPacket = new CreateMessagePacket(
                            head, messageBean);
                    // The packet is serialized to a string and parsed back into a JSONObject
                    // before it goes to socket.a.
                    String sendPacketStr = sendPacket.toJsonString();
                    Logger.i(TAG, "MainController->postMessage, message : "
                            + chatMessage);
                    JSONObject messageObj = null;
                    try {
                        messageObj = new JSONObject(sendPacketStr);
                        if (socket != null) {
                            socket.a(EVENT_SEND_MSG, messageObj);
                        } else {
                            // 重新连接
                            start();
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    Logger.e(TAG, "MainController->sendMessage, userInfo is null.");
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Tracking happens even when userInfo was null or sending threw, so such a message
            // still reaches onSendResult(pId, -1) once it times out.
            ChatMessageWrapper messageWrapper = new ChatMessageWrapper();
            messageWrapper.chatMessage = chatMessage;
            // checkTimeouts compares this with System.currentTimeMillis, so pId must be a
            // millisecond send time; e.g. pId 0 would time out on the first scan.
            messageWrapper.createTime = pId;
            if (null == pendingMessages) {
                pendingMessages = new ConcurrentHashMap<Long,Pair<ChatMessageWrapper, SendCallback>>();
            }

            if (null == scanTimer) {
                scanTimer = new Timer(true);
                scanTimer.schedule(new PendingScanTask(), new Date(),
                        SCAN_INTERVAL);
            }
            // A repeated pId replaces the earlier pair, and the earlier callback is never called.
            pendingMessages.put(pId, new Pair<>(messageWrapper,
                    Callback));
        }
    }
    /**
     * Removes the entry and reports -1 to its SendCallback; checkTimeouts catches any exception
     * thrown here.
     */
    public void onMessageTimeout(long pId)
    {
        Logger.i(TAG, "MainController->onMessageTimeout, pId : " + pId);
        Pair<ChatMessageWrapper, SendCallback> pair = pendingMessages.remove(pId);
        SendCallback callback = pair.second;
        callback.onSendResult(pId,-1);
    }
    /**
     * Runs on the scanTimer thread every SCAN_INTERVAL.
     */
    private class PendingScanTask extends TimerTask {

        @Override
        public void run() {
            checkTimeouts();
        }
    }
    /**
     * One-shot task on its own timer that removes a timed-out entry after RETRY_DELAY.
     */
    private class AckTimeoutTask extends TimerTask {

        private long messageId;

        public AckTimeoutTask(long messageId) {
            this.messageId = messageId;
        }

        @Override
        public void run() {
            takePending(messageId);
        }
    }


}
