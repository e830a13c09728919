/*
 * Adds nothing to BaseApplication; all of its behaviour is inherited.
 */
package com.bridetia.browser.wear;

public class MyApplication extends BaseApplication
{
}
