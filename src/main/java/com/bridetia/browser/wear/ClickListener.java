/*
 * No-argument click callback that the ViewWidget forwarders call on a click.
 */
package com.bridetia.browser.wear;

public interface ClickListener {

    void onClick();
}
