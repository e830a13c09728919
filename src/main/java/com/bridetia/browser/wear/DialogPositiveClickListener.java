/*
 * Runs the wrapped confirm listener and then dismisses the shared dialog, so the callback acts
 * while the dialog is still showing; an exception from it skips the dismiss.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class DialogPositiveClickListener implements View.OnClickListener {
    private DialogState dialogState;
    private View.OnClickListener listener;

    DialogPositiveClickListener(DialogState dialogState, View.OnClickListener listener) {
        this.dialogState = dialogState;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        this.listener.onClick(view);
        this.dialogState.dialog.dismiss();
    }
}
