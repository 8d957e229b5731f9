package com.xiaofeng.yowoo;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.Store;

/**
 * Records the social tests put on the server stand-in, in the shared tables' JSON form: stories,
 * products, follows and comments.
 */
public final class SocialSeeds {

    private SocialSeeds() {
    }

    /** A story by author of one text paragraph, holding the given products. */
    public static JsonObject story(Store store, Store.User author, String title, JsonObject... products) {
        JsonObject story = news(store, author, title);
        JsonArray items = new JsonArray();
        JsonObject text = new JsonObject();
        text.addProperty("type", 1);
        text.addProperty("text", title + " text");
        items.add(text);
        story.addProperty("content", items.toString());
        // The products must already carry an "id", as the product builder's results do. With no
        // products given, productIds is an empty array.
        JsonArray ids = new JsonArray();
        for (JsonObject product : products) {
            ids.add(product.get("id").getAsString());
        }
        story.add("productIds", ids);
        store.<JsonObject>table("stories").add(story);
        return story;
    }

    public static JsonObject product(Store store, Store.User author, String title) {
        JsonObject product = news(store, author, title);
        product.addProperty("content", "[]");
        // One picture whose file name carries the product's id, so the pictures of different
        // products differ.
        product.addProperty("images", "[{\"url\":\"picture" + product.get("id").getAsString() + ".jpg\"}]");
        product.addProperty("currentPrice", "10");
        product.addProperty("stock", 5);
        store.<JsonObject>table("products").add(product);
        return product;
    }

    /**
     * The follows row pairs the followed user (userId) with the follower (fansId).
     */
    public static void follow(Store store, Store.User fan, Store.User user) {
        JsonObject follow = new JsonObject();
        follow.addProperty("userId", user.userId);
        follow.addProperty("fansId", fan.userId);
        store.<JsonObject>table("follows").add(follow);
    }

    public static JsonObject comment(Store store, Store.User user, JsonObject news, String content) {
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(store.nextId()));
        comment.addProperty("newsId", news.get("id").getAsString());
        comment.addProperty("content", content);
        comment.addProperty("time", "2015-06-01 12:00:00");
        comment.add("userInfo", author(user));
        store.<JsonObject>table("comments").add(comment);
        return comment;
    }

    private static JsonObject news(Store store, Store.User author, String title) {
        long id = store.nextId();
        JsonObject news = new JsonObject();
        news.addProperty("id", String.valueOf(id));
        news.addProperty("title", title);
        news.addProperty("cover", "{\"url\":\"cover" + id + ".jpg\",\"width\":100,\"height\":100}");
        // createTime is the id's remainder of a day's seconds, written as hh:mm:ss on a fixed day.
        // For example, id 3725 gives 01:02:05, so later ids within one day sort later.
        long n = id % 86400;
        news.addProperty("createTime", String.format("2015-06-01 %02d:%02d:%02d", n / 3600, n / 60 % 60, n % 60));
        news.addProperty("updateTime", "2015-06-01 12:00:00");
        news.add("userInfo", author(author));
        return news;
    }

    private static JsonObject author(Store.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("nickName", user.nickName);
        return info;
    }
}
