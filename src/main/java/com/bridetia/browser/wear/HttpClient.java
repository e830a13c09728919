/*
 * Starts HttpRequestTask GET requests on AsyncTask's shared thread pool and returns the task
 * without waiting, so results arrive only through the HttpCallback.
 */
package com.bridetia.browser.wear;

import android.os.AsyncTask;

import java.security.SecureRandom;
import java.util.HashMap;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

public final class HttpClient {
    public static HashMap cache = new HashMap();

    public static HttpRequestTask fetch(String url, HttpCallback callback) {
        HttpRequestTask task = new HttpRequestTask(url, "GET", callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        return task;
    }

    /**
     * The extra argument is passed as the task's execute parameter; StartDownloadAction passes the
     * target file path here.
     */
    public static HttpRequestTask fetchWithArgs(String url, String arg, HttpCallback callback) {
        HttpRequestTask task = new HttpRequestTask(url, "GET", callback);
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, arg);
        return task;
    }

    // Uses the platform's default certificate and hostname checks
    public static void configureSsl() {
        // Replaces the process-wide default socket factory for every later HttpsURLConnection; on
        // failure the exception is only printed and the earlier default remains.
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            sslContext.init(null, null, new SecureRandom());
            HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
