/*
 * Wheel version of the address picker: three WheelView columns for province, city and district,
 * filled by WheelProvinceLoadCallback. After setup, every wheel change goes through onChanged.
 * onChanged refreshes the chosen province, rebuilds the columns below the wheel that moved and
 * ends in onDistrictSelected. onDistrictSelected passes the ids and the joined name text to the
 * host context as an AddressSelectListener. The chosen names are static, so every instance shares
 * them.
 */
package com.xiaofeng.yowoo.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.WheelSimplePairAdapter;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.subsys.user.AddrCityPair;
import com.xiaofeng.yowoo.subsys.user.AddrDistrictPair;
import com.xiaofeng.yowoo.subsys.user.AddrProvincePair;
import com.xiaofeng.yowoo.subsys.user.AddressProvinceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;

public class WheelAddressDialog extends Dialog implements View.OnClickListener, OnWheelChangedListener {

	/**
	 * These fields are static and private: they are shared between instances and joined into the
	 * reported text.
	 */
	private static String selectedProvince = null;
	private static String selectedCity = null;
	private static String selectedDistrict = null;

	private int provinceId;

    private int cityId;

	/**
	 * provinces is parallel to provinceItems and cities is parallel to cityItems, so one wheel
	 * position indexes both.
	 */
	AddrProvincePair[] provinces;
	private AddrCityPair[] cities;

    List<SimplePair> provinceItems;
	private List<SimplePair> cityItems;
	private List<SimplePair> districtItems;

	WheelSimplePairAdapter<SimplePair> provinceAdapter;
	private WheelSimplePairAdapter<SimplePair> cityAdapter;
    private WheelSimplePairAdapter<SimplePair> districtAdapter;

    /**
     * loadProvinces sets this flag, and WheelProvinceLoadCallback clears it on result or error.
     */
    boolean loading = false;

    /**
     * Row of the preselected province, written by WheelProvinceLoadCallback. It stays 0 when
     * nothing matches.
     */
    int provinceIndex;
    /**
     * Row of the matched city; it is used when showCities gets a city id.
     */
    private int cityIndex = 0;


    /**
     * Initial onChanged calls to skip, at most one for each of the three wheels while the loaded
     * provinces set them up; WheelProvinceLoadCallback clears it once they are set up.
     */
    int ignoreChanges = 3;

    Context context;

	private View contentView;
    WheelView provinceWheel;
	private WheelView cityWheel;
	private WheelView districtWheel;
	private int containerHeight;

	public WheelAddressDialog(Context context) {
		super(context, R.style.myDialog);

        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.addr_province_city_district_wheel_layout, null);
        provinceWheel = (WheelView) contentView.findViewById(R.id.addr_province);
        cityWheel = (WheelView) contentView.findViewById(R.id.addr_city);
        districtWheel = (WheelView) contentView.findViewById(R.id.addr_district);
        // onCreate takes the window height from the province wheel's layout height.
        containerHeight = provinceWheel.getLayoutParams().height;

        provinceWheel.a(this);
        cityWheel.a(this);
        districtWheel.a(this);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(contentView);

