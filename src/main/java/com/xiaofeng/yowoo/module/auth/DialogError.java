/*
 * Throwable carrying a message plus the error code and failing URL given at construction, readable
 * only through package-private getters.
 */
package com.xiaofeng.yowoo.module.auth;

public class DialogError extends Throwable {

	private static final long serialVersionUID = -5827825306535423105L;
	private int mErrorCode;
	private String mFailedUrl;
	
	public DialogError(String message, int errorCode, String failingUrl){
		super(message);
		mErrorCode = errorCode;
		mFailedUrl = failingUrl;
	}
	
	int getErrorCode() {
		return mErrorCode;
	}
	
	String getFailingUrl() {
		return mFailedUrl;
	}
}
