/*
 * Lets the user pick a province, a city and a district from three lists in a dialog. loadProvinces
 * creates an address request with a ProvinceLoadCallback attached. That callback fills the
 * province list through addProvince, which fills the city list through showCities, which fills the
 * district list through showDistricts. Item click listeners in the same package read and write the
 * package-visible fields directly. The chosen names are kept in static fields, so every instance
 * of this dialog shares them. The context must be a BaseActivity for loading and an
 * AddressSelectListener for reporting.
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
import android.widget.AdapterView;
import android.widget.ListView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.activity.BaseActivity;
import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.subsys.user.AddrCityPair;
import com.xiaofeng.yowoo.subsys.user.AddrDistrictPair;
import com.xiaofeng.yowoo.subsys.user.AddrProvincePair;
import com.xiaofeng.yowoo.subsys.user.AddressProvinceRequest;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressListDialog extends Dialog implements View.OnClickListener {

	/**
	 * These fields are static, so the chosen names outlive a single dialog.
	 * DistrictItemClickListener joins them into the reported address text.
	 */
	static String selectedProvince = null;
	static String selectedCity = null;
	static String selectedDistrict = null;

    /**
     * Ids of the province and city chosen now; they are reported together with the district id.
     */
    int provinceId;
    int cityId;

	/**
	 * provinces is parallel to provinceItems and cities is parallel to cityItems, so one list row
	 * position indexes both.
	 */
	AddrProvincePair[] provinces;
	AddrCityPair[] cities;

	List<SimplePair> provinceItems;
	List<SimplePair> cityItems;
	List<SimplePair> districtItems;

	SimplePairAdapter<SimplePair> provinceAdapter;
	private SimplePairAdapter<SimplePair> cityAdapter;
    private SimplePairAdapter<SimplePair> districtAdapter;

    /**
     * loadProvinces sets this flag and the load callback clears it on result or error, so a second
     * call while a load is pending does nothing.
     */
    boolean loading = false;

    Context context;

	private View contentView;
	ListView provinceList;
	private ListView cityList;
	private ListView districtList;
	private int containerHeight;

	public AddressListDialog(Context context) {
		super(context, R.style.myDialog);

        this.context = context;
        contentView = LayoutInflater.from(context).inflate(R.layout.addr_province_city_district_layout, null);
        provinceList = (ListView) contentView.findViewById(R.id.addr_province);
        cityList = (ListView) contentView.findViewById(R.id.addr_city);
        districtList = (ListView) contentView.findViewById(R.id.addr_district);
        // onCreate takes the window height from this container's layout height.
        containerHeight = contentView.findViewById(R.id.addr_container).getLayoutParams().height;

        provinceList.setOnItemClickListener(createProvinceListener());
        cityList.setOnItemClickListener(createCityListener());
        districtList.setOnItemClickListener(createDistrictListener());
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
        // The window is as wide as the screen, and its y offset is set to the screen width in
        // pixels.
        aParam.y = dm.widthPixels;
        aParam.width = dm.widthPixels;
        aParam.height = containerHeight;
        aParam.gravity = Gravity.CENTER;
        window.setAttributes(aParam);
	}

	@Override
	public void onClick(View v) {

	}

	private AdapterView.OnItemClickListener createProvinceListener() {
		return new ProvinceItemClickListener(this);
	}

	private AdapterView.OnItemClickListener createCityListener() {
		return new CityItemClickListener(this);
	}

	private AdapterView.OnItemClickListener createDistrictListener() {
		return new DistrictItemClickListener(this);
	}

    public synchronized void loadProvinces(String selectProvinceId, String selectCityId,
                                            String selectDistrictId){
        // 合并重复加载请求
        if(loading) return;

        // 开始加载
        loading = true;
        final Map<String, Object> mp = new HashMap<>();
        // The request gets an empty parameter map; the wanted ids travel in the callback, not in
        // the request.
        final AddressProvinceRequest aRequest = new AddressProvinceRequest((BaseActivity) context, mp);
        aRequest.setCallback(new ProvinceLoadCallback(this, selectProvinceId, selectCityId, selectDistrictId));
    }

    /**
     * The caller must have created provinceItems first. Row 0 becomes the default province and
     * fills the cities with no city or district preselected.
     */
    void addProvince(int i, AddrProvincePair[] provincePairs) {
        final SimplePair simplePair = new SimplePair();
        final AddrProvincePair aAddrPair = provincePairs[i];
        simplePair.codeName = aAddrPair.name;
        simplePair.codeNo = aAddrPair.id;
        provinceItems.add(simplePair);

        if (i == 0) {
            selectedProvince = aAddrPair.name;
            provinceId = aAddrPair.id;
            showCities("", "", aAddrPair.cityList);
        }
    }

    /**
     * Replaces the city column. The first city always becomes selectedCity and fills the
     * districts. A city whose id equals selectCityId then becomes selectedCity and refills the
     * districts with the preselected district.
     */
    void showCities(String selectCityId, String selectDistrictId, AddrCityPair[] cityPairs) {
        cities = cityPairs;
        int length = cityPairs.length;
        cityItems = new ArrayList<>(length);

        // Holds the matched row position of the wanted city id, e.g. id "105" found at row 2
        // becomes "2", and stays empty when no city matches.
        String itemsIndex = "";

        for (int i = 0; i < length; i++) {
            SimplePair p = new SimplePair();
            final AddrCityPair aCityPair = cityPairs[i];
            p.codeName = aCityPair.name;
            p.codeNo = aCityPair.id;
            cityItems.add(p);

            if (i == 0) {
                selectedCity = aCityPair.name;
                cityId = aCityPair.id;
                // The first city fills the districts with nothing preselected, so when no city
                // matches, the first city's districts are still shown.
                showDistricts("", aCityPair.areaList);
            }

            // A later match overrides the first city and refills the districts with the wanted
            // district. A non-numeric selectCityId throws NumberFormatException, and if several
            // rows share the id, the last one wins.
            if (!TextUtils.isEmpty(selectCityId) && aCityPair.id == Integer.parseInt(selectCityId)) {
                selectedCity = aCityPair.name;
                cityId = aCityPair.id;
                showDistricts(selectDistrictId, aCityPair.areaList);
                itemsIndex = "" + i;
            }
        }
        // Each call builds a new adapter, which replaces what the column showed before.
        cityAdapter = new SimplePairAdapter<>(context, cityItems);
        cityList.setAdapter(cityAdapter);

        if (!TextUtils.isEmpty(itemsIndex))
            cityList.setSelection(Integer.parseInt(itemsIndex));
    }

    void showDistricts(String selectDistrictId, AddrDistrictPair[] districtPairs) {
        int length = districtPairs.length;
        // An empty district array clears the chosen district and leaves the district column empty.
        if (length == 0) selectedDistrict = null;
        districtItems = new ArrayList<>(length);

        // As in showCities, the matched row position of the wanted district id, or empty.
        String itemsIndex = "";

        for (int i = 0; i < length; i++) {
            final SimplePair aAddrPair = new SimplePair();
            final AddrDistrictPair aDistPair = districtPairs[i];
            aAddrPair.codeName = aDistPair.name;
            aAddrPair.codeNo = aDistPair.id;
            districtItems.add(aAddrPair);
            // A non-numeric selectDistrictId throws NumberFormatException. If several rows share
            // the id, the last one wins.
            if (!TextUtils.isEmpty(selectDistrictId) && aDistPair.id == Integer.parseInt(selectDistrictId))
                itemsIndex = "" + i;
        }

        districtAdapter = new SimplePairAdapter<>(context, districtItems);
        districtList.setAdapter(districtAdapter);
        if (!TextUtils.isEmpty(itemsIndex))
            districtList.setSelection(Integer.parseInt(itemsIndex));
    }
}
