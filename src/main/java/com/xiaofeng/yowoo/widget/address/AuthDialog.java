package com.xiaofeng.yowoo.widget.address;

import android.app.Dialog;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.xiaofeng.yowoo.module.auth.AuthListener;
import com.xiaofeng.yowoo.module.auth.DialogError;
import com.xiaofeng.yowoo.module.auth.OAuthException;

/**
 * Shows a provider's authorization page (implicit grant) in a web view. The page ends by loading
 * the redirect address with access_token (or error) in its fragment or query: those values go to
 * the listener as a Bundle. A page that fails to load goes to onError, and closing the dialog
 * before that to onCancel.
 */
public class AuthDialog extends Dialog
{
	private final String url;
	private final AuthListener listener;
	private boolean finished;

	/**
	 * type says which provider's page it is (2 = QQ); the flow is the same for every provider.
	 */
	public AuthDialog(Context context, String url, int type, AuthListener listener)
	{
		super(context, android.R.style.Theme_Translucent_NoTitleBar);
		this.url = url;
		this.listener = listener;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		WebView webView = new WebView(getContext());
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new AuthWebViewClient(this));
		setContentView(webView);
		webView.loadUrl(url);
	}

	@Override
	public void cancel()
	{
		if (!finished)
		{
			finished = true;
			listener.onCancel();
		}
		super.cancel();
	}

	/**
	 * Returns true when the address ends the flow, after reporting it.
	 */
	boolean handleUrl(String address)
	{
		Bundle values = parseParams(address);
		if (!values.containsKey("access_token") && !values.containsKey("error"))
		{
			return false;
		}
		if (finished)
		{
			return true;
		}
		finished = true;
		dismiss();
		String error = values.getString("error");
		if (error != null)
		{
			String description = values.getString("error_description");
			listener.onOAuthError(new OAuthException(TextUtils.isEmpty(description) ? error : description));
		}
		else
		{
			listener.onComplete(values);
		}
		return true;
	}

	void handleError(int errorCode, String description, String failingUrl)
	{
		if (!finished)
		{
			finished = true;
			dismiss();
			listener.onError(new DialogError(description, errorCode, failingUrl));
		}
	}

	/**
	 * Query and fragment parameters together, the fragment's winning.
	 */
	static Bundle parseParams(String address)
	{
		Bundle values = new Bundle();
		Uri uri = Uri.parse(address);
		for (String part : new String[] { uri.getEncodedQuery(), uri.getEncodedFragment() })
		{
			if (TextUtils.isEmpty(part))
			{
				continue;
			}
			for (String pair : part.split("&"))
			{
				int eq = pair.indexOf('=');
				if (eq > 0)
				{
					values.putString(Uri.decode(pair.substring(0, eq)), Uri.decode(pair.substring(eq + 1)));
				}
			}
		}
		return values;
	}

	static class AuthWebViewClient extends WebViewClient
	{
		final AuthDialog dialog;

		AuthWebViewClient(AuthDialog dialog)
		{
			this.dialog = dialog;
		}

		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url)
		{
			return dialog.handleUrl(url);
		}

		@Override
		public void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon)
		{
			if (dialog.handleUrl(url))
			{
				view.stopLoading();
			}
			else
			{
				super.onPageStarted(view, url, favicon);
			}
		}

		@Override
		public void onReceivedError(WebView view, int errorCode, String description, String failingUrl)
		{
			dialog.handleError(errorCode, description, failingUrl);
		}
	}
}
