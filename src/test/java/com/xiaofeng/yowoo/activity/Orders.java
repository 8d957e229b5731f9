package com.xiaofeng.yowoo.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.xiaofeng.yowoo.AppRule;
import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.entity.vo.UserLoginInfo;
import com.xiaofeng.yowoo.module.login.LoginInfoStore;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import standin.Store;

/** Test data and moves of the order screens: orders on the server stand-in as the buy screens make them. */
final class Orders {

    private Orders() {
    }

    /** Two teapots at 12.5 plus postage 10 (sum 35.00) that buyer ordered from seller, now in status. */
    static JsonObject order(Store store, Store.User buyer, Store.User seller, String status) {
        JsonObject product = Shop.product(store, seller, "Teapot", "12.5", 3);
        JsonObject address = Shop.address(store, buyer);
        JsonObject order = new JsonObject();
        order.addProperty("transaction_id", String.valueOf(store.nextId()));
        order.addProperty("unpay_sequence_no", "1");
        order.addProperty("status", status);
        order.addProperty("product_id", product.get("id").getAsString());
        order.add("product", product.deepCopy());
        order.addProperty("quantity", "2");
        order.addProperty("specs", "通用");
        order.addProperty("sum", "35.00");
        order.addProperty("deposit", "12.5");
        order.addProperty("postage", "10");
        order.addProperty("created_time", "2015-06-01 10:00:00");
        order.add("hunter", account(seller));
        order.add("buyer", account(buyer));
        order.addProperty("delivery_address_id", address.get("id").getAsString());
        order.add("delivery_address", address);
        store.<JsonObject>table("orders").add(order);
        return order;
    }

    private static JsonObject account(Store.User user) {
        JsonObject account = new JsonObject();
        account.addProperty("userId", user.userId);
        account.addProperty("nickName", user.nickName);
        return account;
    }

    /** Logs user in on this device, as AppRule.loggedIn does for a new user. */
    static void as(AppRule app, Store.User user) {
        UserLoginInfo info = new UserLoginInfo();
        info.userId = user.userId;
        info.tokenId = app.server().store.issueToken(user);
        info.nickName = user.nickName;
        info.userName = user.phone;
        LoginInfoStore.save(app.app(), info, 0);
        app.app().setLoginInfo(null);
    }

    /** Opens the order's detail from the screen from, as an order notice does, and waits for it to load. */
    static ActivityController<OrderDetailActivity> open(AppRule app, Activity from, JsonObject order) {
        OrderBean bean = new OrderBean();
        bean.setTransaction_id(order.get("transaction_id").getAsString());
        from.startActivity(new Intent(from, OrderDetailActivity.class).putExtra("order_detail", bean));
        ActivityController<OrderDetailActivity> detail = Robolectric.buildActivity(OrderDetailActivity.class,
                shadowOf(from).getNextStartedActivity()).setup();
        app.until(() -> detail.get().findViewById(R.id.order_detail_sf_list).getVisibility() == View.VISIBLE);
        return detail;
    }

    /** The screen from started for a result, built and set up. */
    static <T extends Activity> ActivityController<T> child(Activity from, Class<T> type) {
        ShadowActivity.IntentForResult started = shadowOf(from).peekNextStartedActivityForResult();
        if (started == null || !started.intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError(from.getClass().getSimpleName() + " started no " + type.getSimpleName());
        }
        return Robolectric.buildActivity(type, started.intent).setup();
    }

    /** Hands the finished child's result back to from, which started it for a result. */
    static void back(Activity from, Activity child) {
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        shadowOf(from).receiveResult(started.intent, shadowOf(child).getResultCode(), shadowOf(child).getResultIntent());
    }
}
