/*
 * Runs a real HTTP round trip for BaseNetworkRequest. startServer starts a local server on a free
 * port and points ApiConstants.API_BASE_URL at it, and EchoRequest builds its URL from that base.
 * sendAndWait sends the request and pumps the main looper until the Outcome callback fills in its
 * text. The server's code field decides the hook: code 0 reaches onSuccess with msg as text, and
 * any other code reaches onFailure. stopServer puts the old base back so the swap ends with the
 * test.
 */
package com.xiaofeng.yowoo.common.http;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.sun.net.httpserver.HttpServer;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.common.config.ApiConstants;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A request sent as send(callback) hands the server's answer ("msg" of the envelope) to that callback. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class BaseNetworkRequestTest {

    private HttpServer server;
    private String savedBase;

    /**
     * Public and static so Robolectric can build it as an activity, which gives BaseNetworkRequest
     * a BaseActivity to run under.
     */
    public static class HostActivity extends BaseActivity {
        @Override
        public RequestManager getImageManager() {
            return RequestManager.getInstance(this);
        }
    }

    static class EchoRequest extends BaseNetworkRequest<String> {
        EchoRequest(BaseActivity activity, Map<String, Object> params) {
            super(activity, params);
        }

        @Override
        public void onSuccess(String data) {
            // callback is inherited, and the test expects send(outcome) to have set it; with code
            // 0, data is the msg object as text, e.g. {"name":"Ann"}.
            if (callback != null) callback.onResult(data);
        }

        @Override
        public void onFailure(int errorCode, String msg) {
            // Folds the code and message into one string, so code 7 with "no name" becomes 7:no
            // name.
            if (callback != null) callback.onError(errorCode + ":" + msg);
        }

        @Override
        public int getMethod() {
            return 1;
        }

        @Override
        public String getUrl() {
            return ApiConstants.getBaseUrl() + "/echo";
        }
    }

    static class Outcome implements ResultCallback<String> {
        /**
         * Stays null until a result or an error arrives; sendAndWait polls it.
         */
        String text;

        @Override
        public void onResult(String result) {
            text = "ok " + result;
        }

        @Override
        public void onError(String error) {
            text = "error " + error;
        }
    }

    @Before
    public void startServer() throws Exception {
        // Port 0 lets the system choose a free port, which is read back below through getAddress.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // answers {"code":0,"msg":{"name":...}} for a body with a name, else {"code":7,"msg":"no name"}
        server.createContext("/app/V2/echo", exchange -> {
            try {
                // A body that is not JSON throws here and ends in the 500 answer below.
                JSONObject body = new JSONObject(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                JSONObject reply = new JSONObject();
                if (body.has("name")) {
                    reply.put("code", 0).put("msg", new JSONObject().put("name", body.getString("name")));
                } else {
                    reply.put("code", 7).put("msg", "no name");
                }
                byte[] bytes = reply.toString().getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
                // The exact byte length is declared before the body is written.
                exchange.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            } catch (Exception e) {
                // A length of -1 sends the 500 status with no body.
                exchange.sendResponseHeaders(500, -1);
                exchange.close();
            }
        });
        server.start();
        savedBase = ApiConstants.API_BASE_URL;
        // EchoRequest reads this base when getUrl is called, so it must be set before any send;
        // the path matches the context created above.
        ApiConstants.API_BASE_URL = "http://127.0.0.1:" + server.getAddress().getPort() + "/app/V2";
    }

    @After
    public void stopServer() {
        ApiConstants.API_BASE_URL = savedBase;
        server.stop(0);
    }

    private static String sendAndWait(BaseActivity activity, Map<String, Object> params) throws InterruptedException {
        Outcome outcome = new Outcome();
        new EchoRequest(activity, params).send(outcome);
        // Runs up to 1000 rounds of idle plus a 10 ms sleep, about 10 s at most; idling runs work
        // posted to the main looper, and if no answer comes in time the method returns null.
        for (int i = 0; i < 1000 && outcome.text == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return outcome.text;
    }

    @Test
    public void sendDeliversTheAnswerToItsCallback() throws Exception {
        BaseActivity activity = Robolectric.buildActivity(HostActivity.class).get();

        Map<String, Object> params = new HashMap<String, Object>();
        params.put("name", "Ann");
        assertEquals("ok {\"name\":\"Ann\"}", sendAndWait(activity, params));

        // An empty map sends no name, so the server answers with code 7.
        assertEquals("error 7:no name", sendAndWait(activity, new HashMap<String, Object>()));
    }
}
