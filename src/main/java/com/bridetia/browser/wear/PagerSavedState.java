package com.bridetia.browser.wear;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/**
 * Saved state for a pager: the superclass state, then a position int and a nested Parcelable,
 * written and read in that order. SavedStateCreator rebuilds it from a Parcel through the
 * package-private constructor.
 */
public final class PagerSavedState extends View.BaseSavedState{
	
	
	int position;
	Parcelable parcelableState;
	ClassLoader loader;
	
	public static final Parcelable.Creator CREATOR = new SavedStateCreator();

	PagerSavedState(Parcel parcel) {
		super(parcel);
		// This class's own loader unparcels the nested state and is kept in loader.
		final ClassLoader classLoader = getClass().getClassLoader();
		this.position = parcel.readInt();
		this.parcelableState = parcel.readParcelable(classLoader);
		this.loader = classLoader;
	}
	
	/**
	 * Position stays 0 and the nested state null until the caller sets them.
	 */
	public PagerSavedState(Parcelable superState) {
		 super(superState);
	}

	@Override
	public final String toString() {
		return "FragmentPage.SavedState{" + Integer.toHexString(
				System.identityHashCode(this)) + " position=" + this.position + "}";
	}

	@Override
	public final void writeToParcel(Parcel parcel, int flags) {
		super.writeToParcel(parcel, flags);
		parcel.writeInt(this.position);
		parcel.writeParcelable(this.parcelableState, flags);
	}
}
