/*
 * Receives URLs that start with neither "http" nor "file", which WebPageClient doesn't load
 * itself.
 */
package com.bridetia.browser.wear;

public interface UrlCallback
{
    public abstract void onUrl(String url);
}
