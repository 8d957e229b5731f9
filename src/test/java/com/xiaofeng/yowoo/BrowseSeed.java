package com.xiaofeng.yowoo;

import com.google.gson.JsonObject;

import standin.Store;

/** Test data for the browse screens: products, stories and follows as the server's tables hold them. */
public final class BrowseSeed {

    private BrowseSeed() {
    }

    /** A product of userId in the "products" table. */
    public static JsonObject product(Store store, String userId, String title) {
        return add(store, "products", "PRODUCT", userId, title);
    }

    /** A story of userId in the "stories" table. */
    public static JsonObject story(Store store, String userId, String title) {
        return add(store, "stories", "STORY", userId, title);
    }

    /** fan follows userId. */
    public static void follow(Store store, String fan, String userId) {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", userId);
        follow.addProperty("fansId", fan);
        store.<JsonObject>table("follows").add(follow);
    }

    /**
     * Looks up the author only to copy the nickname, falling back to "YoYo" when the store returns
     * no user. The id comes from store.nextId, so each record gets a fresh one.
     */
    private static JsonObject add(Store store, String table, String newsType, String userId, String title) {
        Store.User user = store.userById(userId);
        JsonObject userInfo = new JsonObject();
        userInfo.addProperty("userId", userId);
        userInfo.addProperty("nickName", user == null ? "YoYo" : user.nickName);
        JsonObject cover = new JsonObject();
        cover.addProperty("url", "cover.jpg");
        cover.addProperty("width", 640);
        cover.addProperty("height", 480);
        JsonObject item = new JsonObject();
        item.addProperty("id", String.valueOf(store.nextId()));
        item.addProperty("title", title);
        // content and cover are stored as JSON text in string fields, as the server's tables hold
        // them, while userInfo is a nested object.
        item.addProperty("content", "[{\"type\":1,\"text\":\"About " + title + "\"}]");
        item.addProperty("currentPrice", "10");
        item.addProperty("stock", 5);
        item.addProperty("newsType", newsType);
        item.addProperty("cover", cover.toString());
        item.add("userInfo", userInfo);
        store.<JsonObject>table(table).add(item);
        return item;
    }
}
