package com.xiaofeng.yowoo.module.chat;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.IMChatActivity;
import com.xiaofeng.yowoo.activity.MessageListActivity;
import com.xiaofeng.yowoo.entity.po.ContactInfo;

/**
 * The status-bar notices of new messages: one for chat messages (tapping it opens the chat with
 * the sender), one for order notices and one for comment notices (tapping opens the message
 * centre). A newer notice of a kind replaces the older one.
 */
public class MessageNotifier {

    static final int CHAT_NOTIFICATION = 1;
    static final int ORDER_NOTIFICATION = 2;
    static final int COMMENT_NOTIFICATION = 5;
    private static final String CHANNEL = "messages";

    private static MessageNotifier instance;

    private final Context context;
    private final NotificationManager manager;

    private MessageNotifier(Context context) {
        this.context = context.getApplicationContext();
        manager = (NotificationManager) this.context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "messages",
                    NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public static synchronized MessageNotifier getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new MessageNotifier(context);
        }
        return instance;
    }

    /**
     * Posts the notice of a message from contact: isNotify 1 or 4 a chat message (msgType 1 text,
     * 2 picture, 3 voice), 2 an order notice, 5 a comment notice. With appForeground the app is in
     * front and alerts by itself, so the notice comes without sound or vibration.
     */
    public void showNotification(ContactInfo contact, int isNotify, int msgType, boolean appForeground) {
        String name = contact.nickName == null ? "" : contact.nickName;
        String text;
        int id;
        Intent intent;
        if (isNotify == 2 || isNotify == 5) {
            id = isNotify == 2 ? ORDER_NOTIFICATION : COMMENT_NOTIFICATION;
            text = isNotify == 2 ? "您有新的订单消息" : name + " 回复了你";
            intent = new Intent(context, MessageListActivity.class);
        } else {
            id = CHAT_NOTIFICATION;
            text = name + ": " + (msgType == 3 ? "[语音]" : msgType == 2 ? "[图片]" : "发来一条消息");
            intent = new Intent(context, IMChatActivity.class);
            intent.putExtra("isPrivateChat", true);
            intent.putExtra("contact_id", contact.followerId);
        }
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent open = PendingIntent.getActivity(context, id, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, CHANNEL) : new Notification.Builder(context);
        builder.setSmallIcon(R.drawable.ic_launcher).setContentTitle(context.getString(R.string.message_title))
                .setContentText(text).setContentIntent(open).setAutoCancel(true)
                .setWhen(System.currentTimeMillis());
        if (!appForeground) {
            builder.setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE);
        }
        manager.notify(id, builder.build());
    }

    public void clearChatNotification() {
        manager.cancel(CHAT_NOTIFICATION);
    }

    public void clearOrderNotification() {
        manager.cancel(ORDER_NOTIFICATION);
    }

    public void clearCommentNotification() {
        manager.cancel(COMMENT_NOTIFICATION);
    }
}
