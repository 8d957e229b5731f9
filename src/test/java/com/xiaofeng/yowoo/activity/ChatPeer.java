package com.xiaofeng.yowoo.activity;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIOException;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import standin.Store;

/**
 * Test support: the other user of a chat, on another phone: a plain chat client of the server
 * stand-in's relay, logged in as its own user, recording what the relay sends it; it calls the
 * server's API as that user too.
 */
class ChatPeer implements IOCallback {

    final AppRule app;
    final Store.User user;
    final String token;
    final io.socket.g socket;
    private final List<Object[]> events = new ArrayList<Object[]>();
    private long lastStamp;

    ChatPeer(AppRule app, Store.User user) {
        this.app = app;
        this.user = user;
        this.token = app.server().store.issueToken(user);
        this.socket = new io.socket.g(ApiConstants.TALK_SERVER_URL, this);
    }

    /** A new user on the server, logged in to the chat. */
    static ChatPeer login(AppRule app, String phone, String nickName) throws Exception {
        Store.User user = app.server().store.addUser(phone,
                CacheKeyUtils.encrypt(CacheKeyUtils.encrypt(AppRule.PASSWORD)), nickName, null);
        ChatPeer peer = new ChatPeer(app, user);
        peer.next("loginAck");
        return peer;
    }

    /** Sends a text message to userId as the app's packet does. */
    void send(String userId, String text) throws Exception {
        send(userId, text, 1, 0);
    }

    /** Sends a message of msgType (1 text, 2 picture, 3 voice; msg the file's key) to userId. */
    void send(String userId, String msg, int msgType, int voiceLength) throws Exception {
        // each message its own time, as the app's sender makes them
        long now = lastStamp = Math.max(lastStamp + 1, System.currentTimeMillis());
        JSONObject head = new JSONObject().put("tokenId", token).put("type", 1).put("pId", now);
        JSONObject body = new JSONObject().put("fromUser", user.userId).put("toUser", userId).put("msg", msg)
                .put("msgType", msgType).put("createTime", now).put("fromNick", user.nickName).put("fromSex", 0)
                .put("voiceLength", voiceLength);
        socket.a("sendMsg", new JSONObject().put("head", head).put("body", body));
    }

    /** Calls the API path as this user with the JSON params; fails unless the server answers code 0. */
    void post(String path, JSONObject params) throws Exception {
        HttpURLConnection call = (HttpURLConnection) new URL(ApiConstants.API_BASE_URL + path).openConnection();
        call.setRequestMethod("POST");
        call.setRequestProperty("tokenId", token);
        call.setDoOutput(true);
        try (OutputStream out = call.getOutputStream()) {
            out.write(params.toString().getBytes(StandardCharsets.UTF_8));
        }
        JSONObject answer = new JSONObject(new String(call.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
        if (answer.getInt("code") != 0) {
            throw new AssertionError(path + ": " + answer);
        }
    }

    /** The next event's argument (waiting up to AppRule's limit, the app running meanwhile). */
    JSONObject next(String event) {
        app.until(() -> find(event) != null);
        synchronized (events) {
            Object[] found = find(event);
            events.remove(found);
            return (JSONObject) found[1];
        }
    }

    private Object[] find(String event) {
        synchronized (events) {
            for (Object[] item : events) {
                if (item[0].equals(event)) {
                    return item;
                }
            }
            return null;
        }
    }

    @Override
    public void onConnect() {
        try {
            socket.a("login", new JSONObject().put("uId", user.userId).put("tId", token).put("fId", 0));
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        synchronized (events) {
            events.add(new Object[] { event, args.length > 0 ? args[0] : null });
        }
    }

    @Override
    public void onDisconnect() {
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
    }

    @Override
    public void onError(SocketIOException socketIOException) {
    }

    /** The view under root showing text, or null. */
    static View withText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = withText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
