/*
 * Writes false to the app-launch blocking boolean preference when its control is unchecked.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putBoolPref;

final class BlockAppLaunchOffListener implements UncheckedListener {

    @Override
    public final void onUnchecked() {
        putBoolPref("阻止唤起应用", false);
    }

}
