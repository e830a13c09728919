/*
 * Its onClick has no body, so a negative click only dismisses, through the wrapping listener.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class DialogEmptyClickListener implements View.OnClickListener {

    // 对话框否按钮监听器_空白
    DialogEmptyClickListener() {
    }

    @Override
    public final void onClick(View view) {
    }
}
