package com.xiaofeng.yowoo.widget.listview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

/**
 * The app's list with pull-to-refresh at the top and load-more at the bottom.
 * <p>
 * Refresh: pulling the first row down past the header's height and letting go, or startRefresh,
 * shows the refreshing header and calls onRefresh once; a second start while refreshing does
 * nothing. Load more: stopping a scroll with the last row in view, or tapping the footer, shows
 * the loading footer and calls onLoadMore once, while load-more is enabled and no refresh runs.
 * The page's result ends both with loadComplete (header hidden, footer back to "load more") or
 * loadFailed (header hidden; a load-more shows "failed, tap to retry" in the footer).
 * <p>
 * The screens name these operations in several ways; each other name calls the one here.
 */
public class SFListView extends ListView implements AbsListView.OnScrollListener
{
	private static final int HEADER_HIDDEN = 0;
	private static final int HEADER_PULLING = 1;
	private static final int HEADER_READY = 2;
	private static final int HEADER_REFRESHING = 3;

	private static final int FOOTER_NORMAL = 0;
	private static final int FOOTER_LOADING = 1;
	private static final int FOOTER_FAILED = 2;

	/** A pull moves the header by half the finger's distance. */
	private static final float PULL_RATIO = 2f;

	private final View header;
	private final View headerContent;
	private final TextView headerHint;
	private final View headerProgress;
	private final View footerContent;
	private final TextView footerHint;
	private final View footerProgress;
	private final int refreshHeight;

	private boolean refreshEnabled = true;
	private boolean loadMoreEnabled = true;
	private int headerState = HEADER_HIDDEN;
	private int footerState = FOOTER_NORMAL;
	private float lastY = -1;
	private ListViewScrollListener listener;
	private OnScrollListener scrollListener;

	public SFListView(Context context, AttributeSet attrs)
	{
		super(context, attrs);
		LayoutInflater inflater = LayoutInflater.from(context);
		refreshHeight = getResources().getDimensionPixelSize(R.dimen.sf_list_view_refresh_height);
		header = inflater.inflate(R.layout.sf_listview_header, this, false);
		headerContent = header.findViewById(R.id.listview_header_content);
		headerHint = (TextView) header.findViewById(R.id.listview_header_hint_textview);
		headerProgress = header.findViewById(R.id.listview_header_progressbar);
		addHeaderView(header, null, false);
		View footer = inflater.inflate(R.layout.sf_listview_footer, this, false);
		footerContent = footer.findViewById(R.id.listview_footer_content);
		footerHint = (TextView) footer.findViewById(R.id.listview_footer_hint_textview);
		footerProgress = footer.findViewById(R.id.listview_footer_progressbar);
		footer.setOnClickListener(new FooterClickListener(this));
		addFooterView(footer, null, false);
		super.setOnScrollListener(this);
		setHeaderState(HEADER_HIDDEN);
		setFooterState(FOOTER_NORMAL);
	}

	public void setOnRefreshListener(ListViewScrollListener listener)
	{
		this.listener = listener;
	}

	public void setRefreshListener(ListViewScrollListener listener)
	{
		setOnRefreshListener(listener);
	}

	public void setListViewListener(ListViewScrollListener listener)
	{
		setOnRefreshListener(listener);
	}

	public void setPullListener(ListViewScrollListener listener)
	{
		setOnRefreshListener(listener);
	}

	/**
	 * Turns the pull gesture on or off; startRefresh works either way.
	 */
	public void setRefreshEnabled(boolean enabled)
	{
		refreshEnabled = enabled;
	}

	public void setPullRefreshEnable(boolean enabled)
	{
		setRefreshEnabled(enabled);
	}

	/**
	 * Off hides the footer: there is nothing more to load.
	 */
	public void setLoadMoreEnabled(boolean enabled)
	{
		loadMoreEnabled = enabled;
		setFooterState(FOOTER_NORMAL);
	}

	public void setPullLoadEnable(boolean enabled)
	{
		setLoadMoreEnabled(enabled);
	}

	public void setHasMore(boolean hasMore)
	{
		setLoadMoreEnabled(hasMore);
	}

	/**
	 * Space kept above the header, e.g. for a title bar drawn over the list.
	 */
	public void setTopOffset(int offset)
	{
		header.setPadding(header.getPaddingLeft(), offset, header.getPaddingRight(), header.getPaddingBottom());
	}

	public void startRefresh()
	{
		if (headerState == HEADER_REFRESHING)
		{
			return;
		}
		setHeaderState(HEADER_REFRESHING);
		if (listener != null)
		{
			listener.onRefresh();
		}
	}

	public void refresh()
	{
		startRefresh();
	}

	public void showRefreshHeader()
	{
		startRefresh();
	}

