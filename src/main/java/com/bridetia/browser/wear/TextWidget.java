/*
 * Widget backed by a TextView created by newView, with setters that forward text, size, color,
 * font, line limits, bold and ellipsis to that view. Each setter reaches the view through
 * getTextView, which casts the inherited view. EditWidget and ButtonWidget reuse these setters on
 * their own TextView subtypes.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public class TextWidget extends ViewWidget
{
    public final void setTextSize(int size)
    {
        // setTextSize(float) treats the value as scaled pixels (sp).
        getTextView().setTextSize(size);
    }

    public final void setText(String text)
    {
        getTextView().setText(text);
    }

    public TextWidget(Context context)
    {
        super(context);
    }

    @Override
    public View newView()
    {
        return new TextView(context);
    }

    public final void setTextColor(String colorText)
    {
        // Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
        // IllegalArgumentException on text it can't parse.
        int color = Color.parseColor(colorText);
        getTextView().setTextColor(color);
    }

    @Override
    public View createView()
    {
        return getTextView();
    }

    // Paths starting with "/" are loaded from the file system, others from the assets.
    public final void setFont(String assetFilePath)
    {
        if(!assetFilePath.startsWith("/"))
        {
            Typeface tf = Typeface.createFromAsset(context.getAssets(), assetFilePath);
            getTextView().setTypeface(tf);
        }
        else
        {
            Typeface tf = Typeface.createFromFile(assetFilePath);
            getTextView().setTypeface(tf);
        }
    }

    public TextView getTextView()
    {
        return (TextView)super.createView();
    }

    public String getText()
    {
        return getTextView().getText().toString();
    }

    public final void setSingleLine()
    {
        // setLines(1) sets the view's height to exactly one line.
        getTextView().setLines(1);
    }

    public final void setMaxLinesOne()
    {
        getTextView().setMaxLines(1);
    }

    public final void setMinLinesOne()
    {
        getTextView().setMinLines(1);
    }

    public final void setFakeBold()
    {
        // setFlags replaces the paint's whole flag set with this single flag rather than adding it
        // to the existing flags.
        getTextView().getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
    }

    public final void setEllipsizeEnd()
    {
        // The ellipsis appears only once the line count is limited, for example through
        // setMaxLinesOne or setSingleLine.
        getTextView().setEllipsize(TextUtils.TruncateAt.END);
    }
}
