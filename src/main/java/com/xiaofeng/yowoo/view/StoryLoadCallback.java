/*
 * Receives the result of one story page request for UserProfileFragment. It clears storyLoading,
 * appends a non-empty page to storyList, advances storyPageNo and sets hasMoreStories. Only while
 * tab 2 is selected does it push storyList into productAdapter, which the product tab also uses,
 * so a page that arrives after a tab switch is kept but not shown.
 */
package com.xiaofeng.yowoo.view;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.ShowProductBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

/**
 * One page of the user's stories: kept in storyList, shown when the story tab is selected.
 */
class StoryLoadCallback implements ResultCallback<List<ShowProductBean>> {

    final UserProfileFragment fragment;

    StoryLoadCallback(UserProfileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(List<ShowProductBean> stories) {
        fragment.storyLoading = false;
        // A null or empty page leaves storyPageNo unchanged, so the next request repeats that
        // page.
        if (stories != null && stories.size() > 0) {
            fragment.storyList.addAll(stories);
            fragment.storyPageNo += 1;
        }
        // A page shorter than the requested 20 is the last one.
        fragment.hasMoreStories = stories != null && stories.size() >= 20;
        fragment.listView.ae();
        if (fragment.tabIndex == 2) {
            fragment.productAdapter.replaceProducts(fragment.storyList);
            fragment.productAdapter.setMode(fragment.storyList.isEmpty() ? UserProfileFragment.STATE_EMPTY
                    : UserProfileFragment.STATE_NORMAL);
            fragment.listView.i(fragment.hasMoreStories);
        }
    }

    @Override
    public void onError(String message) {
        fragment.storyLoading = false;
        fragment.listView.af();
        if (message != null) {
            Toast.makeText(fragment.context, message, Toast.LENGTH_SHORT).show();
        }
        // Loaded stories stay visible; the failed state is set only when tab 2 has none.
        if (fragment.tabIndex == 2 && fragment.storyList.isEmpty()) {
            fragment.productAdapter.setMode(UserProfileFragment.STATE_FAILED);
        }
    }
}
