package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * Part of the app server's stand-in; stands in for its socket.io chat server. The client
 * (io.socket.g) talks to it over HTTP long-poll at the server's root:
 * POST /chat/connect answers {"sid"}; POST /chat/emit?sid=S with {"event", "args": [...]};
 * GET /chat/poll?sid=S waits for events and answers {"events": [{"event", "args": [...]}]};
 * POST /chat/close?sid=S. An unknown or closed sid gets 404.
 * <p>
 * Events from the client: "login" {uId, tId} binds the connection to the user whose valid token tId
 * is, answers "loginAck" {code: 0 | 91001, msg}, kicks an earlier connection of the same user
 * ("kickOff" {}) and hands over the messages kept for the user; "sendMsg" {head: {tokenId, type, pId},
 * body: {fromUser, toUser, msg, msgType, createTime, fromNick, fromUrl, fromSex, voiceLength}}
 * (found by the members pId and toUser at any depth) delivers the body, with a msgId added, to
 * toUser as "message" {type: 1, data: body} and answers the sender "msgAck" {pId, code, msg, msgId}.
 * A user who is not connected gets the messages when logging in. Between users where one shielded
 * the other (ChatEndpoints) nothing is delivered: the sender hears 91008 when he shielded the
 * receiver, 91009 when the receiver shielded him.
 */
public final class ChatRelay {

    static final int POLL_SECONDS = 20;

    private static final JsonObject CLOSED = new JsonObject();

    private final class Session {
        final String sid = UUID.randomUUID().toString();
        final LinkedBlockingQueue<JsonObject> events = new LinkedBlockingQueue<>();
        String userId;
        volatile boolean closed;
        volatile long lastSeen = System.currentTimeMillis();

        void send(String event, JsonElement... args) {
            JsonObject item = new JsonObject();
            item.addProperty("event", event);
            JsonArray list = new JsonArray();
            for (JsonElement arg : args) {
                list.add(arg);
            }
            item.add("args", list);
            events.add(item);
        }
    }

    private final Store store;
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Session> online = new HashMap<>();
    private final Map<String, List<JsonObject>> kept = new HashMap<>();
    private long lastNoticeTime;

    ChatRelay(Store store) {
        this.store = store;
    }

    void register(StandInServer server) {
        server.context("/chat/", this::serve);
    }

    /**
     * Delivers a push to the user now if connected, else when the user logs in: the app reads
     * type 1/4 as a chat message, 2/5 as a notice (data.msg a JSON string {business_id, type,
     * content}), 6 as new square posts.
     */
    public synchronized void push(String userId, int type, JsonObject data) {
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.add("data", data);
        Session session = online.get(userId);
        if (session != null && !session.closed
                && System.currentTimeMillis() - session.lastSeen < 2 * POLL_SECONDS * 1000) {
            session.send("message", message);
        } else {
            if (session != null) {
                close(session);
            }
            kept.computeIfAbsent(userId, id -> new ArrayList<>()).add(message);
        }
    }

    /**
     * A notice of the caller's action to userId (none to the caller himself): push type (2 order, 5
     * comment), data {fromUser, toUser, fromNick, fromUrl, msgType 1, createTime (unique per
     * notice), msg: the JSON text {business_id, type: kind, content}}.
     */
    void notice(Call call, String userId, int type, String businessId, long kind, String content) {
        if (userId.isEmpty() || userId.equals(call.user.userId)) {
            return;
        }
        JsonObject msg = new JsonObject();
        msg.addProperty("business_id", businessId);
        msg.addProperty("type", kind);
        msg.addProperty("content", content);
        JsonObject data = new JsonObject();
        data.addProperty("fromUser", call.user.userId);
        data.addProperty("toUser", userId);
        data.addProperty("fromNick", call.user.nickName);
        data.addProperty("fromUrl", call.user.headUrl);
        data.addProperty("msgType", 1);
        data.addProperty("msg", msg.toString());
        synchronized (this) {
            lastNoticeTime = Math.max(lastNoticeTime + 1, System.currentTimeMillis());
            data.addProperty("createTime", lastNoticeTime);
            push(userId, type, data);
        }
    }

    synchronized void close() {
        for (Session session : new ArrayList<>(sessions.values())) {
            close(session);
        }
    }

