package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;

/**
 * Part of the app server's stand-in: browsing and search, answered from the "products" and
 * "stories" tables (ShowProductBean's JSON names), the users and the "follows", "collections" and
 * "favorites" tables. Lists are paged by pageNo (from 1) and pageSize (default 20); a page past
 * the end is empty. Items carry collec/favo for the caller, and their userInfo as SocialEndpoints
 * gives it (fansNum, followNum, currIsFollow). None needs a login; without one the caller's own
 * lists are empty.
 * <ul>
 * <li>/new_home_page {}: HomeBean: banners and recommend, JSON strings of the "banners" and
 * "recommends" tables' rows [{picture, title, type "view" (url: "yowoo://product/view/" + the
 * product id) or "click" (url: a page)}]; hotProducts, hotStories and hotUsers (4 each) as in the
 * lists below. (It takes the place of StartEndpoints' answer to the same path: registered later.)</li>
 * <li>/hot_products, /hot_stories: most collected, favoured, commented, shared, sold first.</li>
 * <li>/recommended_products: products with a recommendedTime (latest first), then the rest, newest first.</li>
 * <li>/product/search, /story/search {condition}: title or content contains it, any case.</li>
 * <li>/yoyo_home: the official account's (userId "10000") stories, newest first.</li>
 * <li>/interested_news: products and stories of the users the caller follows, newest first.</li>
 * <li>/my_collections: what the caller collected, latest first.</li>
 * <li>/hot_users: users by fans, then by what they published; /user/search {condition}: nickName
 * contains it, or the userId is it. Both as [UserInfo {userId, nickName, headUrl, fansNum, followNum,
 * currIsFollow}].</li>
 * </ul>
 * Records read: follows {userId: the followed, fansId: the follower}; collections and favorites
 * {userId, newsId, newsType}.
 */
final class BrowseEndpoints {

    static final String OFFICIAL_USER = "10000";
    private static final int HOME_COUNT = 4;

