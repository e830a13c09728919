/*
 * Starts the app as on a first run, with the config folder stubs/data served and storage granted,
 * prints what the home page, the menu page and the first-run dialog show, and then checks those
 * texts. It then checks that both clocks redraw themselves within a second, and that a search
 * survives into a second launch as history while the welcome dialog does not show again.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** The start (jobs.md 1); with -Dtest=HomeStartTest it is also the README's start command. */
public class HomeStartTest extends AppTestBase
{
    @Test
    public void startShowsHomeScreenAndGuideOnce() throws Exception
    {
        serve("stubs/data");
        grantStorage();
        MainActivity home = launchMain();
        // Waits for the served keywords so the screen is fully loaded before its texts are read.
        idleUntil(() -> home.keywords.hasKey("禁止网站"));
        List<String> shown = texts(pageAt(home, 0));
        // The menu page lies one pager width to the right, so it is looked up at that offset.
        View menu = pageAt(home, home.findViewById(1).getWidth());
        System.out.println("Home page: title " + shown.get(0) + ", clock " + shown.get(1) + ", search hint "
            + home.searchInput.getEditText().getHint() + ", button " + shown.get(3) + ", history rows " + home.historyList.items);
        System.out.println("Menu page (swipe left): " + texts(menu));
        System.out.println("First-run dialog: " + String.join(" / ", dialogTexts()).replace("\n\n", " "));

        assertEquals(List.of("抬腕浏览器", AppUtils.formatTime("HH:mm"), "", "搜索"), shown);
        assertEquals("必应搜索", home.searchInput.getEditText().getHint().toString());
        assertEquals(List.of("公告", "下载管理", "设置"), texts(menu).subList(2, 5));
        assertTrue(dialogTexts().contains("欢迎使用抬腕浏览器"));
        ShadowDialog.getLatestDialog().dismiss();

        // Overwriting both clocks and idling one second shows they are redrawn on a timer, not
        // only at start.
        home.timeView.setText("--");
        home.menuTimeView.setText("--");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(AppUtils.formatTime("HH:mm"), home.timeView.getText());
        assertEquals(AppUtils.formatTime("HH:mm"), home.menuTimeView.getText());

        home.searchInput.setText("first");
        home.findViewById(16).performClick();
        // Idling lets the search finish before the second launch reads the stored history.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        MainActivity again = launchMain();
        assertEquals(List.of("first"), again.historyList.items);
        assertFalse(dialogTexts().contains("欢迎使用抬腕浏览器"));
    }
}
