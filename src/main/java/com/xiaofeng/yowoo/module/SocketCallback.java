/*
 * Turns socket events into ChatManager calls and updates ChatManager's shared connected and
 * connecting flags, which other threads read. Each incoming event ends in exactly one ChatManager
 * call.
 */
package com.xiaofeng.yowoo.module;

import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import com.xiaofeng.yowoo.common.utils.Logger;
import com.xiaofeng.yowoo.entity.vo.ChatMessageWrapper;
import com.xiaofeng.yowoo.module.chat.SendCallback;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIOException;

import org.json.JSONObject;

/**
 * The chat socket's events, on the socket's own threads: once connected it logs in; "message"
 * pushes go to ChatManager.dispatchMessage, "msgAck" receipts to the waiting SendCallback,
 * "kickOff" (the user logged in elsewhere) ends the session and shows the dialog on the main
 * thread. A lost connection is rebuilt by a ReconnectThread.
 */
class SocketCallback implements IOCallback {

    private static final String TAG = "Chat";

    final ChatManager chatManager;

    SocketCallback(ChatManager chatManager) {
        this.chatManager = chatManager;
    }

    @Override
    public void onConnect() {
        // Both flags are set before requestLogin runs, so the login attempt already sees a live
        // connection.
        chatManager.connected.set(true);
        chatManager.connecting.set(false);
        chatManager.requestLogin();
    }

    @Override
    public void onDisconnect() {
        // Unlike onError, this clears only connected and starts no restart.
        chatManager.connected.set(false);
    }

    @Override
    public void onError(SocketIOException socketIOException) {
        Logger.e(TAG, "SocketCallback->onError, " + socketIOException.getMessage());
        chatManager.connected.set(false);
        // Both flags are cleared first, so restartConnection begins from a state that is neither
        // connected nor connecting.
        chatManager.connecting.set(false);
        chatManager.restartConnection();
    }

    @Override
    public void onMessage(String data, IOAcknowledge ack) {
        try {
            // Plain-text data is parsed as JSON and handled as a "message" event. Text that is not
            // JSON is printed and dropped.
            onMessage(new JSONObject(data), ack);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onMessage(JSONObject json, IOAcknowledge ack) {
        on("message", ack, json);
    }

    @Override
    public void on(String event, IOAcknowledge ack, Object... args) {
        // An empty object is used when the first argument is missing or is not a JSONObject, so
        // optInt and optLong return 0 and the event is still handled.
        JSONObject json = args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
        Logger.i(TAG, "SocketCallback->on, event : " + event + ", " + json);
        if ("message".equals(event)) {
            chatManager.dispatchMessage(json.optInt("type"), json);
        } else if ("msgAck".equals(event)) {
            long pId = json.optLong("pId");
            // The receipt names the pId of the sent packet. When takePending finds nothing for it,
            // the receipt is ignored.
            Pair<ChatMessageWrapper, SendCallback> pending = chatManager.takePending(pId);
            if (pending != null) {
                // State 1 marks the wrapper as acknowledged, and the server's msgId is copied onto
                // the message.
                pending.first.state = 1;
                pending.first.chatMessage.msgId = json.optLong("msgId");
                if (pending.second != null) {
                    // A receipt without a code is reported as -1.
                    pending.second.onSendResult(pId, json.optInt("code", -1));
                }
            }
        } else if ("kickOff".equals(event)) {
            // The session is ended here on the socket thread. The dialog is posted to the main
            // looper because UI work must run there.
            chatManager.onKickOff();
            new Handler(Looper.getMainLooper()).post(new KickOffDialogTask(chatManager));
        }
    }
}
