/*
 * WebChromeClient for the browser host. It shows page load progress in the host's progress bar,
 * moves HTML5 fullscreen video into the activity's decor view in landscape immersive mode, and
 * restores the earlier state afterwards. It also routes file-chooser requests to a system picker.
 * The host's customView, savedUiVisibility, savedOrientation and customViewCallback fields are
 * shared between onShowCustomView, which fills them, and onHideCustomView, which reads and clears
 * them. The file chooser keeps the pending callback in the static BrowserHost.filePathCallback
 * after launching the picker.
 */
package com.bridetia.browser.wear;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

final class VideoChromeClient extends WebChromeClient
{
    private BrowserHost host;

    VideoChromeClient(BrowserHost host)
    {
        this.host = host;
    }

    @Override
    public final View getVideoLoadingProgressView()
    {
        return super.getVideoLoadingProgressView();
    }

    @Override
    public final void onHideCustomView()
    {
        // A non-null customView marks fullscreen mode as active; a hide call without it does
        // nothing.
        if (host.customView != null)
        {
            // When the host isn't an Activity, the saved state and callback stay untouched and
            // only the WebView is made visible.
            if (host.hostActivity instanceof Activity)
            {
                Activity hostActivity = (Activity) host.hostActivity;
                FrameLayout decor = (FrameLayout)hostActivity.getWindow().getDecorView();

                // Order: remove the fullscreen view, restore the system UI flags and orientation
                // saved in onShowCustomView, then tell WebView the custom view is gone.
                decor.removeView(host.customView);
                host.customView = null;
                decor.setSystemUiVisibility(host.savedUiVisibility);
                hostActivity.setRequestedOrientation(host.savedOrientation);

                // Lets the WebView leave its fullscreen state; the callback is then cleared so it
                // isn't called twice.
                host.customViewCallback.onCustomViewHidden();
                host.customViewCallback = null;
            }
            WebView webView = host.getWebView();
            webView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress)
    {
        // At 100 the bar is hidden; lower values reshow it if hidden and set its value, so each
        // new load brings it back. For example, 40 shows the bar at 40, then 100 hides it.
        if(newProgress == 100)
        {
            host.progressBar.setVisibility(View.GONE);
        }
        else
        {
            if(host.progressBar.getVisibility() == View.GONE)
            {
                host.progressBar.setVisibility(View.VISIBLE);
            }
            host.progressBar.setProgress(newProgress);
        }
        super.onProgressChanged(webView, newProgress);
    }

    @Override
    public final void onReceivedTitle(WebView webView, String title)
    {
        super.onReceivedTitle(webView, title);
    }

    @Override
    public final void onShowCustomView(View origView, android.webkit.WebChromeClient.CustomViewCallback viewCallback)
    {
        // A show request while a custom view is already up exits fullscreen instead of replacing
        // it; the new view and its callback go unused.
        if(host.customView != null)
        {
            onHideCustomView();
        }
        else
        {
            // Without an Activity host nothing is stored, so later hide calls find customView null
            // and do nothing.
            if (host.hostActivity instanceof Activity)
            {
                Activity hostActivity = (Activity) host.hostActivity;
                host.customView = origView;
                // The current UI flags and orientation are saved before being changed, so
                // onHideCustomView can put them back.
                host.savedUiVisibility = hostActivity.getWindow().getDecorView().getSystemUiVisibility();
                host.savedOrientation = hostActivity.getRequestedOrientation();
                host.customViewCallback = viewCallback;
                FrameLayout decor = (FrameLayout)hostActivity.getWindow().getDecorView();

                // The video fills the whole decor view.
                decor.addView(origView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
                // Immersive fullscreen with hidden navigation for the custom (video) view.
                hostActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                // Forces landscape while the video is shown; the saved orientation is restored on
                // hide.
                hostActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        }
    }

    @Override
    @TargetApi(21)
    public final boolean onShowFileChooser(WebView webView, ValueCallback newCallback, android.webkit.WebChromeClient.FileChooserParams fileChooserParams)
    {
        if (host.hostActivity instanceof Activity)
        {
            Activity hostActivity = (Activity) host.hostActivity;
            // Only one chooser is kept pending: an earlier callback still waiting is completed
            // with null, meaning no file chosen, before being replaced.
            if(BrowserHost.filePathCallback != null)
            {
                BrowserHost.filePathCallback.onReceiveValue(null);
                BrowserHost.filePathCallback = null;
            }
            BrowserHost.filePathCallback = newCallback;
            // createIntent builds a file picker intent from the page's chooser parameters.
            Intent fileIntent = fileChooserParams.createIntent();
            try
            {
                int requestCode = 5174;
                // The result comes back to the host activity's onActivityResult under this request
                // code.
                hostActivity.startActivityForResult(fileIntent, requestCode);
                // Returning true tells WebView this client took over the request and will deliver
                // the callback.
                return true;
            }
            catch (ActivityNotFoundException notFoundException)
            {
                // When no app can handle the picker intent, the stored callback is dropped and
                // false is returned below.
                BrowserHost.filePathCallback = null;
            }
        }
        // Non-Activity hosts also reach this point without storing the callback.
        return false;
    }
}
