/*
 * Receives activity results forwarded by BaseActivity; the intent is null when no data came back.
 */
package com.bridetia.browser.wear;

public interface ActivityResultListener
{
    public abstract void onResult(int requestCode, int resultCode, BrowserIntent browserIntent);
}
