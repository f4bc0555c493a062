/*
 * Fetches an HTTP URL and streams its response body into a local file, reporting success as a
 * boolean instead of throwing.
 */
package com.callador.momentum.legacy.utils;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class FileDownloader {

    private static final String TAG = "FileDownloader";
    private static final int MEGABYTE = (1024 * 1024);

    /**
     * Returns false on any IOException, including a malformed URL; the second argument is opened
     * as the output file itself, overwriting its contents.
     */
    public static boolean downloadFile(final String fileUrl, final File directory) {
        try {

            final URL url = new URL(fileUrl);
            final HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();

            urlConnection.connect();

            final InputStream inputStream = urlConnection.getInputStream();
            final FileOutputStream fileOutputStream = new FileOutputStream(directory);
            urlConnection.getContentLength();

            // Copies in 1 MiB chunks, so a 2.5 MiB body takes three writes.
            byte[] buffer = new byte[MEGABYTE];
            int bufferLength = 0;
            // read returns -1 at end of stream, which ends the loop.
            while ((bufferLength = inputStream.read(buffer)) > 0) {
                fileOutputStream.write(buffer, 0, bufferLength);
            }
            fileOutputStream.close();
            return true;

        } catch (final IOException e) {
            Log.e(TAG, e.getMessage(), e);
            return false;
        }
    }
}
