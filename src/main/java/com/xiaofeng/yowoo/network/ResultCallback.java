/*
 * Receives a request's outcome: either the parsed result or the error text.
 */
package com.xiaofeng.yowoo.network;

public interface ResultCallback<T>
{
	public void onResult(T result);
	
	public void onError(String error);
}