		// 设置窗口大小和位置
		final Window window = getWindow();
		final WindowManager.LayoutParams aParam = window.getAttributes();
		final DisplayMetrics dm = context.getResources().getDisplayMetrics();
        aParam.x = 0;
        // The window is as wide as the screen, and its y offset is also set to the screen width in
        // pixels.
        aParam.y = dm.widthPixels;
        aParam.width = dm.widthPixels;
        aParam.height = containerHeight;
        aParam.gravity = Gravity.CENTER;
        window.setAttributes(aParam);
	}

    public synchronized void loadProvinces(String selectProvinceId, String selectCityId,
                                      String selectDistrictId){
        // 合并重复加载请求
        if(loading) return;

        // 开始加载
        loading = true;
        final Map<String, Object> mp = new HashMap<>();
        final AddressProvinceRequest aRequest = new AddressProvinceRequest((BaseActivity) context, mp);
        // The arguments follow the callback's order: city id, district id, then province id.
        aRequest.setCallback(new WheelProvinceLoadCallback(this, selectCityId, selectDistrictId, selectProvinceId));
    }

    /**
     * The caller must have created provinceItems first. Unlike the list dialog, row 0 passes on
     * the wanted city and district ids, so the first province's cities are also checked against
     * them.
     */
    final void addProvince(int i, AddrProvincePair[] provincePairs, final String selectCityId, final String selectDistrictId) {
        final SimplePair simplePair = new SimplePair();
        final AddrProvincePair aAddrPair = provincePairs[i];
        simplePair.codeName = aAddrPair.name;
        simplePair.codeNo = aAddrPair.id;
        provinceItems.add(simplePair);

        if (i == 0) {
            selectedProvince = aAddrPair.name;
            provinceId = aAddrPair.id;
            showCities(selectCityId, selectDistrictId, aAddrPair.cityList);
        }
    }

    void showCities(String selectCityId, final String selectDistrictId, AddrCityPair[] cityPairs) {
        cities = cityPairs;
        int length = cityPairs.length;
        cityItems = new ArrayList<>(length);

        for (int i = 0; i < length; i++) {
            SimplePair p = new SimplePair();
            final AddrCityPair aCityPair = cityPairs[i];
            p.codeName = aCityPair.name;
            p.codeNo = aCityPair.id;
            cityItems.add(p);

            if (i == 0) {
                selectedCity = aCityPair.name;
                cityId = aCityPair.id;
                // The first city fills the districts, and the wanted district id is checked there
                // as well.
                showDistricts(selectDistrictId, aCityPair.areaList);
            }

            // A later matching city overrides the first one. A non-numeric selectCityId throws
            // NumberFormatException.
            if (!TextUtils.isEmpty(selectCityId) && aCityPair.id == Integer.parseInt(selectCityId)) {
                selectedCity = aCityPair.name;
                cityId = aCityPair.id;
                showDistricts(selectDistrictId, aCityPair.areaList);
                cityIndex = i;
            }
        }
        cityAdapter = new WheelSimplePairAdapter<>(context, cityItems);
        cityWheel.a(cityAdapter);

        // With an empty selectCityId the city wheel is not touched here; onChanged handles its
        // position itself.
        if (!TextUtils.isEmpty(selectCityId))
            cityWheel.c(cityIndex);
    }

    /**
     * Same as in AddressListDialog: an empty array clears the chosen district and leaves the
     * district wheel empty.
     */
    private void showDistricts(String selectDistrictId, AddrDistrictPair[] districtPairs) {
        int length = districtPairs.length;
        if (length == 0) selectedDistrict = null;
        districtItems = new ArrayList<>(length);

        // The matched row position of the wanted district id, or empty.
        String itemsIndex = "";

        for (int i = 0; i < length; i++) {
            final SimplePair aAddrPair = new SimplePair();
            final AddrDistrictPair aDistPair = districtPairs[i];
            aAddrPair.codeName = aDistPair.name;
            aAddrPair.codeNo = aDistPair.id;
            districtItems.add(aAddrPair);
            if (!TextUtils.isEmpty(selectDistrictId) && aDistPair.id == Integer.parseInt(selectDistrictId))
                itemsIndex = "" + i;
        }

        districtAdapter = new WheelSimplePairAdapter<>(context, districtItems);
        districtWheel.a(districtAdapter);
        if (!TextUtils.isEmpty(itemsIndex))
            districtWheel.c(Integer.parseInt(itemsIndex));
    }

	@Override
	public void onClick(View v) {
		
	}

    /**
     * Requires districtItems to be loaded and selectedCity to be non-null. Reports the current
     * province and city with the chosen district; a city without districts reports nothing.
     */
    public void onDistrictSelected(int selected) {
        // Covers an empty district list: every position is then out of range, and nothing is
        // reported.
        if (selected >= districtItems.size()) {
            return;
        }
        selectedDistrict = districtItems.get(selected).codeName;
        final AddressSelectListener addressSelectListener = (AddressSelectListener) context;
        addressSelectListener.setLoading(true);

        // Blanking these two city names makes the text the province followed by the district. The
        // static field stays blank until a city is chosen again.
        if(selectedCity.equals("市辖区")||selectedCity.equals("县")){
            selectedCity = "";
        }

        addressSelectListener.onAddressSelected(
                provinceId,
                cityId,
                districtItems.get(selected).codeNo,
                selectedProvince
                        + selectedCity
                        + selectedDistrict);
    }

    @Override
    public void onChanged(final WheelView wheel, int oldValue, int newValue) {
        // the first changes come from the initial setup of the three wheels
        if (ignoreChanges > 0) {
            ignoreChanges--;
            return;
        }
        // The province id and name are refreshed from the province wheel on every change,
        // whichever wheel moved.
        int selected = provinceWheel.e();
        provinceId = provinceItems.get(selected).codeNo;
        selectedProvince = provinceItems.get(selected).codeName;
        if (wheel == provinceWheel) {
            cityWheel.c(0);
            // A province change rebuilds the cities with nothing preselected, so the first city
            // and its districts become the chosen ones.
            showCities("", "", provinces[selected].cityList);
            districtWheel.c(0);
        } else if (wheel == cityWheel) {
            selected = cityWheel.e();
            selectedCity = cityItems.get(selected).codeName;
            // A city change takes the city name from the wheel row and rebuilds that city's
            // districts, and cityIndex is reset.
            showDistricts("", cities[selected].areaList);
            cityId = cityItems.get(selected).codeNo;
            cityIndex = 0;
            districtWheel.c(0);
        }
        // This runs for all three wheels, so a district wheel change only updates selectedDistrict
        // and reports.
        onDistrictSelected(districtWheel.e());
    }
}
