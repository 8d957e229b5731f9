/*
 * Drives ChatManager's receipt timeout. Three messages go out over a socket that cannot connect,
 * and a receipt for one of them is fed in through SocketCallback as a msgAck event. After a wait,
 * the test reads which result each message's SendCallback got. Each test destroys any earlier
 * manager before taking its own and destroys it again afterwards, so pending messages do not carry
 * over.
 */
package com.xiaofeng.yowoo.module;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.xiaofeng.yowoo.entity.po.ChatMessage;
import com.xiaofeng.yowoo.module.chat.SendCallback;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIOException;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The receipt rule: a sent message whose receipt comes in time gets the server's code, one without
 * a receipt 15 s after it was sent gets -1, once.
 */
@RunWith(RobolectricTestRunner.class)
public class ChatManagerTest {

    private ChatManager chat;
    /**
     * Keyed by the id passed to sendMessage; a concurrent map because the callback may run on a
     * thread other than the test's.
     */
    private final Map<Long, Integer> results = new ConcurrentHashMap<Long, Integer>();
    private final SendCallback callback = new SendCallback() {
        @Override
        public void onSendResult(long pId, int state) {
            // a second result for one message would show up as a changed entry
            results.put(pId, results.containsKey(pId) ? 999 : state);
        }
    };

    /** A socket to a port nobody listens on: nothing sent gets a receipt. */
    private static io.socket.g deadSocket() throws IOException {
        // Port 0 picks a free port, and closing it right away leaves that port with no listener,
        // so connecting there fails.
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        return new io.socket.g("http://127.0.0.1:" + closed.getLocalPort(), new IOCallback() {
            public void onDisconnect() { }
            public void onConnect() { }
            public void onMessage(String data, IOAcknowledge ack) { }
            public void onMessage(JSONObject json, IOAcknowledge ack) { }
            public void on(String event, IOAcknowledge ack, Object... args) { }
            public void onError(SocketIOException e) { }
        });
    }

    private static ChatMessage message() {
        ChatMessage message = new ChatMessage();
        message.fromUser = "1";
        message.toUser = "2";
        message.msg = "hi";
        message.msgType = 1;
        return message;
    }

    @Before
    public void fresh() {
        Context context = RuntimeEnvironment.getApplication();
        // Destroys any instance left by an earlier test, and the test expects getInstance then to
        // build a new one.
        ChatManager.getInstance(context).destroy();
        chat = ChatManager.getInstance(context);
    }

    @After
    public void release() {
        chat.destroy();
    }

    @Test
    public void aMessageWithoutReceiptFailsAfterFifteenSecondsAndAReceiptInTimeWins() throws Exception {
        // The socket is assigned directly, so sends go out over the socket that cannot connect.
        chat.socket = deadSocket();
        long now = System.currentTimeMillis();
        long late = now - 15500;   // sent 15.5 s ago, no receipt
        long answered = now - 14000; // receipt comes now
        long fresh = now;           // just sent
        // The first argument is both the message's id, under which its result is recorded, and the
        // send time the 15 s rule counts from.
        chat.sendMessage(late, message(), callback);
        chat.sendMessage(answered, message(), callback);
        chat.sendMessage(fresh, message(), callback);
        // Only the answered message gets a receipt, and its code 0 is the result its callback
        // should get.
        new SocketCallback(chat).on("msgAck", null, new JSONObject().put("pId", answered).put("code", 0));

        // After 2.5 s, late is about 18 s old and gets -1. answered is about 16.5 s old, but its
        // receipt came first, so it keeps 0 with no second result. fresh is about 2.5 s old, so it
        // has no result and is still pending.
        Thread.sleep(2500);
        assertEquals(Integer.valueOf(-1), results.get(late));
        assertEquals(Integer.valueOf(0), results.get(answered));
        assertFalse(results.containsKey(fresh));
        assertTrue(chat.hasPending(fresh));
    }
}
