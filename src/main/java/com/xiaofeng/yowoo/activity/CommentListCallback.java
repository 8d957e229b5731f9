/*
 * Loads one page of comments into CommentListActivity. A page that passes checkPageResult replaces
 * the list on page 1 or is appended on later pages. It may mark the end of the list, shows the
 * list and the input, and advances pageNo. On error the loading flag is cleared. If nothing has
 * been shown yet, the failed view also replaces the list and the input.
 */
package com.xiaofeng.yowoo.activity;

import android.view.View;

import com.xiaofeng.yowoo.entity.vo.CommentInfo;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class CommentListCallback implements ResultCallback<List<CommentInfo>>{

    final CommentListActivity activity;
    
    CommentListCallback(CommentListActivity activity){
        this.activity = activity;
        
    }
    @Override
    public void onResult(List<CommentInfo> result) {
        // A page that fails checkPageResult leaves pageNo, loading and every view unchanged here.
        if (activity.checkPageResult(activity.pageNo, result)) {
            if (activity.pageNo == 1) {
           activity.chatAdapter.replaceItems(result);
            } else {
           activity.chatAdapter.addItems(result);
            }

            // fewer than a full page (20) means there are no more pages
            if (result.size() < 20) {
            	activity.listView.setHasMore(false);
            }
            activity.listView.setVisibility(View.VISIBLE);
            // pageNo changes only after the page passes checkPageResult.
            activity.pageNo++;
            activity.loading = false;
            activity.listView.onLoadComplete();
            activity.editLayout.setVisibility(View.VISIBLE);
            activity.progressView.hide();

        }       
    }
    
    @Override
    public void onError(String errorMsg) {
        activity.loading = false;
        activity.showToastSafely(errorMsg);
        activity.listView.onLoadFailed();
        
       // Only an empty adapter falls back to the failed view. Comments already on screen stay
       // visible when a later page fails.
       if (activity.chatAdapter != null && activity.chatAdapter.getCount() == 0){
    	   activity.progressView.showFailed();
    	   activity.listView.setVisibility(View.GONE);
    	   activity.editLayout.setVisibility(View.GONE);
        }
        
    }

}
