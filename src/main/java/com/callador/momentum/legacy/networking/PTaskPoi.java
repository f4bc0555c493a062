/*
 * Records the first doInBackground argument as the inherited url, then delegates to
 * DosTaskListener with the same arguments.
 */
package com.callador.momentum.legacy.networking;

import android.content.Context;

import com.callador.networking.task.DosCompleteListener;
import com.callador.networking.task.DosTaskListener;

public class PTaskPoi extends DosTaskListener {

    public PTaskPoi(final Context context, final DosCompleteListener listener, final int taskCode) {
        super(context, listener, taskCode);
    }

    @Override
    protected Boolean doInBackground(final String... urls) {
        // An empty call throws ArrayIndexOutOfBoundsException.
        this.url = urls[0];
        return super.doInBackground(urls);
    }
}
