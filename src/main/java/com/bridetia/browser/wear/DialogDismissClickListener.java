/*
 * Closes the dialog on click; show attaches it to the positive button only when no button was
 * configured.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class DialogDismissClickListener implements View.OnClickListener {
    private DialogState dialogState;

    DialogDismissClickListener(DialogState dialogState) {
        this.dialogState = dialogState;
    }

    @Override
    public final void onClick(View view) {
        this.dialogState.dialog.dismiss();
    }
}
