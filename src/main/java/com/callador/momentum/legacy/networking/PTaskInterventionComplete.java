/*
 * Sends the request that marks an intervention as complete and passes its outcome to a
 * DosCompleteListener. It records the first URL before the superclass runs the request, then
 * forwards the success flag and the stored JSON response.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class PTaskInterventionComplete extends DosTaskListener {

    public static final int TASK_CODE = 2003;
    public static final String LOG_TAG = "PTaskInterventionComplete";

    public PTaskInterventionComplete(final Context context, final DosCompleteListener listener,
                                     final int taskCode) {
        super(context, listener, taskCode);
    }

    @Override
    protected void onPostExecute(final Boolean result) {
        // This always reports 2003, whatever taskCode the constructor got. The listener must be
        // non-null here, unlike in PTaskPush.
        this.listener.resultCallback(result, TASK_CODE, this.jsonResponse);
    }

    @Override
    protected Boolean doInBackground(final String... urls) {
        this.url = urls[0];
        return super.doInBackground(urls);
    }
}
