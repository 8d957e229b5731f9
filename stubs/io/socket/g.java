/*
 * This stub speaks its own JSON long-poll protocol over plain HTTP (connect, emit, poll and close
 * paths keyed by a sid), unlike socket.io-java-client, which speaks the socket.io protocol, so it
 * can reach only a server that answers those paths.
 */
package io.socket;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stands in for the socket.io client (SocketIO of socket.io-java-client, by its short name g):
 * new g(url, callback) connects, a(event, args...) emits, e() tells whether it is connected, c()
 * disconnects. It talks to the chat relay of the server stand-in (standin.ChatRelay) at url over
 * HTTP long-poll; callbacks run on the client's own threads, as the real client's did.
 */
public class g {

    private final String url;
    private final IOCallback callback;
    /** Connects, then sends the emits in order. */
    private final ExecutorService sender = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "socket-send");
        thread.setDaemon(true);
        return thread;
    });
    private volatile String sid;
    private volatile boolean connected;
    private volatile boolean closed;

    public g(String url, IOCallback callback) {
        this.url = url.endsWith("/") ? url.substring(0, url.length() - 1) : url;
        this.callback = callback;
        later(this::connect);
    }

    /** Emits event with args (JSONObjects, strings, numbers) to the relay. */
    public void a(String event, Object... args) {
        JSONArray list = new JSONArray();
        for (Object arg : args) {
            list.put(arg);
        }
        later(() -> {
            if (sid == null || closed) {
                return;
            }
            try {
                JSONObject emit = new JSONObject();
                emit.put("event", event);
                emit.put("args", list);
                request("POST", "/chat/emit?sid=" + sid, emit.toString());
            } catch (Exception e) {
                lost(e);
            }
        });
    }

    public boolean e() {
        return connected;
    }

    public void c() {
        closed = true;
        connected = false;
        later(() -> {
            try {
                request("POST", "/chat/close?sid=" + sid, "");
            } catch (IOException ignored) {
                // the relay drops the session on its own
            }
        });
        sender.shutdown();
        callback.onDisconnect();
    }

    private void later(Runnable task) {
        try {
            sender.execute(task);
        } catch (RejectedExecutionException ignored) {
            // the connection is already closed or lost
        }
    }

    private void connect() {
        try {
            sid = new JSONObject(request("POST", "/chat/connect", "")).getString("sid");
        } catch (Exception e) {
            lost(e);
            return;
        }
        connected = true;
        Thread poller = new Thread(this::poll, "socket-poll");
        poller.setDaemon(true);
        poller.start();
        callback.onConnect();
    }

    private void poll() {
        while (!closed) {
            try {
                JSONArray events = new JSONObject(request("GET", "/chat/poll?sid=" + sid, null)).getJSONArray("events");
                for (int i = 0; i < events.length() && !closed; i++) {
                    JSONObject event = events.getJSONObject(i);
                    JSONArray list = event.getJSONArray("args");
                    Object[] args = new Object[list.length()];
                    for (int j = 0; j < args.length; j++) {
                        args[j] = list.get(j);
                    }
                    // The acknowledgement argument is always null here, unlike the socket.io
                    // client, which passes a handle when the sender asks for one.
                    callback.on(event.getString("event"), null, args);
                }
            } catch (Exception e) {
                lost(e);
            }
        }
    }

    private void lost(Exception cause) {
        if (!closed) {
            closed = true;
            connected = false;
            sender.shutdown();
            callback.onError(new SocketIOException("chat connection to " + url + " lost", cause));
        }
    }

    private String request(String method, String path, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url + path).openConnection();
        connection.setRequestMethod(method);
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(60000);
        if (body != null) {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
        }
        int status = connection.getResponseCode();
        if (status != 200) {
            connection.disconnect();
            throw new IOException("HTTP " + status + " for " + path);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            in.transferTo(text);
            return text.toString("UTF-8");
        }
    }
}
