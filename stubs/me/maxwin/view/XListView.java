package me.maxwin.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for the maxwin XListView (the app used a customised, obfuscated fork that can't be
 * had): a ListView that refreshes when its header is pulled down past a threshold and released,
 * and loads more when it is scrolled to its end (or its footer is tapped) with load-more enabled.
 * The fork's short names are kept; each method says which XListView operation it is.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    /** The listener: onRefresh when the header is released past the threshold, onLoadMore at the end. */
    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    /** The fork's obfuscated twin of IXListViewListener: a() refreshes, b() loads more. */
    public interface a extends IXListViewListener {
        void a();

        void b();

        @Override
        default void onRefresh() {
            a();
        }

        @Override
        default void onLoadMore() {
            b();
        }
    }

    /** A pull is damped by this factor, as in XListView. */
    private static final float OFFSET_RATIO = 1.8f;
    private static final int HEADER_HEIGHT_DP = 60;

    private final View headerView;
    private final View headerContent;
    private final TextView headerHint;
    private final TextView headerTime;
    private final View headerArrow;
    private final View headerProgress;
    private final View footerView;
    private final View footerContent;
    private final TextView footerHint;
    private final View footerProgress;
    private final int headerHeight;

    private IXListViewListener listener;
    private boolean pullRefreshEnabled = true;
    private boolean pullLoadEnabled = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private boolean footerAdded = false;
    /** 1: empty or first load (no load-more), 2: has content. */
    private int listState = 2;
    private int topOffset = 0;
    private int visibleHeaderHeight = 0;
    private float lastY = -1;
    private long lastRefreshTime = 0;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater inflater = LayoutInflater.from(context);
        headerView = inflater.inflate(R.layout.xlistview_header, this, false);
        headerContent = headerView.findViewById(R.id.xlistview_header_content);
        headerHint = (TextView) headerView.findViewById(R.id.xlistview_header_hint_textview);
        headerTime = (TextView) headerView.findViewById(R.id.xlistview_header_time);
        headerArrow = headerView.findViewById(R.id.xlistview_header_arrow);
        headerProgress = headerView.findViewById(R.id.xlistview_header_progressbar);
        footerView = inflater.inflate(R.layout.xlistview_footer, this, false);
        footerHint = (TextView) footerView.findViewById(R.id.xlistview_footer_hint_textview);
        footerProgress = footerView.findViewById(R.id.xlistview_footer_progressbar);
        footerContent = footerView.findViewById(R.id.xlistview_footer_content);
        footerContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startLoadMore();
            }
        });
        headerHeight = (int) (HEADER_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        addHeaderView(headerView, null, false);
        setHeaderHeight(0);
        updateFooter();
        super.setOnScrollListener(this);
    }

    /** setXListViewListener: takes an IXListViewListener or the fork's XListView.a. */
    public void a(IXListViewListener listener) {
        this.listener = listener;
    }

    /** setAdapter; the load-more footer is added, once, below the rows. */
    public void a(ListAdapter adapter) {
        if (!footerAdded) {
            addFooterView(footerView, null, false);
            footerAdded = true;
        }
        setAdapter(adapter);
    }

    /** addHeaderView: shown below the pull-to-refresh header. */
    public void d(View view) {
        addHeaderView(view);
    }

    /** setPullRefreshEnable. */
    public void h(boolean enable) {
        pullRefreshEnabled = enable;
        headerContent.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
    }

    /** setPullLoadEnable. */
    public void i(boolean enable) {
        pullLoadEnabled = enable;
        updateFooter();
    }

    /** The list state: 1 while it is empty or loading its first page (no load-more), 2 with content. */
    public void g(int state) {
        listState = state;
        updateFooter();
    }

    /** Top offset (the title bar's height over the list): the header starts below it. */
    public void v(int px) {
        topOffset = px;
        headerView.setPadding(0, px, 0, 0);
        setHeaderHeight(visibleHeaderHeight);
    }

    /** Visibility of the load-more footer. */
    public void u(int visibility) {
        footerView.setVisibility(visibility);
    }

    /** stopLoadMore: the last page came in. */
    public void ad() {
        loadingMore = false;
        updateFooter();
    }

    /** stopRefresh: the header closes. */
    public void a() {
        refreshing = false;
        setHeaderHeight(0);
        updateHeader(false);
    }

    /** setRefreshTime: the header's time text. */
    public void a(String time) {
        headerTime.setText(time);
    }

    /** A load succeeded: stopRefresh and stopLoadMore, and the header's last time becomes now. */
    public void ae() {
        if (refreshing) {
            lastRefreshTime = System.currentTimeMillis();
        }
        af();
        ag();
    }

    /** A load failed: stopRefresh and stopLoadMore, the last refresh time unchanged. */
    public void af() {
        refreshing = false;
        setHeaderHeight(0);
        updateHeader(false);
        ad();
    }

    /** Shows the time of the last successful refresh in the header. */
    public void ag() {
        headerTime.setText(lastRefreshTime == 0 ? "" : getContext().getString(R.string.xlistview_header_last_time)
                + new SimpleDateFormat("MM-dd HH:mm", Locale.getDefault()).format(new Date(lastRefreshTime)));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (lastY == -1) {
            lastY = ev.getRawY();
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - lastY;
                lastY = ev.getRawY();
                if (pullRefreshEnabled && !refreshing && getFirstVisiblePosition() == 0
                        && (visibleHeaderHeight > 0 || deltaY > 0)) {
                    setHeaderHeight((int) (visibleHeaderHeight + deltaY / OFFSET_RATIO));
                    updateHeader(false);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                lastY = -1;
                if (pullRefreshEnabled && !refreshing && visibleHeaderHeight > headerHeight) {
                    refreshing = true;
                    updateHeader(true);
                    setHeaderHeight(headerHeight);
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    setHeaderHeight(0);
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        boolean hasRows = totalItemCount > getHeaderViewsCount() + getFooterViewsCount();
        if (hasRows && firstVisibleItem + visibleItemCount >= totalItemCount) {
            startLoadMore();
        }
    }

    private void startLoadMore() {
        if (!footerAdded || !pullLoadEnabled || listState != 2 || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        updateFooter();
        if (listener != null) {
            listener.onLoadMore();
        }
    }

    private void setHeaderHeight(int height) {
        visibleHeaderHeight = Math.max(0, height);
        LayoutParams lp = (LayoutParams) headerView.getLayoutParams();
        if (lp == null) {
            lp = new LayoutParams(LayoutParams.MATCH_PARENT, 0);
        }
        lp.height = topOffset + visibleHeaderHeight;
        headerView.setLayoutParams(lp);
    }

    private void updateHeader(boolean loading) {
        boolean ready = !loading && visibleHeaderHeight > headerHeight;
        headerHint.setText(loading ? R.string.xlistview_header_hint_loading
                : ready ? R.string.xlistview_header_hint_ready : R.string.xlistview_header_hint_normal);
        headerArrow.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
        headerArrow.setRotation(ready ? 180 : 0);
        headerProgress.setVisibility(loading ? View.VISIBLE : View.INVISIBLE);
    }

    private void updateFooter() {
        boolean shown = pullLoadEnabled && listState == 2;
        footerContent.setVisibility(shown ? View.VISIBLE : View.GONE);
        footerHint.setVisibility(loadingMore ? View.INVISIBLE : View.VISIBLE);
        footerProgress.setVisibility(loadingMore ? View.VISIBLE : View.INVISIBLE);
    }
}
