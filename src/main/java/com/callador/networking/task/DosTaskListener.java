/*
 * AsyncTask that makes one HTTP GET with the Apache client off the main thread and keeps the body
 * in jsonResponse. onPostExecute then hands the success flag, the caller's code and that body to
 * the DosCompleteListener. doInBackground ignores its arguments and reads only the url field.
 */
package com.callador.networking.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

/**
 * GETs url and reports to listener with the caller's code. Subclasses set url (usually from the
 * first execute argument) before calling this doInBackground.
 */
public class DosTaskListener extends AsyncTask<String, Void, Boolean>
{
    public static final String  LOG_TAG    = DosTaskListener.class.getSimpleName();

    protected Context appContext;

    protected DosCompleteListener listener;

    /**
     * The request never uses this value; it is passed back to the listener unchanged.
     */
    protected int code;

    protected String jsonResponse;

    protected String url;

    public DosTaskListener(Context appContext, DosCompleteListener listener, int code)
    {
        this.appContext = appContext;
        this.listener = listener;
        this.code = code;
    }

    /**
     * Runs on the main thread after doInBackground. On failure, jsonResponse holds whatever it
     * held before, which is null if it was never set.
     */
    protected void onPostExecute(Boolean success)
    {
        listener.resultCallback(success, code, jsonResponse);
    }

    protected Boolean doInBackground(String... arg0)
    {
        try
        {
            HttpParams httpParameters = new BasicHttpParams();
            // Both timeouts are in milliseconds: 30 s to connect, and 30 s of silence while
            // reading before the call fails.
            HttpConnectionParams.setConnectionTimeout(httpParameters, 30000);
            HttpConnectionParams.setSoTimeout(httpParameters, 30000);

            HttpClient httpclient = new DefaultHttpClient(httpParameters);

            HttpGet httpget = new HttpGet(url);
            Log.i(LOG_TAG, "try -> url "+httpget.getURI().toString());

            HttpResponse responseGET = httpclient.execute(httpget);

            // The body is read whatever the HTTP status, as the POST task does.
            jsonResponse = EntityUtils.toString(responseGET.getEntity());

            Log.i(LOG_TAG, "try -> response "+jsonResponse);

            // true means a body was read, not that the status was 2xx; a 404 page still gives
            // true.
            return true;
        }
        catch(Exception e)
        {
            // Any failure, including a timeout or an unreachable host, is logged and reported as
            // false rather than thrown.
            Log.e(LOG_TAG, "try -> ERROR "+e.getMessage(), e);
            return false;
        }
    }
}
