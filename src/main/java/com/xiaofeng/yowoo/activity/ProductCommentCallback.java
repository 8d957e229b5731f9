/*
 * Loads one page of product reviews into CommentListActivity. The page's satisfactions list is
 * checked with checkPageResult. A page that passes replaces the review adapter's items on page 1
 * or extends them after that. It also sets the total satisfaction text and rating bar and advances
 * pageNo. On error the loading flag is cleared, and the failed view appears only while no review
 * has been shown.
 */
package com.xiaofeng.yowoo.activity;

import android.util.Log;
import android.view.View;

import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

class ProductCommentCallback implements ResultCallback<ProductDetialBean>{
    final CommentListActivity activity;
    
    ProductCommentCallback(CommentListActivity activity){
        this.activity = activity;
        
    }
    @Override
    public void onResult(ProductDetialBean result) {
        List<SatisfactionBean> commentList = result.getSatisfactions();
        if (activity.checkPageResult(activity.pageNo, commentList)) {
            // fewer than a full page (20) means there are no more pages
            if (commentList.size() < 20) {
            	activity.listView.setHasMore(false);
            }
            if (activity.pageNo == 1) {
            	activity.reviewAdapter.replaceItems(commentList);
            } else {
            	activity.reviewAdapter.addItems(commentList);
            }
            activity.reviewAdapter.notifyDataSetChanged();
            
            // The score is formatted with one decimal place; for example 4.56 becomes "4.6分". The
            // same value drives the rating bar below.
            activity.totalSatisfactionText.setText(String.format("%.1f分",result.getTotal_satisfaction()));
            Log.d("share", "商品满意度 = " + activity.totalSatisfaction);
            activity.satisfactionView.setRating(result.getTotal_satisfaction());
            activity.pageNo++;
            activity.loading = false;
            activity.listView.onLoadComplete();
            activity.listView.setVisibility(View.VISIBLE);
            activity.progressView.hide();
            

        }
        
    }
    
    @Override
    public void onError(String errorMsg) {
        activity.loading = false;
        activity.showToastSafely(errorMsg);
        activity.listView.onLoadFailed();
       // Only an empty adapter switches to the failed view, which also hides the list and the
       // input layout.
       if (activity.reviewAdapter != null && activity.reviewAdapter.getCount() == 0){
    	   activity.progressView.showFailed();
    	   activity.listView.setVisibility(View.GONE);
    	   activity.editLayout.setVisibility(View.GONE);
        }
        
    }

}
