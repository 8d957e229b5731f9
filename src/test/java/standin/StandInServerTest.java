package standin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.subsys.user.AddrProvincePair;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** The app's protocol as the server stand-in speaks it: envelope, codes, token check, payload shapes. */
public class StandInServerTest {

    private StandInServer server;

    @Before
    public void start() throws IOException {
        server = StandInServer.start(0);
    }

    @After
    public void stop() {
        server.stop();
    }

    private JsonObject post(String path, String token, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(server.url() + StandInServer.API + path).openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
        if (token != null) {
            connection.setRequestProperty("tokenId", token);
        }
        try (OutputStream out = connection.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, connection.getResponseCode());
        try (InputStream in = connection.getInputStream()) {
            return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    @Test
    public void aPathThatNeedsALoginWantsTheUsersCurrentToken() throws IOException {
        server.post("/whoami", true, call -> call.user.nickName);
        Store.User ann = server.store.addUser("13800000001", "digest", "Ann", null);
        assertEquals(StandInServer.CODE_NOT_LOGGED_IN, post("/whoami", null, "{}").get("code").getAsInt());

        String token = server.store.issueToken(ann);
        JsonObject answer = post("/whoami", token, "{}");
        assertEquals(0, answer.get("code").getAsInt());
        assertEquals("Ann", answer.get("msg").getAsString());

        server.store.issueToken(ann);
        assertEquals(StandInServer.CODE_NOT_LOGGED_IN, post("/whoami", token, "{}").get("code").getAsInt());
    }

    @Test
    public void anUnknownPathAndABadParamGetTheirOwnCodeAndMsg() throws IOException {
        JsonObject unknown = post("/nowhere", null, "{}");
        assertEquals(StandInServer.CODE_UNKNOWN_PATH, unknown.get("code").getAsInt());
        assertTrue(unknown.get("msg").getAsString().contains("/app/V2/nowhere"));

        JsonObject bad = post("/initCityList", null, "{\"provinceCode\":7}");
        assertEquals(StandInServer.CODE_BAD_PARAMS, bad.get("code").getAsInt());
        assertTrue(bad.get("msg").getAsString().contains("7"));
    }

    @Test
    public void systemDataNamesThisServerAndHoldsListsAsJsonStrings() throws IOException {
        JsonObject bean = post("/initSystem", null, "{\"deviceOs\":0}").getAsJsonObject("msg");
        assertEquals(server.url() + "/files/", bean.get("pictureUrl").getAsString());
        SimplePair[] categories = new Gson().fromJson(bean.get("categoryList").getAsString(), SimplePair[].class);
        assertEquals("服饰", categories[0].codeName);
    }

    @Test
    public void theAddressListReadsAsProvinceTreeAndAsPairs() throws IOException {
        String msg = post("/initAddressList", null, "{}").get("msg").toString();
        AddrProvincePair beijing = new Gson().fromJson(msg, AddrProvincePair[].class)[0];
        assertEquals("东城区", beijing.cityList[0].areaList[0].name);
        SimplePair pair = new Gson().fromJson(msg, SimplePair[].class)[0];
        assertEquals(beijing.id, pair.codeNo);
        assertEquals(beijing.name, pair.codeName);
    }
}
