/*
 * Writes true to the same boolean that BlockAppLaunchOffListener sets false.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putBoolPref;

final class BlockAppLaunchOnListener implements CheckedListener {

    @Override
    public final void onChecked() {
        putBoolPref("阻止唤起应用", true);
    }

}
