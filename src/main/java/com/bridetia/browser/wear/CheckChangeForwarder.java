/*
 * Routes a check change on a CheckBoxWidget to its checkedListener or its uncheckedListener,
 * chosen by the new state.
 */
package com.bridetia.browser.wear;

import android.widget.CompoundButton;

final class CheckChangeForwarder implements CompoundButton.OnCheckedChangeListener {

	private CheckBoxWidget owner;

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
		// A null listener for the new state drops the event; the other listener is never called in
		// its place.
		if (checked) {
			if (owner.checkedListener != null) {
				owner.checkedListener.onChecked();
			}
		} else if (owner.uncheckedListener != null) {
			owner.uncheckedListener.onUnchecked();
		}
	}

	CheckChangeForwarder(CheckBoxWidget checkBoxWidget) {
		owner = checkBoxWidget;
	}
}
