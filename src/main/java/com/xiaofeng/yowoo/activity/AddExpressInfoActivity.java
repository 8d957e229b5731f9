/*
 * Collects a courier company and tracking number and returns them to the caller as an
 * OrderExpressInfo in the "data" extra. Tapping the company row opens LocalSearchActivity for a
 * result, and the chosen name is written into the shared expressInfo in onActivityResult. The
 * finish button checks both values, fills in the tracking number, sets RESULT_OK with the object
 * and closes. Back closes with RESULT_CANCELED. initViews must run before initListeners, since
 * title3 and the buttons are looked up there.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.entity.vo.OrderExpressInfo;

/**
 * 填写快递公司和单号
 *
 */
public class AddExpressInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Request code used when opening the company search and matched in onActivityResult.
     */
    private static final int REQUEST_SELECT_COMPANY = 1;

    private EditText orderNoEdit;
    private TextView expressNameText;
    private TextView expressNameLabel;
    private LinearLayout expressLayout;

    /**
     * Holds the state across screens: name comes from the company picker and expressId from the
     * text field; this object is what gets returned.
     */
    private OrderExpressInfo expressInfo = new OrderExpressInfo();

    private ImageView backIv;

    private TextView rightTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_express_info_activity);
        activityContext = this;
        initViews();
        initListeners();
    }

    private void initViews() {
        orderNoEdit = (EditText) findViewById(R.id.order_no_edit_text);
        expressNameText = (TextView) findViewById(R.id.express_name_text_view);
        expressNameLabel = (TextView) findViewById(R.id.express_name_text_view_label);
        expressLayout = (LinearLayout) findViewById(R.id.express_layout);
        backIv = (ImageView) findViewById(R.id.left_iv);
        rightTv = (TextView) findViewById(R.id.right_tv);
        rightTv.setText(R.string.finish);
        rightTv.setVisibility(View.VISIBLE);
        title3 = (TextView) findViewById(R.id.title_tv);
    }

    private TextView title3;
    private void initListeners() {
        title3.setText(getString(R.string.fill_company_label));
        rightTv.setOnClickListener(this);
        backIv.setVisibility(View.VISIBLE);
        backIv.setOnClickListener(this);
        expressLayout.setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Canceled results leave the company unchanged; any other result reads the chosen name
        // from the "data" extra and shows the label above it.
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_SELECT_COMPANY:
                    expressInfo.name = data.getStringExtra("data");
                    expressNameLabel.setVisibility(View.VISIBLE);
                    expressNameText.setText(expressInfo.name);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.express_layout:
                Intent intent = new Intent(this, LocalSearchActivity.class);
                // LocalSearchActivity receives type 6 in its "type" extra.
                intent.putExtra("type", 6);
                startActivityForResult(intent, REQUEST_SELECT_COMPANY);
                break;
            case R.id.left_iv:
                hideKeyboard();
                finishWithSlideOut();
                setResult(RESULT_CANCELED);
                break;
            case R.id.right_tv:
                String orderNo = orderNoEdit.getText().toString();
                // The tracking number is checked before the company; the first empty value shows a
                // toast and returns, leaving the screen open.
                if (TextUtils.isEmpty(orderNo)) {
                    showToast(R.string.order_no_label);
                    return;
                }
                if (TextUtils.isEmpty(expressInfo.name)) {
                    showToast(R.string.select_company_label);
                    return;
                }
                // The company name is already stored, so only the tracking number needs to be
                // added before the object is returned.
                expressInfo.expressId = orderNo;
                Intent data = new Intent();
                data.putExtra("data", expressInfo);
                setResult(RESULT_OK, data);
                hideKeyboard();
                finishWithSlideOut();
                break;
            default:
                break;
        }
    }

}
