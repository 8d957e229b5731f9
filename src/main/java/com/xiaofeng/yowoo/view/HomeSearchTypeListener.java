/*
 * Takes the type chosen in the home search popup, shows its name on the search label and stores it
 * in searchType, which SearchClickListener sends on to the search screen.
 */
package com.xiaofeng.yowoo.view;

import com.xiaofeng.yowoo.widget.SearchPopupWindow;

class HomeSearchTypeListener implements SearchPopupWindow.SearchTypeListener {
    final HomeFragment homeFragment;

    HomeSearchTypeListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onTypeSelected(int type, String typeName) {
        homeFragment.searchText.setText(typeName);
        homeFragment.searchType = typeName;
    }
}
