/*
 * On a click, steps the browser's web view back one history entry when it has one and otherwise
 * closes the browser activity.
 */
package com.bridetia.browser.wear;

final class BackPressListener implements ClickListener
{
    private ZuolymActivity zuolymActivity;

    BackPressListener(ZuolymActivity activity)
    {
        zuolymActivity = activity;
    }

    @Override
    public final void onClick()
    {
        if (zuolymActivity.webView.getWebView().canGoBack())
        {
            zuolymActivity.webView.getWebView().goBack();
            // The key defaults to true, so the hint dialog appears on the first back step, and the
            // flag is cleared before the dialog is shown so later back steps skip it.
            if (AppUtils.getBoolPref("首次使用_返回", true))
            {
                AppUtils.putBoolPref("首次使用_返回", false);
                zuolymActivity.showDialog("后退和关闭", "点按返回上一级，已经到达网页最顶则返回浏览器主页。若遇到网页捆绑无法返回，可长按强制退出。");
            }
        }
        else
        {
            zuolymActivity.finish();
        }
    }
}
