/*
 * Shows a form for asking a refund on, or a cancellation of, the order passed in the intent, and
 * sends that request to the server. onCreate reads the OrderBean and the cancel flag from the
 * intent, fills the reason spinner and prefills the amount with the order sum. In cancel mode the
 * spinner is hidden and a typed reason is used instead. The commit button goes to submitCancel or
 * submitReturn according to that flag. Each of these checks the reason and the amount, shows a
 * loading dialog and sends the request with a callback object that is given that dialog.
 */
package com.xiaofeng.yowoo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.entity.vo.OrderBean;
import com.xiaofeng.yowoo.network.AskCancelRequest;
import com.xiaofeng.yowoo.network.AskReturnRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.TopView;

import java.util.HashMap;

/**
 * Lets the user request a refund for an order, or cancel it.
 */
public class ReturnGoodActivity extends BaseActivity implements View.OnClickListener {

    private EditText priceEdit;
    private Spinner reasonSpinner;
    private TextView titleView;

    /**
     * Read from the intent in onCreate and used by both submit paths for the transaction id, the
     * buyer and the payable sum; onCreate dereferences it at once, so the extra must be present.
     */
    OrderBean order;
    EditText reasonEdit;
    public static final String EXTRA_TRANSACTION_ID = "transactionID";
    public static final String EXTRA_IS_CANCLE = "is_cancle";

