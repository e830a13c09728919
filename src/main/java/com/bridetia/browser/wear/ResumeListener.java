/*
 * Called from BaseActivity.onResume after the superclass has resumed.
 */
package com.bridetia.browser.wear;

public interface ResumeListener
{

    public abstract void onResumed();
}
