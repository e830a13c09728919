package com.bridetia.browser.wear;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

final class WebPageClient extends WebViewClient
{
    WebPageClient(BrowserHost host)
    {
        this.host = host;
    }

    private BrowserHost host;

    @Override
    public final void onPageFinished(WebView view, String url)
    {
    }

    @Override
    public final void onPageStarted(WebView view, String url, Bitmap bitmap)
    {
    }

    @Override
    public final void onReceivedSslError(WebView webview, SslErrorHandler sslErrorHandler, SslError sslError)
    {
        // Any certificate error cancels the load, so such a page is never shown.
        sslErrorHandler.cancel();
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request)
    {
        return super.shouldInterceptRequest(view, request);
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView view, String url)
    {
        return super.shouldInterceptRequest(view, url);
    }

    // http(s) URLs load in the WebView, file URLs are left to the WebView's own rules, other
    // schemes go to the callback.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, String url)
    {
        // startsWith("http") also matches https and any scheme beginning with http.
        boolean isHttp = url.startsWith("http");
        boolean isFile = url.startsWith("file");
        if((isHttp) || (isFile))
        {
            if(isFile)
            {
                return false;
            }
            webView.loadUrl(url);
        }
        else
        {
            if(host.urlCallback != null)
            {
                host.urlCallback.onUrl(url);
            }
        }
        // True except for file URLs, so WebView never loads a web address on its own; http URLs go
        // through loadUrl instead.
        return true;
    }
}
