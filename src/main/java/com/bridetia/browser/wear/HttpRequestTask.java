/*
 * AsyncTask that runs one HTTP request with the stored url, method and callback. A task instance
 * executes only once, so each request needs a new one. doInBackground returns the body bytes, or
 * null with error set. onPostExecute maps null to onFailure(error), and anything else to onSuccess
 * with UTF-8 text plus the raw bytes. Progress exists only for file downloads and arrives through
 * onProgress.
 */
package com.bridetia.browser.wear;

import android.os.AsyncTask;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Requests the address in the background. With a path argument the body is saved to that file
 * instead of kept, with percent progress while the length is known. The callback runs on the
 * main thread.
 */
public final class HttpRequestTask extends AsyncTask<String, Integer, byte[]>
{
    private String url;
    private String method;
    private HttpCallback callback;
    /**
     * Written on the worker thread and read in onPostExecute; it is set only on paths that return
     * null.
     */
    private String error;

    public HttpRequestTask(String url, String method, HttpCallback callback)
    {
        this.url = url;
        this.method = method;
        this.callback = callback;
    }

    @Override
    protected final byte[] doInBackground(String... paths)
    {
        HttpURLConnection connection = null;
        try
        {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(method);
            int status = connection.getResponseCode();
            // Status 400 and above ends here without reading the body.
            if (status >= 400)
            {
                error = "HTTP " + status;
                return null;
            }
            // This is -1 when the server sends no length, and the length check below then turns
            // progress off.
            long length = connection.getContentLengthLong();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            // Only the first path is used. The file is created before any byte is read, so a bad
            // path fails the whole request through the catch.
            OutputStream file = paths.length > 0 ? new FileOutputStream(paths[0]) : null;
            try (InputStream in = connection.getInputStream())
            {
                byte[] buffer = new byte[8192];
                int read;
                // Starts at -1 so that the first computed percentage, even 0, is published.
                int percent = -1;
                long saved = 0;
                while ((read = in.read(buffer)) != -1)
                {
                    // A download goes only to its file; its callback reads no body.
                    if (file == null)
                    {
                        body.write(buffer, 0, read);
                    }
                    else
                    {
                        file.write(buffer, 0, read);
                        saved += read;
                        // Reported only when the percentage moves, not for every buffer read.
                        if (length > 0 && saved * 100 / length != percent)
                        {
                            // Example: 4096 of 16384 bytes gives 409600 / 16384 = 25. The long
                            // product avoids int overflow on large files.
                            percent = (int) (saved * 100 / length);
                            publishProgress(percent);
                        }
                    }
                }
            }
            finally
            {
                if (file != null)
                {
                    file.close();
                }
            }
            // For a download this is an empty array, so onSuccess still runs, with empty text.
            return body.toByteArray();
        }
        catch (Exception e)
        {
            // Any exception, including a failed file write, is reported as its toString.
            error = String.valueOf(e);
            return null;
        }
        finally
        {
            if (connection != null)
            {
                // Runs on every path, success, HTTP error or exception, so the connection is
                // always released.
                connection.disconnect();
            }
        }
    }

    @Override
    protected final void onProgressUpdate(Integer... values)
    {
        // Runs on the main thread with the value passed to publishProgress.
        callback.onProgress(values[0]);
    }

    @Override
    protected final void onPostExecute(byte[] body)
    {
        if (body == null)
        {
            callback.onFailure(error);
        }
        else
        {
            // The text is always decoded as UTF-8, whatever charset the response declares.
            callback.onSuccess(new String(body, StandardCharsets.UTF_8), body);
        }
    }
}
