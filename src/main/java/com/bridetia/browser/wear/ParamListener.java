/*
 * Gets the "param" string extra in BaseActivity.onCreate; null when none was sent.
 */
package com.bridetia.browser.wear;

public interface ParamListener
{
    public abstract void onParam(String param);
}
