/*
 * Base for the app's widgets and helpers. It holds the Context and provides a dp-to-pixel
 * conversion, plus size and margin setters that do nothing here.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;

public class UiComponent
{
    public Context context;

    public final int dpToPx(int dp)
    {
        // Adding 0.5 rounds to the nearest pixel: at density 1.5, 3 dp gives 4.5 + 0.5 = 5 px
        // instead of truncating to 4.
        return (int)(context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    public void setWidth(int i) {}

    public void setHeight(int i) {}

    // Placeholder view, hidden; null without a context.
    public View createView()
    {
        View view = null;
        if (context != null)
        {
            view = new View(context);
            // GONE, so the placeholder takes no layout space.
            view.setVisibility(View.GONE);
        }
        return view;
    }

    public void setTopMargin(int i) {}

    public void setRightMargin(int i) {}

    public void setBottomMargin(int i) {}

    public UiComponent() {}

    public UiComponent(Context context)
    {
        this.context = context;
    }
}
