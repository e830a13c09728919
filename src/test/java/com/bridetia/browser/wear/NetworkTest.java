/*
 * Checks what the home and notice screens do with the config fetched from the served folder, and
 * loading an image by address. serve points the config server at a folder; folderWith writes one
 * file into a fresh temporary folder, so a test can serve a single made-up reply. Tests that never
 * call serve expect the fetch to fail and check the error text shown.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Config from the server (jobs.md 2, 3, 4's keywords, 8) and images by address (18). */
public class NetworkTest extends AppTestBase
{
    /**
     * The rule creates a new folder for each test and deletes it afterwards.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Returns the folder rather than the file, since serve takes a folder.
     */
    private String folderWith(String name, byte[] content) throws Exception
    {
        Files.write(new File(folder.getRoot(), name).toPath(), content);
        return folder.getRoot().getPath();
    }

    @Test
    public void deniedStorageRequestsPermissionAndLoadsNothing() throws Exception
    {
        MainActivity home = launchMain();
        // With storage not granted, launch asks for STORAGE with request code 1000.
        assertEquals(1000, shadowOf(home).getLastRequestedPermission().requestCode);
        assertEquals(STORAGE, shadowOf(home).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.INTERNET");
        // The checker reports denied when any given permission is missing: INTERNET is granted but
        // STORAGE is not; with no arguments it reports false.
        assertTrue(home.permissionChecker.isPermissionDenied("android.permission.INTERNET", STORAGE));
        assertFalse(home.permissionChecker.isPermissionDenied());
        // Waits half a second of real time and then idles, giving any background request the
        // chance to post a toast; none may appear.
        Thread.sleep(500);
        idle();
        assertNull("no request, so no connection error either", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void sameVersionOpensNothingAndKeywordsRoute() throws Exception
    {
        serve("stubs/data");
        grantStorage();
        MainActivity home = launchMain();
        // Waits for both the version info and the keywords; with the served version matching,
        // nothing opens and no toast shows.
        idleUntil(() -> home.versionInfo.hasKey("Version") && home.keywords.hasKey("示例网站"));
        assertNull(shadowOf(home).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());

        home.searchInput.setText("示例网站");
        home.findViewById(16).performClick();
        assertEquals("https://example.org/", shadowOf(home).getNextStartedActivity().getStringExtra("param"));
        home.searchInput.setText("禁止网站");
        home.findViewById(16).performClick();
        // A blocked keyword starts nothing and shows the 无法访问此页 dialog.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(dialogTexts().contains("无法访问此页"));
    }

    @Test
    public void otherVersionOpensDownloadAddress() throws Exception
    {
        // Serves a single 218874.json with another Version, so the start must toast and open its
        // Download address in ZuolymActivity.
        serve(folderWith("218874.json", "{\"Version\":\"22.9.1\",\"Download\":\"https://data.example/new.apk\"}".getBytes(StandardCharsets.UTF_8)));
        grantStorage();
        MainActivity home = launchMain();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("发现新版本，正在打开下载地址", ShadowToast.getTextOfLatestToast());
        Intent web = shadowOf(home).getNextStartedActivity();
        assertEquals(ZuolymActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://data.example/new.apk", web.getStringExtra("param"));
    }

    @Test
    public void unreachableServerShowsConnectionError() throws Exception
    {
        grantStorage();
        launchMain();
        idleUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("连接服务器错误："));
    }

    @Test
    public void announcementsShowNoticeAfterSpinner() throws Exception
    {
        serve("stubs/data");
        MainActivity home = launchMain();
        ((android.view.View) withText(home, "公告").getParent()).performClick();
        GonggckActivity notice = follow(home, GonggckActivity.class);
        // The spinner shows first; the notice scroll replaces it once the text has loaded.
        assertTrue(notice.loadingIndicator.view.isShown());
        idleUntil(() -> !notice.loadingIndicator.view.isShown());
        assertTrue(notice.noticeScroll.view.isShown());
        assertTrue(notice.noticeText.getText().startsWith("欢迎使用抬腕浏览器"));

        withText(notice, "← 公告").performClick();
        assertTrue(notice.isFinishing());
    }

    @Test
    public void announcementsTellWhenServerIsDown() throws Exception
    {
        launchMain();
        // Builds the notice screen directly; with nothing served the load fails and the failure
        // text takes the notice's place.
        GonggckActivity notice = org.robolectric.Robolectric.buildActivity(GonggckActivity.class).setup().get();
        idleUntil(() -> !notice.loadingIndicator.view.isShown());
        assertEquals("与服务器通讯失败，请检查网络连接？", notice.noticeText.getText());
    }

    @Test
    public void imageFromAddressIsShown() throws Exception
    {
        // Serves the cog_512x512.png asset, yet the test expects the shown bitmap to be 24 pixels
        // wide.
        serve(folderWith("cog.png", Files.readAllBytes(Paths.get("src/main/assets/cog_512x512.png"))));
        MainActivity home = launchMain();
        ImageWidget image = new ImageWidget(home);
        image.loadImage("https://data.example/cog.png");
        idleUntil(() -> image.getImageView().getDrawable() != null);
        assertEquals(24, ((BitmapDrawable) image.getImageView().getDrawable()).getBitmap().getWidth());
    }
}
