/*
 * Maps order state names to numeric state codes, and those codes to localized display strings. The
 * constructor fills both maps and reads every display string from the given context's resources
 * once, so a mapper holds the strings of the locale in effect when it was built.
 * getStateName(String) chains both lookups, and any name or code not in the maps ends in the
 * unknown-state string.
 */
package com.xiaofeng.yowoo.module.image;

import android.content.Context;

import com.xiaofeng.yowoo.R;

import java.util.HashMap;

/**
 * 订单状态映射
 */
public class OrderStateMapper {
    public static final String ROLE_HUNTER = "HUNTER";
    public static final String ROLE_BUYER = "BUYER";
    public static final String ROLE_AUTO = "AUTO";

    public static final int STATE_UNKNOWN = -1;
    public static final int STATE_STARTED = 1;
    public static final int STATE_FINAL_PAID = 5;

    public static final int STATE_SHIPPED = 6;
    public static final int STATE_CONFIRMED = 7;
    public static final int STATE_FINISHED = 8;

    public static final int STATE_ON_CANCEL = 20;
    public static final int STATE_CANCELED = 21;

    public static final int STATE_ON_RETURN = 22;
    public static final int STATE_RETURN_OK = 23;
    public static final int STATE_RETURN_SHIPPED = 24;

    public static final int STATE_INTERVENING = 25;

    public static final int STATE_CLOSED = 30;

    private Context context;

    /**
     * Lower-case state name to code; names match exactly, so "Shipped" is not found.
     */
    private HashMap<String, Integer> codeByName;
    /**
     * Code to display string; -1 has its own entry, so the unknown code resolves like the others.
     */
    private HashMap<Integer, String> nameByCode;

    public OrderStateMapper(Context context) {
        this.context = context;
        codeByName = new HashMap<String, Integer>();
        codeByName.put("started", STATE_STARTED);
        codeByName.put("final_paid", STATE_FINAL_PAID);

        codeByName.put("shipped", STATE_SHIPPED);
        codeByName.put("confirmed", STATE_CONFIRMED);
        codeByName.put("finished", STATE_FINISHED);

        codeByName.put("on_cancel", STATE_ON_CANCEL);
        codeByName.put("canceled", STATE_CANCELED);

        codeByName.put("on_return", STATE_ON_RETURN);
        codeByName.put("return_ok", STATE_RETURN_OK);
        codeByName.put("return_shipped", STATE_RETURN_SHIPPED);

        codeByName.put("intervening", STATE_INTERVENING);

        codeByName.put("closed", STATE_CLOSED);

        nameByCode = new HashMap<Integer, String>();

        nameByCode.put(1, this.context.getString(R.string.order_state_started));
        nameByCode.put(5, this.context.getString(R.string.order_state_final_paid));
        nameByCode.put(6, this.context.getString(R.string.order_state_shipped));
        nameByCode.put(7, this.context.getString(R.string.order_state_confirmed));
        nameByCode.put(8, this.context.getString(R.string.order_state_finished));
        nameByCode.put(20, this.context.getString(R.string.order_state_on_cancel));
        nameByCode.put(21, this.context.getString(R.string.order_state_canceled));
        nameByCode.put(30, this.context.getString(R.string.order_state_closed));
        nameByCode.put(22, this.context.getString(R.string.order_state_on_return));
        nameByCode.put(23, this.context.getString(R.string.order_state_return_ok));
        nameByCode.put(24, this.context.getString(R.string.order_state_return_shipped));
        nameByCode.put(25, this.context.getString(R.string.order_state_intervening));
        nameByCode.put(-1, this.context.getString(R.string.order_state_unkonwn));
    }

    /**
     * Returns STATE_UNKNOWN (-1) for null or unlisted names and never returns null.
     */
    public Integer getCode(String state) {
        Integer code = codeByName.get(state);
        return code == null ? -1 : code;
    }

    /**
     * E.g. "shipped" gives 6 and then the order_state_shipped string, while "foo" gives -1 and the
     * unknown string.
     */
    public String getStateName(String state) {
        return getStateName(getCode(state));
    }

    /**
     * Codes with no entry, such as 2, fall back to the same unknown string.
     */
    public String getStateName(int code) {
        String name = nameByCode.get(code);
        return name == null ? context.getString(R.string.order_state_unkonwn) : name;
    }
}
