package com.xiaofeng.yowoo.entity.dao;

import android.content.ContentValues;
import android.content.Context;

import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.po.EntityTable;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat messages of each logged-in user (ownerId), sent and received; destUser is the other
 * side of the conversation. A received message is unread (isReaded 0) until its conversation is
 * opened.
 */
public class HunterProfile {

    private final Context context;
    private final EntityTable<ChatMessage> table;

    public HunterProfile(Context context) {
        this.context = context;
        table = new EntityTable<ChatMessage>(context, ChatMessage.class);
    }

    /** Stores the message (a repeated createTime is dropped); receiveTime defaults to now. */
    public long insert(ChatMessage message) {
        if (message.receiveTime == 0) {
            message.receiveTime = System.currentTimeMillis();
        }
        return table.insert(message);
    }

    /** Writes the message's state, text and sizes back over its stored row. */
    public void update(ChatMessage message) {
        table.update(message, "ownerId=? AND createTime=?", message.ownerId, String.valueOf(message.createTime));
    }

    /**
     * The message centre's rows for userId: one per conversation of chat messages (isNotify 1), the
     * newest message with the count of unread ones, and one per system notice (isNotify 4); names
     * and avatars come from the contacts. type 1 is the chat list, the only one there is.
     */
    public List<MessageItemInfo> getMessages(int type, String userId) {
        List<ChatMessage> all = table.query("ownerId=? AND isNotify IN (1, 4)", new String[] { userId },
                "receiveTime DESC", null);
        Map<String, MessageItemInfo> rows = new LinkedHashMap<String, MessageItemInfo>();
        ContactStore contacts = new ContactStore(context);
        for (ChatMessage message : all) {
            String key = message.isNotify == 4 ? "notice:" + message.receiveTime : message.destUser;
            MessageItemInfo row = rows.get(key);
            if (row == null) {
                row = new MessageItemInfo();
                row.userId = message.destUser;
                row.msg = message.msg;
                row.msgType = message.msgType;
                row.receiveTime = message.receiveTime;
                row.isNotify = message.isNotify;
                row.isReaded = message.isReaded;
                row.nickName = message.fromNick;
                row.sex = message.fromSex;
                ContactInfo contact = contacts.query(userId, message.destUser);
                if (contact != null) {
                    row.nickName = contact.nickName;
                    row.headUrl = contact.headUrl;
                    row.sex = contact.sex;
                    row.userState = contact.userState;
                }
                rows.put(key, row);
            }
            if (!userId.equals(message.fromUser) && message.isReaded == 0) {
                row.newMessageCount++;
            }
        }
        return new ArrayList<MessageItemInfo>(rows.values());
    }

    /** The newest count messages of the conversation before createTime (0: the newest), oldest first. */
    public List<ChatMessage> getChatMessages(String ownerId, String destUser, long before, int count) {
        List<ChatMessage> page = before == 0
                ? table.query("ownerId=? AND destUser=?", new String[] { ownerId, destUser },
                        "createTime DESC", String.valueOf(count))
                : table.query("ownerId=? AND destUser=? AND createTime<?",
                        new String[] { ownerId, destUser, String.valueOf(before) }, "createTime DESC",
                        String.valueOf(count));
        Collections.reverse(page);
        return page;
    }

    /** Marks the notice userId received at receiveTime read. */
    public void markRead(String userId, long receiveTime) {
        ContentValues read = new ContentValues();
        read.put("isReaded", 1);
        table.update(read, "ownerId=? AND receiveTime=? AND isReaded=0", userId, String.valueOf(receiveTime));
    }

    /** Marks every message userId received from destUser read. */
    public void markRead(String userId, String destUser) {
        ContentValues read = new ContentValues();
        read.put("isReaded", 1);
        table.update(read, "ownerId=? AND destUser=? AND isReaded=0", userId, destUser);
    }

    /** How many received messages userId has not read. */
    public int getUnreadCount(String userId) {
        return table.count("ownerId=? AND fromUser<>ownerId AND isReaded=0", userId);
    }

    public int getCount(String userId) {
        return getUnreadCount(userId);
    }

    /** Deletes the whole conversation of userId with destUser. */
    public void deleteMessages(String userId, String destUser) {
        table.delete("ownerId=? AND destUser=?", userId, destUser);
    }

    /** Deletes one message of ownerId. */
    public void delete(String ownerId, long createTime) {
        table.delete("ownerId=? AND createTime=?", ownerId, String.valueOf(createTime));
    }
}
