/*
 * Writes true to the same boolean that BlockDownloadOffListener sets false.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putBoolPref;

final class BlockDownloadOnListener implements CheckedListener {

    @Override
    public final void onChecked() {
        putBoolPref("阻止下载", true);
    }

}
