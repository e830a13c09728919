package com.bridetia.browser.wear;

final class Search360EngineListener implements CheckedListener
{
    private ShezymActivity shezymActivity;

    Search360EngineListener(ShezymActivity paramShezymActivity)
    {
        shezymActivity = paramShezymActivity;
    }

    @Override
    public final void onChecked()
    {
        // Index 3 must match the so360Option branch in ShezymActivity.onSetup; clearing the other
        // five buttons keeps exactly one checked.
        AppUtils.putIntPref("搜索引擎", 3);
        shezymActivity.baiduOption.setChecked2(false);
        shezymActivity.sogouOption.setChecked2(false);
        shezymActivity.bingOption.setChecked2(false);
        shezymActivity.googleOption.setChecked2(false);
        shezymActivity.directUrlOption.setChecked2(false);
    }
}
