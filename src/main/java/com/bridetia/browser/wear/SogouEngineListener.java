package com.bridetia.browser.wear;

final class SogouEngineListener implements CheckedListener
{
    private ShezymActivity shezymActivity;

    SogouEngineListener(ShezymActivity paramShezymActivity)
    {
        shezymActivity = paramShezymActivity;
    }

    @Override
    public final void onChecked()
    {
        // Index 2 must match the sogouOption branch in ShezymActivity.onSetup; clearing the other
        // five buttons keeps exactly one checked.
        AppUtils.putIntPref("搜索引擎", 2);
        shezymActivity.baiduOption.setChecked2(false);
        shezymActivity.bingOption.setChecked2(false);
        shezymActivity.so360Option.setChecked2(false);
        shezymActivity.googleOption.setChecked2(false);
        shezymActivity.directUrlOption.setChecked2(false);
    }
}
