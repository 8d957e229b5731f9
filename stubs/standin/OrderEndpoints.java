package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Part of the app server's stand-in: the orders after they are created (ProductEndpoints makes them
 * in "orders", OrderBean's JSON names), their state actions, carriers and parcel tracking.
 * <ul>
 * <li>/transaction/page {pageNo, pageSize, role (0 bought, 1 sold)}: the caller's orders on that
 * side, newest first.</li>
 * <li>/transaction/query {transactionID}: one order of the caller.</li>
 * <li>Actions {transactionID, applicantRole (BUYER/HUNTER, the caller's side of the order)}, each
 * answering the new status:
 * askCancel {cancelReason, returnAmount}: either side; an unpaid order (started) is closed at once,
 * a paid one (final_paid) goes on_cancel. askReturn {returnReason, [returnAmount]}: the buyer, when
 * shipped: on_return. cancel / agreeReturn: the other side of an on_cancel / on_return request
 * agrees: canceled / return_ok. reject: the other side refuses, revokeCancel: the applicant takes
 * it back; both put the order back in the state the request came from. deliver {expressName,
 * expressNo}: the hunter, when final_paid: shipped. confirmComplete: the buyer, when shipped:
 * confirmed. comment {comment, satisfaction 1-5}: the buyer, when confirmed: finished, with
 * buyer_comment, buyer_satisfaction and buyer_comment_time (ms), so it shows in the product's
 * reviews.</li>
 * <li>/transaction/express {[expressName]}: the names in "express" (the carriers) that contain
 * expressName, as a JSON array of strings.</li>
 * <li>/transaction/expressDetail {expressName, expressNo}: the parcel's steps in "tracking"
 * ({expressName, expressNo, time, context}), newest first, as [{time, context}]. Delivering adds
 * the first step; a test adds later ones as the carrier would.</li>
 * </ul>
 * An action that the order's state or the caller's side doesn't allow is refused (code 90403) with
 * a message that says why. Each action puts a record at the head of the order's hists
 * {occured_time, status_from, status_to, applicantRole, applicantUserID, remarks, status_desc}.
 * Each action sends the other side an order notice (ChatRelay's notice: type 2, business_id the
 * transaction_id, type the receiver's role (0 buyer, 1 seller), content the product's title and
 * the new state, e.g. "茶壶：已发货"). Answers carry status_desc and action_tips for the caller.
 * Paying is Alipay's part: an order becomes final_paid when the payment is notified, which a test
 * does by setting the status.
 */
final class OrderEndpoints {

    static final String TABLE = "orders";
    static final String CARRIERS = "express";
    static final String TRACKING = "tracking";

    static final int CODE_NOT_ALLOWED = 90403;

    private static final String BUYER = "BUYER";
    private static final String HUNTER = "HUNTER";

    private static final Map<String, String> LABELS = new HashMap<>();

    static {
        String[] labels = {"started", "待付款", "final_paid", "已付款", "shipped", "已发货", "confirmed", "已收货",
                "finished", "已评价", "on_cancel", "申请取消中", "canceled", "已取消", "on_return", "申请退货中",
                "return_ok", "退货完成", "return_shipped", "退货已发出", "intervening", "等待仲裁", "closed", "已关闭"};
        for (int i = 0; i < labels.length; i += 2) {
            LABELS.put(labels[i], labels[i + 1]);
        }
    }

    private OrderEndpoints() {
    }

    static void register(StandInServer server) {
        server.store.<String>table(CARRIERS).addAll(Arrays.asList("顺丰速运", "申通快递", "圆通速递", "中通快递", "韵达快递", "EMS"));
        server.post("/transaction/page", true, OrderEndpoints::page);
        server.post("/transaction/query", true, call -> {
            synchronized (call.store.table(TABLE)) {
                return shown(call, order(call));
            }
        });
        server.post("/transaction/askCancel", true, OrderEndpoints::askCancel);
        server.post("/transaction/askReturn", true, OrderEndpoints::askReturn);
        server.post("/transaction/cancel", true, call -> settle(call, "on_cancel", "canceled", "同意取消"));
        server.post("/transaction/agreeReturn", true, call -> settle(call, "on_return", "return_ok", "同意退货"));
        server.post("/transaction/reject", true, call -> undo(call, false));
        server.post("/transaction/revokeCancel", true, call -> undo(call, true));
        server.post("/transaction/deliver", true, OrderEndpoints::deliver);
        server.post("/transaction/confirmComplete", true, call -> {
            synchronized (call.store.table(TABLE)) {
                JsonObject order = order(call);
                String side = side(call, order, BUYER, "确认收货");
                expect(order, "确认收货", "shipped");
                return move(call, order, side, "confirmed", "确认收货");
            }
        });
        server.post("/transaction/comment", true, OrderEndpoints::comment);
        server.post("/transaction/express", false, call -> {
            String name = call.optString("expressName", "");
            JsonArray names = new JsonArray();
            for (String carrier : call.store.<String>table(CARRIERS)) {
                if (carrier.contains(name)) {
                    names.add(carrier);
                }
            }
            return names;
        });
        server.post("/transaction/expressDetail", true, call -> {
            List<JsonObject> steps = new ArrayList<>();
            for (JsonObject step : call.store.<JsonObject>table(TRACKING)) {
                if (call.string("expressName").equals(text(step, "expressName"))
                        && call.string("expressNo").equals(text(step, "expressNo"))) {
                    JsonObject shown = new JsonObject();
                    shown.add("time", step.get("time"));
                    shown.add("context", step.get("context"));
                    steps.add(shown);
                }
            }
            Collections.reverse(steps);
            return StandInServer.GSON.toJsonTree(steps);
        });
    }

    private static JsonArray page(Call call) {
        String side = call.number("role") == 1 ? "hunter" : "buyer";
        List<JsonObject> mine = new ArrayList<>();
        List<JsonObject> orders = call.store.table(TABLE);
        synchronized (orders) {
            for (JsonObject order : orders) {
                if (call.user.userId.equals(userId(order, side))) {
                    mine.add(shown(call, order));
                }
            }
        }
        // Added in the order they were made: the newest is the last.
        Collections.reverse(mine);
        int size = (int) call.number("pageSize");
        int from = ((int) call.number("pageNo") - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < mine.size() && i < from + size; i++) {
            page.add(mine.get(i));
        }
        return page;
    }

    private static Object askCancel(Call call) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String side = side(call, order, null, "取消订单");
            expect(order, "申请取消", "started", "final_paid");
            request(call, order, "cancelReason", "请填写取消原因");
            // Nothing was paid for an unpaid order: it closes without the other side.
            boolean unpaid = "started".equals(text(order, "status"));
            return move(call, order, side, unpaid ? "closed" : "on_cancel", text(order, "cancel_reason"));
        }
    }

    private static Object askReturn(Call call) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String side = side(call, order, BUYER, "申请退货");
            expect(order, "申请退货", "shipped");
            request(call, order, "returnReason", "请填写退货原因");
            return move(call, order, side, "on_return", text(order, "cancel_reason"));
        }
    }

    /** The reason and the refund (returnAmount, else the whole sum, no more than the sum) of a request. */
    private static void request(Call call, JsonObject order, String reasonParam, String noReason) {
        String reason = call.optString(reasonParam, "").trim();
        if (reason.isEmpty()) {
            throw new Failure(CODE_NOT_ALLOWED, noReason);
        }
        BigDecimal sum = new BigDecimal(text(order, "sum"));
        BigDecimal amount;
        try {
            amount = new BigDecimal(call.optString("returnAmount", text(order, "sum")).trim());
        } catch (NumberFormatException e) {
            throw new Failure(CODE_NOT_ALLOWED, "退款金额不是数字：" + call.optString("returnAmount", ""));
        }
        if (amount.signum() < 0 || amount.compareTo(sum) > 0) {
            throw new Failure(CODE_NOT_ALLOWED, "退款金额不能超过付款金额");
        }
        order.addProperty("cancel_reason", reason);
        order.addProperty("cancal_amount", amount.toPlainString());
    }

    /** The other side agrees to the pending request. */
    private static Object settle(Call call, String pending, String to, String remarks) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String side = side(call, order, null, remarks);
            expect(order, remarks, pending);
            if (call.user.userId.equals(applicant(order))) {
                throw new Failure(CODE_NOT_ALLOWED, "这是你自己的申请，需要对方处理");
            }
            order.addProperty("finished_time", now());
            return move(call, order, side, to, remarks);
        }
    }

    /** The pending request is refused by the other side (revoke false) or taken back by its applicant. */
    private static Object undo(Call call, boolean revoke) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String action = revoke ? "撤销申请" : "拒绝申请";
            String side = side(call, order, null, action);
            expect(order, action, "on_cancel", "on_return");
            if (revoke != call.user.userId.equals(applicant(order))) {
                throw new Failure(CODE_NOT_ALLOWED, revoke ? "只有申请人可以撤销申请" : "不能拒绝自己的申请");
            }
            JsonObject asked = order.getAsJsonArray("hists").get(0).getAsJsonObject();
            return move(call, order, side, text(asked, "status_from"), action);
        }
    }

    private static Object deliver(Call call) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String side = side(call, order, HUNTER, "发货");
            expect(order, "发货", "final_paid");
            String name = call.optString("expressName", "").trim();
            String number = call.optString("expressNo", "").trim();
            if (name.isEmpty() || number.isEmpty()) {
                throw new Failure(CODE_NOT_ALLOWED, "请填写快递公司和运单号");
            }
            order.addProperty("express_name", name);
            order.addProperty("express_no", number);
            JsonObject step = new JsonObject();
            step.addProperty("expressName", name);
            step.addProperty("expressNo", number);
            step.addProperty("time", now());
            step.addProperty("context", name + "已揽收，运单号" + number);
            call.store.<JsonObject>table(TRACKING).add(step);
            return move(call, order, side, "shipped", name + " " + number);
        }
    }

    private static Object comment(Call call) {
        synchronized (call.store.table(TABLE)) {
            JsonObject order = order(call);
            String side = side(call, order, BUYER, "评价");
            expect(order, "评价", "confirmed");
            String comment = call.optString("comment", "").trim();
            long satisfaction = call.number("satisfaction");
            if (comment.isEmpty()) {
                throw new Failure(CODE_NOT_ALLOWED, "请填写评价内容");
            }
            if (satisfaction < 1 || satisfaction > 5) {
                throw new Failure(CODE_NOT_ALLOWED, "满意度应为1到5");
            }
            order.addProperty("buyer_comment", comment);
            order.addProperty("buyer_satisfaction", (int) satisfaction);
            order.addProperty("buyer_comment_time", System.currentTimeMillis());
            order.addProperty("finished_time", now());
            return move(call, order, side, "finished", comment);
        }
    }

    /** The caller's order named by transactionID. */
    private static JsonObject order(Call call) {
        String id = call.string("transactionID");
        for (JsonObject order : call.store.<JsonObject>table(TABLE)) {
            if (id.equals(text(order, "transaction_id")) && mySide(call, order) != null) {
                return order;
            }
        }
        throw new Failure(StandInServer.CODE_BAD_PARAMS, "没有这个订单：" + id);
    }

    /**
     * The caller's side of the order, checked against the applicantRole sent and against only (the
     * side the action is for, null: either).
     */
    private static String side(Call call, JsonObject order, String only, String action) {
        String side = mySide(call, order);
        String claimed = call.optString("applicantRole", side);
        if (!side.equals(claimed)) {
            throw new Failure(CODE_NOT_ALLOWED, "你不是该订单的" + (BUYER.equals(claimed) ? "买家" : "卖家"));
        }
        if (only != null && !only.equals(side)) {
            throw new Failure(CODE_NOT_ALLOWED, "只有" + (BUYER.equals(only) ? "买家" : "卖家") + "可以" + action);
        }
        return side;
    }

    private static String mySide(Call call, JsonObject order) {
        if (call.user.userId.equals(userId(order, "buyer"))) {
            return BUYER;
        }
        return call.user.userId.equals(userId(order, "hunter")) ? HUNTER : null;
    }

    private static void expect(JsonObject order, String action, String... states) {
        String status = text(order, "status");
        if (!Arrays.asList(states).contains(status)) {
            throw new Failure(CODE_NOT_ALLOWED, "订单" + label(status) + "，不能" + action);
        }
    }

    /** The user who made the pending request: the applicant of the latest step. */
    private static String applicant(JsonObject order) {
        JsonElement hists = order.get("hists");
        return hists == null || hists.getAsJsonArray().size() == 0 ? ""
                : text(hists.getAsJsonArray().get(0).getAsJsonObject(), "applicantUserID");
    }

    /** Moves the order to status to, recording the step at the head of hists; answers to. */
    private static String move(Call call, JsonObject order, String side, String to, String remarks) {
        JsonObject step = new JsonObject();
        step.addProperty("occured_time", now());
        step.addProperty("status_from", text(order, "status"));
        step.addProperty("status_to", to);
        step.addProperty("applicantRole", side);
        step.addProperty("applicantUserID", call.user.userId);
        step.addProperty("remarks", remarks);
        step.addProperty("status_desc", label(to));
        JsonArray hists = new JsonArray();
        hists.add(step);
        if (order.has("hists")) {
            hists.addAll(order.getAsJsonArray("hists"));
        }
        order.add("hists", hists);
        order.addProperty("status", to);
        notice(call, order, to);
        return to;
    }

    /** The order notice of the caller's action, to the other side of the order. */
    static void notice(Call call, JsonObject order, String status) {
        boolean toBuyer = !call.user.userId.equals(userId(order, "buyer"));
        JsonElement product = order.get("product");
        String title = product != null && product.isJsonObject() ? text(product.getAsJsonObject(), "title") + "：" : "";
        call.chat.notice(call, userId(order, toBuyer ? "buyer" : "hunter"), 2, text(order, "transaction_id"),
                toBuyer ? 0 : 1, title + label(status));
    }

    /** A copy of the order with status_desc and the caller's next step (action_tips). */
    private static JsonObject shown(Call call, JsonObject order) {
        JsonObject shown = order.deepCopy();
        String status = text(order, "status");
        shown.addProperty("status_desc", label(status));
        boolean buyer = BUYER.equals(mySide(call, order));
        String tips = "";
        if (status.equals("started") && buyer) {
            tips = "去付款";
        } else if (status.equals("final_paid") && !buyer) {
            tips = "去发货";
        } else if (status.equals("shipped")) {
            tips = "查看物流";
        } else if (status.equals("confirmed") && buyer) {
            tips = "去评价";
        } else if ((status.equals("on_cancel") || status.equals("on_return")) && !call.user.userId.equals(applicant(order))) {
            tips = "待处理";
        }
        shown.addProperty("action_tips", tips);
        return shown;
    }

    private static String label(String status) {
        return LABELS.getOrDefault(status, "状态未知");
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    private static String userId(JsonObject order, String side) {
        JsonElement user = order.get(side);
        return user != null && user.isJsonObject() ? text(user.getAsJsonObject(), "userId") : "";
    }

    private static String text(JsonObject record, String name) {
        JsonElement value = record.get(name);
        return value == null || value.isJsonNull() ? "" : value.isJsonPrimitive() ? value.getAsString() : value.toString();
    }
}
