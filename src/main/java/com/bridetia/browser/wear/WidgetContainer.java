package com.bridetia.browser.wear;

import android.content.Context;

public final class WidgetContainer extends UiComponent {
    /**
     * Built with this container before either constructor body runs.
     */
    public AsyncCallbackTask helper = new AsyncCallbackTask(this);
    public ValueProvider headerListener;
    public CompleteCallback footerListener;

    public WidgetContainer() {
    }

    public WidgetContainer(Context context) {
        super(context);
    }
}
