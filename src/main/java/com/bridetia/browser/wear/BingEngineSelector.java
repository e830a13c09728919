/*
 * When the Bing option is checked, stores engine index 0 and unchecks the other five search
 * options, so only one choice stays selected.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putIntPref;

final class BingEngineSelector implements CheckedListener {

    private ShezymActivity activity;

    BingEngineSelector(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onChecked() {
        // Index 0 makes SearchSubmitListener build a cn.bing.com query URL.
        putIntPref("搜索引擎", 0);
        activity.baiduOption.setChecked(false);
        activity.sogouOption.setChecked(false);
        activity.so360Option.setChecked(false);
        activity.googleOption.setChecked(false);
        activity.directUrlOption.setChecked(false);
    }

}
