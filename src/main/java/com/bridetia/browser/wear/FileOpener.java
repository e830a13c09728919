/*
 * Static helper that builds and starts a view intent for a file path. The caller's Activity
 * supplies both the FileProvider Uri and startActivity.
 */
package com.bridetia.browser.wear;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.webkit.MimeTypeMap;

import java.io.File;

/**
 * Hands a file to a viewer app with ACTION_VIEW, a content Uri of the manifest's FileProvider and
 * the MIME type of its extension.
 */
public final class FileOpener
{
    public static void openFile(Activity activity, String path)
    {
        File file = new File(path);
        String extension = FileUtils.getExtension(file);
        String type = extension == null ? null : MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // The authority must equal the provider's in the manifest, or getUriForFile throws
        // IllegalArgumentException.
        intent.setDataAndType(FileProvider.getUriForFile(activity, "com.bridetia.browser.wear.files", file), type == null ? "*/*" : type);
        // Without this flag the receiving app could not read the content Uri.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
