/*
 * When the direct-URL option is checked, stores index 5 and unchecks the five engine options, so
 * typed text is opened as an address.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putIntPref;

final class DirectUrlSelector implements CheckedListener {

    private ShezymActivity activity;

    DirectUrlSelector(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onChecked() {
        putIntPref("搜索引擎", 5);
        activity.baiduOption.setChecked(false);
        activity.sogouOption.setChecked(false);
        activity.so360Option.setChecked(false);
        activity.googleOption.setChecked(false);
        activity.bingOption.setChecked(false);
    }

}
