/*
 * Routes activity results. For request code 5174 it passes the result, parsed by
 * FileChooserParams.parseResult, to the pending file chooser callback; code 5173 does nothing.
 */
package com.bridetia.browser.wear;

import android.webkit.WebChromeClient;

final class FileChooserResultListener implements ActivityResultListener
{
    FileChooserResultListener()
    {
    }

    @Override
    public final void onResult(int requestCode, int resultCode, BrowserIntent data)
    {
        if (requestCode == 5173)
        {

        }
        else if (requestCode == 5174)
        {
            if (BrowserHost.filePathCallback != null)
            {
                BrowserHost.filePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
                // Clearing the callback means a later result with the same code finds null and is
                // ignored.
                BrowserHost.filePathCallback = null;
            }
        }
    }
}
