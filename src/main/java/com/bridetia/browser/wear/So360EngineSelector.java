/*
 * CheckedListener for the 360 search option. It stores engine index 3 under the "搜索引擎" preference,
 * which HistoryClickListener maps to the 360 search address, then unchecks the five other engine
 * buttons.
 */
package com.bridetia.browser.wear;

final class So360EngineSelector implements CheckedListener
{
    private ShezymActivity shezymActivity;

    So360EngineSelector(ShezymActivity activity)
    {
        shezymActivity = activity;
    }

    @Override
    public final void onChecked()
    {
        // Index 3 must match the so360Option branch in ShezymActivity.onSetup; clearing the other
        // five buttons keeps exactly one checked.
        AppUtils.putIntPref("搜索引擎", 3);
        shezymActivity.baiduOption.setChecked(false);
        shezymActivity.sogouOption.setChecked(false);
        shezymActivity.bingOption.setChecked(false);
        shezymActivity.googleOption.setChecked(false);
        shezymActivity.directUrlOption.setChecked(false);
    }
}
