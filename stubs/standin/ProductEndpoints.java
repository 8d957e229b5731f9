/*
 * Serves the product-side paths against the shared Store tables. Each handler finds its records by
 * scanning a table and comparing ids as text, and throws Failure with CODE_BAD_PARAMS when a
 * product, news or address is not found. Spec data goes through array, which accepts a member
 * stored as a JSON array or as the text of one and returns a copy. When a product has no specs,
 * specs and combos build one common spec and one combo, so the product still shows and sells.
 * Reviews are rebuilt from the orders table on each request, newest comment first, and
 * total_satisfaction is the plain average, so ratings 5 and 4 give 4.5. Mark actions hold the
 * marks table's lock while they find, add or remove the caller's record, so repeating an action
 * changes nothing, and the count never drops below 0. An order's sum is the combo price times
 * count plus postage, rounded half up to two places, so price 12.5, count 2 and postage 8 give
 * 33.00.
 */
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Part of the app server's stand-in: a product's detail and reviews, collecting and favouring,
 * share counts, and buying (postage, the default delivery address, creating an order).
 * <ul>
 * <li>/product_info_details {productId}: ProductDetialBean {news (the "products" record, with
 * collec/favo for the caller and salesVolume, 0 where the record has none), story, specs,
 * specCombo, count (reviews), total_satisfaction, satisfactions}.</li>
 * <li>/product/satisfactions {productId, pageNo, pageSize}: {count, total_satisfaction,
 * satisfactions (that page)}.</li>
 * <li>/favorite/action, /collection/action {newsId, newsType, actionType (1 add, 0 remove)}: a
 * record in "favorites" / "collections" {userId, newsId, newsType, createTime}, and the news'
 * favoriteNum / collectionNum count.</li>
 * <li>/share/stats {type, channel, newsId}: the news' shareNum goes up by one.</li>
 * <li>/product/postage {product_id, address_id, quantity}: the product's postage.</li>
 * <li>/transaction/defaultAddress: the caller's default address in "addresses", else the latest
 * one, else nothing.</li>
 * <li>/transaction/create {productId, addressId, count, specs, postage, orderRemark}: an unpaid
 * order in "orders" (OrderBean's JSON names, status "started"), with an order notice to the
 * seller (OrderEndpoints); answers {transaction_id, sequence}.</li>
 * </ul>
 * A product's server-side members: specs [{L1 {id, name}, L2 [{id, name, parentId}]}], specCombo
 * [{comb, price, stock}], storyId, postage. A product without specs is sold under one common spec
 * whose single combo carries the product's price and stock. Reviews are the orders of the product
 * that carry a buyer_satisfaction.
 */
final class ProductEndpoints {

    static final String STATUS_UNPAID = "started";

    private ProductEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/product_info_details", false, ProductEndpoints::details);
        server.post("/product/satisfactions", false, call -> {
            JsonObject answer = reviews(call.store, product(call, "productId").get("id").getAsString());
            JsonArray all = answer.getAsJsonArray("satisfactions");
            int size = (int) call.number("pageSize");
            int from = ((int) call.number("pageNo") - 1) * size;
            JsonArray page = new JsonArray();
            for (int i = Math.max(from, 0); i < all.size() && i < from + size; i++) {
                page.add(all.get(i));
            }
            answer.add("satisfactions", page);
            return answer;
        });
        server.post("/favorite/action", true, call -> act(call, "favorites", "favoriteNum"));
        server.post("/collection/action", true, call -> act(call, "collections", "collectionNum"));
        server.post("/share/stats", false, call -> {
            JsonObject news = news(call.store, call.string("newsId"));
            if (news == null) {
                throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such news: " + call.string("newsId"));
            }
            synchronized (news) {
                news.addProperty("shareNum", num(news, "shareNum") + 1);
            }
            return "";
        });
        server.post("/product/postage", true, call -> {
            JsonObject product = product(call, "product_id");
            address(call, call.string("address_id"));
            return postage(product).toPlainString();
        });
        server.post("/transaction/defaultAddress", true, call -> {
            JsonObject chosen = null;
            for (JsonObject address : call.store.<JsonObject>table("addresses")) {
                if (call.user.userId.equals(text(address, "userId"))
                        && (chosen == null || num(address, "isDefault") == 1 || num(chosen, "isDefault") != 1)) {
                    chosen = address;
                }
            }
            return chosen;
        });
        server.post("/transaction/create", true, ProductEndpoints::createOrder);
    }

    private static JsonObject details(Call call) {
        Store store = call.store;
        JsonObject product = product(call, "productId");
        String id = product.get("id").getAsString();
        JsonObject news = product.deepCopy();
        news.addProperty("collec", marked(store, "collections", call.user, id));
        news.addProperty("favo", marked(store, "favorites", call.user, id));
        if (!news.has("salesVolume")) {
            news.addProperty("salesVolume", "0");
        }
        JsonObject detail = reviews(store, id);
        detail.add("news", news);
        detail.add("specs", specs(product));
        detail.add("specCombo", combos(product));
        JsonObject story = story(store, product);
        if (story != null) {
            detail.add("story", story);
        }
        return detail;
    }

    /** {count, total_satisfaction, satisfactions (newest first)} of a product's reviewed orders. */
    private static JsonObject reviews(Store store, String productId) {
        List<JsonObject> orders = new ArrayList<>();
        for (JsonObject order : store.<JsonObject>table("orders")) {
            if (productId.equals(text(order, "product_id")) && num(order, "buyer_satisfaction") > 0) {
                orders.add(order);
            }
        }
        orders.sort((a, b) -> Long.compare(num(b, "buyer_comment_time"), num(a, "buyer_comment_time")));
        JsonArray satisfactions = new JsonArray();
        double total = 0;
        for (JsonObject order : orders) {
            JsonObject review = new JsonObject();
            review.add("buyerInfo", order.get("buyer"));
            review.add("buyer_comment", order.get("buyer_comment"));
            review.addProperty("buyer_satisfaction", num(order, "buyer_satisfaction"));
            review.addProperty("buyer_comment_time", num(order, "buyer_comment_time"));
            satisfactions.add(review);
            total += num(order, "buyer_satisfaction");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("count", orders.size());
        answer.addProperty("total_satisfaction", orders.isEmpty() ? 0 : total / orders.size());
        answer.add("satisfactions", satisfactions);
        return answer;
    }

    /** Adds (actionType 1) or removes (0) the caller's mark on a news, keeping its count. */
    private static Object act(Call call, String table, String countName) {
        String newsId = call.string("newsId");
        boolean add = call.number("actionType") == 1;
        JsonObject news = news(call.store, newsId);
        if (news == null) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such news: " + newsId);
        }
        List<JsonObject> marks = call.store.table(table);
        synchronized (marks) {
            JsonObject mark = null;
            for (JsonObject item : marks) {
                if (newsId.equals(text(item, "newsId")) && call.user.userId.equals(text(item, "userId"))) {
                    mark = item;
                }
            }
            if (add == (mark != null)) {
                return "";
            }
            if (add) {
                mark = new JsonObject();
                mark.addProperty("userId", call.user.userId);
                mark.addProperty("newsId", newsId);
                mark.addProperty("newsType", call.optString("newsType", ""));
                mark.addProperty("createTime", String.valueOf(System.currentTimeMillis()));
                marks.add(mark);
            } else {
                marks.remove(mark);
            }
            synchronized (news) {
                news.addProperty(countName, Math.max(0, num(news, countName) + (add ? 1 : -1)));
            }
        }
        return "";
    }

    private static Object createOrder(Call call) {
        Store store = call.store;
        JsonObject product = product(call, "productId");
        JsonObject address = address(call, call.string("addressId"));
        int count = (int) call.number("count");
        String specs = call.optString("specs", "");
        JsonObject combo = null;
        for (JsonElement item : combos(product)) {
            if (specs.equals(text(item.getAsJsonObject(), "comb"))) {
                combo = item.getAsJsonObject();
            }
        }
        if (combo == null) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such spec: " + specs);
        }
        if (count < 1 || count > num(combo, "stock")) {
            throw new Failure(StandInServer.CODE_BAD_PARAMS, "库存不足");
        }
        BigDecimal postage = postage(product);
        BigDecimal sum = new BigDecimal(text(combo, "price")).multiply(BigDecimal.valueOf(count)).add(postage);

        JsonObject order = new JsonObject();
        String transactionId = String.valueOf(store.nextId());
        order.addProperty("transaction_id", transactionId);
        order.addProperty("unpay_sequence_no", "1");
        order.addProperty("status", STATUS_UNPAID);
        order.addProperty("product_id", text(product, "id"));
        order.add("product", product.deepCopy());
        order.addProperty("quantity", String.valueOf(count));
        order.addProperty("specs", specNames(product, specs));
        order.addProperty("sum", sum.setScale(2, java.math.RoundingMode.HALF_UP).toPlainString());
        // What the buyer pays first per piece: the deposit of a product sold with one, else its price.
        order.addProperty("deposit", "1".equals(text(product, "payType")) ? text(product, "deposit") : text(combo, "price"));
        order.addProperty("postage", postage.toPlainString());
        order.addProperty("created_time", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        JsonObject seller = product.has("userInfo") ? product.getAsJsonObject("userInfo") : new JsonObject();
        order.add("hunter", account(text(seller, "userId"), text(seller, "nickName"), text(seller, "headUrl")));
        order.add("buyer", account(call.user.userId, call.user.nickName, call.user.headUrl));
        order.addProperty("delivery_address_id", text(address, "id"));
        order.add("delivery_address", address.deepCopy());
        order.addProperty("purchase_description", call.optString("orderRemark", ""));
        store.<JsonObject>table("orders").add(order);
        OrderEndpoints.notice(call, order, "started");

        JsonObject answer = new JsonObject();
        answer.addProperty("transaction_id", transactionId);
        answer.addProperty("sequence", "1");
        return answer;
    }

    private static JsonObject product(Call call, String param) {
        String id = call.string(param);
        for (JsonObject product : call.store.<JsonObject>table("products")) {
            if (id.equals(text(product, "id"))) {
                return product;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such product: " + id);
    }

    /** A product or a story by id. */
    private static JsonObject news(Store store, String id) {
        for (String table : new String[] {"products", "stories"}) {
            for (JsonObject news : store.<JsonObject>table(table)) {
                if (id.equals(text(news, "id"))) {
                    return news;
                }
            }
        }
        return null;
    }

    /** The caller's address by id. */
    private static JsonObject address(Call call, String id) {
        for (JsonObject address : call.store.<JsonObject>table("addresses")) {
            if (id.equals(text(address, "id")) && call.user.userId.equals(text(address, "userId"))) {
                return address;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "no such address: " + id);
    }

    /** The story the product names (storyId), else the first story that lists it (productIds). */
    private static JsonObject story(Store store, JsonObject product) {
        String id = text(product, "id");
        for (JsonObject story : store.<JsonObject>table("stories")) {
            JsonElement products = story.get("productIds");
            if (text(story, "id").equals(text(product, "storyId"))
                    || products != null && products.toString().matches(".*[\\[\",]" + id + "[\\]\",].*")) {
                return story;
            }
        }
        return null;
    }

    private static boolean marked(Store store, String table, Store.User user, String newsId) {
        if (user == null) {
            return false;
        }
        for (JsonObject mark : store.<JsonObject>table(table)) {
            if (newsId.equals(text(mark, "newsId")) && user.userId.equals(text(mark, "userId"))) {
                return true;
            }
        }
        return false;
    }

    private static JsonArray specs(JsonObject product) {
        JsonArray specs = array(product, "specs");
        if (specs.size() > 0) {
            return specs;
        }
        String id = text(product, "id");
        JsonObject group = new JsonObject();
        group.addProperty("id", id + "-0");
        group.addProperty("name", "规格");
        JsonObject option = new JsonObject();
        option.addProperty("id", id + "-1");
        option.addProperty("name", "通用");
        option.addProperty("parentId", id + "-0");
        JsonArray options = new JsonArray();
        options.add(option);
        JsonObject common = new JsonObject();
        common.add("L1", group);
        common.add("L2", options);
        specs.add(common);
        return specs;
    }

    private static JsonArray combos(JsonObject product) {
        JsonArray combos = array(product, "specCombo");
        if (array(product, "specs").size() > 0) {
            return combos;
        }
        JsonObject common = new JsonObject();
        common.addProperty("comb", text(product, "id") + "-1");
        common.addProperty("price", new BigDecimal(text(product, "currentPrice")));
        common.addProperty("stock", num(product, "stock"));
        combos = new JsonArray();
        combos.add(common);
        return combos;
    }

    /** "红色 XL" for the comb "12,34" of the product's specs. */
    private static String specNames(JsonObject product, String comb) {
        StringBuilder names = new StringBuilder();
        for (String optionId : comb.split(",")) {
            for (JsonElement group : specs(product)) {
                for (JsonElement option : group.getAsJsonObject().getAsJsonArray("L2")) {
                    if (optionId.equals(text(option.getAsJsonObject(), "id"))) {
                        names.append(names.length() > 0 ? " " : "").append(text(option.getAsJsonObject(), "name"));
                    }
                }
            }
        }
        return names.toString();
    }

    private static BigDecimal postage(JsonObject product) {
        String postage = text(product, "postage");
        return postage.isEmpty() ? BigDecimal.ZERO : new BigDecimal(postage);
    }

    private static JsonObject account(String userId, String nickName, String headUrl) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", userId);
        account.addProperty("nickName", nickName);
        account.addProperty("headUrl", headUrl);
        return account;
    }

    /** A member held as a JSON array or as the text of one; an empty array when absent. */
    private static JsonArray array(JsonObject record, String name) {
        JsonElement value = record.get(name);
        if (value != null && value.isJsonPrimitive()) {
            value = JsonParser.parseString(value.getAsString());
        }
        return value != null && value.isJsonArray() ? value.getAsJsonArray().deepCopy() : new JsonArray();
    }

    private static String text(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }

    private static long num(JsonObject record, String name) {
        String text = text(record, name);
        try {
            return text.isEmpty() ? 0 : new BigDecimal(text).longValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
