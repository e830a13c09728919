/*
 * Drives the downloads list and the settings screen through the home menu rows, and checks what
 * they show, start and store. openDownloads first rebuilds the Download folder under
 * StoragePaths.externalStoragePath with three one-byte files, one of them in a subfolder, so every
 * test sees the same list; it keeps that folder in download for the file checks. The settings
 * tests read the stored values back through AppUtils, then reopen the screen to see the check
 * boxes restored.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The downloads screen (jobs.md 11-13) and the settings screen (9, 10), opened from the menu. */
public class DownloadsSettingsTest extends AppTestBase
{
    /**
     * Set only by openDownloads, so the file checks below are valid only after that call.
     */
    private File download;

    private WenjglActivity openDownloads() throws Exception
    {
        grantStorage();
        MainActivity home = launchMain();
        download = new File(StoragePaths.externalStoragePath + "/Download/");
        // Clearing first makes the list exactly the three files written below, whatever earlier
        // runs left there.
        FileUtils.deleteRecursively(download);
        new File(download, "sub").mkdirs();
        Files.write(new File(download, "page.html").toPath(), new byte[] {1});
        Files.write(new File(download, "sub/song.mp3").toPath(), new byte[] {2});
        Files.write(new File(download, "LICENSE").toPath(), new byte[] {3});
        // Drops whatever the launch started, so the next started activity after the tap is the one
        // the tap opens.
        shadowOf(home).clearNextStartedActivities();
        ((View) withText(home, "下载管理").getParent()).performClick();
        WenjglActivity files = follow(home, WenjglActivity.class);
        // Items are read only after the loading indicator hides and the list shows, so the test
        // waits for both.
        idleUntil(() -> !files.loadingIndicator.view.isShown() && files.fileListView.view.isShown());
        return files;
    }

    private static ShezymActivity openSettings() throws Exception
    {
        MainActivity home = launchMain();
        ((View) withText(home, "设置").getParent()).performClick();
        return follow(home, ShezymActivity.class);
    }

    @Test
    public void listsFilesAndOpensTappedOne() throws Exception
    {
        WenjglActivity files = openDownloads();
        List<String> rows = new ArrayList<>(files.fileListView.items);
        // Rows arrive in the screen's own order, so they are sorted before comparing; song.mp3
        // appears by name alone although it lies in sub, which shows the list reaches files in
        // subfolders.
        Collections.sort(rows);
        assertEquals(List.of("LICENSE", "page.html", "song.mp3"), rows);

        ListView list = files.fileListView.getListView();
        list.performItemClick(null, files.fileListView.items.indexOf("song.mp3"), 0);
        Intent view = shadowOf(files).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("audio/mpeg", view.getType());
        // The tapped row opens an ACTION_VIEW intent with the .mp3 type, and its path keeps the
        // sub folder.
        assertTrue(view.getData().getPath().endsWith("/download/sub/song.mp3"));

        withText(files, "← 下载").performClick();
        assertTrue(files.isFinishing());
    }

    @Test
    public void longPressDeletesAfterYesOnly() throws Exception
    {
        WenjglActivity files = openDownloads();
        ListView list = files.fileListView.getListView();
        int row = files.fileListView.items.indexOf("song.mp3");
        // Calls the long-click listener directly, with row as both position and id and no view.
        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        assertTrue(dialogTexts().contains("永久删除此文件"));
        // The negative button leaves the file in place; only a second long press answered with the
        // positive button deletes it, toasts and drops the row.
        tapDialog(R.id.button_negative);
        assertTrue(new File(download, "sub/song.mp3").exists());

        list.getOnItemLongClickListener().onItemLongClick(list, null, row, row);
        tapDialog(R.id.button_positive);
        assertFalse(new File(download, "sub/song.mp3").exists());
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertFalse(files.fileListView.items.contains("song.mp3"));
    }

    @Test
    public void checkBoxesStoreFlagsShownOnNextOpen() throws Exception
    {
        ShezymActivity settings = openSettings();
        withText(settings, "阻止下载").performClick();
        withText(settings, "阻止唤起应用").performClick();
        // Read with a default of false, so true can only come from a value the tap stored.
        assertTrue(AppUtils.getBoolPref("阻止下载", false));
        assertTrue(AppUtils.getBoolPref("阻止唤起应用", false));

        // A new settings screen must show both stored flags as checked.
        ShezymActivity again = openSettings();
        assertTrue(((CompoundButton) withText(again, "阻止下载")).isChecked());
        assertTrue(((CompoundButton) withText(again, "阻止唤起应用")).isChecked());
        withText(again, "阻止下载").performClick();
        // The default here is true, so false proves the second tap stored false rather than
        // removing the key.
        assertFalse(AppUtils.getBoolPref("阻止下载", true));
    }

    @Test
    public void enginesActAsOneGroup() throws Exception
    {
        ShezymActivity settings = openSettings();
        String[] engines = {"必应(默认)", "百度", "搜狗", "360搜索", "Google", "直接输入网址"};
        assertTrue(((CompoundButton) withText(settings, engines[0])).isChecked());
        // Walking from the last engine to the first means each click lands while another box is
        // checked, so every step also tests that the old one clears; the stored index is the array
        // position, e.g. 百度 stores 1.
        for (int engine = engines.length - 1; engine >= 0; engine--)
        {
            withText(settings, engines[engine]).performClick();
            assertEquals(engine, AppUtils.getIntPref("搜索引擎"));
            for (int other = 0; other < engines.length; other++)
            {
                // The engine name is the message, so a failing check says which box is wrong.
                assertEquals(engines[other], other == engine, ((CompoundButton) withText(settings, engines[other])).isChecked());
            }
        }
        withText(settings, "百度").performClick();
        // After the loop ends on engine 0, choosing 百度 must show up checked on a newly opened
        // screen.
        assertTrue(((CompoundButton) withText(openSettings(), "百度")).isChecked());

        // The back header finishes the settings screen.
        withText(settings, "← 设置").performClick();
        assertTrue(settings.isFinishing());
    }
}
