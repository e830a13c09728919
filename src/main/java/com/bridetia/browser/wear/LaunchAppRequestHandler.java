package com.bridetia.browser.wear;

final class LaunchAppRequestHandler implements UrlCallback {
    private ZuolymActivity activity;

    LaunchAppRequestHandler(ZuolymActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onUrl(String url) {
        if (!AppUtils.getBoolPref("阻止唤起应用", false)) {
            this.activity.homeUrl = url;
            CustomAlertDialog dialog = this.activity.closeButton;
            dialog.setTitle("唤起应用");
            this.activity.closeButton.setMessage("允许网页打开APP吗");
            this.activity.closeButton.setPositiveButton("是");
            this.activity.closeButton.setNegativeButton("否");
            this.activity.closeButton.makeCancelable();
            this.activity.closeButton.show();
        } else {
            this.activity.showToast("纯净模式已阻止网页唤起第三方应用");
        }
    }
}
