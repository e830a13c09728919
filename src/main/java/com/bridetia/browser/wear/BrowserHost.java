/*
 * Builds the WebView for a browser screen and hands this host to its page, chrome and download
 * clients. Those clients receive this object, so its public fields are the state they share: the
 * custom view and its callback, the saved UI visibility and orientation, the progress bar, and the
 * URL and file callbacks. The constructor sets only hostActivity and progressBar. JavaScript and
 * DOM storage are switched on before any client is attached.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.AbsoluteLayout;
import android.widget.ProgressBar;

/**
 * Widget around a WebView with the app's own page, chrome and download clients, and a thin
 * horizontal progress bar over the page.
 */
public final class BrowserHost extends ViewWidget
{
    /**
     * Only one page file chooser can be pending; FileChooserResultListener answers it.
     */
    public static ValueCallback filePathCallback;

    public Object hostActivity;
    public View customView;
    public WebChromeClient.CustomViewCallback customViewCallback;
    public int savedUiVisibility;
    public int savedOrientation;
    public ProgressBar progressBar;
    public UrlCallback urlCallback;
    public FileCallback fileCallback;

    public BrowserHost(Context context)
    {
        super(context);
        // The construction Context itself, kept only as a plain Object.
        hostActivity = context;
        WebView webView = getWebView();
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new WebPageClient(this));
        webView.setWebChromeClient(new VideoChromeClient(this));
        webView.setDownloadListener(new FileDownloadListener(this));
        progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
        // Width -1 is MATCH_PARENT, and x and y of 0 pin the 3 dp bar to the page's top-left.
        // AbsoluteLayout params fit here because WebView extends AbsoluteLayout.
        webView.addView(progressBar, new AbsoluteLayout.LayoutParams(-1, dpToPx(3), 0, 0));
    }

    public final WebView getWebView()
    {
        // The cast holds only while newView returns a WebView.
        return (WebView) super.createView();
    }

    @Override
    public final View newView()
    {
        return new WebView(context);
    }
}
