package standin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.xiaofeng.yowoo.common.config.ApiConstants;

import io.socket.IOAcknowledge;
import io.socket.IOCallback;
import io.socket.SocketIOException;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The upload and chat stand-ins doing their work against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StandInClientsTest {

    @Rule
    public StandInRule standIn = new StandInRule();

    @Test
    public void anUploadIsServedBackAtThePictureHost() throws Exception {
        byte[] picture = "not really a jpeg".getBytes(StandardCharsets.UTF_8);
        File file = File.createTempFile("upload", ".jpg");
        Files.write(file.toPath(), picture);
        AtomicReference<Object> result = new AtomicReference<>();
        com.qiniu.d.d extra = new com.qiniu.d.d();
        extra.d = new HashMap<>();
        extra.d.put("x:a", file.getPath());

        com.qiniu.d.a.a(RuntimeEnvironment.getApplication(), com.qiniu.g.h.a(null), "100001/20150601_120000",
                Uri.fromFile(file), extra, new com.qiniu.auth.d() {
                    @Override
                    public void a(JSONObject response) {
                        result.set(response);
                    }

                    @Override
                    public void a(Exception failure) {
                        result.set(failure);
                    }
                });
        for (int i = 0; i < 500 && result.get() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }

        String key = ((JSONObject) result.get()).getString("key");
        assertEquals("100001/20150601_120000", key);
        try (InputStream in = new URL(ApiConstants.getPictureUrlServer(RuntimeEnvironment.getApplication()) + key).openStream()) {
            assertArrayEquals(picture, in.readAllBytes());
        }
    }

    /** Records what the chat client reports: "connect", "disconnect", "error" or the relay's events. */
    static class Events implements IOCallback {
        final LinkedBlockingQueue<Object[]> seen = new LinkedBlockingQueue<>();

        JSONObject next(String event) throws InterruptedException {
            for (Object[] item = seen.poll(10, TimeUnit.SECONDS); item != null; item = seen.poll(10, TimeUnit.SECONDS)) {
                if (item[0].equals(event)) {
                    return (JSONObject) item[1];
                }
            }
            throw new AssertionError("no " + event);
        }

        @Override
        public void onConnect() {
            seen.add(new Object[] {"connect", null});
        }

        @Override
        public void onDisconnect() {
            seen.add(new Object[] {"disconnect", null});
        }

        @Override
        public void onMessage(String data, IOAcknowledge ack) {
        }

        @Override
        public void onMessage(JSONObject json, IOAcknowledge ack) {
        }

        @Override
        public void on(String event, IOAcknowledge ack, Object... args) {
            seen.add(new Object[] {event, args[0]});
        }

        @Override
        public void onError(SocketIOException e) {
            seen.add(new Object[] {"error", null});
        }
    }

    private io.socket.g login(Store.User user, Events events) throws Exception {
        io.socket.g socket = new io.socket.g(ApiConstants.TALK_SERVER_URL, events);
        events.next("connect");
        socket.a("login", new JSONObject().put("uId", user.userId).put("tId", standIn.server().store.issueToken(user)).put("fId", 0));
        assertEquals(0, events.next("loginAck").getInt("code"));
        return socket;
    }

    private static JSONObject packet(long pId, Store.User from, Store.User to, String text) throws Exception {
        return new JSONObject().put("head", new JSONObject().put("tokenId", from.tokenId).put("type", 1).put("pId", pId))
                .put("body", new JSONObject().put("fromUser", from.userId).put("toUser", to.userId).put("msg", text)
                        .put("msgType", 1).put("createTime", pId));
    }

    @Test
    public void aChatMessageReachesItsReceiverNowOrWhenItLogsIn() throws Exception {
        Store store = standIn.server().store;
        Store.User ann = store.addUser("13800000001", "digest", "Ann", null);
        Store.User bob = store.addUser("13800000002", "digest", "Bob", null);
        Events annEvents = new Events();
        io.socket.g annSocket = login(ann, annEvents);

        annSocket.a("sendMsg", packet(1001, ann, bob, "kept for Bob"));
        JSONObject ack = annEvents.next("msgAck");
        assertEquals(0, ack.getInt("code"));
        assertEquals(1001, ack.getLong("pId"));

        Events bobEvents = new Events();
        io.socket.g bobSocket = login(bob, bobEvents);
        JSONObject kept = bobEvents.next("message");
        assertEquals(1, kept.getInt("type"));
        assertEquals("kept for Bob", kept.getJSONObject("data").getString("msg"));
        assertEquals(ann.userId, kept.getJSONObject("data").getString("fromUser"));

        annSocket.a("sendMsg", packet(1002, ann, bob, "live"));
        assertEquals("live", bobEvents.next("message").getJSONObject("data").getString("msg"));
        assertNotNull(annEvents.next("msgAck"));
        annSocket.c();
        bobSocket.c();
    }
}
