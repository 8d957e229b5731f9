/*
 * Form for creating or editing a delivery address, with separate country, province and city
 * pickers. loadIntent reads an optional AddressInfo under "data", and its presence switches
 * initViews, initListeners and submit between edit mode and create mode. The province and city
 * rows are enabled only for China. onActivityResult stores picked names and ids and resets the
 * ones that depend on them. submit validates the text fields and sends either AddAddressTask or
 * UpdateAddressRequest. The back key goes through confirmExit, which asks before discarding typed
 * text.
 */
package com.xiaofeng.yowoo.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.AddAddressTask;
import com.xiaofeng.yowoo.network.UpdateAddressRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建收货地址
 *
 */
public class AddressEditActivity extends BaseActivity {

    /**
     * 是否设为默认地址
     */
    public static final String EXTRA_DEFAULT_TYPE = "default_type";

    /**
     * 国家标识常量
     */
    private static final String COUNTRY_CN = "中国";

    /**
     * Placeholder text for "no country chosen"; submit rejects it just like an empty country.
     */
    private static final String COUNTRY_LABEL = "国家";

    /**
     * Placeholder restored in the province row when its value is cleared; a picked value equal to
     * it is not treated as a real province.
     */
    private static final String PROVINCE_LABEL = "省";

    /**
     * Placeholder for the city row, handled the same way as the province placeholder.
     */
    private static final String CITY_LABEL = "市";

    /**
     * Request codes for the three pickers, matched in onActivityResult.
     */
    private static final int REQUEST_REGION = 1;

    private static final int REQUEST_PROVINCE = 2;

    private static final int REQUEST_CITY = 3;

    /**
     * 国家input
     */
    private TextView countryText;

    private LinearLayout countryLayout;

    /**
     * 省份input
     */
    private TextView provinceText;

    private LinearLayout provinceLayout;

    /**
     * 城市input
     */
    private TextView cityText;

    private LinearLayout cityLayout;

    /**
     * 地址input
     */
    private EditText addressEdit;


    /**
     * 姓名input
     */
    private EditText nameEdit;

    /**
     * 手机input
     */
    private EditText phoneEdit;

    /**
     * 提交button
     */
    private TextView commitText;

    private AddressInfo addressInfo;

    ConfirmDialog dialog;

    /**
     * Sent as "isDefault" in every submit; it comes from the EXTRA_DEFAULT_TYPE extra, which
     * defaults to 0.
     */
    private int defaultType;

    private ImageView leftIv;
    private TextView titleText;

    /**
     * 城市id
     */
    private int cityId = -1;

    /**
     * Province id, with the same -1 meaning and rules as cityId.
     */
    int provinceId = -1;

