/*
 * Receives the outcome of an auth flow: values, cancellation, or error.
 */
package com.xiaofeng.yowoo.module.auth;

import android.os.Bundle;

public interface AuthListener {
	public void onComplete(Bundle values);

	public void onCancel();

	public void onError(DialogError e);

	public void onOAuthError(OAuthException e);
}
