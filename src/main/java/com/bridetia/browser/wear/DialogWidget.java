/*
 * Holds an AlertDialog.Builder made from the given context and a dialog field that the constructor
 * leaves null.
 */
package com.bridetia.browser.wear;

import android.app.AlertDialog;
import android.content.Context;

public final class DialogWidget extends UiComponent {

	AlertDialog dialog;
	AlertDialog.Builder builder;

	public DialogWidget(Context context) {
		super(context);
		this.builder = new AlertDialog.Builder(context);
	}
}
