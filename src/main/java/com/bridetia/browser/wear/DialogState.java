/*
 * Holder shared by CustomAlertDialog and its click listeners: the Dialog, its views, the default
 * display used for width sizing, and four flags that the setters raise and show reads.
 */
package com.bridetia.browser.wear;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class DialogState {
    Context context;
    Dialog dialog;
    Display display;
    TextView titleView;
    TextView messageView;
    Button positiveButton;
    Button negativeButton;
    LinearLayout contentLayout;
    ImageView dividerView; // 竖线
    /**
     * These start false and are only ever set to true by the setters, so a dialog that is shown
     * again keeps its earlier choices.
     */
    boolean hasTitle;
    boolean hasMessage;
    boolean hasPositive;
    boolean hasNegative;

    public DialogState(Context context) {
        this.hasTitle = false;
        this.hasMessage = false;
        this.hasPositive = false;
        this.hasNegative = false;
        this.context = context;
        this.display = ((WindowManager)this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
    }
}
