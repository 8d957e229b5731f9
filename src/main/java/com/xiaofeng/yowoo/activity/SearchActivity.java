/*
 * Search screen with a top-bar input, a popup for choosing the search type, and an area that shows
 * the results for the chosen type. onCreate reads the caller's extras, applies a search type
 * through SearchTypeChooserCallback, and searches at once when a keyword is passed. showResults
 * picks a result fragment according to searchMode (users, cases, or goods by default), and each
 * fragment is given the keyword and a request object built here. SearchClickListener and
 * SearchTextWatcher hold a reference to this activity and drive it from the input.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.network.ProductSearchRequest;
import com.xiaofeng.yowoo.network.StorySearchRequest;
import com.xiaofeng.yowoo.network.UserListTask;
import com.xiaofeng.yowoo.view.HotProductFragment;
import com.xiaofeng.yowoo.view.HotStoriesRecommendFragment;
import com.xiaofeng.yowoo.view.HotUsersRecommendFragment;
import com.xiaofeng.yowoo.widget.SearchPopupWindow;
import com.xiaofeng.yowoo.widget.TopView;

/**
 * Search screen for goods, cases and users.
 */
public class SearchActivity extends BaseActivity {

    SearchPopupWindow suggestionView;
    EditText searchInput;
    /**
     * Holds the "search_type" extra, which is null when the caller sent none.
     */
    String searchType;
    TextView searchButton;
    ImageView searchIcon;

    private Fragment resultFragment;
    private TopView topView4;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_activity);
        searchType = getIntent().getStringExtra("search_type");
        // initViews must run first, because the type choice and setText below use searchInput and
        // the top bar.
        initViews();
        // The callers' extras: the type picked on the home page, or a list's type (1: users) and
        // a keyword to search at once.
        if (getIntent().getIntExtra("type", 0) == 1) {
            new SearchTypeChooserCallback(this).onTypeSelected(R.string.search_user_hint, "用户 ");
        } else if (searchType != null) {
            // A type that starts with this prefix gets the case hint; any other type gets the
            // common hint.
            new SearchTypeChooserCallback(this).onTypeSelected(searchType.startsWith("有物说")
                    ? R.string.search_case_hint : R.string.search_common_hint, searchType);
        }
        String keyword = getIntent().getStringExtra("data");
        // A null or empty keyword only fills in nothing; no search runs.
        if (keyword != null && keyword.length() > 0) {
            searchInput.setText(keyword);
            showResults(keyword);
        }
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // SHOW_FORCED asks the keyboard to open for the input as soon as the screen starts.
        imm.showSoftInput(searchInput, InputMethodManager.SHOW_FORCED);
    }

    // hint string id of the chosen search type
    int searchMode = 0;

    private void initViews() {
        topView4 = (TopView) findViewById(R.id.search_toolbar);
        // 0 is View.VISIBLE.
        topView4.setViewVisibility(0, R.id.left_iv);
        topView4.setViewVisibility(View.VISIBLE, R.id.top_search_ll);
        topView4.setViewVisibility(View.VISIBLE, R.id.search_iv);
        searchButton = (TextView) topView4.findViewById(R.id.search_tv);
        searchButton.setOnClickListener(createClickListener());
        // The popup reports the chosen type through the same callback type that onCreate uses.
        suggestionView = new SearchPopupWindow(activityContext, topView4, new SearchTypeChooserCallback(this));
        searchInput = (EditText) topView4.findViewById(R.id.search_input);
        searchInput.addTextChangedListener(createTextWatcher());

        searchIcon = (ImageView) topView4.findViewById(R.id.search_iv);
        searchIcon.setImageResource(R.drawable.search_white);
        searchIcon.setBackgroundResource(R.drawable.selector_item_bg);
        searchIcon.setOnClickListener(createClickListener());
        // Off until a keyword is typed, as SearchTextWatcher keeps it.
        searchIcon.setEnabled(false);

    }

    private View.OnClickListener createClickListener() {
        return new SearchClickListener(this);
    }
    synchronized void showResults(String keyword){
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // The previous result fragment is detached before the new one replaces it in the
        // container.
        if(resultFragment != null){
            ft.detach(resultFragment);
        }
        // Any value not matching the user or case hint id, including 0, falls to goods.
        switch (searchMode){
            case R.string.search_user_hint:
                showUserResults(keyword);
                break;
            case R.string.search_case_hint:
                showCaseResults(keyword);
                break;
            default:
                showGoodsResults(keyword);
                break;
        }
        // Each branch above assigns resultFragment, so it is non-null here; commit schedules the
        // transaction rather than running it at once.
        ft.replace(R.id.content_fragment,resultFragment).commit();

    }

    private void showCaseResults(String keyword) {
        StorySearchRequest storySearchRequest = new StorySearchRequest(this);
        storySearchRequest.enableSearch();
        resultFragment = new HotStoriesRecommendFragment(keyword,storySearchRequest);
    }

    private void showUserResults(String keyword) {
        // Unlike the other two requests, the user task takes a second argument, 1, and has no
        // enableSearch call.
        UserListTask userListTask = new UserListTask(this,1);
        resultFragment = new HotUsersRecommendFragment(keyword,userListTask);
    }

    private void showGoodsResults(String keyword) {
        ProductSearchRequest productSearchRequest = new ProductSearchRequest(this);
        productSearchRequest.enableSearch();
        resultFragment = new HotProductFragment(keyword,productSearchRequest);
    }

    private TextWatcher createTextWatcher() {
        return new SearchTextWatcher(this);
    }
}
