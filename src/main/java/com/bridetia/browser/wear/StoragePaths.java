/*
 * Absolute path of the external storage directory, read once when the class loads.
 */
package com.bridetia.browser.wear;

import android.os.Environment;

public final class StoragePaths {

	public static final String externalStoragePath = Environment
			.getExternalStorageDirectory().getAbsolutePath();

}
