/*
 * A LinearLayout that inflates the third-party login layout into itself. Each of the
 * login_with_qq, login_with_weibo and login_with_weixin buttons gets its own
 * ThirdPartyClickListener bound to this control. selectedIndex starts at -1, meaning nothing is
 * chosen, and clearSelection sets it back to -1.
 */
package com.xiaofeng.yowoo.subsys.login;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.xiaofeng.yowoo.R;

public class ThirdPartyLoginControl extends LinearLayout {

	LoginController loginListener;
	int selectedIndex = -1;

	public ThirdPartyLoginControl(Context context, AttributeSet attrs) {
		// Passes defStyle 0 to the three-argument constructor, which runs initView, so each
		// constructor path inflates the layout once.
		this(context, attrs, 0);
	}

	public ThirdPartyLoginControl(Context context) {
		super(context);
        initView(context);
	}

	public ThirdPartyLoginControl(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
        initView(context);
    }

	public void setLoginListener(LoginController loginListener) {
		this.loginListener = loginListener;
	}
	
	public int getSelectedIndex() {
		return selectedIndex;
	}

	public void clearSelection() {
		selectedIndex = -1;
	}

	private void initView(Context context) {
        // "layout_inflater" is the Context.LAYOUT_INFLATER_SERVICE name.
        LayoutInflater localLayoutInflater = (LayoutInflater) context.getSystemService("layout_inflater");
        localLayoutInflater.inflate(R.layout.third_party_login_layout, this);
        findViewById(R.id.login_with_qq).setOnClickListener(createClickListener());
        findViewById(R.id.login_with_weibo).setOnClickListener(createClickListener());
        findViewById(R.id.login_with_weixin).setOnClickListener(createClickListener());
        setSaveEnabled(true);
	}

    private View.OnClickListener createClickListener() {
		return new ThirdPartyClickListener(this);
	}
}