    private void serve(HttpExchange exchange) throws IOException {
        String action = exchange.getRequestURI().getPath().substring("/chat/".length());
        JsonObject answer = new JsonObject();
        if (action.equals("connect")) {
            Session session = new Session();
            synchronized (this) {
                sessions.put(session.sid, session);
            }
            answer.addProperty("sid", session.sid);
            StandInServer.sendJson(exchange, 200, answer);
            return;
        }
        String query = exchange.getRequestURI().getQuery();
        Session session;
        synchronized (this) {
            session = sessions.get(query == null ? "" : query.replaceFirst("^sid=", ""));
        }
        if (session == null || session.closed) {
            answer.addProperty("error", "no such session");
            StandInServer.sendJson(exchange, 404, answer);
            return;
        }
        session.lastSeen = System.currentTimeMillis();
        if (action.equals("emit")) {
            JsonObject emit = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(),
                    StandardCharsets.UTF_8)).getAsJsonObject();
            JsonArray args = emit.getAsJsonArray("args");
            JsonObject arg = args != null && args.size() > 0 && args.get(0).isJsonObject() ? args.get(0).getAsJsonObject() : new JsonObject();
            String event = emit.get("event").getAsString();
            if (event.equals("login")) {
                login(session, arg);
            } else if (event.equals("sendMsg")) {
                sendMsg(session, arg);
            }
        } else if (action.equals("poll")) {
            answer.add("events", poll(session));
        } else if (action.equals("close")) {
            synchronized (this) {
                close(session);
            }
        }
        StandInServer.sendJson(exchange, 200, answer);
    }

    private JsonArray poll(Session session) {
        JsonArray events = new JsonArray();
        try {
            JsonObject first = session.events.poll(POLL_SECONDS, TimeUnit.SECONDS);
            List<JsonObject> all = new ArrayList<>();
            if (first != null) {
                all.add(first);
                session.events.drainTo(all);
            }
            for (JsonObject event : all) {
                if (event != CLOSED) {
                    events.add(event);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        session.lastSeen = System.currentTimeMillis();
        return events;
    }

    private synchronized void login(Session session, JsonObject arg) {
        Store.User user = store.userByToken(arg.has("tId") ? arg.get("tId").getAsString() : null);
        JsonObject ack = new JsonObject();
        if (user == null || !arg.has("uId") || !user.userId.equals(arg.get("uId").getAsString())) {
            ack.addProperty("code", StandInServer.CODE_NOT_LOGGED_IN);
            ack.addProperty("msg", "not logged in, or the login has expired");
            session.send("loginAck", ack);
            return;
        }
        Session earlier = online.put(user.userId, session);
        if (earlier != null && earlier != session) {
            earlier.userId = null;
            earlier.send("kickOff", new JsonObject());
        }
        session.userId = user.userId;
        ack.addProperty("code", StandInServer.CODE_OK);
        ack.addProperty("msg", "");
        session.send("loginAck", ack);
        List<JsonObject> messages = kept.remove(user.userId);
        for (JsonObject message : messages == null ? new ArrayList<JsonObject>() : messages) {
            session.send("message", message);
        }
    }

    private synchronized void sendMsg(Session session, JsonObject packet) {
        JsonObject head = find(packet, "pId");
        JsonObject body = find(packet, "toUser");
        JsonObject ack = new JsonObject();
        ack.add("pId", head == null ? null : head.get("pId"));
        if (session.userId == null) {
            ack.addProperty("code", StandInServer.CODE_NOT_LOGGED_IN);
            ack.addProperty("msg", "not logged in to the chat");
        } else if (body == null || body.get("toUser").isJsonNull()) {
            ack.addProperty("code", StandInServer.CODE_BAD_PARAMS);
            ack.addProperty("msg", "the message names no toUser");
        } else if (!body.has("fromUser") || !session.userId.equals(body.get("fromUser").getAsString())) {
            ack.addProperty("code", StandInServer.CODE_BAD_PARAMS);
            ack.addProperty("msg", "fromUser is not the logged-in user");
        } else if (shieldCode(session.userId, body.get("toUser").getAsString()) != 0) {
            ack.addProperty("code", shieldCode(session.userId, body.get("toUser").getAsString()));
            ack.addProperty("msg", "one of the two users shielded the other");
        } else {
            JsonObject data = body.deepCopy();
            long msgId = store.nextId();
            data.addProperty("msgId", msgId);
            push(body.get("toUser").getAsString(), 1, data);
            ack.addProperty("code", StandInServer.CODE_OK);
            ack.addProperty("msg", "");
            ack.addProperty("msgId", msgId);
        }
        session.send("msgAck", ack);
    }

    static final int CODE_SHIELDED_BY_SENDER = 91008;
    static final int CODE_SHIELDED_BY_RECEIVER = 91009;

    /** 91008 when from shielded to, 91009 when to shielded from, else 0. */
    private int shieldCode(String from, String to) {
        if (ChatEndpoints.isShielded(store, from, to)) {
            return CODE_SHIELDED_BY_SENDER;
        }
        return ChatEndpoints.isShielded(store, to, from) ? CODE_SHIELDED_BY_RECEIVER : 0;
    }

    /** The object holding member (this one or one nested at any depth), or null. */
    private static JsonObject find(JsonObject object, String member) {
        if (object.has(member)) {
            return object;
        }
        for (Map.Entry<String, JsonElement> entry : object.entrySet()) {
            if (entry.getValue().isJsonObject()) {
                JsonObject found = find(entry.getValue().getAsJsonObject(), member);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Ends a session; the messages it had not fetched yet are kept for its user. */
    private void close(Session session) {
        session.closed = true;
        sessions.remove(session.sid);
        if (session.userId != null && online.get(session.userId) == session) {
            online.remove(session.userId);
        }
        List<JsonObject> unread = new ArrayList<>();
        session.events.drainTo(unread);
        for (JsonObject event : unread) {
            if (session.userId != null && event.get("event").getAsString().equals("message")) {
                kept.computeIfAbsent(session.userId, id -> new ArrayList<>())
                        .add(event.getAsJsonArray("args").get(0).getAsJsonObject());
            }
        }
        session.events.add(CLOSED);
    }
}
