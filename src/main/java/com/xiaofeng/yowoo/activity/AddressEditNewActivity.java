/*
 * Newer delivery address form that picks province, city and district with one WheelAddressDialog.
 * An optional AddressInfo in the intent selects edit mode: initViews prefills the fields and
 * preloads the picker with the stored ids. The picker reports back through AddressSelectListener:
 * onAddressSelected stores the three ids and the display text, and setLoading sets regionSelected,
 * which onRightClick requires. The right toolbar button validates the form and sends an add or
 * update request.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.ValidationUtils;
import com.xiaofeng.yowoo.entity.vo.AddressInfo;
import com.xiaofeng.yowoo.network.AddAddressTask;
import com.xiaofeng.yowoo.network.UpdateAddressRequest;
import com.xiaofeng.yowoo.widget.ConfirmDialog;
import com.xiaofeng.yowoo.widget.TopView;
import com.xiaofeng.yowoo.widget.address.AddressSelectListener;
import com.xiaofeng.yowoo.widget.address.WheelAddressDialog;

import java.util.HashMap;
import java.util.Map;

/**
 * 新建收货地址
 *
 */
public class AddressEditNewActivity extends BaseActivity implements TopView.RightClickListener, AddressSelectListener {

    public static final String EXTRA_PROVINCE_ID = "province_id";
    public static final String EXTRA_CITY_ID = "city_id";
    public static final String EXTRA_AREA_ID = "area_id";

    public static final String EXTRA_DEFAULT_TYPE = "default_type";

    private TextView regionText;

    private EditText addressEdit;

    private EditText nameEdit;

    private EditText phoneEdit;

    private AddressInfo addressInfo;

    private ConfirmDialog dialog;

    private WheelAddressDialog regionPicker;

    /**
     * Submit is blocked until this is true. It is set when an existing region is prefilled, and
     * otherwise only through setLoading.
     */
    private boolean regionSelected = false;

    /**
     * The province, city and district ids are sent as strings; a cityId of -1 means there is no
     * city level and is sent as an empty string.
     */
    private int provinceId = 0;

    private int cityId = 0;

    private int areaId = 0;

    private int defaultType;

    private View.OnClickListener clickListener = new AddressEditNewClickListener(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.address_edit_layout);
        activityContext = this;
        loadIntent(getIntent());
        initToolbar();
        initViews();
        initListeners();
    }

    private void loadIntent(Intent intent) {
        if (intent != null && intent.hasExtra("data")) {
            addressInfo = (AddressInfo) intent.getSerializableExtra("data");
        }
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

    private void initToolbar() {

        TopView topView = (TopView) findViewById(R.id.topview_toolbar);
        topView.setChildVisibility(View.INVISIBLE, R.id.top_search_ll);
        topView.setChildVisibility(View.INVISIBLE, R.id.titleRightIv);
        topView.setChildVisibility(View.INVISIBLE, R.id.dotslayout);
        topView.setChildVisibility(View.INVISIBLE, R.id.right_ll);
        // The right text is shown because it acts as the submit button; its click arrives in
        // onRightClick.
        topView.setChildVisibility(View.VISIBLE, R.id.right_tv);
        topView.setChildVisibility(View.VISIBLE, R.id.left_iv);
        topView.setTextById(this.getResources().getString(R.string.new_address), R.id.title_tv);

    }

    private void initViews() {
        addressEdit = (EditText) findViewById(R.id.address_edit_text);
        nameEdit = (EditText) findViewById(R.id.name_edit_text);
        phoneEdit = (EditText) findViewById(R.id.phone_edit_text);
        regionText = (TextView) findViewById(R.id.addr_prov_city_district);
        if (addressInfo != null) {
            if (!TextUtils.isEmpty(addressInfo.addr)) {
                addressEdit.setText(addressInfo.addr);
            }
            if (!TextUtils.isEmpty(addressInfo.name)) {
                nameEdit.setText(addressInfo.name);
            }
            if (!TextUtils.isEmpty(addressInfo.phone)) {
                phoneEdit.setText(addressInfo.phone);
            }
            // The region is prefilled only when both the province name and the district name are
            // present. The ids are parsed from their strings, and an empty city string becomes -1.
            if (!TextUtils.isEmpty(addressInfo.provinceName) && !TextUtils.isEmpty(addressInfo.areaName)) {
                regionSelected = true;
                provinceId = Integer.parseInt(addressInfo.province);
                cityId = TextUtils.isEmpty(addressInfo.city) ? -1 : Integer.parseInt(addressInfo.city);
                areaId = Integer.parseInt(addressInfo.area);
                String city = addressInfo.cityName;
                // City names that are null, "市辖区" or "县" are left out of the display. For example,
                // "北京市" + "市辖区" + "东城区" shows as "北京市东城区".
                if (city == null || city.equals("市辖区") || city.equals("县")) {
                    city = "";
                }
                regionText.setText(addressInfo.provinceName + city + addressInfo.areaName);
            }

        }
        // The picker is created once. It is preloaded with the stored ids when the address has a
        // province and a district, and with nulls otherwise.
        if (regionPicker == null) {
            regionPicker = new WheelAddressDialog(this);
        }
        if (addressInfo != null && !TextUtils.isEmpty(addressInfo.province) && !TextUtils.isEmpty(addressInfo.area)) {
            regionPicker.loadProvinces(addressInfo.province, addressInfo.city, addressInfo.area);
        } else {
            regionPicker.loadProvinces(null, null, null);
        }
    }

    private void initListeners() {
        regionText.setOnClickListener(clickListener);
    }


    final void showRegionPicker() {
        regionPicker.show();
    }


    @Override
    public void onRightClick() {
        Map<String, Object> map = new HashMap<String, Object>();
        String address = addressEdit.getText().toString();
        String name = nameEdit.getText().toString();
        String phone = phoneEdit.getText().toString();
        // Checks run in order: region, address, name length, then phone format via isValidPhone.
        // The first failure shows a toast and stops.
        if (!regionSelected) {
            showToast(R.string.prov_city_dist_empty_hint);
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

        if (!ValidationUtils.isValidPhone(phone)) {
            showToast(R.string.unvalid_phone_hint);
            return;
        }

        map.put("addr", address);
        map.put("province", provinceId + "");
        // For example, provinceId 11, cityId -1 and areaId 110101 are sent as province "11", city
        // "" and area "110101".
        if (cityId == -1) {
            map.put("city", "");
        } else {
            map.put("city", cityId + "");
        }

        map.put("area", areaId + "");
        // Country is always sent as China, since this form has no country picker.
        map.put("country", "中国");
        map.put("name", name);
        map.put("phone", phone);

        if (addressInfo == null) {
            new AddAddressTask(AddressEditNewActivity.this, map).setCallback(new AddressEditNewPublishCallback(this));
        } else {
            map.put("id", addressInfo.id);
            new UpdateAddressRequest(AddressEditNewActivity.this, map).setCallback(new AddressEditNewSaveCallback(this));
        }
    }

    @Override
    public void onAddressSelected(int prov, int city, int dist, String address) {
        provinceId = prov;
        cityId = city;
        areaId = dist;
        regionText.setText(address);
    }

    @Override
    public void setLoading(boolean status) {
        regionSelected = status;
    }


}
