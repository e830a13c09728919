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

/**
 * Static helpers for preferences, time, regex extraction and ripple backgrounds. An instance also
 * serves as the clock tick listener for GonggckActivity.
 */
public final class AppUtils implements TickListener
{

    /**
     * Strings pass through unchanged, throwables become their full stack trace, and object arrays
     * print their nested contents.
     */
    public static String toText(Object paramObject)
    {
        if (paramObject instanceof String)
            return (String) paramObject;
        if (paramObject instanceof Throwable)
        {
            StringWriter localStringWriter = new StringWriter();
            ((Throwable) paramObject).printStackTrace(new PrintWriter(localStringWriter));
            return localStringWriter.toString();
        }
        if (paramObject.getClass().isArray())
            return Arrays.deepToString((Object[]) paramObject);
        return String.valueOf(paramObject);
    }

    public static void applyRippleBackground(ViewWidget paramViewWidget, float paramFloat, String paramString1, String paramString2)
    {
        int tint = Color.parseColor(paramString1);
        int tint2= Color.parseColor(paramString2);
        
        // States are matched in order, and the empty set matches anything, so it must stay last.
        // Pressed, focused and activated use the second colour; every other state uses the first.
        int[][] states = { new int[] { android.R.attr.state_pressed },
                new int[] { android.R.attr.state_focused },
                new int[] { android.R.attr.state_activated },
                new int[] {}
                };
        int[] colors = new int[] { tint2, tint2, tint2, tint };
        ColorStateList rippleColors = new ColorStateList(states, colors);
        // RoundRectShape takes eight radii, one x/y pair per corner, so filling all eight gives
        // four equal rounded corners.
        float[] arrayOfFloat = new float[8];
        Arrays.fill(arrayOfFloat, paramFloat);
        RoundRectShape localRoundRectShape = new RoundRectShape(arrayOfFloat, null, null);
        ShapeDrawable localShapeDrawable1 = new ShapeDrawable();
        localShapeDrawable1.setShape(localRoundRectShape);
        localShapeDrawable1.getPaint().setColor(tint);
        localShapeDrawable1.getPaint().setStyle(Paint.Style.FILL);
        ShapeDrawable localShapeDrawable2 = new ShapeDrawable();
        localShapeDrawable2.setShape(localRoundRectShape);
        localShapeDrawable2.getPaint().setColor(tint);
        localShapeDrawable2.getPaint().setStyle(Paint.Style.FILL);
        // The content and the mask share the same rounded shape, so the ripple is clipped to the
        // same corners.
        RippleDrawable localRippleDrawable = new RippleDrawable(rippleColors, localShapeDrawable2, localShapeDrawable1);
        paramViewWidget.createView().setBackground(localRippleDrawable);
    }

    public static boolean removePref(String paramString)
    {
        prefsEditor.remove(paramString);
        // commit writes synchronously and returns whether the write succeeded.
        return prefsEditor.commit();
    }

    public static boolean putIntPref(String paramString, int paramInt)
    {
        prefsEditor.putInt(paramString, paramInt);
        return prefsEditor.commit();
    }

    public static boolean putBoolPref(String paramString, boolean paramBoolean)
    {
        prefsEditor.putBoolean(paramString, paramBoolean);
        return prefsEditor.commit();
    }

    private static String[] findMatches(String paramString1, String paramString2)
    {
        // 40 is 32 | 8, i.e. Pattern.DOTALL | Pattern.MULTILINE, so matches may span line breaks.
        Matcher localMatcher = Pattern.compile(paramString2, 40).matcher(paramString1);
        ArrayList localArrayList = new ArrayList();
        while (localMatcher.find())
            localArrayList.add(localMatcher.group());
        return (String[]) localArrayList.toArray(new String[localArrayList.size()]);
    }

    public static String[] extractBetween(String paramString1, String paramString2, String paramString3)
    {
        // Any empty input returns an empty array.
        if (("".equals(paramString1)) || ("".equals(paramString2)) || ("".equals(paramString3)))
            return new String[0];
        // \Q...\E makes the delimiters match literally, and the lazy match between the two
        // lookarounds excludes them. For example, "a[1]b[2]" with "[" and "]" yields {"1", "2"}.
        return findMatches(paramString1, new StringBuilder().append("(?<=\\Q").append(paramString2).append("\\E).*?(?=\\Q").append(paramString3).append("\\E)").toString());
    }

    public static int getIntPref(String paramString)
    {
        // A missing key reads as 0.
        return prefs.getInt(paramString, 0);
    }

    public static boolean getBoolPref(String paramString, boolean paramBoolean)
    {
        return prefs.getBoolean(paramString, paramBoolean);
    }

    public static int readIntPref(String paramString)
    {
        return prefs.getInt(paramString, 0);
    }

    public static boolean makeDirectory(String paramString)
    {
        return FileUtils.makeDirectory(new File(paramString));
    }

    public static String formatTime(String paramString)
    {
        // "HH:mm" gives 24-hour time in the default time zone, e.g. 14:05.
        return new SimpleDateFormat(paramString).format(Long.valueOf(System.currentTimeMillis()));
    }

    /**
     * Both must be assigned before any preference helper runs.
     */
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
        activity.timeView.setText(AppUtils.formatTime("HH:mm"));
    }
}
