/*
 * Dialog click listener that ignores every button press, whatever the which value.
 */
package com.bridetia.browser.wear;

import android.content.DialogInterface;

final class EmptyDialogClickListener implements DialogInterface.OnClickListener {

	@Override
	public final void onClick(DialogInterface dialog, int which) {
	}
}
