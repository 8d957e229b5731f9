/*
 * Shows a web page inside the app. onCreate reads the URL and title from the "data" and "title"
 * extras. It then sets the title text and back icon, enables JavaScript, attaches WebPageClient
 * and loads the URL. The back icon gets WebViewClickListener. onDestroy hides the progress bar and
 * clears the web view cache.
 */
package com.xiaofeng.yowoo.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;

/**
 * 网页显示界面，使用webView代替
 * 
 */
public class WebViewActivity extends BaseActivity {

    private Context context;
    private WebView webView;

    private String url;
    private String title4;

    private TextView titleView;
    private ImageView backButton;

    ProgressBar progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);

        context = WebViewActivity.this;

        // Extras must be read before initViews, which uses url and title4.
        readIntentExtras();

        initViews();

        bindListeners();

    }

    /**
     * read url
     */
    private void readIntentExtras() {
        Intent intent = getIntent();

        // A missing extra leaves url or title4 null.
        if (intent.hasExtra("data")) {
            url = intent.getStringExtra("data");
        }

        if (intent.hasExtra("title")) {
            title4 = intent.getStringExtra("title");
        }
    }

    /**
     * initialize views
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void initViews() {
        titleView = (TextView) findViewById(R.id.title_tv);
        titleView.setText(title4);

        backButton = (ImageView) findViewById(R.id.left_iv);
        backButton.setVisibility(View.VISIBLE);

        webView = (WebView) findViewById(R.id.web_view);

        WebSettings settings = webView.getSettings();

        settings.setJavaScriptEnabled(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);// 允许js自动打开窗口

        webView.setWebViewClient(new WebPageClient(this));

        webView.loadUrl(url);
        
        // The progress bar is created in code and is not added to any layout here.
        progressBar = new ProgressBar(context);

    }

    private void bindListeners() {
        backButton.setOnClickListener(backClickListener);
    }

    /**
     * Field initialisers run before onCreate, so this listener already exists when bindListeners
     * uses it.
     */
    private View.OnClickListener backClickListener = new WebViewClickListener(
            this);

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // progressBar is set in initViews during onCreate. clearCache(true) removes the disk cache
        // files as well as the memory cache.
        progressBar.setVisibility(View.GONE);
        // 清除浏览器缓存
        webView.clearCache(true);
    }

}
