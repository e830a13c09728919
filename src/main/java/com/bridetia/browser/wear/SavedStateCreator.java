package com.bridetia.browser.wear;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable creator that rebuilds PagerSavedState from a Parcel and makes typed arrays of it.
 */
final class SavedStateCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new PagerSavedState(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PagerSavedState[size];
	}
}
