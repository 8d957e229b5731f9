package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Part of the app server's stand-in: stories, comments, profiles' lists, follows and the dynamics
 * feed, answered from the shared "stories" and "products" tables (ShowProductBean's JSON names),
 * the users, and the "comments" and "follows" tables. Lists are paged by pageNo (from 1) and
 * pageSize (default 20), newest first; a page past the end is empty. Every item's userInfo is the
 * author as now stored, with fansNum, followNum and currIsFollow (for the caller).
 * <ul>
 * <li>/story_info_details {newsId, pageNo, pageSize}: StoryDetailBean {news: the story, its content
 * the item list (mainContent, where the story has one), products: a page of its products,
 * comments: its newest 3, commentNum}.</li>
 * <li>/userInfo/new_home {userId, pageNo, pageSize}: the same for the user's newest story.</li>
 * <li>/comment/add {newsId, newsType, parentId?, content} (login): a "comments" record; the news'
 * commentNum goes up, and its author and the user replied to get a comment notice (ChatRelay's
 * notice: type 5, business_id the newsId, type the newsType, content the comment). An empty content
 * is refused.</li>
 * <li>/comment/list {newsId, pageNo, pageSize}: [CommentInfo].</li>
 * <li>/user_products, /user_stories {userId, pageNo, pageSize}: what the user published.</li>
 * <li>/userInfo/tagList {pageNo, pageSize}: the hot tags: the system's tags, then the others users
 * chose, most used first.</li>
 * <li>/fans/add, /fans/delete {userId} (login): the caller follows / stops following the user.</li>
 * <li>/user/follows, /user/fans {userId, pageNo, pageSize}: [UserInfo] the user follows / whose
 * fans are; latest follow first.</li>
 * <li>/notify/list {pageNo, pageSize} (login): [DynamicBean {type 1 story / 2 product, occur_time,
 * notify_desc, news}]: what the users the caller follows published.</li>
 * </ul>
 * Records: comments {id, newsId, newsType, content, time ("yyyy-MM-dd HH:mm:ss"), userInfo
 * {userId, nickName, headUrl}, parentInfo (the user replied to) or absent}; follows {userId: the
 * followed, fansId: the follower}. A story's products: its items of type 3 (product_id), its
 * productIds, and the products whose storyId is the story's id.
 */
final class SocialEndpoints {

    private static final int STORY_COMMENTS = 3;

    private SocialEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/story_info_details", false, call -> storyDetail(call, find(call, "stories", call.string("newsId"))));
        server.post("/userInfo/new_home", false, SocialEndpoints::userHome);
        server.post("/comment/add", true, SocialEndpoints::addComment);
        server.post("/comment/list", false, call -> page(call, comments(call, call.string("newsId"))));
        server.post("/user_products", false, call -> page(call, byUser(call, "products", call.string("userId"))));
        server.post("/user_stories", false, call -> page(call, byUser(call, "stories", call.string("userId"))));
        server.post("/userInfo/tagList", false, SocialEndpoints::tagList);
        server.post("/fans/add", true, call -> follow(call, true));
        server.post("/fans/delete", true, call -> follow(call, false));
        server.post("/user/follows", false, call -> page(call, users(call, "fansId", "userId")));
        server.post("/user/fans", false, call -> page(call, users(call, "userId", "fansId")));
        server.post("/notify/list", true, SocialEndpoints::dynamics);
    }

    private static JsonObject userHome(Call call) {
        String userId = call.string("userId");
        if (call.store.userById(userId) == null) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no user " + userId);
        }
        List<JsonObject> stories = byUser(call, "stories", userId);
        if (stories.isEmpty()) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "该用户还没有发布有物说");
        }
        return storyDetail(call, stories.get(0));
    }

    private static JsonObject storyDetail(Call call, JsonObject story) {
        if (story.has("mainContent")) {
            story.add("content", story.remove("mainContent"));
        }
        Set<String> ids = new LinkedHashSet<>();
        JsonElement items = parse(text(story, "content"));
        if (items != null && items.isJsonArray()) {
            for (JsonElement item : items.getAsJsonArray()) {
                if (item.isJsonObject() && !text(item.getAsJsonObject(), "product_id").isEmpty()) {
                    ids.add(text(item.getAsJsonObject(), "product_id"));
                }
            }
        }
        JsonElement productIds = story.get("productIds");
        if (productIds != null && productIds.isJsonArray()) {
            for (JsonElement id : productIds.getAsJsonArray()) {
                ids.add(id.getAsString());
            }
        } else if (productIds != null && productIds.isJsonPrimitive()) {
            for (String id : productIds.getAsString().split(",")) {
                ids.add(id.trim());
            }
        }
        List<JsonObject> products = new ArrayList<>();
        for (JsonObject product : items(call, "products")) {
            if (ids.contains(text(product, "id")) || text(story, "id").equals(text(product, "storyId"))) {
                products.add(product);
            }
        }
        List<JsonObject> comments = comments(call, text(story, "id"));
        JsonObject detail = new JsonObject();
        detail.add("news", story);
        detail.add("products", page(call, products));
        detail.add("comments", array(comments.subList(0, Math.min(STORY_COMMENTS, comments.size()))));
        detail.addProperty("commentNum", comments.size());
        return detail;
    }

    private static String addComment(Call call) {
        String newsId = call.string("newsId");
        String content = call.string("content").trim();
        if (content.isEmpty()) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "评论内容不能为空");
        }
        JsonObject news = record(call, "stories", newsId);
        if (news == null) {
            news = record(call, "products", newsId);
        }
        if (news == null) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no story or product " + newsId);
        }
        long newsType = call.params.has("newsType") ? call.number("newsType") : 0;
        JsonObject comment = new JsonObject();
        comment.addProperty("id", String.valueOf(call.store.nextId()));
        comment.addProperty("newsId", newsId);
        comment.addProperty("newsType", call.optString("newsType", ""));
        comment.addProperty("content", content);
        comment.addProperty("time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        comment.add("userInfo", author(call.user));
        String parentId = call.optString("parentId", null);
        if (parentId != null) {
            Store.User parent = call.store.userById(parentId);
            JsonObject parentComment = null;
            for (JsonObject other : new ArrayList<>(call.store.<JsonObject>table("comments"))) {
                if (parentId.equals(text(other, "id"))) {
                    parentComment = other;
                }
            }
            if (parent != null) {
                comment.add("parentInfo", author(parent));
            } else if (parentComment != null) {
                comment.add("parentInfo", parentComment.get("userInfo").deepCopy());
            } else {
                throw new Failure(StandInServer.CODE_BAD_PARAMS, "no user or comment " + parentId);
            }
        }
        synchronized (news) {
            news.addProperty("commentNum", (long) number(news, "commentNum") + 1);
        }
        call.store.<JsonObject>table("comments").add(comment);
        String owner = news.has("userInfo") ? text(news.getAsJsonObject("userInfo"), "userId") : "";
        call.chat.notice(call, owner, 5, newsId, newsType, content);
        if (comment.has("parentInfo") && !owner.equals(text(comment.getAsJsonObject("parentInfo"), "userId"))) {
            call.chat.notice(call, text(comment.getAsJsonObject("parentInfo"), "userId"), 5, newsId, newsType, content);
        }
        return text(comment, "id");
    }

    private static List<JsonObject> comments(Call call, String newsId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject comment : new ArrayList<>(call.store.<JsonObject>table("comments"))) {
            if (newsId.equals(text(comment, "newsId"))) {
                JsonObject copy = comment.deepCopy();
                refresh(call, copy.getAsJsonObject("userInfo"));
                found.add(copy);
            }
        }
        Collections.reverse(found);
        return found;
    }

    private static JsonArray tagList(Call call) {
        List<String> tags = new ArrayList<>();
        for (String tag : call.store.tags.split(",")) {
            if (!tag.trim().isEmpty() && !tags.contains(tag.trim())) {
                tags.add(tag.trim());
            }
        }
        List<String> chosen = new ArrayList<>();
        for (Store.User user : call.store.users()) {
            if (user.tags != null) {
                for (String tag : user.tags.split(",")) {
                    if (!tag.trim().isEmpty()) {
                        chosen.add(tag.trim());
                    }
                }
            }
        }
        List<String> others = new ArrayList<>(new LinkedHashSet<>(chosen));
        others.removeAll(tags);
        others.sort((a, b) -> Collections.frequency(chosen, b) - Collections.frequency(chosen, a));
        tags.addAll(others);
        JsonArray page = new JsonArray();
        for (JsonElement tag : page(call, tags)) {
            page.add(tag);
        }
        return page;
    }

    private static String follow(Call call, boolean add) {
        String userId = call.string("userId");
        if (call.store.userById(userId) == null) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no user " + userId);
        }
        if (userId.equals(call.user.userId)) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "不能关注自己");
        }
        List<JsonObject> follows = call.store.table("follows");
        synchronized (follows) {
            JsonObject found = null;
            for (JsonObject follow : follows) {
                if (userId.equals(text(follow, "userId")) && call.user.userId.equals(text(follow, "fansId"))) {
                    found = follow;
                }
            }
            if (add && found == null) {
                JsonObject follow = new JsonObject();
                follow.addProperty("userId", userId);
                follow.addProperty("fansId", call.user.userId);
                follows.add(follow);
            } else if (!add && found != null) {
                follows.remove(found);
            }
        }
        return "";
    }

    /** The users on the "other" side of the follows whose "side" is the userId param. */
    private static List<JsonObject> users(Call call, String side, String other) {
        String userId = call.string("userId");
        List<JsonObject> found = new ArrayList<>();
        List<JsonObject> follows = new ArrayList<>(call.store.<JsonObject>table("follows"));
        Collections.reverse(follows);
        for (JsonObject follow : follows) {
            Store.User user = userId.equals(text(follow, side)) ? call.store.userById(text(follow, other)) : null;
            if (user != null) {
                found.add(userInfo(call, user));
            }
        }
        return found;
    }

    private static JsonArray dynamics(Call call) {
        List<String> followed = new ArrayList<>();
        for (JsonObject follow : new ArrayList<>(call.store.<JsonObject>table("follows"))) {
            if (call.user.userId.equals(text(follow, "fansId"))) {
                followed.add(text(follow, "userId"));
            }
        }
        List<JsonObject> feed = new ArrayList<>();
        for (String table : new String[]{"stories", "products"}) {
            for (JsonObject item : items(call, table)) {
                if (followed.contains(text(item.getAsJsonObject("userInfo"), "userId"))) {
                    JsonObject dynamic = new JsonObject();
                    dynamic.addProperty("type", "stories".equals(table) ? 1 : 2);
                    dynamic.addProperty("occur_time", text(item, "createTime"));
                    dynamic.addProperty("notify_desc", "stories".equals(table) ? "上传了有物说" : "上传了商品");
                    dynamic.add("news", item);
                    feed.add(dynamic);
                }
            }
        }
        feed.sort((a, b) -> text(b, "occur_time").compareTo(text(a, "occur_time")));
        return page(call, feed);
    }

    private static List<JsonObject> byUser(Call call, String table, String userId) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject item : items(call, table)) {
            if (userId.equals(text(item.getAsJsonObject("userInfo"), "userId"))) {
                found.add(item);
            }
        }
        return found;
    }

    private static JsonObject find(Call call, String table, String id) {
        for (JsonObject item : items(call, table)) {
            if (id.equals(text(item, "id"))) {
                return item;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such item: " + id);
    }

    private static JsonObject record(Call call, String table, String id) {
        for (JsonObject item : new ArrayList<>(call.store.<JsonObject>table(table))) {
            if (id.equals(text(item, "id"))) {
                return item;
            }
        }
        return null;
    }

    /** The table's records with an author, newest (last added) first, each a copy for the caller. */
    private static List<JsonObject> items(Call call, String table) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject record : new ArrayList<>(call.store.<JsonObject>table(table))) {
            if (record.has("userInfo") && record.get("userInfo").isJsonObject()) {
                JsonObject item = record.deepCopy();
                item.addProperty("collec", marked(call, "collections", text(item, "id")));
                item.addProperty("favo", marked(call, "favorites", text(item, "id")));
                refresh(call, item.getAsJsonObject("userInfo"));
                items.add(item);
            }
        }
        Collections.reverse(items);
        return items;
    }

    /** An author's userInfo brought up to date: name, avatar, counts and the caller's follow. */
    static void refresh(Call call, JsonObject info) {
        Store.User user = call.store.userById(text(info, "userId"));
        if (user != null) {
            JsonObject now = userInfo(call, user);
            for (String key : now.keySet()) {
                info.add(key, now.get(key));
            }
        }
    }

    private static JsonObject userInfo(Call call, Store.User user) {
        JsonObject info = author(user);
        info.addProperty("tags", user.tags);
        addFollowCounts(call, user, info);
        return info;
    }

    /** UserInfo's fansNum and followNum of the user, and currIsFollow: whether the caller follows them. */
    static void addFollowCounts(Call call, Store.User user, JsonObject info) {
        List<JsonObject> follows = new ArrayList<>(call.store.<JsonObject>table("follows"));
        info.addProperty("fansNum", String.valueOf(follows.stream().filter(f -> user.userId.equals(text(f, "userId"))).count()));
        info.addProperty("followNum", String.valueOf(follows.stream().filter(f -> user.userId.equals(text(f, "fansId"))).count()));
        info.addProperty("currIsFollow", call.user != null && follows.stream().anyMatch(
                f -> user.userId.equals(text(f, "userId")) && call.user.userId.equals(text(f, "fansId"))));
    }

    private static JsonObject author(Store.User user) {
        JsonObject info = new JsonObject();
        info.addProperty("userId", user.userId);
        info.addProperty("nickName", user.nickName);
        info.addProperty("headUrl", user.headUrl);
        return info;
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

    private static <T> JsonArray page(Call call, List<T> items) {
        long pageNo = Math.max(1, call.params.has("pageNo") ? call.number("pageNo") : 1);
        long pageSize = call.params.has("pageSize") ? call.number("pageSize") : 20;
        JsonArray page = new JsonArray();
        for (long i = (pageNo - 1) * pageSize; i < items.size() && i < pageNo * pageSize; i++) {
            T item = items.get((int) i);
            page.add(item instanceof JsonElement ? (JsonElement) item : StandInServer.GSON.toJsonTree(item));
        }
        return page;
    }

    private static JsonArray array(List<JsonObject> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static JsonElement parse(String json) {
        try {
            return JsonParser.parseString(json);
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** A member as text, "" when absent or null. */
    private static String text(JsonObject object, String key) {
        JsonElement value = object == null ? null : object.get(key);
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
