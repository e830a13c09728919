/*
 * Receives download progress, a failure message, or the content type with the body bytes.
 */
package com.bridetia.browser.wear;

public interface HttpCallback {
    void onProgress(int progress);

    void onFailure(String error);

    void onSuccess(String contentType, byte[] data);
}
