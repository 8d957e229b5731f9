package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Part of the app server's stand-in: the logged-in user's wallet, worked out from the "orders" table
 * (OrderBean's JSON: transaction_id, status (OrderStateMapper's names), sum, cancal_amount,
 * created_time, finished_time, buyer and hunter {userId, nickName, headUrl}).
 * <ul>
 * <li>A paid order (any status but started and closed) is a payment of sum by the buyer (bill type
 * 1, -sum) and a receipt of the hunter (type 2, +sum). Until it is finished the hunter's money is
 * frozen; finished, it is available.</li>
 * <li>A canceled or return_ok order refunds cancal_amount (the whole sum when none is given): type 3,
 * +refund to the buyer's available balance, -refund from the hunter's.</li>
 * </ul>
 * /account/balance {}: {frozen_balace, available_balance, message, bills: the first page of 20, left
 * out when there are none};
 * /account/queryBills {page, pageSize}: that page of bills, newest first: [{occur_time, amount,
 * type, the_other_user}].
 */
final class WalletEndpoints {

    private static final int FIRST_PAGE = 20;

    private static final List<String> UNPAID = Arrays.asList("started", "closed");

    private static final List<String> REFUNDED = Arrays.asList("canceled", "return_ok");

    private WalletEndpoints() {
    }

    static void register(StandInServer server) {
        server.post("/account/balance", true, WalletEndpoints::balance);
        server.post("/account/queryBills", true, call -> {
            int page = (int) call.number("page");
            int size = (int) call.number("pageSize");
            if (page < 1 || size < 1) {
                throw new Failure(StandInServer.CODE_BAD_PARAMS, "page and pageSize start at 1");
            }
            return page(bills(call), page, size);
        });
    }

    private static JsonObject balance(Call call) {
        BigDecimal frozen = BigDecimal.ZERO;
        BigDecimal available = BigDecimal.ZERO;
        for (JsonObject order : paidOrders(call)) {
            BigDecimal sum = money(order, "sum");
            String status = text(order, "status");
            if (isHunter(call, order)) {
                if (REFUNDED.contains(status)) {
                    available = available.add(sum).subtract(refund(order));
                } else if (status.equals("finished")) {
                    available = available.add(sum);
                } else {
                    frozen = frozen.add(sum);
                }
            } else if (REFUNDED.contains(status)) {
                available = available.add(refund(order));
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("frozen_balace", frozen);
        answer.addProperty("available_balance", available);
        answer.addProperty("message", "交易完成后货款转入可用余额");
        JsonArray bills = page(bills(call), 1, FIRST_PAGE);
        if (bills.size() > 0) {
            answer.add("bills", bills);
        }
        return answer;
    }

    private static List<JsonObject> bills(Call call) {
        List<JsonObject> bills = new ArrayList<>();
        for (JsonObject order : paidOrders(call)) {
            boolean hunter = isHunter(call, order);
            JsonElement other = order.get(hunter ? "buyer" : "hunter");
            BigDecimal sum = money(order, "sum");
            bills.add(bill(text(order, "created_time"), hunter ? sum : sum.negate(), hunter ? 2 : 1, other));
            if (REFUNDED.contains(text(order, "status"))) {
                String time = text(order, "finished_time").isEmpty() ? text(order, "created_time") : text(order, "finished_time");
                BigDecimal refund = refund(order);
                bills.add(bill(time, hunter ? refund.negate() : refund, 3, other));
            }
        }
        // newest first; of two at the same time the later one (a refund after its payment) first
        Collections.reverse(bills);
        bills.sort(Comparator.comparing((JsonObject bill) -> text(bill, "occur_time")).reversed());
        return bills;
    }

    private static JsonObject bill(String time, BigDecimal amount, int type, JsonElement otherUser) {
        JsonObject bill = new JsonObject();
        bill.addProperty("occur_time", time);
        bill.addProperty("amount", amount);
        bill.addProperty("type", type);
        bill.add("the_other_user", otherUser == null ? new JsonObject() : otherUser.deepCopy());
        return bill;
    }

    private static JsonArray page(List<JsonObject> bills, int page, int size) {
        JsonArray answer = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(bills.size(), page * size); i++) {
            answer.add(bills.get(i));
        }
        return answer;
    }

    /** The paid orders the user bought or sold. */
    private static List<JsonObject> paidOrders(Call call) {
        List<JsonObject> orders = call.store.table("orders");
        List<JsonObject> mine = new ArrayList<>();
        synchronized (orders) {
            for (JsonObject order : orders) {
                if (!UNPAID.contains(text(order, "status"))
                        && (isHunter(call, order) || call.user.userId.equals(userId(order, "buyer")))) {
                    mine.add(order);
                }
            }
        }
        return mine;
    }

    private static boolean isHunter(Call call, JsonObject order) {
        return call.user.userId.equals(userId(order, "hunter"));
    }

    private static String userId(JsonObject order, String side) {
        JsonElement user = order.get(side);
        return user != null && user.isJsonObject() ? text(user.getAsJsonObject(), "userId") : "";
    }

    private static BigDecimal refund(JsonObject order) {
        BigDecimal amount = money(order, "cancal_amount");
        return amount.signum() > 0 ? amount : money(order, "sum");
    }

    private static BigDecimal money(JsonObject object, String field) {
        String text = text(object, field);
        return text.isEmpty() ? BigDecimal.ZERO : new BigDecimal(text);
    }

    private static String text(JsonObject object, String field) {
        JsonElement value = object.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }
}
