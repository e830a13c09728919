/*
 * No-argument action that a dialog's positive button runs when pressed.
 */
package com.bridetia.browser.wear;

public interface ActionCallback {
    void execute();
}
