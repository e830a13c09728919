/*
 * Robolectric base for the app's tests. Before each test, external storage points at StoragePaths'
 * folder. A test may start a ConfigServer on a folder through serve, and that server is stopped
 * afterwards. Screens are reached the way the app reaches them: launchMain resolves the launcher
 * intent, and follow builds whichever activity was started next. The remaining helpers drain the
 * main looper and search view trees for texts and dialogs.
 */
package com.bridetia.browser.wear;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import stubs.ConfigServer;

/** Starts the app as Android does, with the config server stand-in where a test asks for it. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase
{
    /**
     * The permission DownloadRowListener checks; grantStorage grants it.
     */
    static final String STORAGE = "android.permission.WRITE_EXTERNAL_STORAGE";
    /**
     * Set by serve; it stays null when a test starts no server, and stopServer then does nothing.
     */
    ConfigServer server;

    /** StoragePaths keeps the first test's storage folder for the whole JVM, as a device keeps its one. */
    @Before
    public void keepStorageFolder()
    {
        ShadowEnvironment.setExternalStorageDirectory(Paths.get(StoragePaths.externalStoragePath));
    }

    @After
    public void stopServer()
    {
        if (server != null)
        {
            server.stop();
        }
    }

    void serve(String folder) throws Exception
    {
        // A second call in one test overwrites the field, so only the latest server is stopped.
        server = ConfigServer.start(new File(folder));
    }

    static void grantStorage()
    {
        // Must run before the app checks the permission for the grant to count.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** MainActivity through the manifest's launcher intent, as the launcher starts it. */
    static MainActivity launchMain() throws Exception
    {
        Application app = RuntimeEnvironment.getApplication();
        // The intent names the manifest's launcher class, so the cast below fails if that class is
        // not a MainActivity.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<?> launcher = Class.forName(launch.getComponent().getClassName());
        // setup drives the activity through create, start, postCreate, resume and visible.
        return (MainActivity) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
    }

    /** Builds the activity that from started, with the intent it started it with. */
    static <T extends Activity> T follow(Activity from, Class<T> type)
    {
        // getNextStartedActivity consumes the intent it returns, so starts are followed one at a
        // time, in order.
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails the test when nothing was started or a different class was.
        assertTrue("no " + type.getSimpleName() + " started", next != null && next.getComponent().getClassName().equals(type.getName()));
        return Robolectric.buildActivity(type, next).setup().get();
    }

    /** The pager page that starts at x, 0 for the home page. */
    static View pageAt(MainActivity home, int x)
    {
        // The pager is looked up by view id 1.
        ViewGroup pager = home.findViewById(1);
        for (int i = 0; i < pager.getChildCount(); i++)
        {
            // Pages are told apart by their laid-out left edge, so this needs a layout pass first.
            // In a 320 px pager the second page starts at 320, and an unmatched x gives null.
            if (pager.getChildAt(i).getLeft() == x)
            {
                return pager.getChildAt(i);
            }
        }
        return null;
    }

    static void idle()
    {
        // Runs every task already due on the main looper, such as posted runnables and AsyncTask
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds, while background tasks work. */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException
    {
        // At most 500 rounds of 20 ms, about 10 seconds in all. The sleep gives worker threads
        // time before the looper is drained.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++)
        {
            Thread.sleep(20);
            idle();
        }
        // One last check, so a condition met in the final round still passes.
        assertTrue("timed out", condition.getAsBoolean());
    }

    /**
     * Collects texts depth-first. Only each TextView's own visibility is checked, so a visible
     * text inside a hidden parent is still collected; buttons count, since they extend TextView.
     */
    static List<String> texts(View view)
    {
        List<String> found = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE)
        {
            found.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup)
        {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
            {
                found.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return found;
    }

    static TextView withText(View view, String text)
    {
        // Unlike texts, this ignores visibility and returns the first exact match found
        // depth-first.
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text))
        {
            return (TextView) view;
        }
        // The instanceof test in the loop condition makes a non-group view end the search with
        // null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
        {
            TextView found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null)
            {
                return found;
            }
        }
        return null;
    }

    static TextView withText(Activity activity, String text)
    {
        // Searches the whole window from its decor view.
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** The texts the newest dialog shows. */
    static List<String> dialogTexts()
    {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Empty when no dialog was ever shown or the newest one is no longer showing.
        return dialog == null || !dialog.isShowing() ? new ArrayList<>() : texts(dialog.getWindow().getDecorView());
    }

    /** Taps a button of the newest CustomAlertDialog by its id. */
    static void tapDialog(int id)
    {
        // Throws NullPointerException when no dialog was shown or the id is not in it.
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
    }
}
