/*
 * Opens the search screen when the home search input is tapped; the type last chosen in the popup
 * goes along as search_type, and no extra is added while no type has been chosen.
 */
package com.xiaofeng.yowoo.view;

import android.content.Intent;
import android.view.View;

import com.xiaofeng.yowoo.activity.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final HomeFragment homeFragment;

    SearchClickListener(HomeFragment fragment) {
        homeFragment = fragment;
    }

    @Override
    public void onClick(View searchButton) {
        Intent intent = new Intent(homeFragment.getActivity(), SearchActivity.class);
        if (homeFragment.searchType!= null) {
            intent.putExtra("search_type", homeFragment.searchType);
        }
        homeFragment.startActivity(intent);
    }
}
