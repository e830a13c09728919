/*
 * Static helpers that turn values into text, give widgets a rounded ripple background, read and
 * write shared preferences, pull text out from between markers, create directories and format the
 * current time. The preference helpers all go through the static prefs and prefsEditor fields. An
 * instance of the class also serves as a timer listener that writes the time into a
 * GonggckActivity clock label.
 */
package com.bridetia.browser.wear;

import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;

import java.io.File;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AppUtils implements TickListener
{

    public static String toText(Object value)
    {
        if (value instanceof String)
            return (String) value;
        if (value instanceof Throwable)
        {
            StringWriter writer = new StringWriter();
            ((Throwable) value).printStackTrace(new PrintWriter(writer));
            return writer.toString();
        }
        // Object arrays go through deepToString, so nested arrays print their contents, e.g. {"a",
        // {"b"}} becomes "[a, [b]]".
        if (value.getClass().isArray())
            return Arrays.deepToString((Object[]) value);
        return String.valueOf(value);
    }

    /**
     * The fill and the ripple mask both use color, and the ripple takes pressedColor while the
     * view is pressed, focused or activated. Color.parseColor throws IllegalArgumentException for
     * a color string it cannot parse.
     */
    public static void applyRippleBackground(ViewWidget widget, float radius, String color, String pressedColor)
    {
        int tint = Color.parseColor(color);
        int tint2 = Color.parseColor(pressedColor);
        
        // States are matched from first to last, and the empty set matches any state, so it has to
        // stay last to act as the default.
        int[][] states = { new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_focused },
                new int[] { android.R.attr.state_activated },
                new int[] {}
                };
        int[] colors = new int[] { tint2, tint2, tint2, tint };
        ColorStateList rippleColors = new ColorStateList(states, colors);
        // The eight values are an x and a y radius for each of the four corners, and all of them
        // get the same radius.
        float[] radii = new float[8];
        Arrays.fill(radii, radius);
        // One shape is shared by both drawables: the mask keeps the ripple inside the rounded
        // rectangle and the content draws the fill at rest.
        RoundRectShape shape = new RoundRectShape(radii, null, null);
        ShapeDrawable mask = new ShapeDrawable();
        mask.setShape(shape);
        mask.getPaint().setColor(tint);
        mask.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable content = new ShapeDrawable();
        content.setShape(shape);
        content.getPaint().setColor(tint);
        content.getPaint().setStyle(Paint.Style.FILL);
        widget.createView().setBackground(new RippleDrawable(rippleColors, content, mask));
    }

    public static boolean removePref(String key)
    {
        // Each write commits synchronously, and the method returns commit's success flag. Nothing
        // in this class assigns prefs or prefsEditor, so they must be set before any preference
        // helper runs.
        prefsEditor.remove(key);
        return prefsEditor.commit();
    }

    public static boolean putIntPref(String key, int value)
    {
        prefsEditor.putInt(key, value);
        return prefsEditor.commit();
    }

    public static boolean putBoolPref(String key, boolean value)
    {
        prefsEditor.putBoolean(key, value);
        return prefsEditor.commit();
    }

    private static String[] findMatches(String text, String regex)
    {
        // Matches may span line breaks.
        Matcher matcher = Pattern.compile(regex, Pattern.DOTALL | Pattern.MULTILINE).matcher(text);
        ArrayList matches = new ArrayList();
        while (matcher.find())
            matches.add(matcher.group());
        // Returns an empty array when nothing matches.
        return (String[]) matches.toArray(new String[matches.size()]);
    }

    public static String[] extractBetween(String text, String start, String end)
    {
        // An empty text or an empty marker gives an empty array.
        if ("".equals(text) || "".equals(start) || "".equals(end))
            return new String[0];
        // Both markers are quoted with \Q and \E so they match literally. The look-behind and
        // look-ahead keep the markers out of the result, and the reluctant .*? stops at the
        // nearest end marker. Example: text "a[x]b[y]" with start "[" and end "]" gives ["x",
        // "y"].
        return findMatches(text, "(?<=\\Q" + start + "\\E).*?(?=\\Q" + end + "\\E)");
    }

    public static int getIntPref(String key)
    {
        // A missing key reads as 0, and readIntPref below behaves the same way.
        return prefs.getInt(key, 0);
    }

    public static boolean getBoolPref(String key, boolean defaultValue)
    {
        return prefs.getBoolean(key, defaultValue);
    }

    public static int readIntPref(String key)
    {
        return prefs.getInt(key, 0);
    }

    public static boolean makeDirectory(String path)
    {
        return FileUtils.makeDirectory(new File(path));
    }

    public static String formatTime(String pattern)
    {
        // A new formatter is made on each call, using the default locale and time zone; the
        // pattern "HH:mm" gives 24-hour time such as "09:05".
        return new SimpleDateFormat(pattern).format(System.currentTimeMillis());
    }

    static SharedPreferences prefs;
    static SharedPreferences.Editor prefsEditor;

    private GonggckActivity activity;

    AppUtils(GonggckActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onTick()
    {
        // Each tick writes the current time into the timeView of the activity passed to the
        // constructor.
        activity.timeView.setText(AppUtils.formatTime("HH:mm"));
    }
}
