/*
 * Exercises the home screen: the two-page pager under touch drags, the menu rows and the storage
 * check before downloads, clocks stopped when screens close, search routing, stored history and
 * the refresh on resume. The search helper types into searchInput, taps the view with id 16 and
 * returns the param extra of the next started activity, or null when nothing started, which is how
 * empty or blocked searches show. The engine is chosen through the 搜索引擎 int preference in
 * AppUtils.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/** Home screen jobs (jobs.md 4-7): pages, menu rows, search routing, history, resume. */
public class HomeTest extends AppTestBase
{
    /** Drags across the pager from fromX to toX in steps of stepMs. */
    private static void drag(View pager, float fromX, float toX, long stepMs)
    {
        long start = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        // Five moves split the distance evenly, so from 20 to 220 they land at 60, 100, 140, 180
        // and 220; a small stepMs makes a fast drag, a large one a slow drag.
        for (int i = 1; i <= 5; i++)
        {
            float x = fromX + (toX - fromX) * i / 5;
            pager.dispatchTouchEvent(MotionEvent.obtain(start, start + i * stepMs, MotionEvent.ACTION_MOVE, x, 100, 0));
        }
        // The up event comes one step after the last move, and idling a second lets the pager
        // finish settling.
        pager.dispatchTouchEvent(MotionEvent.obtain(start, start + 6 * stepMs, MotionEvent.ACTION_UP, toX, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Types text, taps the search button and returns the address the web screen was opened on. */
    private static String search(MainActivity home, String text)
    {
        home.searchInput.setText(text);
        home.findViewById(16).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        return next == null ? null : next.getStringExtra("param");
    }

    @Test
    public void swipeMovesBetweenHomeAndMenuPages() throws Exception
    {
        MainActivity home = launchMain();
        View pager = home.findViewById(1);
        int width = pager.getWidth();
        assertTrue(width > 0);

        // A fast right-to-left drag ends on the menu page, whose scroll offset is exactly one
        // pager width.
        drag(pager, width - 20, 20, 10);
        assertEquals(width, pager.getScrollX());
        assertTrue(texts(pageAt(home, pager.getScrollX())).contains("设置"));

        // From the menu page, a 30-pixel drag spread over 2.4 s (six steps of 400 ms) must leave
        // the pager where it was.
        drag(pager, 20, 50, 400);
        assertEquals("a slow short drag settles back", width, pager.getScrollX());

        // A fast left-to-right drag returns to the home page at offset 0.
        drag(pager, 20, width - 20, 10);
        assertEquals(0, pager.getScrollX());
    }

    @Test
    public void menuRowsOpenTheirScreens() throws Exception
    {
        MainActivity home = launchMain();
        shadowOf(home).clearNextStartedActivities();
        ((View) withText(home, "公告").getParent()).performClick();
        assertEquals(GonggckActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        ((View) withText(home, "设置").getParent()).performClick();
        assertEquals(ShezymActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        // Without storage permission the downloads row only toasts and starts nothing.
        View downloads = (View) withText(home, "下载管理").getParent();
        downloads.performClick();
        assertEquals("请到设置中开启存储空间权限", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        grantStorage();
        File folder = new File(StoragePaths.externalStoragePath + "/Download/");
        // With the folder deleted, the tap must recreate Download before opening WenjglActivity.
        FileUtils.deleteRecursively(folder);
        downloads.performClick();
        assertTrue(folder.isDirectory());
        assertEquals(WenjglActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closedScreensStopTheirClocks() throws Exception
    {
        // Each screen type is set up and then paused, stopped and destroyed; its clock must stay
        // at -- through two seconds of idling, and the screen must be gone from the application's
        // activities list.
        for (Class<? extends BaseActivity> type : List.of(MainActivity.class, GonggckActivity.class,
            WenjglActivity.class, ShezymActivity.class, ZuolymActivity.class))
        {
            ActivityController<? extends BaseActivity> screen = Robolectric.buildActivity(type).setup();
            // Reading timeView by reflection lets one loop cover every type; getField finds only
            // public fields, so each class must declare it public.
            TextWidget clock = (TextWidget) type.getField("timeView").get(screen.get());
            screen.pause().stop().destroy();
            clock.setText("--");
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            assertEquals(type.getSimpleName(), "--", clock.getText());
            assertFalse(((BaseApplication) screen.get().getApplication()).activities.contains(screen.get()));
        }
    }

    @Test
    public void searchRoutesBySpecialWordsAndEngine() throws Exception
    {
        MainActivity home = launchMain();
        // An empty search starts nothing and adds no history row.
        assertNull(search(home, ""));
        assertEquals(List.of(), home.historyList.items);

        // These words go to fixed addresses or, for 自杀, to a dialog instead of a page, before any
        // engine is used.
        assertEquals("https://support.acmesoft.example/", search(home, "去ACMESOFT社区看看"));
        assertEquals("https://www.bilibili.com/", search(home, "哔哩哔哩"));
        assertNull(search(home, "自杀"));
        assertTrue(dialogTexts().contains("你不孤单\n我们都在"));

        // Engines 0 to 4 map to these prefixes; the query is URL-encoded, so "a&b #1" becomes
        // a%26b%20%231, the space as %20 rather than +.
        String[] engines = {"https://cn.bing.com/search?q=", "https://m.baidu.com/s?word=",
            "https://wap.sogou.com/web/sl?keyword=", "https://m.so.com/s?q=", "https://www.google.com/search?q="};
        for (int engine = 0; engine < engines.length; engine++)
        {
            AppUtils.putIntPref("搜索引擎", engine);
            assertEquals(engines[engine] + "a%26b%20%231", search(home, "a&b #1"));
        }
        AppUtils.putIntPref("搜索引擎", 5);
        assertEquals("http://example.org", search(home, "example.org"));
        assertEquals("https://example.org", search(home, "https://example.org"));
    }

    @Test
    public void historyIsStoredReplayedAndCleared() throws Exception
    {
        MainActivity home = launchMain();
        // Entries are stored as 搜索_0, 搜索_1 and so on with the count in 搜索记录总数; "second" at index 1
        // shows typing order is kept.
        search(home, "first");
        search(home, "second");
        assertEquals(List.of("first", "second"), home.historyList.items);
        assertEquals("second", AppUtils.prefs.getString("搜索_1", null));
        assertEquals(2, AppUtils.readIntPref("搜索记录总数"));

        ListView list = home.historyList.getListView();
        // Tapping a history row searches again, here with the Bing prefix, but adds no row and
        // leaves the count at 2.
        list.performItemClick(null, 0, 0);
        assertEquals("https://cn.bing.com/search?q=first", shadowOf(home).getNextStartedActivity().getStringExtra("param"));
        assertEquals(2, home.historyList.items.size());
        assertEquals(2, AppUtils.readIntPref("搜索记录总数"));

        // A long press on any row, here row 1, clears the whole list and every stored key.
        list.getOnItemLongClickListener().onItemLongClick(list, null, 1, 1);
        assertEquals(List.of(), home.historyList.items);
        assertFalse(AppUtils.prefs.contains("搜索_0") || AppUtils.prefs.contains("搜索_1") || AppUtils.prefs.contains("搜索记录总数"));
        assertEquals("已清空历史记录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void resumeFollowsEngineChosenInSettings() throws Exception
    {
        // A controller lets the home screen be paused and resumed around the settings change.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity home = controller.get();
        search(home, "kept");
        ((View) withText(home, "设置").getParent()).performClick();
        ShezymActivity settings = follow(home, ShezymActivity.class);
        controller.pause();
        withText(settings, "直接输入网址").performClick();
        // Clearing the list in memory first proves that resume reloads the history from storage.
        home.historyList.clear();
        controller.resume();

        // After resume, the hint and the button text follow engine 5, chosen on the settings
        // screen.
        assertEquals("输入完整网址", home.searchInput.getEditText().getHint().toString());
        assertEquals("开始", ((TextView) home.findViewById(16)).getText().toString());
        assertEquals(List.of("kept"), home.historyList.items);
    }
}
