/*
 * Shows a searchable list of code and name pairs for one kind of choice, picked by the type extra:
 * category, brand, label, province, city or express company. It hands the chosen entry back to the
 * caller as an activity result. readIntent stores the type and data code, then initViews sets the
 * title and listeners, and initData fills the list, so each new intent rebuilds the screen in that
 * order. Categories come from the resource cache, and provinces, cities and express companies come
 * from requests whose callbacks get this activity and an optional loading dialog. For category,
 * brand, label and express, the user's own saved entries are read from shared preferences under a
 * per-user key.
 */
package com.xiaofeng.yowoo.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.adapter.SimplePairAdapter;
import com.xiaofeng.yowoo.app.HunterApplication;
import com.xiaofeng.yowoo.common.cache.ResourceCache;
import com.xiaofeng.yowoo.common.utils.CacheKeyUtils;
import com.xiaofeng.yowoo.common.utils.JsonUtils;
import com.xiaofeng.yowoo.entity.vo.SimplePair;
import com.xiaofeng.yowoo.network.AddressListRequest;
import com.xiaofeng.yowoo.network.ExpressRequest;
import com.xiaofeng.yowoo.network.ReceiptCityListTask;
import com.xiaofeng.yowoo.widget.LoadingDialog;
import com.xiaofeng.yowoo.widget.listview.SFListView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class LocalSearchActivity extends BaseActivity {
    /**
     * Extra keys shared by the incoming intent and the result intent; in the result, the data key
     * carries the chosen name as a string rather than an int.
     */
    private static final String EXTRA_INT_TYPE = "type";
    private static final String EXTRA_INT_DATA = "data";
    /**
     * Screen types; initData relies on category, brand and label being below TYPE_PROVINCE to
     * decide which screens read the user's own entries.
     */
    private static final int TYPE_CATEGORY = 1;

    private static final int TYPE_BRAND = 2;
    private static final int TYPE_LABEL = 3;
    private static final int TYPE_PROVINCE = 4;
    private static final int TYPE_CITY = 5;
    private static final int TYPE_EXPRESS = 6;


    /**
     * Suffixes appended to the user id by buildPreferenceKey; province and city have none.
     */
    private static final String CATEGORY_KEY = "category";
    private static final String BRAND_KEY = "brand";
    private static final String LABEL_KEY = "label";
    private static final String EXPRESS_KEY = "express";
    /**
     * Name of the shared preferences file holding the user's own entries as JSON lists.
     */
    private static final String SELF_PREFERENCE_KEY = "self_preference";

    private TextView titleView;
    private ImageView leftIcon;
    SFListView listView;
    private LinearLayout searchLayout;
    private TextView emptyView;
    EditText keywordEdit;
    ImageView searchIcon;
    SharedPreferences preferences;
    SimplePairAdapter<SimplePair> adapter;
    List<SimplePair> categoryList;
    List<SimplePair> brandList;
    /**
     * Extra entry labelled with addHint and code 0, built only for the screens that read own
     * entries.
     */
    SimplePair addItem;
    /**
     * Hint text for addItem; initViews overwrites it for brand, label and express, while province
     * and city keep whatever value it last held.
     */
    String addHint = "添加品牌 ";
    /**
     * The user's own entries parsed from preferences; null until a non-empty stored value is
     * found.
     */
    List<SimplePair> selfPreferenceList;
    /**
     * One of the TYPE_ constants; stays 0 when no type extra has ever been given.
     */
    int type = 0;
    /**
     * Extra int from the intent; the city screen sends it as the province code.
     */
    private int dataCode;
    String keyword = "";
    /**
     * Current user id, set in initData before the first preference key is built.
     */
    private String keyPrefix;
    /**
     * Set by each load and search method before it sends its request; while it is true, further
     * load calls send nothing.
     */
    boolean loading = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.local_search_activity);
        readIntent(getIntent());
    }

    private void readIntent(Intent intent) {
        Bundle bundle = intent.getExtras();
        // Each extra is read only when present, so on a new intent a missing key keeps the value
        // from the previous intent.
        if (bundle.containsKey(EXTRA_INT_TYPE)) {
            type = bundle.getInt(EXTRA_INT_TYPE);
        }
        if (bundle.containsKey(EXTRA_INT_DATA)) {
            dataCode = bundle.getInt(EXTRA_INT_DATA, 0);
        }
        // Views must be bound before initData, which uses searchIcon, listView and adapter.
        initViews();
        initData();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance rebuilds its views and data from the new extras instead of being
        // recreated.
        readIntent(intent);
    }


    final void finishWithResult(int type, int dataCode, String what) {
        // A null name cancels. Otherwise the result carries the type, the chosen name under the
        // data key and the code under id_no, e.g. type 6, a company name and code 3.
        if (what == null) {
            setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra(EXTRA_INT_TYPE, type);
            intent.putExtra(EXTRA_INT_DATA, what);
            intent.putExtra("id_no", dataCode);
            setResult(Activity.RESULT_OK, intent);
        }
        finishWithSlideOut();
        finishWithFade();
    }


    /**
     * Turns a JSON array into pairs named by each element's text and numbered by position, so
     * ["A","B"] gives A/0 and B/1. Empty input, the literal [] and text that fails to parse all
     * give null rather than an empty list.
     */
    List<SimplePair> parseJsonPairs(String response) {
        List<SimplePair> resultList = null;
        if (!TextUtils.isEmpty(response)) {
            if (!"[]".equals(response)) {
                try {
                    JSONArray itemArray = new JSONArray(response);
                    if (itemArray == null) {
                        return null;
                    }
                    resultList = new ArrayList<SimplePair>();
                    for (int i = 0; i < itemArray.length(); i++) {
                        String codeName = itemArray.get(i).toString();
                        SimplePair pair = new SimplePair();
                        pair.codeName = codeName;
                        pair.codeNo = i;
                        resultList.add(pair);
                    }
                } catch (JSONException exc) {
                    exc.printStackTrace();
                }
            }
        }
        return resultList;
    }


    /**
     * Sends the city list request for the given province code. When showDialog is set, the dialog
     * is shown before the request; the callback receives it either way, as null when no dialog was
     * asked for.
     */
    public synchronized void loadCities(int codeNo, boolean showDialog) {
        if (!loading) {
            loading = true;
            Map<String, Object> paramMap = new HashMap<String, Object>();
            paramMap.put("provinceCode", codeNo);
            LoadingDialog dialog = null;
            if (showDialog) {
                dialog = new LoadingDialog(this, getString(R.string.app_loading));
            }
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            ReceiptCityListTask task = new ReceiptCityListTask(this, paramMap);
            task.setCallback(new LocalSearchPairListCallback(this, dialog));
        }
    }

    /**
     * Loads provinces with an empty parameter map; unlike the other loaders, its response goes to
     * the fallback pair-list callback.
     */
    public synchronized void loadProvinces(boolean showDialog) {

        if (!loading) {
            loading = true;
            Map<String, Object> paramMap = new HashMap<String, Object>();
            LoadingDialog dialog = null;
            if (showDialog) {
                dialog = new LoadingDialog(this, getString(R.string.app_loading));
            }
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }

            AddressListRequest request = new AddressListRequest(this, paramMap);
            request.setCallback(new LocalSearchPairListFallbackCallback(this, dialog));

        }
    }

    /**
     * Loads express companies with no parameters at all.
     */
    public synchronized void loadExpressCompanies(boolean showDialog) {
        if (!loading) {
            loading = true;
            Map<String, Object> paramMap = new HashMap<String, Object>();
            LoadingDialog dialog = null;
            if (showDialog) {
                dialog = new LoadingDialog(this, getString(R.string.app_loading));
            }
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            ExpressRequest request = new ExpressRequest(this, paramMap);
            request.setCallback(new LocalSearchCallback(this, dialog));
        }
    }

    /**
     * Searches express companies by name. An empty or null name sends no expressName parameter,
     * and the name is handed to the cached callback along with the dialog.
     */
    public synchronized void searchExpressCompanies(String name, boolean showDialog) {
        if (!loading) {
            loading = true;
            Map<String, Object> paramMap = new HashMap<String, Object>();
            if (!TextUtils.isEmpty(name)) {
                paramMap.put("expressName", name);
            }
            LoadingDialog dialog = null;
            if (showDialog) {
                dialog = new LoadingDialog(this, getString(R.string.app_loading));
            }
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
            }
            ExpressRequest request = new ExpressRequest(this, paramMap);
            request.setCallback(new LocalSearchCachedCallback(this, dialog, name));
        }
    }

    // Shows the entries matching the keyword, the user's own entries first.
    void showFilteredPairs(List<SimplePair> rawData, String keyword) {
        // filterPairs gives null for an empty source, so a fresh list is made only when own
        // entries must be added. E.g. raw [ab, cd], own [xb] and keyword b give [xb, ab].
        List<SimplePair> filteredData = filterPairs(rawData, keyword);
        if (selfPreferenceList != null) {
            List<SimplePair> filteredPreferences = filterPairs(selfPreferenceList, keyword);
            if (filteredPreferences != null && filteredPreferences.size() > 0) {
                if (filteredData == null) {
                    filteredData = new ArrayList<SimplePair>();
                }
                // Inserting at index 0 puts own entries ahead of the loaded or cached entries.
                filteredData.addAll(0, filteredPreferences);
            }
        }
        // The adapter is created once and reused; later calls only swap its items.
        if (adapter == null) {
            adapter = new SimplePairAdapter<SimplePair>(this, filteredData);
            listView.setAdapter(adapter);
        } else {
            adapter.setItems(filteredData);
        }
    }

    /**
     * Keeps items whose name contains the keyword as a case-sensitive substring, so an empty
     * keyword keeps every item. Returns null for a null or empty source, and otherwise a new list,
     * which may be empty.
     */
    final List<SimplePair> filterPairs(List<SimplePair> rawData, String keyword) {
        List<SimplePair> filteredData = null;

        if (rawData != null && rawData.size() > 0) {
            filteredData = new ArrayList<SimplePair>();
            for (SimplePair item : rawData) {
                if (item.codeName.contains(keyword)) {
                    filteredData.add(item);
                }
            }
        }
        return filteredData;
    }

    /**
     * Shows either the list or the no-data text, never both.
     */
    void setListVisible(boolean isVisible) {

        if (isVisible) {
            listView.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
        } else {
            listView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the category screen hides the search bar; a new intent shows it again. Brand, label
     * and express set their own add-item hint.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.title_tv);
        leftIcon = (ImageView) findViewById(R.id.left_iv);
        keywordEdit = (EditText) findViewById(R.id.keyword_edit_text);
        findViewById(R.id.search_layout).setVisibility(View.VISIBLE);
        if (type == TYPE_CATEGORY) {
            // searchLayout is only bound on the category screen.
            searchLayout = (LinearLayout) findViewById(R.id.search_layout);
            searchLayout.setVisibility(View.GONE);
            titleView.setText(R.string.select_category_title);
        } else if (type == TYPE_BRAND) {
            addHint = "添加品牌 ";
            titleView.setText(R.string.select_brand_title);
        } else if (type == TYPE_LABEL) {
            addHint = "添加标签 ";
            titleView.setText(R.string.select_label_title);
        } else if (type == TYPE_PROVINCE) {
            titleView.setText(R.string.select_province_title);
        } else if (type == TYPE_CITY) {
            titleView.setText(R.string.select_city_title);
        } else if (type == TYPE_EXPRESS) {
            addHint = "添加快递公司 ";
            titleView.setText(R.string.select_company_label);
        }


        leftIcon.setVisibility(View.VISIBLE);

        leftIcon.setOnClickListener(new LocalSearchRefreshClickListener(this));

        searchIcon = (ImageView) findViewById(R.id.local_search_iv);
        searchIcon.setEnabled(true);
        searchIcon.setOnClickListener(new LocalSearchSubmitClickListener(this));

        keywordEdit.addTextChangedListener(new LocalSearchTextWatcher(this));
        listView = (SFListView) findViewById(R.id.sf_list_view);

        listView.setOnItemClickListener(new LocalSearchItemClickListener(this));
        listView.setPullRefreshEnable(false);
        listView.setPullLoadEnable(false);
        emptyView = (TextView) findViewById(R.id.search_no_data_textview);

    }

    /**
     * Builds the preferences key as user id plus type suffix, e.g. user 42 on the brand screen
     * gives 42brand. String.valueOf turns a null id into the text null, and province, city or
     * unknown types add no suffix.
     */
    final String buildPreferenceKey() {
        StringBuilder builder = new StringBuilder(String.valueOf(keyPrefix));
        String suffixKey = "";
        switch (type) {
            case TYPE_CATEGORY:
                suffixKey = CATEGORY_KEY;
                break;
            case TYPE_BRAND:
                suffixKey = BRAND_KEY;
                break;
            case TYPE_LABEL:
                suffixKey = LABEL_KEY;
                break;
            case TYPE_EXPRESS:
                suffixKey = EXPRESS_KEY;
                break;
            default:
                break;
        }
        builder.append(suffixKey);
        return builder.toString();
    }

    private void initData() {
        // The prefix must be set before buildPreferenceKey runs below.
        keyPrefix = HunterApplication.getCurrentUserId();
        // Covers category, brand and label, any type of 0 or lower, and express; provinces and
        // cities have no own entries.
        if (type < TYPE_PROVINCE || type == TYPE_EXPRESS) {
            addItem = new SimplePair();
            addItem.codeName = addHint;
            addItem.codeNo = 0;
            // The preferences handle is fetched once and kept across new intents.
            if (preferences == null) {
                preferences = getSharedPreferences(SELF_PREFERENCE_KEY, MODE_PRIVATE);
            }
            String prefString = preferences.getString(buildPreferenceKey(), "");
            // An empty stored value leaves selfPreferenceList unchanged.
            if (!TextUtils.isEmpty(prefString)) {
                // The stored JSON is read back as a list of pairs through the type token.
                selfPreferenceList = (List<SimplePair>) JsonUtils.fromJson(prefString, new SimplePairListTypeToken(this).getType());
            }
        }

        if (type == TYPE_CATEGORY) {
            // Category, label, province and city turn the search icon off; brand and express leave
            // it enabled as initViews set it.
            searchIcon.setEnabled(false);
            // Whatever the cache holds is handed straight to the adapter, including nothing if the
            // key is absent.
            categoryList = loadCachedCategories();
            if (adapter == null) {
                adapter = new SimplePairAdapter<SimplePair>(this, categoryList);
                listView.setAdapter(adapter);
            } else {
                adapter.setItems(categoryList);
            }
        } else if (type == TYPE_BRAND) {

        } else if (type == TYPE_LABEL) {
            searchIcon.setEnabled(false);
        } else if (type == TYPE_PROVINCE) {
            searchIcon.setEnabled(false);
            loadProvinces(true);
        } else if (type == TYPE_CITY) {
            searchIcon.setEnabled(false);
            // For cities, the data extra is passed as the province code.
            loadCities(dataCode, true);
        } else if (type == TYPE_EXPRESS) {
            loadExpressCompanies(true);
        }

    }

    /**
     * Reads the object stored in the resource cache under the key built from categoryList and
     * casts it to a list without checking its type.
     */
    private List<SimplePair> loadCachedCategories() {
        String key = CacheKeyUtils.buildKey("categoryList");
        Object cached = ResourceCache.getInstance(this).get(key);
        return (List<SimplePair>) cached;
    }


    /**
     * Counts the text's bytes in the platform default charset. Decoding them as ASCII yields one
     * character per byte, because each non-ASCII byte becomes one replacement character. On
     * Android's UTF-8 default, 24 Latin letters pass, 8 Chinese characters give exactly 24 and
     * pass, and 9 give 27 and count as too long.
     */
    boolean isTooLong(CharSequence text) {
        try {
            String source = text.toString();
            byte[] bytes = source.getBytes();
            String iso = new String(bytes, "ASCII");
            return iso.length() > 24;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return false;
    }
}
