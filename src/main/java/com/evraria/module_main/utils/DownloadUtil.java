/*
 * Saves one HTTP response body to a file and reports progress and the outcome to a listener. get
 * hands out one shared instance with one OkHttpClient. download builds the request and enqueues
 * it, and onResponse checks the status and the directory before copying the stream in 8 KB chunks.
 */
package com.evraria.module_main.utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads a URL into saveDir/fileName with OkHttp, off the main thread. The listener is called on
 * the download thread, or at once on the caller's thread when the URL cannot be requested.
 */
public class DownloadUtil {

    /**
     * Made on the first get and reused after that; get is synchronized, so concurrent first calls
     * make only one.
     */
    private static DownloadUtil downloadUtil;

    private final OkHttpClient okHttpClient = new OkHttpClient();

    public static synchronized DownloadUtil get() {
        if (downloadUtil == null) {
            downloadUtil = new DownloadUtil();
        }
        return downloadUtil;
    }

    /**
     * A null or malformed url, a null saveDir, a non-2xx answer and an I/O error all end in
     * onDownloadFailed, and a partly written file is deleted.
     */
    public void download(String url, String saveDir, String fileName, OnDownloadListener listener) {
        Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            listener.onDownloadFailed(e);
            return;
        }
        okHttpClient.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                listener.onDownloadFailed(e);
            }

            @Override
            public void onResponse(Call call, Response response) {
                File file = null;
                // The try-with-resources closes the response body on every path, including the
                // early throws.
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        throw new IOException("HTTP " + response.code() + " for " + url);
                    }
                    if (saveDir == null) {
                        throw new IOException("No directory to save " + fileName);
                    }
                    File dir = new File(saveDir);
                    // A path that exists as a plain file fails mkdirs and ends in this
                    // IOException.
                    if (!dir.isDirectory() && !dir.mkdirs()) {
                        throw new IOException("Cannot make " + dir);
                    }
                    // Set before the stream opens so that the catch can delete what was written;
                    // an existing file with this name is overwritten.
                    file = new File(dir, fileName);
                    long total = body.contentLength();
                    long sum = 0;
                    byte[] buf = new byte[8192];
                    try (InputStream is = body.byteStream(); OutputStream fos = new FileOutputStream(file)) {
                        int len;
                        while ((len = is.read(buf)) != -1) {
                            fos.write(buf, 0, len);
                            sum += len;
                            if (total > 0) {
                                // Long math keeps the product from overflowing: 8192 of 20000
                                // bytes gives 819200 / 20000 = 40. A total of -1 (unknown length)
                                // or 0 sends no progress.
                                listener.onDownloading((int) (sum * 100 / total));
                            }
                        }
                    }
                } catch (IOException e) {
                    if (file != null) {
                        file.delete();
                    }
                    listener.onDownloadFailed(e);
                    return;
                }
                // Called only after both streams are closed, so the file is complete when the
                // listener gets it.
                listener.onDownloadSuccess(file);
            }
        });
    }

    /**
     * Any onDownloading calls come before the one final success or failure call.
     */
    public interface OnDownloadListener {

        void onDownloadSuccess(File file);

        /**
         * @param progress the share written so far, 0 to 100
         */
        void onDownloading(int progress);

        void onDownloadFailed(Exception e);
    }
}
