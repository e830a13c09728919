/*
 * Writes false to the download blocking boolean preference when its control is unchecked.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putBoolPref;

final class BlockDownloadOffListener implements UncheckedListener {

    @Override
    public final void onUnchecked() {
        putBoolPref("阻止下载", false);
    }

}
