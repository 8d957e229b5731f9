package standin;

import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * Part of the app server's stand-in: what the app's start and main screen ask for beyond the
 * system endpoints.
 * <ul>
 * <li>/userInfo/location {location} (login): keeps the user's place in the "locations" table
 * ({userId, location}, one row a user).</li>
 * <li>GET /docs/userProcotol.html: the user agreement page that About opens.</li>
 * </ul>
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/userInfo/location", true, call -> {
            String location = call.string("location");
            List<JsonObject> locations = call.store.table("locations");
            synchronized (locations) {
                locations.removeIf(row -> row.get("userId").getAsString().equals(call.user.userId));
                JsonObject row = new JsonObject();
                row.addProperty("userId", call.user.userId);
                row.addProperty("location", location);
                locations.add(row);
            }
            return "";
        });
        server.context("/docs/userProcotol.html", exchange -> StandInServer.send(exchange, 200,
                "text/html; charset=utf-8", AGREEMENT.getBytes(StandardCharsets.UTF_8)));
    }

    private static final String AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>用户协议</title></head><body><h1>用户协议</h1>"
            + "<p>使用本应用即表示您同意遵守本协议。请妥善保管您的账号和密码，对账号下的行为负责。</p>"
            + "<p>您发布的商品与故事须真实合法，不得侵犯他人权益。交易双方应按约定付款、发货和确认收货。</p>"
            + "<p>我们依法保护您的个人信息，仅在提供服务所需的范围内使用。</p>"
            + "</body></html>";
}
