/*
 * Receives one page of satisfaction entries and updates the list for paged loading, using the
 * activity's page counter and loading flag.
 */
package com.xiaofeng.yowoo.activity;

import android.widget.Toast;

import com.xiaofeng.yowoo.entity.vo.ProductDetialBean;
import com.xiaofeng.yowoo.entity.vo.SatisfactionBean;
import com.xiaofeng.yowoo.network.ResultCallback;

import java.util.List;

/**
 * 
 * 满意度列表回调方法
 */
class SatisfactionListCallback implements ResultCallback<ProductDetialBean>
{

	@Override
	public void onResult(ProductDetialBean detail)
	{
		List<SatisfactionBean> result = detail.getSatisfactions();
		// Page 1 replaces the adapter items, as on refresh; later pages append. After page 1 the
		// counter becomes 2, so the next reply appends.
		if (activity.page == 1)
		{
			activity.adapter.replaceItems(result);
		}
		else
		{
			activity.adapter.addItems(result);
		}
		// An empty page turns load-more off.
		if (result.size() == 0)
		{
			activity.listView.setLoadMoreEnabled(false);
		}
		activity.adapter.notifyDataSetChanged();
		// 请求完成后页码自增
		activity.page++;
		// 设置状态为非加载
		activity.loading = false;
		activity.listView.finishLoading();
	}

	@Override
	public void onError(String message)
	{
		// On error the page counter is not advanced, so it keeps pointing at the page that failed.
		activity.loading = false;
		
		Toast.makeText(activity.activityContext,message,Toast.LENGTH_SHORT).show();
		
		activity.listView.loadFailed();
	}


	SatisfactionListCallback(SatisfactionListActivity activity) {
		this.activity = activity;
	}

    final SatisfactionListActivity activity;
	

}
