/*
 * Sends a JSON string by HTTP POST on a background thread and hands the outcome to a
 * DosCompleteListener on the UI thread. doInBackground builds the request from the url and
 * jsonPostString fields, stores the reply body in jsonResponse and returns whether that worked.
 * onPostExecute then passes that flag, the caller's code and jsonResponse to
 * listener.resultCallback.
 */
package com.callador.networking.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import java.nio.charset.UnsupportedCharsetException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class DosTaskPostJsonListener extends AsyncTask<String, Void, Boolean>
{
    public static final String  LOG_TAG    = DosTaskPostJsonListener.class.getSimpleName();

    protected Context appContext;

    protected DosCompleteListener listener;

    protected ProgressDialog dialog;

    /**
     * Passed back unchanged to the listener, so one listener can tell which request finished.
     */
    protected int code;

    protected String jsonResponse;

    protected String jsonPostString;

    protected String url;

    public DosTaskPostJsonListener(Context appContext, DosCompleteListener listener, int code)
    {
        this.appContext = appContext;
        this.listener = listener;
        this.code = code;

        Log.i(LOG_TAG, "Called");
    }

    protected void onPostExecute(Boolean success)
    {
        listener.resultCallback(success, code, jsonResponse);
    }

    protected void onPreExecute()
    {}

    /**
     * The String arguments are ignored, so url and jsonPostString have to be assigned before
     * execute is called. Success means a response body was read, whatever its HTTP status.
     */
    protected Boolean doInBackground(String... arg0)
    {
        try
        {
            HttpParams httpParameters = new BasicHttpParams();
            // The connect and read timeouts are both 30000 ms, which is 30 seconds each.
            int timeoutConnection = 30000;
            HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);

            int timeoutSocket = 30000;
            HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);

            HttpClient httpclient = new DefaultHttpClient(httpParameters);

            HttpEntity entity = DosTaskPostJsonListener.createStringEntity(jsonPostString);
            // A null entity means the UTF-8 charset was rejected, which is reported as failure
            // without sending anything.
            if(entity == null) return false;

            HttpPost httppost = new HttpPost(url);
            httppost.setEntity(entity);

            Log.i(LOG_TAG, "try -> url "+httppost.getURI().toString());
            Log.i(LOG_TAG, "try -> entity "+httppost.getEntity().toString());

            HttpResponse responsePOST = httpclient.execute(httppost);

            jsonResponse = EntityUtils.toString(responsePOST.getEntity());

            Log.i(LOG_TAG, "try -> response "+jsonResponse);

            return true;
        }
        catch(Exception e)
        {
            Log.e(LOG_TAG, "try -> ERROR "+e.getMessage(), e);
            // Any failure leaves jsonResponse as it was, so it is null if this task never received
            // a reply.
            return false;
        }
    }

    private static HttpEntity createStringEntity(String postString)
    {
        StringEntity entity = null;
        try
        {
            // Only UnsupportedCharsetException is caught here. Other exceptions propagate to
            // doInBackground's catch.
            entity = new StringEntity(postString, "UTF-8");
            entity.setContentType("application/json; charset=UTF-8");
        }
        catch(UnsupportedCharsetException e)
        {
            Log.e(LOG_TAG, "createStringEntity -> ERROR "+e.getMessage(), e);
        }
        // Null when the charset exception was caught.
        return entity;
    }
}
