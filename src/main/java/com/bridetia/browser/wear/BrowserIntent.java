/*
 * Intent subclass used to wrap result data for ActivityResultListener, plus a helper that opens a
 * URL with the VIEW action.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class BrowserIntent extends Intent
{

    public BrowserIntent()
    {
    }

    public BrowserIntent(Intent intent)
    {
        super(intent);
    }

    /**
     * startActivity throws ActivityNotFoundException when no installed app handles the parsed URI.
     */
    public static void openUrl(Activity activity, String urlText)
    {
        Uri uri = Uri.parse(urlText);
        Intent intent = new Intent("android.intent.action.VIEW", uri);
        activity.startActivity(intent);
    }
}
