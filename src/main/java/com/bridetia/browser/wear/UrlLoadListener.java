package com.bridetia.browser.wear;

final class UrlLoadListener implements ParamListener
{
    private ZuolymActivity zuolymActivity;

    UrlLoadListener(ZuolymActivity paramZuolymActivity)
    {
        zuolymActivity = paramZuolymActivity;
    }

    @Override
    public final void onParam(String paramString)
    {
        // Loads the received string as the page address.
        zuolymActivity.webView.getWebView().loadUrl(paramString);
    }
}
