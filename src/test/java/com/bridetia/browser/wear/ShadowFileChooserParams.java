/*
 * Replaces the static parseResult in tests that name it in @Config: only RESULT_OK with a data Uri
 * gives a result, a one-element array; anything else gives null.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebChromeClient;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no WebView provider behind FileChooserParams.parseResult; this gives its result. */
@Implements(WebChromeClient.FileChooserParams.class)
public class ShadowFileChooserParams
{
    @Implementation
    protected static Uri[] parseResult(int resultCode, Intent data)
    {
        return resultCode != Activity.RESULT_OK || data == null || data.getData() == null ? null : new Uri[] {data.getData()};
    }
}
