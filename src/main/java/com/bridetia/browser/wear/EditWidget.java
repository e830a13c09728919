/*
 * Editable text widget backed by an EditText created in newView. getEditText and the inherited
 * setters cast the TextWidget's view, so they rely on newView having produced that EditText.
 */
package com.bridetia.browser.wear;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

public final class EditWidget extends TextWidget
{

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
        // Attaches a watcher whose callbacks are all empty.
        super.getTextView().addTextChangedListener(new EmptyTextWatcher());
    }

    @Override
    public final View newView()
    {
        return new EditText(context);
    }

    @Override
    public final View createView()
    {
        return super.getTextView();
    }

    @Override
    public final String getText()
    {
        return super.getText();
    }
}
