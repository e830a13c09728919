package com.bridetia.browser.wear;

public interface HttpCallback {
    void onProgress(int progress);

    void onError(String error);

    void onSuccess(String contentType, byte[] data);
}
