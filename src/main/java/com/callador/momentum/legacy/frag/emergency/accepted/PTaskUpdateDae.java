/*
 * Sorts a list of records by distance from a location on a background thread, then gives a list
 * adapter to a callback on the UI thread. doInBackground reorders the caller's list in place and
 * stores each record's distance on it. onPostExecute builds a full adapter from that list when
 * showDae allows, or an empty one otherwise, and then drops its context and callback references.
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

import android.content.Context;
import android.location.Location;
import android.os.AsyncTask;

import com.callador.momentum.legacy.frag.dae.list.DaeListAdapter;
import com.callador.momentum.legacy.frag.dae.list.DaeListAdapterFactory;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.TypePoi;

import java.util.ArrayList;
import java.util.List;

class PTaskUpdateDae extends AsyncTask<String, Void, Boolean> {

    private Context context;
    private Location location;
    private List<TypePoi> listDae;
    private Callback callback;

    PTaskUpdateDae(Context context, Location location, List<TypePoi> listDae, Callback callback) {
        this.context = context;
        this.location = location;
        this.listDae = listDae;
        this.callback = callback;
    }

    @Override
    protected Boolean doInBackground(String... arg0) {
        try {
            // SORT
            daeGpsSorting(location);
        } catch (Exception ignored) {
        }
        // The result is false whether or not sorting succeeded, and onPostExecute does not look at
        // it.
        return false;
    }

    /**
     * Selection sort: each pass scans the remaining records, picks the nearest (the earlier one on
     * ties), stores its distance, and moves it to the result list. Example: distances 300, 100 and
     * 200 come out as 100, 200, 300.
     */
    private void daeGpsSorting(Location location) {
        List<TypePoi> listClosestDevice = new ArrayList<>();
        int myClosestIndex;
        float myClosestDistance;

        // loop over list until it is empty
        while (listDae.size() > 0) {
            // calculate distance and choose closest
            Location tmpDevice = new Location("dummyprovider");
            myClosestIndex = 0;
            tmpDevice.setLatitude(listDae.get(0).getLatitude());
            tmpDevice.setLongitude(listDae.get(0).getLongitude());
            // Distance is in metres, computed from the record's latitude and longitude set on a
            // reused placeholder Location.
            myClosestDistance = location.distanceTo(tmpDevice);

            for (int j = 1; j < listDae.size(); j++) {
                tmpDevice.setLatitude(listDae.get(j).getLatitude());
                tmpDevice.setLongitude(listDae.get(j).getLongitude());
                float distance = location.distanceTo(tmpDevice);

                if (distance < myClosestDistance) {
                    myClosestIndex = j;
                    myClosestDistance = distance;
                }
            }

            // move from old to new list
            listDae.get(myClosestIndex).setDistance(myClosestDistance);
            listClosestDevice.add(listDae.get(myClosestIndex));
            listDae.remove(myClosestIndex);
        }
        listDae.clear();
        // The sorted records are copied back into the same list object, so the caller's list
        // reference sees the new order.
        listDae.addAll(listClosestDevice);
    }

    @Override
    protected void onPostExecute(final Boolean bl) {
        // POST
        if (callback != null) {
            // The full adapter is built from the sorted list and the location; the empty adapter
            // ignores both.
            if (Globals.getInstance().showDae(context)) {
                // OK DISPONIBLE
                callback.onDaeAdapterGenerated(generateAdapter());
            } else {
                callback.onDaeAdapterGenerated(generateEmptyAdapter());
            }
        }

        // Clearing these makes sure the finished task keeps no reference to the context or
        // callback.
        context = null;
        callback = null;
    }

    private DaeListAdapter generateAdapter() {
        return DaeListAdapterFactory.make(context, listDae, location);
    }

    private DaeListAdapter generateEmptyAdapter() {
        return new DaeListAdapter(context, new ArrayList<>());
    }

    interface Callback {
        void onDaeAdapterGenerated(DaeListAdapter adapter);
    }
}
