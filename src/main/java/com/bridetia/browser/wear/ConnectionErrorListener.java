/*
 * Shows a short toast on MainActivity with a connection-error prefix followed by the failed
 * request's message.
 */
package com.bridetia.browser.wear;

final class ConnectionErrorListener implements ErrorListener
{

    private MainActivity activity;

    ConnectionErrorListener(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onError(String errorMessage)
    {
        activity.showToast("连接服务器错误：" + errorMessage);
    }
}
