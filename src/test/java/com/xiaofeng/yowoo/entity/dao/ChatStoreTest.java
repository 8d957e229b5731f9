/*
 * Exercises two message stores, HunterProfile for chat messages and BuyerOrderCounter for order
 * notices. Each test inserts rows, then checks getUnreadCount, the grouped rows of getMessages and
 * the effect of markRead. Every query names an owner, and a message between two users is stored
 * once for each side with its own ownerId.
 */
package com.xiaofeng.yowoo.entity.dao;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.entity.po.NotifyMessage;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * The message centre's counts: only messages received and not yet read count, per owner; opening
 * a conversation or a notice clears its count; a message seen twice is stored once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ChatStoreTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds the owner's copy of a message: destUser is the other party, a message the owner sent
     * starts read (isReaded 1) and one received starts unread.
     */
    private static ChatMessage message(String owner, String from, String to, long createTime) {
        ChatMessage message = new ChatMessage();
        message.ownerId = owner;
        message.fromUser = from;
        message.toUser = to;
        message.destUser = owner.equals(from) ? to : from;
        message.msg = "hi " + createTime;
        message.msgType = 1;
        message.isNotify = 1;
        message.isReaded = owner.equals(from) ? 1 : 0;
        message.createTime = createTime;
        message.receiveTime = createTime;
        return message;
    }

    @Test
    public void unreadChatMessagesCountUntilTheirConversationIsOpened() {
        HunterProfile store = new HunterProfile(context);
        store.insert(message("ann", "bob", "ann", 1000));
        store.insert(message("ann", "bob", "ann", 1000)); // the same message again
        store.insert(message("ann", "bob", "ann", 2000));
        store.insert(message("ann", "ann", "bob", 3000)); // sent by ann herself
        store.insert(message("ann", "cat", "ann", 4000));
        store.insert(message("bob", "ann", "bob", 3001)); // bob's copy, another owner

        // Ann's unread messages are bob's 1000 (stored once) and 2000 plus cat's 4000; her own
        // 3000 is read and the 3001 copy belongs to bob, giving 3.
        assertEquals(3, store.getUnreadCount("ann"));
        // Type 1 is asked for here, the isNotify value message() gives every chat message.
        List<MessageItemInfo> rows = store.getMessages(1, "ann");
        assertEquals(2, rows.size());
        assertEquals("cat", rows.get(0).userId); // newest conversation first
        assertEquals("bob", rows.get(1).userId);
        // Bob's row counts his two unread messages but shows the 3000 message, the newest in the
        // conversation, even though ann sent it and it is read.
        assertEquals(2, rows.get(1).newMessageCount);
        assertEquals("hi 3000", rows.get(1).msg);

        store.markRead("ann", "bob");
        assertEquals(1, store.getUnreadCount("ann"));
        // Marking ann's conversation with bob changes only ann's rows: cat's message keeps her
        // count at 1, and bob's own copy of 3001 stays unread.
        assertEquals(1, store.getUnreadCount("bob"));
    }

    @Test
    public void orderNoticesGroupByOrderAndClearWhenOpened() {
        BuyerOrderCounter store = new BuyerOrderCounter(context);
        for (int i = 0; i < 3; i++) {
            NotifyMessage notice = new NotifyMessage();
            notice.ownerId = "ann";
            notice.destUser = "shop";
            notice.isNotify = 2;
            // Two notices go to order-1 and one to order-2, with times 100, 101 and 102.
            notice.businessId = i < 2 ? "order-1" : "order-2";
            notice.content = "state " + i;
            notice.createTime = 100 + i;
            notice.receiveTime = 100 + i;
            store.insert(notice);
        }

        List<MessageItemInfo> rows = store.getMessages(2, "ann");
        assertEquals(2, rows.size());
        // order-2 holds the newest notice, at 102, so it comes first; order-1 shows its newer
        // content, state 1.
        assertEquals("order-2", rows.get(0).businessId);
        assertEquals(2, rows.get(1).newMessageCount);
        assertEquals("state 1", rows.get(1).content);
        // isReaded is never set on these notices, and all three count as unread.
        assertEquals(3, store.getUnreadCount("ann"));

        store.markRead("ann", 2, "order-1");
        // Only order-1's two notices are cleared, which leaves order-2's one.
        assertEquals(1, store.getUnreadCount("ann"));
    }
}
