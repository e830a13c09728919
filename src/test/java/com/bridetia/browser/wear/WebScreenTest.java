/*
 * Opens ZuolymActivity the way the home screen does, through openActivityWithParam on a launched
 * MainActivity, and drives its WebView by calling the clients that Robolectric's shadow recorded.
 * Tests cover loading and going back, the progress bar, links with other schemes, downloads
 * offered through the page's download listener, the file chooser, full-screen custom views and
 * certificate errors. Served files come from a temporary folder and are saved under Download in
 * external storage, while the 阻止下载 and 阻止唤起应用 flags switch on the blocking paths.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The web screen (jobs.md 14-17), opened the way the home screen opens it. */
public class WebScreenTest extends AppTestBase
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Set by open; holds the screen that started the web screen.
     */
    private MainActivity home;

    private ZuolymActivity open(String address) throws Exception
    {
        home = launchMain();
        home.openActivityWithParam(home.browserActivity, address);
        return follow(home, ZuolymActivity.class);
    }

    /** The page offers url for download under the name its Content-Disposition gives. */
    private static void offerDownload(ZuolymActivity web, String url, String name)
    {
        // Builds a Content-Disposition of the form attachment; filename="name", so the saved name
        // comes from name, e.g. ../x in the refusal test.
        shadowOf(web.webView.getWebView()).getDownloadListener()
            .onDownloadStart(url, "ua", "attachment; filename=\"" + name + "\"", "application/octet-stream", 0);
    }

    @Test
    public void loadsAddressGoesBackAndCloses() throws Exception
    {
        ZuolymActivity web = open("https://example.org/");
        WebView view = web.webView.getWebView();
        // Opening loads the param address at once.
        assertEquals("https://example.org/", shadowOf(view).getLastLoadedUrl());

        // pushEntryToHistory gives the view an earlier page to go back to.
        shadowOf(view).pushEntryToHistory("https://example.org/");
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "https://example.org/next");
        assertEquals("https://example.org/next", shadowOf(view).getLastLoadedUrl());
        assertFalse(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "file:///sdcard/Download/page.html"));
        assertEquals("https://example.org/next", shadowOf(view).getLastLoadedUrl());
        shadowOf(view).pushEntryToHistory("https://example.org/next");
        // With a back entry, the first tap goes back one page and shows the 后退和关闭 dialog; the
        // second tap finishes the screen.
        View back = withText(web, "← 浏览器");
        back.performClick();
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertTrue(dialogTexts().contains("后退和关闭"));
        assertFalse(web.isFinishing());
        back.performClick();
        assertTrue(web.isFinishing());

        ZuolymActivity other = open("https://example.org/");
        shadowOf(other.webView.getWebView()).setCanGoBack(true);
        // A long press on the header closes the screen even while it can still go back.
        withText(other, "← 浏览器").performLongClick();
        assertTrue(other.isFinishing());
    }

    @Test
    public void progressBarFollowsLoading() throws Exception
    {
        ZuolymActivity web = open("https://example.org/");
        WebView view = web.webView.getWebView();
        // Progress below 100 shows the bar with that value; 100 hides it as GONE.
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 40);
        assertEquals(View.VISIBLE, web.webView.progressBar.getVisibility());
        assertEquals(40, web.webView.progressBar.getProgress());
        shadowOf(view).getWebChromeClient().onProgressChanged(view, 100);
        assertEquals(View.GONE, web.webView.progressBar.getVisibility());
    }

    @Test
    public void otherSchemeAsksAndHandsLinkToSystem() throws Exception
    {
        ZuolymActivity web = open("https://example.org/");
        WebView view = web.webView.getWebView();
        // A tel: link asks first in a 唤起应用 dialog; yes hands the address on unchanged in an
        // ACTION_VIEW intent.
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "tel:10086");
        assertTrue(dialogTexts().contains("唤起应用"));
        tapDialog(R.id.button_positive);
        Intent sent = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sent.getAction());
        assertEquals("tel:10086", sent.getDataString());
        shadowOf(web).clearNextStartedActivities();

        // With 阻止唤起应用 set, the link is refused with a toast and no intent.
        AppUtils.putBoolPref("阻止唤起应用", true);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, "weixin://x");
        assertEquals("纯净模式已阻止网页唤起第三方应用", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(web).getNextStartedActivity());
    }

    @Test
    public void downloadSavesServedFileUnderDownload() throws Exception
    {
        // (byte)(i * 31) gives varied bytes, so a reordered or cut-short copy fails the array
        // compare.
        byte[] content = new byte[200_000];
        for (int i = 0; i < content.length; i++)
        {
            content[i] = (byte) (i * 31);
        }
        Files.write(new File(folder.getRoot(), "file.bin").toPath(), content);
        // The temporary folder becomes the served root, so data.example/file.bin is this file.
        serve(folder.getRoot().getPath());
        grantStorage();
        ZuolymActivity web = open("https://example.org/");
        offerDownload(web, "https://data.example/file.bin", "file.bin");
        assertTrue(dialogTexts().contains("下载文件"));
        tapDialog(R.id.button_positive);
        // While the transfer runs, a loading dialog shows and the window keeps the screen on; both
        // end when it is done.
        assertTrue(web.loadingDialog.dialog.isShowing());
        assertTrue((web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);

        idleUntil(() -> !web.loadingDialog.dialog.isShowing());
        File saved = new File(StoragePaths.externalStoragePath + "/Download/file.bin");
        // The file is saved byte for byte under the name from Content-Disposition, and progress
        // ends at 100.
        assertArrayEquals(content, Files.readAllBytes(saved.toPath()));
        assertEquals(100, web.loadingDialog.progress);
        assertEquals(0, web.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        assertTrue(dialogTexts().contains("下载已完成"));
        assertEquals("下载已完成，可在浏览器首页第二屏下载管理中查看", ShadowToast.getTextOfLatestToast());

        // A second download repeats the flow without the first-time 下载已完成 dialog.
        offerDownload(web, "https://data.example/file.bin", "file.bin");
        tapDialog(R.id.button_positive);
        idleUntil(() -> !web.loadingDialog.dialog.isShowing());
        assertFalse("the first-time dialog shows once", dialogTexts().contains("下载已完成"));
    }

    @Test
    public void downloadRefusalsAndFailure() throws Exception
    {
        ZuolymActivity web = open("https://example.org/");
        offerDownload(web, "https://data.example/a.bin", "a.bin");
        // Without storage permission, accepting only toasts.
        tapDialog(R.id.button_positive);
        assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());

        grantStorage();
        // A name containing ../ is refused before any transfer starts, so no loading dialog shows.
        offerDownload(web, "https://data.example/x", "../x");
        tapDialog(R.id.button_positive);
        assertEquals("文件名无效", ShadowToast.getTextOfLatestToast());
        assertFalse(web.loadingDialog.dialog.isShowing());

        // An address that cannot be fetched ends with the dialog closed and a 下载失败 toast.
        offerDownload(web, "https://data.example/missing.bin", "missing.bin");
        tapDialog(R.id.button_positive);
        idleUntil(() -> !web.loadingDialog.dialog.isShowing());
        assertEquals("下载失败", ShadowToast.getTextOfLatestToast());

        // With 阻止下载 set, the offer is refused at once by a toast with no dialog to tap; reset
        // clears older toasts so only this one counts.
        AppUtils.putBoolPref("阻止下载", true);
        ShadowToast.reset();
        offerDownload(web, "https://data.example/a.bin", "a.bin");
        assertEquals("纯净模式已阻止网页下载文件", ShadowToast.getTextOfLatestToast());
    }

    @Test
    @Config(shadows = ShadowFileChooserParams.class)
    public void fileChooserVideoAndCertificateErrors() throws Exception
    {
        ZuolymActivity web = open("https://example.org/");
        WebView view = web.webView.getWebView();
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        AtomicReference<Uri[]> chosen = new AtomicReference<>();
        ValueCallback<Uri[]> page = chosen::set;
        // The chooser returns true and starts its intent for a result with request code 5174; the
        // result goes through ShadowFileChooserParams.parseResult, and the chosen Uri reaches the
        // page's callback.
        assertTrue(chrome.onShowFileChooser(view, page, new WebChromeClient.FileChooserParams()
        {
            @Override public int getMode() { return MODE_OPEN; }
            @Override public String[] getAcceptTypes() { return new String[0]; }
            @Override public boolean isCaptureEnabled() { return false; }
            @Override public CharSequence getTitle() { return null; }
            @Override public String getFilenameHint() { return null; }
            @Override public Intent createIntent() { return new Intent(Intent.ACTION_GET_CONTENT).setType("*/*"); }
        }));
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(5174, request.requestCode);
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://files/1")));
        assertArrayEquals(new Uri[] {Uri.parse("content://files/1")}, chosen.get());

        // A custom view such as full-screen video is added to the window's decor view; hiding
        // removes it, calls the page's callback and leaves the WebView visible.
        ViewGroup decor = (ViewGroup) web.getWindow().getDecorView();
        View video = new View(web);
        AtomicReference<Boolean> hidden = new AtomicReference<>(false);
        chrome.onShowCustomView(video, () -> hidden.set(true));
        assertSame(decor, video.getParent());
        chrome.onHideCustomView();
        assertNull(video.getParent());
        assertTrue(hidden.get());
        assertEquals(View.VISIBLE, view.getVisibility());

        AtomicReference<Boolean> cancelled = new AtomicReference<>(false);
        // A certificate error cancels the load rather than proceeding.
        shadowOf(view).getWebViewClient().onReceivedSslError(view, new SslErrorHandler()
        {
            @Override public void cancel() { cancelled.set(true); }
        }, null);
        assertTrue(cancelled.get());
    }
}
