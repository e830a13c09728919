package com.bridetia.browser.wear;

/**
 * No-argument callback fired when a CheckBoxWidget becomes unchecked.
 */
public abstract interface UncheckedListener {
	public abstract void onUnchecked();
}
