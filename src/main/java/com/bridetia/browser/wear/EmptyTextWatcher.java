/*
 * TextWatcher whose three callbacks do nothing; EditWidget attaches one to every EditText it
 * creates, so text changes trigger no extra work.
 */
package com.bridetia.browser.wear;

import android.text.Editable;
import android.text.TextWatcher;

final class EmptyTextWatcher
    implements TextWatcher
{

    @Override
    public final void afterTextChanged(Editable editable)
    {
    }

    @Override
    public final void beforeTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    @Override
    public final void onTextChanged(CharSequence charsequence, int i, int j, int k)
    {
    }

    EmptyTextWatcher()
    {
    }
}
