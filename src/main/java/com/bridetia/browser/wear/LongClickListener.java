package com.bridetia.browser.wear;

/**
 * No-argument long-click callback that the ViewWidget forwarders call.
 */
public interface LongClickListener {

    void onLongClick();
}
