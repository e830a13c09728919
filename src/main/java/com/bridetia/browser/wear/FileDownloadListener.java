/*
 * Handles WebView download requests. It works out a file name, first from the URL path and then
 * from a quoted filename in the Content-Disposition header, and passes it with the URL to the
 * host's fileCallback.
 */
package com.bridetia.browser.wear;

import android.net.Uri;
import android.webkit.DownloadListener;

final class FileDownloadListener implements DownloadListener
{
    private BrowserHost host;

    FileDownloadListener(BrowserHost host)
    {
        this.host = host;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength)
    {
        Uri urlUri = Uri.parse(url);
        // The default name is the URL's last path segment, which is null when the URL has no path.
        String fileName = urlUri.getLastPathSegment();

        // Prefer the file name given in the Content-Disposition header.
        boolean shouldParseContentDisposition = contentDisposition != null;
        if (shouldParseContentDisposition) {
            String prefix = "filename=\"";
            int i = contentDisposition.indexOf(prefix);
            if (i != -1) {
                // Example: for attachment; filename="a.zip", p1 points just past the opening quote
                // and p2 at the closing quote, giving "a.zip". An unquoted filename or an empty ""
                // (p2 == p1) keeps the URL name.
                int p1 = i + prefix.length();
                int p2 = contentDisposition.indexOf('"', p1);
                if (p2 > p1) {
                    fileName = contentDisposition.substring(p1, p2);
                }
            }
        }

        // Without a callback, the download request is ignored.
        if (host.fileCallback != null) {
            host.fileCallback.onDownloadFile(url, fileName);
        }
    }
}
