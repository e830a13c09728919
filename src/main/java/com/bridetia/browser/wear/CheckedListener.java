/*
 * No-argument callback fired when a CheckBoxWidget or RadioButtonWidget becomes checked.
 */
package com.bridetia.browser.wear;

public interface CheckedListener {

	void onChecked();
}
