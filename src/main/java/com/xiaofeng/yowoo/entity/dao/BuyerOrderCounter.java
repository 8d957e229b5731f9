package com.xiaofeng.yowoo.entity.dao;

import android.content.ContentValues;
import android.content.Context;

import com.xiaofeng.yowoo.entity.po.ContactInfo;
import com.xiaofeng.yowoo.entity.po.EntityTable;
import com.xiaofeng.yowoo.entity.po.NotifyMessage;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The notices each logged-in user (ownerId) received: order notices (isNotify 2) about the order
 * businessId, comment notices (isNotify 5) about the story or product businessId. A notice is
 * unread (isReaded 0) until its row in the message centre is opened.
 */
public class BuyerOrderCounter {

    private final Context context;
    private final EntityTable<NotifyMessage> table;

    public BuyerOrderCounter(Context context) {
        this.context = context;
        table = new EntityTable<NotifyMessage>(context, NotifyMessage.class);
    }

    /** Stores the notice (a repeated createTime is dropped); receiveTime defaults to now. */
    public long insert(NotifyMessage message) {
        if (message.receiveTime == 0) {
            message.receiveTime = System.currentTimeMillis();
        }
        return table.insert(message);
    }

    /**
     * The message centre's rows of one kind (2 orders, 5 comments) for userId, newest first: one
     * per order with its unread count, one per comment notice.
     */
    public List<MessageItemInfo> getMessages(int type, String userId) {
        List<NotifyMessage> all = table.query("ownerId=? AND isNotify=?",
                new String[] { userId, String.valueOf(type) }, "receiveTime DESC", null);
        Map<String, MessageItemInfo> rows = new LinkedHashMap<String, MessageItemInfo>();
        ContactStore contacts = new ContactStore(context);
        for (NotifyMessage message : all) {
            String key = type == 2 ? message.businessId : String.valueOf(message.getId());
            MessageItemInfo row = rows.get(key);
            if (row == null) {
                row = new MessageItemInfo();
                row.userId = message.destUser;
                row.msg = message.msg;
                row.content = message.content;
                row.msgType = message.msgType;
                row.receiveTime = message.receiveTime;
                row.businessId = message.businessId;
                row.isNotify = message.isNotify;
                row.type = message.type;
                row.isReaded = message.isReaded;
                row.nickName = message.fromNick;
                row.sex = message.fromSex;
                ContactInfo contact = contacts.query(userId, message.destUser);
                if (contact != null) {
                    row.headUrl = contact.headUrl;
                }
                rows.put(key, row);
            }
            if (message.isReaded == 0) {
                row.newMessageCount++;
                row.isReaded = 0;
            }
        }
        return new ArrayList<MessageItemInfo>(rows.values());
    }

    /** Marks userId's notices of one kind about businessId read. */
    public void markRead(String userId, int type, String businessId) {
        ContentValues read = new ContentValues();
        read.put("isReaded", 1);
        table.update(read, "ownerId=? AND isNotify=? AND businessId=? AND isReaded=0", userId,
                String.valueOf(type), businessId);
    }

    /** How many notices userId has not read. */
    public int getUnreadCount(String userId) {
        return table.count("ownerId=? AND isReaded=0", userId);
    }

    public int getCount(String userId) {
        return getUnreadCount(userId);
    }

    public void deleteByBusinessId(String userId, String businessId) {
        table.delete("ownerId=? AND businessId=?", userId, businessId);
    }

    public void deleteByReceiveTime(String userId, long receiveTime) {
        table.delete("ownerId=? AND receiveTime=?", userId, String.valueOf(receiveTime));
    }
}
