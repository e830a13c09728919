/*
 * Runs the owning dialog's callback, if one is set, on a positive click;
 * DialogPositiveClickListener then handles the dismissal.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class DialogConfirmClickListener implements View.OnClickListener {
    private CustomAlertDialog dialog;

    // 对话框确认按钮监听器
    DialogConfirmClickListener(CustomAlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.dialog.callback != null) {
            this.dialog.callback.execute();
        }
    }
}
