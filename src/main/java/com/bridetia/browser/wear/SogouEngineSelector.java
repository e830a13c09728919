/*
 * CheckedListener for the Sogou option. It stores engine index 2 under the "搜索引擎" preference,
 * which HistoryClickListener maps to the Sogou search address, then unchecks the five other engine
 * buttons.
 */
package com.bridetia.browser.wear;

final class SogouEngineSelector implements CheckedListener
{
    private ShezymActivity shezymActivity;

    SogouEngineSelector(ShezymActivity activity)
    {
        shezymActivity = activity;
    }

    @Override
    public final void onChecked()
    {
        // Index 2 must match the sogouOption branch in ShezymActivity.onSetup; clearing the other
        // five buttons keeps exactly one checked.
        AppUtils.putIntPref("搜索引擎", 2);
        shezymActivity.baiduOption.setChecked(false);
        shezymActivity.bingOption.setChecked(false);
        shezymActivity.so360Option.setChecked(false);
        shezymActivity.googleOption.setChecked(false);
        shezymActivity.directUrlOption.setChecked(false);
    }
}
