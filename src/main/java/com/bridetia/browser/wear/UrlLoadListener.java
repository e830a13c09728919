/*
 * Receives a URL passed in as a parameter and loads it in the browser activity's web view.
 */
package com.bridetia.browser.wear;

final class UrlLoadListener implements ParamListener
{
    private ZuolymActivity zuolymActivity;

    UrlLoadListener(ZuolymActivity activity)
    {
        zuolymActivity = activity;
    }

    @Override
    public final void onParam(String url)
    {
        zuolymActivity.webView.getWebView().loadUrl(url);
    }
}
