/*
 * When the Google option is checked, stores engine index 4 and unchecks the other five search
 * options, so only one choice stays selected.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putIntPref;

final class GoogleEngineSelector implements CheckedListener {

    private ShezymActivity activity;

    GoogleEngineSelector(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onChecked() {
        // Index 4 makes SearchSubmitListener build a google.com query URL.
        putIntPref("搜索引擎", 4);
        activity.baiduOption.setChecked(false);
        activity.sogouOption.setChecked(false);
        activity.so360Option.setChecked(false);
        activity.bingOption.setChecked(false);
        activity.directUrlOption.setChecked(false);
    }

}
