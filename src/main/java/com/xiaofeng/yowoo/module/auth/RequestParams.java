/*
 * Ordered list of string key/value pairs used to build request query strings, kept as two parallel
 * lists in which a key and its value share an index. Duplicate keys are kept, and getValue and
 * removeKey act on the first match.
 */
package com.xiaofeng.yowoo.module.auth;

import android.text.TextUtils;

import java.util.ArrayList;

public class RequestParams {
	private ArrayList<String> keys;
	private ArrayList<String> values;

	public RequestParams(){
		this.keys = new ArrayList<String>();
		this.values = new ArrayList<String>();
	}
	
	/**
	 * Skips the pair when the key or value is null or empty, e.g. putString("a", "") adds nothing;
	 * putInt and putLong add without this check.
	 */
	public void putString(String key, String value) {
		if(!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
			keys.add(key);
			values.add(value);
		}
	}
	
	public void putInt(String key, int value) {
		keys.add(key);
		values.add(String.valueOf(value));
	}

	public void putLong(String key, long value) {
		keys.add(key);
		values.add(String.valueOf(value));
	}

	public void removeKey(String key) {
		int index = keys.indexOf(key);
		if(index >= 0) {
			keys.remove(index);
			values.remove(index);
		}
	}

	public void removeAt(int index) {
		if(index < keys.size()) {
			keys.remove(index);
			values.remove(index);
		}
	}

	private int indexOfKey(String key) {
		return keys.contains(key) ? keys.indexOf(key) : -1;
	}

	public String getKey(int index) {
		return index >= 0 && index < keys.size() ? keys.get(index) : "";
	}

	public String getValue(String key) {
		int index = indexOfKey(key);
		return index >= 0 && index < keys.size() ? values.get(index) : null;
	}

	public String getValueAt(int index) {
		return index >= 0 && index < keys.size() ? values.get(index) : null;
	}

	public int size() {
		return keys.size();
	}
	
	/**
	 * Copies through putString, so pairs with an empty key or value are not copied.
	 */
	public void putAll(RequestParams params) {
		for(int i = 0; i < params.size(); i++) {
			putString(params.getKey(i), params.getValueAt(i));
		}
	}

	public void clear() {
		keys.clear();
		values.clear();
	}
}
