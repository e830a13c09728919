/*
 * Handles a page asking to open another app. Unless a preference blocks it, it saves the URL in
 * appUrl, which ExternalLinkAction later opens, and shows a yes/no dialog; otherwise it shows a
 * toast.
 */
package com.bridetia.browser.wear;

final class LaunchAppRequestHandler implements UrlCallback {
    private ZuolymActivity activity;

    LaunchAppRequestHandler(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUrl(String url) {
        if (!AppUtils.getBoolPref("阻止唤起应用", false)) {
            this.activity.appUrl = url;
            this.activity.launchAppDialog.setTitle("唤起应用");
            this.activity.launchAppDialog.setMessage("允许网页打开APP吗");
            this.activity.launchAppDialog.setPositiveButton("是");
            this.activity.launchAppDialog.setNegativeButton("否");
            this.activity.launchAppDialog.makeCancelable();
            this.activity.launchAppDialog.show();
        } else {
            this.activity.showToast("纯净模式已阻止网页唤起第三方应用");
        }
    }
}
