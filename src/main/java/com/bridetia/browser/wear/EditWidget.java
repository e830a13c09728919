package com.bridetia.browser.wear;

import android.content.Context;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

public final class EditWidget extends TextWidget
{

    /**
     * The hint shows only while the text is empty.
     */
    public final void setHint(String hintText)
    {
        super.getTextView().setHint(hintText);
    }

    public final EditText getEditText()
    {
        return (EditText)super.getTextView();
    }

    public EditWidget(Context context)
    {
        super(context);
        // The cast holds because newView supplies an EditText.
        EditText editText = (EditText)super.getTextView();
        // Each EditWidget gets its own watcher, which reacts to nothing.
        TextWatcher watcher = new EmptyTextWatcher();
        editText.addTextChangedListener(watcher);
    }

    @Override
    public final View newView()
    {
        return new EditText(context);
    }

    @Override
    public final View createView()
    {
        return (EditText)super.getTextView();
    }

    @Override
    public final String getText()
    {
        return super.getText();
    }
}
