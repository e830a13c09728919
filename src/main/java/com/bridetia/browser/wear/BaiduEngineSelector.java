/*
 * When the Baidu option is checked, stores engine index 1 and unchecks the other five search
 * options, so only one choice stays selected.
 */
package com.bridetia.browser.wear;

import static com.bridetia.browser.wear.AppUtils.putIntPref;

final class BaiduEngineSelector implements CheckedListener {

    private ShezymActivity activity;

    BaiduEngineSelector(ShezymActivity activityInput) {
        activity = activityInput;
    }

    @Override
    public final void onChecked() {
        // Index 1 makes SearchSubmitListener build an m.baidu.com query URL.
        putIntPref("搜索引擎", 1);
        activity.bingOption.setChecked(false);
        activity.sogouOption.setChecked(false);
        activity.so360Option.setChecked(false);
        activity.googleOption.setChecked(false);
        activity.directUrlOption.setChecked(false);
    }

}
