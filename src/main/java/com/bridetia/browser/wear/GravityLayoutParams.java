/*
 * Layout params that add a gravity read from the PagerView.LAYOUT_ATTRS styleable, plus a decor
 * flag and child index that ViewPositionComparator sorts by.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;

public final class GravityLayoutParams extends ViewGroup.LayoutParams {

	public boolean isDecor;

	public int gravity;

	float widthFactor = 0;

	boolean needsMeasure;

	int position;

	int childIndex;

	public GravityLayoutParams() {
		// Fills the parent both ways and leaves gravity at 0.
		super(MATCH_PARENT, MATCH_PARENT);
	}

	public GravityLayoutParams(Context context, AttributeSet attrs) {
		super(context, attrs);

		final TypedArray attributes = context.obtainStyledAttributes(attrs, PagerView.LAYOUT_ATTRS);
		// Reads the first styled attribute, falling back to Gravity.TOP; recycle must follow the
		// read.
		this.gravity = attributes.getInteger(0, Gravity.TOP);
		attributes.recycle();
	}
}
