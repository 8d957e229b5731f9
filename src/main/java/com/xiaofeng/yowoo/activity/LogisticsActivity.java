/*
 * Shows the tracking history for one shipment, named by the express company and tracking number
 * from the launch intent, and lets the buyer confirm receipt of the order. onCreate builds a
 * header with the company and number, turns on pull refresh and sends the first detail request,
 * whose response goes to ExpressListCallback. Tapping the receive button opens a yes/no dialog
 * whose yes button gets a loading dialog and a parameter map; confirmReceipt takes that same
 * dialog and map to send the confirm request. onReceiptConfirmed then hides the button and marks
 * the result OK.
 */
package com.xiaofeng.yowoo.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ConfirmCompleteRequest;
import com.xiaofeng.yowoo.network.ExpressDetailRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.WaittingView;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.util.HashMap;
import java.util.Map;

public class LogisticsActivity extends BaseActivity implements View.OnClickListener {

    public static final String EXTRA_EXPRESS_NAME = "express_name";
    public static final String EXTRA_EXPRESS_NO = "express_no";
    public static final String EXTRA_ORDER_ID = "order_id";

    SFListView listView;
    private TextView nameView;
    private TextView idView;
    TextView timeView;

    private String expressName;
    private String expressNo;
    private String orderId;
    private Button receiveButton;

    WaittingView loadingView;
    /**
     * Set when a detail request is sent; while it is true, loadLogistics sends nothing.
     */
    boolean requesting = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.logistics_activity);
        receiveButton = (Button) findViewById(R.id.logistics_detail_recevie_btn);
        loadingView = (WaittingView) findViewById(R.id.logistics_detail_progress);
        topView = (TopView) findViewById(R.id.logistics_title_layout);
        topView.setTextById("物流状态", R.id.title_tv);
        topView.setVisibilityById(View.VISIBLE, R.id.left_iv);
        listView = (SFListView) findViewById(R.id.logistics_detail_lv);
        View head = LayoutInflater.from(this).inflate(R.layout.logistics_list_head, null);
        nameView = (TextView) head.findViewById(R.id.logistics_item_head_name_tv);
        timeView = (TextView) head.findViewById(R.id.logistics_item_head_time_tv);
        idView = (TextView) head.findViewById(R.id.logistics_item_head_id_tv);
        expressName = getIntent().getStringExtra(EXTRA_EXPRESS_NAME);
        expressNo = getIntent().getStringExtra(EXTRA_EXPRESS_NO);
        orderId = getIntent().getStringExtra(EXTRA_ORDER_ID);
        // Company and number are shown as sent in the intent; a missing extra appears as the text
        // null.
        nameView.setText("配送公司：" + expressName);
        idView.setText("运单编号：" + expressNo);

        listView.addHeaderView(head);
        listView.setPullLoadEnable(false);
        listView.setPullRefreshEnable(true);
        int height = (int) getResources().getDimension(R.dimen.activity_title_height);
        // The list is offset by the title bar height, read from dimension resources.
        listView.setTopOffset(height);
        listView.setListViewListener(new LogisticsListViewListener(this));
        loadLogistics();//加载最新数据
        loadingView.setRetryListener(new LogisticsWaittingListener(this));
        receiveButton.setOnClickListener(this);
    }


    /**
     * Requests the tracking detail for the company and number; calls made while a request is
     * pending are dropped.
     */
    final void loadLogistics() {
        if (!requesting) {
            requesting = true;
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("expressName", expressName);
            map.put("expressNo", expressNo);
            new ExpressDetailRequest(this, map).setCallback(new ExpressListCallback(this));
        }
    }

    @Override
    public void onClick(View v) {
        // A new dialog and map are made on each click and handed to the confirm listener;
        // confirmReceipt shows the dialog and fills the map.
        LoadingDialog loadingDialog = new LoadingDialog(this, "加载中");
        loadingDialog.setCanceledOnTouchOutside(false);
        HashMap<String, Object> paramMap = new HashMap<String, Object>();
        switch (v.getId()) {
            case R.id.logistics_detail_recevie_btn:
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setMessage(getResources().getString(R.string.order_complete_confirm));
                confirmDialog.setButton(AlertDialog.BUTTON_POSITIVE, getResources().getString(R.string.app_yes),
                        new ExpressConfirmListener(this, confirmDialog, loadingDialog, paramMap));
                confirmDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getResources().getString(R.string.app_no),
                        new DialogDismissListener(this, confirmDialog));
                confirmDialog.show();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the order id with the role fixed to BUYER. The loading dialog shows once the user has
     * said yes; the callback receives it so the response can close it.
     */
    public void confirmReceipt(LoadingDialog loadingDialog, HashMap<String, Object> paramMap) {
        loadingDialog.show();
        paramMap.put("transactionID", orderId);
        paramMap.put("applicantRole", "BUYER");
        ConfirmCompleteRequest confirmCompleteRequest = new ConfirmCompleteRequest(this, paramMap);
        confirmCompleteRequest.setCallback(new LoadingDismissCallback(this, loadingDialog));
    }

    /** Receipt confirmed: the button goes, and the order screen that opened this one reloads. */
    void onReceiptConfirmed() {
        receiveButton.setVisibility(View.GONE);
        setResult(RESULT_OK);
    }
}