    private BrowseEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/new_home_page", false, BrowseEndpoints::homePage);
        server.post("/hot_products", false, call -> page(call, hot(items(call, "products"))));
        server.post("/recommended_products", false, call -> page(call, recommended(items(call, "products"))));
        server.post("/product/search", false, call -> page(call, matching(items(call, "products"), call.optString("condition", ""))));
        server.post("/hot_stories", false, call -> page(call, hot(items(call, "stories"))));
        server.post("/story/search", false, call -> page(call, matching(items(call, "stories"), call.optString("condition", ""))));
        server.post("/yoyo_home", false, call -> page(call, byUsers(items(call, "stories"), Collections.singletonList(OFFICIAL_USER))));
        server.post("/interested_news", false, BrowseEndpoints::interestedNews);
        server.post("/my_collections", false, BrowseEndpoints::myCollections);
        server.post("/hot_users", false, call -> page(call, hotUsers(call)));
        server.post("/user/search", false, BrowseEndpoints::searchUsers);
    }

    private static JsonObject homePage(Call call) {
        JsonObject home = new JsonObject();
        home.addProperty("banners", array(new ArrayList<>(call.store.<JsonObject>table("banners"))).toString());
        home.addProperty("recommend", array(new ArrayList<>(call.store.<JsonObject>table("recommends"))).toString());
        home.add("hotProducts", array(first(hot(items(call, "products")), HOME_COUNT)));
        home.add("hotStories", array(first(hot(items(call, "stories")), HOME_COUNT)));
        home.add("hotUsers", array(first(hotUsers(call), HOME_COUNT)));
        return home;
    }

    private static JsonArray interestedNews(Call call) {
        List<String> followed = new ArrayList<>();
        if (call.user != null) {
            for (JsonObject follow : call.store.<JsonObject>table("follows")) {
                if (call.user.userId.equals(text(follow, "fansId"))) {
                    followed.add(text(follow, "userId"));
                }
            }
        }
        List<JsonObject> news = items(call, "products");
        news.addAll(items(call, "stories"));
        return page(call, newest(byUsers(news, followed)));
    }

    private static JsonArray myCollections(Call call) {
        List<JsonObject> collected = new ArrayList<>();
        if (call.user != null) {
            List<JsonObject> all = items(call, "products");
            all.addAll(items(call, "stories"));
            List<JsonObject> records = new ArrayList<>(call.store.<JsonObject>table("collections"));
            Collections.reverse(records);
            for (JsonObject record : records) {
                if (call.user.userId.equals(text(record, "userId"))) {
                    for (JsonObject item : all) {
                        if (text(item, "id").equals(text(record, "newsId"))) {
                            collected.add(item);
                        }
                    }
                }
            }
        }
        return page(call, collected);
    }

    private static JsonArray searchUsers(Call call) {
        String condition = call.optString("condition", "").toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject user : hotUsers(call)) {
            if (text(user, "nickName").toLowerCase(Locale.ROOT).contains(condition)
                    || text(user, "userId").equals(condition)) {
                found.add(user);
            }
        }
        return page(call, found);
    }

    /** Every user as UserInfo, most fans first, then most published. */
    private static List<JsonObject> hotUsers(Call call) {
        List<JsonObject> published = new ArrayList<>(call.store.<JsonObject>table("products"));
        published.addAll(call.store.<JsonObject>table("stories"));
        List<JsonObject> users = new ArrayList<>();
        for (Store.User user : call.store.users()) {
            JsonObject info = new JsonObject();
            info.addProperty("userId", user.userId);
            info.addProperty("nickName", user.nickName);
            info.addProperty("headUrl", user.headUrl);
            SocialEndpoints.addFollowCounts(call, user, info);
            info.addProperty("published", published.stream().filter(item -> item.has("userInfo")
                    && user.userId.equals(text(item.getAsJsonObject("userInfo"), "userId"))).count());
            users.add(info);
        }
        users.sort(Comparator.comparingLong((JsonObject info) -> Long.parseLong(text(info, "fansNum")))
                .thenComparingLong(info -> info.get("published").getAsLong()).reversed());
        for (JsonObject info : users) {
            info.remove("published");
        }
        return users;
    }

    /** The table's records, newest (last added) first, each a copy marked for the caller. */
    private static List<JsonObject> items(Call call, String table) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : new ArrayList<>(call.store.<JsonObject>table(table))) {
            JsonObject item = record.deepCopy();
            item.addProperty("collec", marked(call, "collections", text(item, "id")));
            item.addProperty("favo", marked(call, "favorites", text(item, "id")));
            if (item.has("userInfo") && item.get("userInfo").isJsonObject()) {
                SocialEndpoints.refresh(call, item.getAsJsonObject("userInfo"));
            }
            items.add(item);
        }
        Collections.reverse(items);
        return items;
    }

    private static boolean marked(Call call, String table, String newsId) {
        if (call.user == null) {
            return false;
        }
        for (JsonObject record : new ArrayList<>(call.store.<JsonObject>table(table))) {
            if (call.user.userId.equals(text(record, "userId")) && newsId.equals(text(record, "newsId"))) {
                return true;
            }
        }
        return false;
    }

    private static List<JsonObject> hot(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparingDouble(BrowseEndpoints::heat).reversed());
        return sorted;
    }

    private static double heat(JsonObject item) {
        return number(item, "collectionNum") + number(item, "favoriteNum") + number(item, "commentNum")
                + number(item, "shareNum") + number(item, "salesVolume");
    }

    private static List<JsonObject> recommended(List<JsonObject> products) {
        List<JsonObject> sorted = new ArrayList<>(products);
        sorted.sort(Comparator.comparing((JsonObject item) -> text(item, "recommendedTime")).reversed());
        return sorted;
    }

    /** By createTime, latest first; items without one keep their order after the others. */
    private static List<JsonObject> newest(List<JsonObject> items) {
        List<JsonObject> sorted = new ArrayList<>(items);
        sorted.sort(Comparator.comparing((JsonObject item) -> text(item, "createTime")).reversed());
        return sorted;
    }

    private static List<JsonObject> matching(List<JsonObject> items, String condition) {
        String wanted = condition.toLowerCase(Locale.ROOT);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (text(item, "title").toLowerCase(Locale.ROOT).contains(wanted)
                    || text(item, "content").toLowerCase(Locale.ROOT).contains(wanted)) {
                found.add(item);
            }
        }
        return found;
    }

    private static List<JsonObject> byUsers(List<JsonObject> items, List<String> userIds) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items) {
            if (item.has("userInfo") && item.get("userInfo").isJsonObject()
                    && userIds.contains(text(item.getAsJsonObject("userInfo"), "userId"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonArray page(Call call, List<JsonObject> items) {
        long pageNo = Math.max(1, call.params.has("pageNo") ? call.number("pageNo") : 1);
        long pageSize = call.params.has("pageSize") ? call.number("pageSize") : 20;
        JsonArray page = new JsonArray();
        for (long i = (pageNo - 1) * pageSize; i < items.size() && i < pageNo * pageSize; i++) {
            page.add(items.get((int) i));
        }
        return page;
    }

    private static List<JsonObject> first(List<JsonObject> items, int count) {
        return items.subList(0, Math.min(count, items.size()));
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        for (JsonObject item : items) {
            array.add(item);
        }
        return array;
    }

    /** A member as text, "" when absent or null. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object.get(key);
        if (value == null || value.isJsonNull()) {
            return "";
        }
        return value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static double number(JsonObject object, String key) {
        try {
            return Double.parseDouble(text(object, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
