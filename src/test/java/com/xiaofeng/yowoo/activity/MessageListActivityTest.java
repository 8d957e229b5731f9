/*
 * Covers the message centre. Chat messages and push notices arrive through the server's chat
 * channel, raise system notifications and the main screen's title badge, and are listed in
 * MessageListActivity with unread counts that clear once a row is opened. ChatPeer acts as a
 * second logged-in user who sends chats or posts actions that make the server push notices. centre
 * waits for the badge to reach a given count and opens the centre from the title. rowOf and item
 * find a row by user and isNotify value, and openNotice combines them to tap a single notice.
 */
package com.xiaofeng.yowoo.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.SocialSeeds;
import com.xiaofeng.yowoo.entity.dao.HunterProfile;
import com.xiaofeng.yowoo.entity.vo.MessageItemInfo;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.module.ChatManager;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import standin.Store;

/** The message centre: chats and notices with their unread counts, the badge on the main screen. */
@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {

    @Rule
    public AppRule app = new AppRule();

    @Before
    @After
    public void noChat() {
        // Destroying the ChatManager instance before and after each test keeps one test's
        // connection from carrying into the next.
        ChatManager.getInstance(RuntimeEnvironment.getApplication()).destroy();
    }

    /**
     * Returns the first row whose item is a MessageItemInfo with both the given isNotify and
     * userId, or -1; rows of any other type are skipped.
     */
    private static int rowOf(ListView list, String userId, int isNotify) {
        ListAdapter adapter = list.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof MessageItemInfo && ((MessageItemInfo) item).isNotify == isNotify
                    && userId.equals(((MessageItemInfo) item).userId)) {
                return i;
            }
        }
        return -1;
    }

    private static MessageItemInfo item(ListView list, int row) {
        // row must be one rowOf found; a -1 from rowOf is not a valid position here.
        return (MessageItemInfo) list.getAdapter().getItem(row);
    }

    @Test
    public void chatsAndNoticesCountUntilOpened() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        bob.send(ann.userId, "one");
        bob.send(ann.userId, "two");
        JsonObject notice = new JsonObject();
        notice.addProperty("fromUser", "shop");
        notice.addProperty("toUser", ann.userId);
        notice.addProperty("fromNick", "Shop");
        // msg is itself JSON: business_id "T100" later comes back as the opened order's
        // transaction id, and content is the text the centre row shows.
        notice.addProperty("msg", "{\"business_id\":\"T100\",\"type\":6,\"content\":\"卖家已发货\"}");
        notice.addProperty("msgType", 1);
        notice.addProperty("createTime", System.currentTimeMillis());
        // The 2 here matches the isNotify value the order row is later found by.
        app.server().chat.push(ann.userId, 2, notice);

        // A badge of "3" counts the two chat messages and the one notice.
        MessageListActivity centre = centre(main, "3");
        NotificationManager notifications = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(2, shadowOf(notifications).size()); // one for the chat, one for orders
        ListView list = (ListView) centre.findViewById(R.id.message_list_sf_listview);
        // Chat rows have isNotify 1; the row shows the latest message, "two", with 2 unread.
        int chatRow = rowOf(list, bob.user.userId, 1);
        assertEquals("two", item(list, chatRow).msg);
        assertEquals(2, item(list, chatRow).newMessageCount);
        int orderRow = rowOf(list, "shop", 2);
        assertEquals("卖家已发货", item(list, orderRow).content);

        // Opening the chat loads both messages and clears its system notification, leaving only
        // the orders one.
        list.performItemClick(null, chatRow, 0);
        IMChatActivity chat = app.next(centre);
        assertEquals(2, chat.messages.size());
        assertEquals(1, shadowOf(notifications).size());

        // The row is looked up again after returning from the chat rather than reusing an earlier
        // index.
        list.performItemClick(null, rowOf(list, "shop", 2), 0);
        OrderDetailActivity order = app.next(centre);
        // The notice opens OrderDetailActivity with an OrderBean whose transaction id is the
        // notice's business_id.
        assertEquals("T100", ((OrderBean) order.getIntent().getSerializableExtra("order_detail")).getTransaction_id());
        assertEquals(0, shadowOf(notifications).size());

        app.click(main.findViewById(R.id.home_title_layout).findViewById(R.id.right_iv)); // back in the centre, nothing is unread
        MessageListActivity again = app.next(main);
        ListView rows = (ListView) again.findViewById(R.id.message_list_sf_listview);
        // After both rows were opened, a fresh centre shows zero unread for each.
        assertEquals(0, item(rows, rowOf(rows, bob.user.userId, 1)).newMessageCount);
        assertEquals(0, item(rows, rowOf(rows, "shop", 2)).newMessageCount);
    }

    /** The message centre, opened from the home page's title once its badge shows count. */
    private MessageListActivity centre(MainActivity main, String count) {
        // a device selects the first tab as it is added; Robolectric's TabHost leaves that to us
        ((TabHost) main.findViewById(android.R.id.tabhost)).setCurrentTab(0);
        // The title layout belongs to the first tab's content, so it may appear only some time
        // after the tab is selected.
        app.until(() -> main.findViewById(R.id.home_title_layout) != null);
        View title = main.findViewById(R.id.home_title_layout);
        TextView badge = (TextView) title.findViewById(R.id.new_message_tv);
        // contentEquals compares the String count with the CharSequence the TextView holds.
        app.until(() -> badge.getVisibility() == View.VISIBLE && count.contentEquals(badge.getText()));
        app.click(title.findViewById(R.id.right_iv));
        return app.next(main);
    }

    /** The centre's one notice, from fromUser of the push type, with content: the screen it opens. */
    private <T extends Activity> T openNotice(MainActivity main, String fromUser, int type, String content) {
        // Expects the badge at "1", so exactly one unread item may be pending when this is called.
        MessageListActivity centre = centre(main, "1");
        ListView list = (ListView) centre.findViewById(R.id.message_list_sf_listview);
        // The push type is matched against each row's isNotify: 5 for the comment notice, 2 for
        // the order notice.
        int row = rowOf(list, fromUser, type);
        assertEquals(content, item(list, row).content);
        list.performItemClick(null, row, 0);
        return app.next(centre);
    }

    @Test
    public void aCommentOnMyStoryComesAsANoticeThatOpensItsComments() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        JsonObject story = SocialSeeds.story(app.server().store, ann, "Tea");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        // Posting a comment on the logged-in user's story makes the server push a notice carrying
        // the comment's content to the story's owner.
        bob.post("/comment/add", new JSONObject().put("newsId", story.get("id").getAsString()).put("newsType", "2")
                .put("content", "Lovely"));

        CommentListActivity comments = openNotice(main, bob.user.userId, 5, "Lovely");
        assertEquals(story.get("id").getAsString(), comments.getIntent().getStringExtra(CommentListActivity.EXTRA_COMMENT_ID));
        // The comment list opens for the story's id with news type 2, the newsType the comment was
        // posted with.
        assertEquals(2, comments.getIntent().getIntExtra(CommentListActivity.EXTRA_NEW_TYPE, 0));
    }

    @Test
    public void theSellersDeliveryComesAsAnOrderNoticeThatOpensTheOrder() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        JsonObject order = Orders.order(app.server().store, ann, bob.user, "final_paid");
        MainActivity main = app.launch();
        // The peer, as seller, delivers a "final_paid" order, and the server pushes an order
        // notice to the buyer.
        bob.post("/transaction/deliver", new JSONObject().put("transactionID", order.get("transaction_id").getAsString())
                .put("applicantRole", "HUNTER").put("expressName", "顺丰速运").put("expressNo", "SF1001"));

        // The notice content is the item name and the shipped status joined by a full-width colon.
        OrderDetailActivity detail = openNotice(main, bob.user.userId, 2, "Teapot：已发货");
        assertEquals(order.get("transaction_id").getAsString(),
                ((OrderBean) detail.getIntent().getSerializableExtra("order_detail")).getTransaction_id());
    }

    @Test
    public void aLoginElsewhereEndsTheChatForGood() throws Exception {
        Store.User ann = app.loggedIn("13800000001", "Ann");
        ChatPeer bob = ChatPeer.login(app, "13800000002", "Bob");
        MainActivity main = app.launch();
        bob.send(ann.userId, "hi");
        HunterProfile messages = new HunterProfile(main);
        app.until(() -> messages.getUnreadCount(ann.userId) == 1); // Ann's phone is on the chat

        ChatManager chat = ChatManager.getInstance(main);
        new ChatPeer(app, ann).next("loginAck"); // Ann logs in on another phone
        // The forced-logout dialog is found by its first button's id, since it may sit over any
        // screen.
        app.until(() -> chatDialog() != null);
        assertEquals(main.getString(R.string.force_logout_text),
                ((TextView) chatDialog().findViewById(R.id.lb_dlg_message)).getText().toString());
        // Both the instance kept from before and a fresh getInstance must refuse to reconnect or
        // stay connected.
        assertFalse(chat.canReconnect());
        assertFalse(ChatManager.getInstance(main).isConnected());
        app.click(chatDialog().findViewById(R.id.lb_dlg_btn_fst));
        // The first button starts LoginActivity from the application context, so the check reads
        // the application's started activities.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(app.app()).getNextStartedActivity().getComponent().getClassName());
    }

    /** ChatManager's dialog (shown over any screen), or null. */
    private static Dialog chatDialog() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Returns the first dialog still showing that has the lb_dlg_btn_fst button.
            if (dialog.isShowing() && dialog.findViewById(R.id.lb_dlg_btn_fst) != null) {
                return dialog;
            }
        }
        return null;
    }
}
