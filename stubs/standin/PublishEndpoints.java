package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Part of the app server's stand-in: publishing, both needing a login. What is published goes into
 * the shared tables in ShowProductBean's JSON form (newsType PRODUCT / STORY, the author as
 * userInfo, counters at 0), newest last, so the lists, the detail screens and the author's profile
 * read it from there.
 * <ul>
 * <li>/publish_product {title, currentPrice, stock, payType 0/1, deposit (payType 1), category,
 * country, region, content (the description), cover (JSON {time, width, height, url}), images
 * (JSON [ImageInfo])}: a "products" record; content is kept as the story-item list the detail
 * shows, [{type 1, text}]. Answers the new id.</li>
 * <li>/publish_story {title, content (the first text), mainContent (JSON [StoryItemBean]), cover}:
 * a "stories" record that keeps both as sent (the lists show content; the story's detail shows
 * mainContent's items). Answers the new id.</li>
 * </ul>
 */
final class PublishEndpoints {

    private PublishEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/publish_product", true, PublishEndpoints::product);
        server.post("/publish_story", true, PublishEndpoints::story);
    }

    private static String product(Call call) {
        JsonObject record = news(call, "PRODUCT");
        record.addProperty("currentPrice", money(call, "currentPrice"));
        record.addProperty("originalPrice", record.get("currentPrice").getAsString());
        long stock = call.number("stock");
        if (stock <= 0) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "stock must be positive");
        }
        record.addProperty("stock", stock);
        long payType = call.number("payType");
        record.addProperty("payType", String.valueOf(payType));
        if (payType == 1) {
            record.addProperty("deposit", money(call, "deposit"));
        }
        record.addProperty("salesVolume", "0");
        record.addProperty("collectionNum", 0);
        record.addProperty("category", call.optString("category", ""));
        record.addProperty("country", call.optString("country", ""));
        record.addProperty("region", call.optString("region", ""));
        record.addProperty("images", json(call, "images").toString());
        JsonArray content = new JsonArray();
        String description = call.optString("content", "");
        if (!description.isEmpty()) {
            JsonObject text = new JsonObject();
            text.addProperty("type", 1);
            text.addProperty("text", description);
            content.add(text);
        }
        record.addProperty("content", content.toString());
        call.store.<JsonObject>table("products").add(record);
        return record.get("id").getAsString();
    }

    private static String story(Call call) {
        JsonObject record = news(call, "STORY");
        JsonElement items = json(call, "mainContent");
        if (!items.isJsonArray() || items.getAsJsonArray().size() == 0) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "mainContent must be a non-empty list");
        }
        record.addProperty("content", call.optString("content", ""));
        record.addProperty("mainContent", items.toString());
        record.addProperty("favoriteNum", 0);
        call.store.<JsonObject>table("stories").add(record);
        return record.get("id").getAsString();
    }

    /** The fields products and stories share, from the call and its user. */
    private static JsonObject news(Call call, String newsType) {
        String title = call.string("title").trim();
        if (title.isEmpty()) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "title is empty");
        }
        JsonElement cover = json(call, "cover");
        if (!cover.isJsonObject() || !cover.getAsJsonObject().has("url")) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "cover has no url");
        }
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        JsonObject record = new JsonObject();
        record.addProperty("id", String.valueOf(call.store.nextId()));
        record.addProperty("newsType", newsType);
        record.addProperty("title", title);
        record.addProperty("cover", cover.toString());
        record.addProperty("shareNum", 0);
        record.addProperty("commentNum", 0);
        record.addProperty("createTime", now);
        record.addProperty("updateTime", now);
        JsonObject author = new JsonObject();
        author.addProperty("userId", call.user.userId);
        author.addProperty("nickName", call.user.nickName);
        author.addProperty("headUrl", call.user.headUrl);
        record.add("userInfo", author);
        return record;
    }

    /** A param that holds JSON text (the app sends cover, images and mainContent so). */
    private static JsonElement json(Call call, String name) {
        try {
            return JsonParser.parseString(call.string(name));
        } catch (JsonParseException e) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "parameter " + name + " is not JSON");
        }
    }

    /** A positive amount, as the app typed it. */
    private static String money(Call call, String name) {
        String text = call.string(name).trim();
        try {
            if (Double.parseDouble(text) > 0) {
                return text;
            }
        } catch (NumberFormatException e) {
            // falls through to the refusal
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "parameter " + name + " is not a positive amount: " + text);
    }
}
