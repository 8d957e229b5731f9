package com.xiaofeng.yowoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;

import standin.Store;

/** Test data of the shop screens, put on the server stand-in as the app's beans name it. */
final class Shop {

    private Shop() {
    }

    /** A product of seller on sale at price, with stock pieces, two pictures, postage 10. */
    static JsonObject product(Store store, Store.User seller, String title, String price, int stock) {
        JsonObject product = new JsonObject();
        product.addProperty("id", String.valueOf(store.nextId()));
        product.addProperty("newsType", "PRODUCT");
        product.addProperty("title", title);
        product.addProperty("currentPrice", price);
        product.addProperty("stock", stock);
        product.addProperty("salesVolume", "5");
        product.addProperty("payType", "0");
        product.addProperty("postage", "10");
        product.addProperty("cover", "{\"url\":\"a.jpg\",\"width\":4,\"height\":3}");
        product.addProperty("images", "[{\"url\":\"a.jpg\"},{\"url\":\"b.jpg\"}]");
        product.addProperty("content", "[{\"type\":1,\"text\":\"Fired twice.\"}]");
        product.add("userInfo", JsonParser.parseString("{\"userId\":\"" + seller.userId
                + "\",\"nickName\":\"" + seller.nickName + "\"}"));
        store.<JsonObject>table("products").add(product);
        return product;
    }

    /** Gives product the groups of options and their combos, each combo "optionId,optionId" = {price, stock}. */
    static void specs(JsonObject product, String specs, String combos) {
        product.add("specs", JsonParser.parseString(specs).getAsJsonArray());
        product.add("specCombo", JsonParser.parseString(combos).getAsJsonArray());
    }

    /** A finished order of product that buyer rated, later than those before. */
    static void review(Store store, JsonObject product, Store.User buyer, int satisfaction, String comment) {
        JsonObject order = new JsonObject();
        order.addProperty("transaction_id", String.valueOf(store.nextId()));
        order.addProperty("product_id", product.get("id").getAsString());
        order.addProperty("status", "finished");
        order.add("buyer", JsonParser.parseString("{\"userId\":\"" + buyer.userId
                + "\",\"nickName\":\"" + buyer.nickName + "\"}"));
        order.addProperty("buyer_satisfaction", satisfaction);
        order.addProperty("buyer_comment", comment);
        order.addProperty("buyer_comment_time", 1420070400000L + store.nextId() * 60000);
        store.<JsonObject>table("orders").add(order);
    }

    /** user's default delivery address. */
    static JsonObject address(Store store, Store.User user) {
        JsonObject address = JsonParser.parseString("{\"name\":\"Li Lei\",\"phone\":\"13800000000\","
                + "\"provinceName\":\"广东省\",\"cityName\":\"广州市\",\"areaName\":\"天河区\","
                + "\"addr\":\"1 Tianhe Road\",\"isDefault\":1,\"type\":1}").getAsJsonObject();
        address.addProperty("id", String.valueOf(store.nextId()));
        address.addProperty("userId", user.userId);
        store.<JsonObject>table("addresses").add(address);
        return address;
    }

    /** Opens the product's detail from the screen from, as the lists do, and waits for it. */
    static ProductDetailActivity open(AppRule app, Activity from, JsonObject product) {
        Intent intent = new Intent(from, ProductDetailActivity.class);
        intent.putExtra(ProductDetailActivity.productIdExtra, product.get("id").getAsString());
        from.startActivity(intent);
        ProductDetailActivity detail = app.next(from);
        app.until(() -> detail.findViewById(R.id.product_bottom_ll).getVisibility() == View.VISIBLE);
        return detail;
    }

    static JsonArray orders(Store store) {
        JsonArray orders = new JsonArray();
        for (Object order : store.table("orders")) {
            orders.add((JsonObject) order);
        }
        return orders;
    }
}
