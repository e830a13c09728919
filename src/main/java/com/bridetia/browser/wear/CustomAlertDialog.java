/*
 * Builds an alert dialog from an inflated layout whose title, message, buttons and divider all
 * start hidden, then reveals only what was configured. Callers use setTitle, setMessage,
 * setPositiveButton and setNegativeButton first. Each setter sets text and raises a flag in the
 * shared DialogState. show must come last, because it reads those flags to choose visibility,
 * button backgrounds and fallbacks. The positive button runs the public callback through
 * DialogConfirmClickListener and then dismisses; the negative button runs an empty listener and
 * then dismisses.
 */
package com.bridetia.browser.wear;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public final class CustomAlertDialog extends UiComponent {
    /**
     * Holds the Dialog, its views and the has* flags; the click listeners receive this same
     * instance, so they dismiss the dialog that show displays.
     */
    private DialogState dialogState;
    /**
     * May be null, in which case the positive button only dismisses; it is read at click time, so
     * it can be assigned before or after setPositiveButton.
     */
    public ActionCallback callback;

    /**
     * Every optional view is hidden here so that show can turn on only the ones the setters asked
     * for.
     */
    public CustomAlertDialog(Context context) {
        super(context);
        DialogState state = new DialogState(context);
        View view = LayoutInflater.from(state.context).inflate(R.layout.dialog_layout, null);
        state.contentLayout = (LinearLayout)view.findViewById(R.id.dialog_layout_content);
        state.titleView = (TextView)view.findViewById(R.id.dialog_title);
        state.titleView.setVisibility(View.GONE);
        state.messageView = (TextView)view.findViewById(R.id.dialog_textView);
        state.messageView.setVisibility(View.GONE);
        state.negativeButton = (Button)view.findViewById(R.id.button_negative);
        state.negativeButton.setVisibility(View.GONE);
        state.positiveButton = (Button)view.findViewById(R.id.button_positive);
        state.positiveButton.setVisibility(View.GONE);
        state.dividerView = (ImageView)view.findViewById(R.id.button_line);
        state.dividerView.setVisibility(View.GONE);
        state.dialog = new Dialog(state.context, R.style.AlertDialogStyle);
        state.dialog.setContentView(view);
        // The content is 85% of the screen width with wrap-content height (-2); on a
        // 400-pixel-wide display, (int)(400 * 0.85) gives 340 pixels.
        float width = (float)state.display.getWidth();
        state.contentLayout.setLayoutParams(new FrameLayout.LayoutParams(((int)(width * 0.85)), -2));
        this.dialogState = state;
    }

    /**
     * Lets a back press or an outside touch close the dialog; nothing in this class sets it back
     * to false.
     */
    public final void makeCancelable() {
        this.dialogState.dialog.setCancelable(true);
    }

    /**
     * An empty string gets placeholder title text instead of a blank line; the flag makes show
     * reveal the title.
     */
    public final void setTitle(String text) {
        this.dialogState.hasTitle = true;
        if ("".equals(text)) {
            this.dialogState.titleView.setText("标题");
        } else {
            this.dialogState.titleView.setText(text);
        }
    }

    public final void show() {
        // With neither title nor message set, a fallback title is shown so the dialog never
        // appears empty.
        if (!this.dialogState.hasTitle && !this.dialogState.hasMessage) {
            this.dialogState.titleView.setText("提示");
            this.dialogState.titleView.setVisibility(View.VISIBLE);
        }

        if (this.dialogState.hasTitle) {
            this.dialogState.titleView.setVisibility(View.VISIBLE);
        }

        if (this.dialogState.hasMessage) {
            this.dialogState.messageView.setVisibility(View.VISIBLE);
        }

        // With no buttons configured, the positive button gets fallback text, the full-width
        // background and a listener that only dismisses, so the dialog can always be closed.
        if (!this.dialogState.hasPositive && !this.dialogState.hasNegative) {
            this.dialogState.positiveButton.setText("确定");
            this.dialogState.positiveButton.setVisibility(View.VISIBLE);
            this.dialogState.positiveButton.setBackgroundResource(R.drawable.bginfobtnall);
            this.dialogState.positiveButton.setOnClickListener(new DialogDismissClickListener(this.dialogState));
        }

        // With both buttons, they share the row using the left and right backgrounds, with the
        // divider between them.
        if (this.dialogState.hasPositive && this.dialogState.hasNegative) {
            this.dialogState.positiveButton.setVisibility(View.VISIBLE);
            this.dialogState.positiveButton.setBackgroundResource(R.drawable.bginfobtnright);
            this.dialogState.negativeButton.setVisibility(View.VISIBLE);
            this.dialogState.negativeButton.setBackgroundResource(R.drawable.bginfobtnleft);
            this.dialogState.dividerView.setVisibility(View.VISIBLE);
        }

        // A single button takes the full-width background, and the divider stays hidden.
        if (this.dialogState.hasPositive && !this.dialogState.hasNegative) {
            this.dialogState.positiveButton.setVisibility(View.VISIBLE);
            this.dialogState.positiveButton.setBackgroundResource(R.drawable.bginfobtnall);
        }

        if (!this.dialogState.hasPositive && this.dialogState.hasNegative) {
            this.dialogState.negativeButton.setVisibility(View.VISIBLE);
            this.dialogState.negativeButton.setBackgroundResource(R.drawable.bginfobtnall);
        }


        this.dialogState.dialog.show();
    }

    /**
     * Same empty-string rule as setTitle, using placeholder message text.
     */
    public final void setMessage(String text) {
        this.dialogState.hasMessage = true;
        if ("".equals(text)) {
            this.dialogState.messageView.setText("内容");
        } else {
            this.dialogState.messageView.setText(text);
        }
    }

    /**
     * Calling this again replaces the listener; the confirm listener is wrapped so that the
     * callback runs before the dialog is dismissed.
     */
    public final void setPositiveButton(String text) {
        View.OnClickListener confirmListener = new DialogConfirmClickListener(this);
        this.dialogState.hasPositive = true;
        if ("".equals(text)) {
            this.dialogState.positiveButton.setText("确定");
        } else {
            this.dialogState.positiveButton.setText(text);
        }

        this.dialogState.positiveButton.setOnClickListener(new DialogPositiveClickListener(this.dialogState, confirmListener));
    }

    /**
     * The negative action does nothing except dismiss, because the empty listener is wrapped by
     * DialogNegativeClickListener.
     */
    public final void setNegativeButton(String text) {
        View.OnClickListener emptyListener = new DialogEmptyClickListener();
        this.dialogState.hasNegative = true;
        if ("".equals(text)) {
            this.dialogState.negativeButton.setText("取消");
        } else {
            this.dialogState.negativeButton.setText(text);
        }

        this.dialogState.negativeButton.setOnClickListener(new DialogNegativeClickListener(this.dialogState, emptyListener));
    }
}
