/*
 * Component holding an AsyncCallbackTask built with itself, plus value-provider and
 * completion-callback fields that start null.
 */
package com.bridetia.browser.wear;

import android.content.Context;

public final class WidgetContainer extends UiComponent {
    public AsyncCallbackTask task = new AsyncCallbackTask(this);
    public ValueProvider backgroundProvider;
    public CompleteCallback completeCallback;

    public WidgetContainer() {
    }

    public WidgetContainer(Context context) {
        super(context);
    }
}
