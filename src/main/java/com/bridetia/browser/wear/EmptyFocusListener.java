/*
 * Focus-change listener that ignores both gaining and losing focus.
 */
package com.bridetia.browser.wear;

import android.view.View;

final class EmptyFocusListener implements View.OnFocusChangeListener {
    @Override
    public final void onFocusChange(View v, boolean hasFocus) {}
}
