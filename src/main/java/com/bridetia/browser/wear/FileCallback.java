/*
 * Receives a download's URL and the file name chosen by FileDownloadListener.
 */
package com.bridetia.browser.wear;

public interface FileCallback
{
    public abstract void onDownloadFile(String url, String fileName);
}
