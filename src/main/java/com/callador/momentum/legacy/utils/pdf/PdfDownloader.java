/*
 * Downloads a PDF from a URL into the app's cache off the main thread, then opens it in a viewer
 * app. doInBackground picks the file name and fetches the file through FileDownloader.
 * onPostExecute runs on the main thread and starts the viewer through a FileProvider URI, or does
 * nothing when no file came back.
 */
package com.callador.momentum.legacy.utils.pdf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import androidx.core.content.FileProvider;

import com.callador.momentum.legacy.utils.FileDownloader;

import java.io.File;

/** Downloads a PDF into the cache and opens it in a PDF viewer. */
public class PdfDownloader extends AsyncTask<Void, Void, File> {

    private final Context context;
    private final String url;

    public PdfDownloader(Context context, String url) {
        // The application context is kept, so the task holds no reference to the caller's
        // activity.
        this.context = context.getApplicationContext();
        this.url = url;
    }

    @Override
    protected File doInBackground(Void... voids) {
        String name = Uri.parse(url).getLastPathSegment();
        // A URL with no last path segment, or one not ending in .pdf, is saved as document.pdf.
        // For example, a URL ending in documents/withdrawn.pdf is saved as withdrawn.pdf in the
        // cache.
        File file = new File(context.getCacheDir(), name == null || !name.endsWith(".pdf") ? "document.pdf" : name);
        // A failed download or an empty file gives null, so an older copy under the same name is
        // never opened.
        return FileDownloader.downloadFile(url, file) && file.length() > 0 ? file : null;
    }

    @Override
    protected void onPostExecute(File file) {
        if (file == null) return;
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".provider", file);
        // FLAG_ACTIVITY_NEW_TASK is needed because the application context is not an activity. The
        // read grant lets the viewer open the provider URI.
        context.startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
