/*
 * Creator callbacks that ParcelableCompat uses to rebuild VerticalViewPager.SavedState objects.
 * createFromParcel and newArray hand off to typed helpers, which read a state from the parcel with
 * the given class loader or allocate a typed array.
 */
package com.xiaofeng.yowoo.common.view;

import android.os.Parcel;
import android.support.v4.os.ParcelableCompatCreatorCallbacks;

class SavedStateCreator implements ParcelableCompatCreatorCallbacks {
	@Override
	public Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
		return createSavedState(parcel, classLoader);
	}

	@Override
	public Object[] newArray(int size) {
		return newSavedStateArray(size);
	}

	public VerticalViewPager.SavedState createSavedState(Parcel parcel, ClassLoader classLoader) {
		return new VerticalViewPager.SavedState(parcel, classLoader);
	}

	public VerticalViewPager.SavedState[] newSavedStateArray(int size) {
		// Elements of the new array start as null.
		return new VerticalViewPager.SavedState[size];
	}
}