	void startLoadMore()
	{
		if (!loadMoreEnabled || footerState == FOOTER_LOADING || headerState == HEADER_REFRESHING)
		{
			return;
		}
		setFooterState(FOOTER_LOADING);
		if (listener != null)
		{
			listener.onLoadMore();
		}
	}

	public void loadComplete()
	{
		setHeaderState(HEADER_HIDDEN);
		setFooterState(FOOTER_NORMAL);
	}

	public void onLoadComplete()
	{
		loadComplete();
	}

	public void finishLoad()
	{
		loadComplete();
	}

	public void finishLoading()
	{
		loadComplete();
	}

	public void onRefreshComplete()
	{
		loadComplete();
	}

	public void refreshComplete()
	{
		loadComplete();
	}

	public void loadFailed()
	{
		setHeaderState(HEADER_HIDDEN);
		setFooterState(footerState == FOOTER_LOADING ? FOOTER_FAILED : FOOTER_NORMAL);
	}

	public void onLoadFailed()
	{
		loadFailed();
	}

	public void failLoad()
	{
		loadFailed();
	}

	public void onRefreshFailed()
	{
		loadFailed();
	}

	/**
	 * The list keeps its own scroll listener for load-more and passes every event on to this one.
	 */
	@Override
	public void setOnScrollListener(OnScrollListener listener)
	{
		scrollListener = listener;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState)
	{
		if (scrollState == SCROLL_STATE_IDLE && getCount() > 0 && getLastVisiblePosition() == getCount() - 1)
		{
			startLoadMore();
		}
		if (scrollListener != null)
		{
			scrollListener.onScrollStateChanged(view, scrollState);
		}
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount)
	{
		if (scrollListener != null)
		{
			scrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev)
	{
		switch (ev.getAction())
		{
			case MotionEvent.ACTION_DOWN:
				lastY = ev.getRawY();
				break;
			case MotionEvent.ACTION_MOVE:
				float dy = lastY < 0 ? 0 : ev.getRawY() - lastY;
				lastY = ev.getRawY();
				int height = headerContent.getLayoutParams().height;
				if (refreshEnabled && headerState != HEADER_REFRESHING && getFirstVisiblePosition() == 0
						&& (height > 0 || dy > 0))
				{
					setHeaderHeight(Math.max(0, height + (int) (dy / PULL_RATIO)));
					int pulled = headerContent.getLayoutParams().height;
					setHeaderState(pulled > refreshHeight ? HEADER_READY : pulled > 0 ? HEADER_PULLING : HEADER_HIDDEN);
					setSelection(0);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				lastY = -1;
				if (headerState == HEADER_READY)
				{
					startRefresh();
				}
				else if (headerState == HEADER_PULLING)
				{
					setHeaderState(HEADER_HIDDEN);
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	private void setHeaderHeight(int height)
	{
		ViewGroup.LayoutParams params = headerContent.getLayoutParams();
		params.height = height;
		headerContent.setLayoutParams(params);
	}

	private void setHeaderState(int state)
	{
		headerState = state;
		headerProgress.setVisibility(state == HEADER_REFRESHING ? View.VISIBLE : View.GONE);
		switch (state)
		{
			case HEADER_HIDDEN:
				setHeaderHeight(0);
				break;
			case HEADER_PULLING:
				headerHint.setText(R.string.listview_header_hint_normal);
				break;
			case HEADER_READY:
				headerHint.setText(R.string.listview_header_hint_ready);
				break;
			case HEADER_REFRESHING:
				setHeaderHeight(refreshHeight);
				headerHint.setText(R.string.listview_header_hint_loading);
				break;
		}
	}

	private void setFooterState(int state)
	{
		footerState = state;
		footerContent.setVisibility(loadMoreEnabled ? View.VISIBLE : View.GONE);
		footerProgress.setVisibility(state == FOOTER_LOADING ? View.VISIBLE : View.GONE);
		if (state == FOOTER_LOADING)
		{
			footerHint.setText(R.string.listview_header_hint_loading);
		}
		else if (state == FOOTER_FAILED)
		{
			footerHint.setText("加载失败，点击重试");
		}
		else
		{
			footerHint.setText(R.string.listview_footer_hint_normal);
		}
	}

	/**
	 * Receives the list's two requests: reload from the start, and fetch the next page.
	 */
	public static interface ListViewScrollListener
	{
		void onRefresh();

		void onLoadMore();
	}

	/**
	 * The same two requests under the name some screens use.
	 */
	public static interface OnRefreshListener extends ListViewScrollListener
	{
	}

	static class FooterClickListener implements View.OnClickListener
	{
		final SFListView list;

		FooterClickListener(SFListView list)
		{
			this.list = list;
		}

		@Override
		public void onClick(View v)
		{
			list.startLoadMore();
		}
	}
}