    /**
     * Chooses the form layout in onCreate and the submit path in onClick; it stays false when the
     * extra is absent.
     */
    boolean isCancel = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.return_good_activity);
        // The extra under EXTRA_TRANSACTION_ID holds the whole serialized OrderBean. The same key
        // string is later reused as the request parameter name for the transaction id.
        order = (OrderBean) getIntent().getSerializableExtra(EXTRA_TRANSACTION_ID);
        isCancel = getIntent().getBooleanExtra(EXTRA_IS_CANCLE, false);
        topView = (TopView) findViewById(R.id.return_good_top_layout);
        reasonEdit = (EditText) findViewById(R.id.return_good_reson_et);
        priceEdit = (EditText) findViewById(R.id.return_good_return_price_et);
        reasonSpinner = (Spinner) findViewById(R.id.return_good_spinner);
        findViewById(R.id.return_good_commit_tv).setOnClickListener(this);
        topView.setTextById("\u7533\u8bf7\u9000\u6b3e", R.id.title_tv);

        topView.setViewVisibility(View.VISIBLE, R.id.left_iv);
        // Hidden by default, because in refund mode the reason normally comes from the spinner.
        reasonEdit.setVisibility(View.GONE);
        // submitReturn indexes this array by spinner position and treats its final entry as the
        // typed-in choice, so any new fixed reason must go before the last one.
        reasons = new String[]{"\u6536\u5230\u5546\u54c1\u7834\u635f", "\u6536\u5230\u5546\u54c1\u4e0d\u7b26", "\u5546\u54c1\u8d28\u91cf\u95ee\u9898", "\u6536\u5230\u5047\u8d27", "\u672a\u6536\u5230\u8d27", "\u5176\u5b83"};
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, reasons);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        reasonSpinner.setAdapter(adapter);
        reasonSpinner.setOnItemSelectedListener(new ReturnGoodSpinnerListener(this));
        // getSum is a string used as both the hint and the prefilled value, so the default request
        // is for the full amount; the submit paths later parse it with Double.parseDouble.
        priceEdit.setHint("\u6700\u591a" + order.getSum() + "\u5143");
        priceEdit.setText(order.getSum());

        // Cancel mode swaps the spinner for the free-text field, so submitCancel reads only
        // reasonEdit.
        if (isCancel) {
            reasonSpinner.setVisibility(View.GONE);
            reasonEdit.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.return_good_commit_tv:
                if (isCancel) {
                    submitCancel();
                } else {
                    submitReturn();
                }
                break;
        }

    }

    String[] reasons;

    /**
     * Submits the refund request.
     */
    public void submitReturn() {
        String reason;
        if (reasonSpinner.getSelectedItemPosition() == reasons.length - 1) {// the last reason is typed in by the user
            reason = reasonEdit.getText().toString();
            if (TextUtils.isEmpty(reason)) {
                Toast.makeText(this, "请输入退款理由", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            // The spinner position indexes reasons directly, which holds because the adapter was
            // built from this same array.
            reason = reasons[reasonSpinner.getSelectedItemPosition()];
        }
        String price = priceEdit.getText().toString();
        // A blank entry, or one amountOf cannot parse, shows a toast and sends nothing.
        if (TextUtils.isEmpty(price) || Double.isNaN(amountOf(price))) {
            Toast.makeText(activityContext, "请输入退款金额", Toast.LENGTH_SHORT).show();
        } else {
            // order.getSum() must parse as a decimal; an amount that doesn't counts as missing.
            // Equal values pass the check, so 50 against a sum of 50 is accepted and 50.01 is refused.
            double priceValue = amountOf(price);
            double maxPrice = Double.parseDouble(order.getSum());
            if (priceValue > maxPrice) {
                Toast.makeText(activityContext, "退款金额不能超过付款金额", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog cannot be dismissed by an outside touch while the request runs, and
                // it is handed to the callback.
                final LoadingDialog loadingDialog = new LoadingDialog(this, "");
                loadingDialog.setCanceledOnTouchOutside(false);
                loadingDialog.show();
                loadingDialog.setMessage(R.string.app_loading);

                HashMap<String, Object> params = new HashMap<>();
                params.put(EXTRA_TRANSACTION_ID, order.getTransaction_id());
                // The role is "BUYER" when the signed-in user is the order's buyer, and "HUNTER"
                // otherwise.
                params.put("applicantRole", HunterApplication.isCurrentUser(order.getBuyer().getUserID()) ? "BUYER" : "HUNTER");
                params.put("returnReason", reason);
                // The typed string is sent as entered, not the parsed double, so "50.0" goes as
                // "50.0".
                params.put("returnAmount", price);

                AskReturnRequest askReturnRequest = new AskReturnRequest(this, params);
                askReturnRequest.send(new ReturnGoodSubmitCallback(this, loadingDialog));
            }
        }


    }

    /** The typed amount, or NaN when it is no number, such as a lone ".". */
    private static double amountOf(String text) {
        // Double.parseDouble trims surrounding whitespace, so " 12.5 " gives 12.5, while "."
        // throws and becomes NaN. The literal "NaN" also yields NaN and is treated as missing.
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    /**
     * Submits the cancel request with its reason.
     */
    public void submitCancel() {
        // The checks run in order (reason, then amount, then limit), and the first failure shows
        // its toast and stops the submission.
        String reason = reasonEdit.getText().toString();
        String price = priceEdit.getText().toString();
        if (TextUtils.isEmpty(reason)) {
            showToastSafely("请输入退款理由");
        } else if (TextUtils.isEmpty(price) || Double.isNaN(amountOf(price))) {
            showToastSafely("请输入退款金额");
        } else if (amountOf(price) > Double.parseDouble(order.getSum())) {
            showToastSafely("退款金额不能超过付款金额");
        } else {
            final LoadingDialog loadingDialog = new LoadingDialog(this, "");
            loadingDialog.setCanceledOnTouchOutside(false);
            loadingDialog.show();
            loadingDialog.setMessage(R.string.app_loading);

            HashMap<String, Object> params = new HashMap<>();
            params.put(EXTRA_TRANSACTION_ID, order.getTransaction_id());
            // As in submitReturn, the signed-in user applies as the buyer or as the hunter.
            params.put("applicantRole", HunterApplication.isCurrentUser(order.getBuyer().getUserID()) ? "BUYER" : "HUNTER");
            // Apart from this key, which replaces "returnReason", the parameters match the refund
            // request.
            params.put("cancelReason", reason);
            params.put("returnAmount", price);

            AskCancelRequest askCancelRequest = new AskCancelRequest(this, params);
            // The cancel path uses its own callback type, which receives the loading dialog.
            askCancelRequest.send(new ReturnGoodApplyCallback(this, loadingDialog));
        }



    }
    private void showCancelDialog(boolean startNow) {

        final ConfirmDialog dialog = new ConfirmDialog(this);

        dialog.setMessageText(getResources().getString(R.string.order_cancel_confirm));

        View view = LayoutInflater.from(activityContext).inflate(R.layout.lines_edit_layout, null);
        final EditText contentEdit = (EditText) view.findViewById(R.id.content_edit);
        final EditText cancelPriceEdit = (EditText) view.findViewById(R.id.cancel_price_et);
        dialog.setCustomView(view);
        contentEdit.setHint(R.string.order_cancel_reason);
        dialog.setTitle(getResources().getString(R.string.order_cancel_confirm));

        dialog.setCanceledOnTouchOutside(false);
        dialog.addButton(-1, getResources().getString(R.string.app_yes), new ReturnGoodConfirmListener(this, dialog, contentEdit, cancelPriceEdit));
        dialog.addButton(-2, getResources().getString(R.string.app_no), new ReturnGoodCancelListener(this, dialog));
        dialog.show();
    }
}