    /**
     * One listener serves the back icon, the country, province and city rows, and the commit
     * button.
     */
    private View.OnClickListener clickListener = new AddressEditClickListener(this);


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_edit_activity);
        activityContext = this;
        loadIntent(getIntent());
        initViews();
        initListeners();
    }

    private void loadIntent(Intent intent) {
        if (intent != null && intent.hasExtra("data")) {
            addressInfo = (AddressInfo) intent.getSerializableExtra("data");
        }
        // Read whether or not an address was passed; when the extra is absent the value is 0.
        defaultType = intent.getIntExtra(EXTRA_DEFAULT_TYPE, 0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result = true;
        // The back key never reaches super; confirmExit decides whether to finish, and returning
        // true consumes the event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            confirmExit();
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    private void initViews() {

        leftIv = (ImageView) findViewById(R.id.left_iv);
        titleText = (TextView) findViewById(R.id.title_tv);
        titleText.setText(getString(R.string.new_address_title));
        if (addressInfo != null) {
            titleText.setText("编辑收货地址");
        }
        leftIv.setVisibility(View.VISIBLE);

        countryLayout = (LinearLayout) findViewById(R.id.country_layout);
        provinceLayout = (LinearLayout) findViewById(R.id.province_layout);
        cityLayout = (LinearLayout) findViewById(R.id.city_layout);
        countryText = (TextView) findViewById(R.id.country_text_view);
        provinceText = (TextView) findViewById(R.id.province_text_view);
        cityText = (TextView) findViewById(R.id.city_text_view);
        addressEdit = (EditText) findViewById(R.id.address_edit_text);
        nameEdit = (EditText) findViewById(R.id.name_edit_text);
        phoneEdit = (EditText) findViewById(R.id.phone_edit_text);
        commitText = (TextView) findViewById(R.id.commit_text_view);
        if (addressInfo != null) {
            // Stored ids are strings; only non-empty, digit-only values are parsed. For example,
            // city "110100" becomes 110100, while an empty value leaves cityId at -1.
            if (!TextUtils.isEmpty(addressInfo.city) && TextUtils.isDigitsOnly(addressInfo.city)) {
                cityId = Integer.parseInt(addressInfo.city);
            }
            if (!TextUtils.isEmpty(addressInfo.province) && TextUtils.isDigitsOnly(addressInfo.province)) {
                provinceId = Integer.parseInt(addressInfo.province);
            }
            countryText.setText(addressInfo.country);
            if (!TextUtils.isEmpty(addressInfo.provinceName)) {
                provinceText.setText(addressInfo.provinceName);
            }
            if (!TextUtils.isEmpty(addressInfo.provinceName)) {
                provinceText.setText(addressInfo.provinceName);
            }
            if (!TextUtils.isEmpty(addressInfo.cityName)) {
                cityText.setText(addressInfo.cityName);
            }
            if (!TextUtils.isEmpty(addressInfo.addr)) {
                addressEdit.setText(addressInfo.addr);
            }
            if (!TextUtils.isEmpty(addressInfo.name)) {
                nameEdit.setText(addressInfo.name);
            }
            if (!TextUtils.isEmpty(addressInfo.phone)) {
                phoneEdit.setText(addressInfo.phone);
            }

        }
    }

    private void initListeners() {
        // Both dependent rows start disabled. They are enabled together only when editing a
        // Chinese address. A new address defaults to China with only the province row enabled; the
        // city row opens after a province is picked.
        provinceLayout.setEnabled(false);
        cityLayout.setEnabled(false);
        if (addressInfo != null && addressInfo.country.equals(COUNTRY_CN)) {
            provinceLayout.setEnabled(true);
            cityLayout.setEnabled(true);
        }
        if (addressInfo == null) {
            provinceLayout.setEnabled(true);
            countryText.setText(COUNTRY_CN);
        }
        leftIv.setOnClickListener(clickListener);
        countryLayout.setOnClickListener(clickListener);
        provinceLayout.setOnClickListener(clickListener);
        cityLayout.setOnClickListener(clickListener);
        commitText.setOnClickListener(clickListener);
    }

    final void confirmExit() {
        // Only the address, name and phone text are checked. If all three are empty the screen
        // closes at once; otherwise the user is asked to confirm.
        if (TextUtils.isEmpty(addressEdit.getEditableText().toString())
                && TextUtils.isEmpty(nameEdit.getEditableText().toString())
                && TextUtils.isEmpty(phoneEdit.getEditableText().toString())) {
            finishWithSlideOut();
        } else {
            String message = getString(R.string.cancel_input_hint);
            // The dialog is created once and reused; its message and buttons are rebound on each
            // call, and onDestroy dismisses it.
            if (dialog == null) {
                dialog = new ConfirmDialog(activityContext);
            }
            dialog.setMessageText(message);
            dialog.setActionButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.app_ok), new AddressEditDismissListener(this));
            dialog.setActionButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.app_cancel), new AddressEditDismissListener2(this));
            dialog.show();
        }
    }

    final void submit() {
        // The map is filled before validation; when a check fails the method returns and the map
        // is discarded.
        Map<String, Object> map = new HashMap<String, Object>();
        String address = addressEdit.getText().toString();
        String country = countryText.getText().toString();
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        map.put("addr", address);
        map.put("country", country);
        map.put("isDefault", defaultType);
        map.put("name", name);
        map.put("phone", phone);

        if (TextUtils.isEmpty(country) || country.equals(COUNTRY_LABEL)) {
            showToast(R.string.country_empty_hint);
            return;
        }

        if (TextUtils.isEmpty(address)) {
            showToast(R.string.address_empty_hint);
            return;
        }
        if (TextUtils.isEmpty(name)) {
            showToast(R.string.name_empty_hint);
            return;
        } else {
            // Name length rule: if normalizeName keeps the length, up to 40 characters are
            // allowed; if it changes the length, the normalized name may have at most 20. For
            // example, a 30-character name that normalizes to 25 characters fails, while an
            // unchanged 30-character name passes.
            String namenew = ValidationUtils.normalizeName(name);
            if (name.length() == namenew.length()) {
                if (name.length() > 40) {
                    showToast(R.string.name_too_long_hint);
                    return;
                }
            } else {
                if (namenew.length() > 20) {
                    showToast(R.string.name_too_long_hint);
                    return;
                }
            }
        }

        if (TextUtils.isEmpty(phone)) {
            showToast(R.string.phone_empty_hint);
            return;
        }
        // With no incoming address a new one is created; otherwise the existing id is updated.
        if (addressInfo == null) {
            // In create mode, city and province are added only when they were actually chosen.
            if (cityId != -1) {
                map.put("city", cityId);
            }
            if (provinceId != -1) {
                map.put("province", provinceId);
            }
            new AddAddressTask(AddressEditActivity.this, map).setCallback(new AddressEditPublishCallback(this));
        } else {
            // In edit mode, id, city and province are always sent, including -1 when nothing is
            // chosen.
            map.put("id", addressInfo.id);
            map.put("city", cityId);
            map.put("province", provinceId);
            new UpdateAddressRequest(AddressEditActivity.this, map).setCallback(new AddressEditSaveCallback(this));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != RESULT_CANCELED) {
            switch (requestCode) {
                case REQUEST_REGION:
                    // The country picker returns its value under "region", while the province and
                    // city pickers use "data".
                    String region = data.getStringExtra("region");
                    countryText.setText(region);
                    // Choosing China enables only the province row. Any other country disables
                    // both rows, resets both ids to -1 and restores the placeholders.
                    if (COUNTRY_CN.equals(region)) {
                        provinceLayout.setEnabled(true);
                    } else {
                        provinceLayout.setEnabled(false);
                        provinceId = -1;
                        provinceText.setText(PROVINCE_LABEL);
                        cityLayout.setEnabled(false);
                        cityId = -1;
                        cityText.setText(CITY_LABEL);
                    }
                    break;
                case REQUEST_PROVINCE:
                    String province = data.getStringExtra("data");
                    provinceText.setText(province);
                    // The new id is read from "id_no" and defaults to 0. If it differs from the
                    // current id, the old city is cleared: for example, switching from province 11
                    // to 31 resets the city to -1 and its placeholder, while picking 11 again
                    // keeps the city. The city row is then enabled.
                    if (!TextUtils.isEmpty(province) && !PROVINCE_LABEL.equals(province)) {
                        int newProvinceId = data.getIntExtra("id_no", 0);
                        if (newProvinceId != provinceId) {
                            cityId = -1;
                            cityText.setText(CITY_LABEL);
                        }
                        provinceId = newProvinceId;
                        cityLayout.setEnabled(true);
                    }
                    break;
                case REQUEST_CITY:
                    String city = data.getStringExtra("data");
                    cityText.setText(city);
                    // The city id changes only when a real city name came back; an empty or
                    // placeholder result only updates the text.
                    if (!TextUtils.isEmpty(city) && !CITY_LABEL.equals(city)) {
                        cityId = data.getIntExtra("id_no", 0);
                        cityLayout.setEnabled(true);
                    }
                    break;
                default:
                    break;
            }
        }
        // super is called for every request code and result.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
