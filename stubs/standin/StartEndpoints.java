package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the app server's stand-in: what the app's start and main screen ask for beyond the
 * system endpoints.
 * <ul>
 * <li>/new_home_page {}: HomeBean {banners, recommend (JSON strings of [{picture, title, type,
 * url}] from the "banners" and "recommends" tables), hotProducts and hotStories (the "products"
 * and "stories" tables, most liked first, at most 10 each), hotUsers, hotLocations "[]"}.</li>
 * <li>/userInfo/location {location} (login): keeps the user's place in the "locations" table
 * ({userId, location}, one row a user).</li>
 * <li>GET /docs/userProcotol.html: the user agreement page that About opens.</li>
 * </ul>
 * A banner of type "view" opens a product: its url is PRODUCT_LINK followed by the product id.
 */
final class StartEndpoints {

    /** 21 characters, the part of a product banner's url before the id (the app cuts it off). */
    static final String PRODUCT_LINK = "yowoo://product/view/";

    private static final int HOT_COUNT = 10;

    private StartEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/new_home_page", false, StartEndpoints::homePage);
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

    private static JsonObject homePage(Call call) {
        Store store = call.store;
        JsonObject home = new JsonObject();
        home.addProperty("banners", copy(store.table("banners")).toString());
        home.addProperty("recommend", copy(store.table("recommends")).toString());
        home.add("hotProducts", hottest(store.table("products")));
        home.add("hotStories", hottest(store.table("stories")));
        home.add("hotUsers", new JsonArray());
        home.addProperty("hotLocations", "[]");
        return home;
    }

    private static JsonArray copy(List<JsonObject> table) {
        JsonArray array = new JsonArray();
        synchronized (table) {
            for (JsonObject row : table) {
                array.add(row.deepCopy());
            }
        }
        return array;
    }

    /** The rows most favoured, collected and bought first. */
    private static JsonArray hottest(List<JsonObject> table) {
        List<JsonObject> rows;
        synchronized (table) {
            rows = new ArrayList<>(table);
        }
        rows.sort(Comparator.comparingLong(StartEndpoints::likes).reversed());
        JsonArray array = new JsonArray();
        for (JsonObject row : rows.subList(0, Math.min(HOT_COUNT, rows.size()))) {
            array.add(row.deepCopy());
        }
        return array;
    }

    private static long likes(JsonObject row) {
        return number(row, "favoriteNum") + number(row, "collectionNum") + number(row, "salesVolume");
    }

    private static long number(JsonObject row, String name) {
        JsonElement value = row.get(name);
        try {
            return value == null || value.isJsonNull() ? 0 : value.getAsLong();
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static final String AGREEMENT = "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
            + "<title>用户协议</title></head><body><h1>用户协议</h1>"
            + "<p>使用本应用即表示您同意遵守本协议。请妥善保管您的账号和密码，对账号下的行为负责。</p>"
            + "<p>您发布的商品与故事须真实合法，不得侵犯他人权益。交易双方应按约定付款、发货和确认收货。</p>"
            + "<p>我们依法保护您的个人信息，仅在提供服务所需的范围内使用。</p>"
            + "</body></html>";
}
