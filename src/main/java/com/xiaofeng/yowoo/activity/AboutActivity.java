/*
 * Builds the about screen: onCreate sets the layout, then configures the shared top bar, fills the
 * version label and attaches click listeners for the guide and user agreement rows. The three init
 * calls must keep their order, because initListeners uses the TextViews that initViews looks up.
 */
package com.xiaofeng.yowoo.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.xiaofeng.yowoo.R;
import com.xiaofeng.yowoo.common.utils.DeviceUtils;
import com.xiaofeng.yowoo.widget.TopView;

/**
 * 关于
 */
public class AboutActivity extends BaseActivity {

    private Context appContext;

    private TopView topView2;

    private TextView versionText;
    private TextView guideIndicator;
    private TextView userAgreementIndicator;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_activity);
        // Application context, used only to read the app's version name.
        appContext = getApplicationContext();
        initToolbar();
        initViews();
        initListeners();
    }

    private void initToolbar() {

        topView2 = (TopView) findViewById(R.id.topview_about_toolbar);
        // Hides search, right icon, dots, right text and right layout, so the bar shows just the
        // back icon and the about title.
        topView2.setChildVisibility(View.INVISIBLE, R.id.top_search_ll);
        topView2.setChildVisibility(View.INVISIBLE, R.id.titleRightIv);
        topView2.setChildVisibility(View.INVISIBLE, R.id.dotslayout);
        topView2.setChildVisibility(View.INVISIBLE, R.id.right_tv);
        topView2.setChildVisibility(View.INVISIBLE, R.id.right_ll);
        topView2.setChildVisibility(View.VISIBLE, R.id.left_iv);
        topView2.setTextById(getString(R.string.about_app), R.id.title_tv);

    }

    private void initViews() {
        versionText = (TextView) findViewById(R.id.version_text_view);
        // The label is built from the installed version name; for example "1.2.0" displays as
        // "版本号: v1.2.0".
        versionText.setText("版本号: v" + DeviceUtils.getVersionName(appContext));
        guideIndicator = (TextView) findViewById(R.id.guide_indicator);
        userAgreementIndicator = (TextView) findViewById(R.id.user_agreement_indicator);
    }

    private void initListeners() {
        // Each listener is given this activity and handles the tap to open its screen.
        guideIndicator.setOnClickListener(new OpenGuideClickListener(this));
        userAgreementIndicator.setOnClickListener(new UserAgreementClickListener(this));
    }

}
