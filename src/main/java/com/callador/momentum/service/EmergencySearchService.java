/*
 * Runs a background service that requests the interventions for the logged-in user at the device's
 * best last known location, stores the parsed response and notifies registered binder listeners. A
 * single-thread executor sleeps one minute, posts the request onto the main-thread handler, then
 * schedules the next tick. The request completes through resultCallback, which parses the reply
 * into tempSearchResult and then copies it into latestSearchResult under latestSearchResultLock.
 * Clients bind through apiEndpoint to read the latest result, register listeners keyed by
 * getCode(), or force a search. Three consecutive ticks with no listeners, or a WRONG_PASSWORD
 * reply, make the service stop itself.
 */
package com.callador.momentum.service;

import android.app.Service;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.RemoteException;
import android.util.Log;

import com.callador.momentum.legacy.model.ApiResultInterventions;
import com.callador.momentum.legacy.model.DataInterventions;
import com.callador.momentum.legacy.networking.PTaskInterventions;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EmergencySearchService extends Service implements DosCompleteListener
{
    private static final String TAG = EmergencySearchService.class.getSimpleName();
    /**
     * Two minutes in milliseconds (1000*60*2 = 120000). In isBetterLocation, a fix more than this
     * much newer or older than the other decides the comparison regardless of accuracy.
     */
    private static final int INTERVAL = 1000*60*2;
    /**
     * One minute (60000 ms), the time TimerCountdown sleeps before each search request.
     */
    private static final int TIMER_SCHEDULE = 1000*60;
    /**
     * Limit on consecutive ticks with an empty listener list: ticks 1 and 2 raise murderCountdown
     * to 1 and 2, and tick 3 reaches 3 and calls stopSelf.
     */
    private static final int MAX_EMPTY_CALL = 3;
    private Handler handler;
    private ExecutorService executorService;
    /**
     * Counts consecutive ticks that find no listeners and is reset to 0 by any tick that finds
     * one. It is written in the runnable posted to the handler and read on the timer thread at the
     * end of run().
     */
    private int murderCountdown = 0;
    /**
     * Guards latestSearchResult, which is replaced after each completed search and read by the
     * binder getters.
     */
    private final Object latestSearchResultLock =  new Object();
    private EmergencySearchResult latestSearchResult = new EmergencySearchResult();
    /**
     * Scratch result filled by setTempSearchResult and copied by interventionsSearchTaskEnd. It
     * keeps its old value when a response is empty or not valid JSON, so that previous value is
     * applied again.
     */
    private EmergencySearchResult tempSearchResult = new EmergencySearchResult();
    /**
     * Registered callbacks, at most one per getCode() value. Add, remove and notification
     * synchronize on this list itself.
     */
    private final List<EmergencySearchListener> listeners = new ArrayList<>();


    public EmergencySearchService()
    {
    }


    @Override
    public IBinder onBind(Intent intent)
    {
        // Every bind returns the same stub, so all clients share one listener list and one latest
        // result.
        return apiEndpoint;
    }


    @Override
    public void onCreate()
    {
        super.onCreate();
        // Created in onCreate, which runs on the main thread, so runnables posted to it run on the
        // main looper.
        handler = new Handler();
        executorService = Executors.newSingleThreadExecutor();
        // restartTimer shuts down the executor just created and starts a fresh one running the
        // first TimerCountdown.
        restartTimer();
    }


    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // shutdownNow interrupts the sleeping TimerCountdown. Its catch restores the interrupt
        // flag, so the check at the end of run() does not schedule another tick.
        stopTimer();
    }


    @Override
    public void resultCallback(boolean success, int completeCode, String message)
    {
        // Only complete code 2000 is handled, which is the code both request paths pass to
        // PTaskInterventions. Other codes are ignored.
        switch(completeCode)
        {
            // code of the interventions task
            case 2000:
                setTempSearchResult(message);
                // Runs even when parsing left tempSearchResult unchanged, so listeners are
                // notified after every completed request.
                interventionsSearchTaskEnd();
                break;
        }
    }


    private void setTempSearchResult(String result)
    {
        // A null or empty response leaves tempSearchResult as it was.
        if(result == null || result.equals(""))
            return;
        Gson gson = new GsonBuilder().create();
        ApiResultInterventions apiResult;
        try
        {
            apiResult = gson.fromJson(result, ApiResultInterventions.class);
        }
        catch(JsonSyntaxException  jse)
        {
            // Malformed JSON is dropped the same way, which keeps the previous temporary result.
            return;
        }
        if(apiResult.isSuccess())
        {
            // The records are serialized back to a JSON string of their own, and the full response
            // string is stored alongside it.
            String records = gson.toJson(apiResult.getData().getRecords());
            tempSearchResult = new EmergencySearchResult(result, records, apiResult.getData().getCount());
        }
        else
        {
            // A failed reply replaces the temporary result with a fresh, empty one.
            tempSearchResult = new EmergencySearchResult();
            if(apiResult.getError().equals("WRONG_PASSWORD"))
            {
                // The first user message of the reply becomes the error message and the service
                // stops itself. The copy step still runs after this returns, so the message
                // reaches latestSearchResult and the listeners.
                tempSearchResult.setErrorMessage(apiResult.getData().getUserMessages().get(0));
                stopSelf();
            }
        }
    }



    // Task callbacks



    public void interventionsSearchTaskEnd()
    {
        synchronized(latestSearchResultLock)
        {
            // A count of -1 leaves latestSearchResult unchanged. Any other count builds a new
            // object from the temporary values instead of sharing the temporary object.
            if(tempSearchResult.getCount() != -1)
                latestSearchResult = new EmergencySearchResult(tempSearchResult.getJson(), tempSearchResult.getJsonRecords(), tempSearchResult.getCount());
            // An error message overrides any copied data: latestSearchResult becomes an empty
            // result that carries only the message.
            if(tempSearchResult.getErrorMessage() != null)
            {
                latestSearchResult = new EmergencySearchResult();
                latestSearchResult.setErrorMessage(tempSearchResult.getErrorMessage());
            }
        }
        // Notification starts after latestSearchResultLock is released, so getter calls made from
        // inside a listener can take that lock.
        synchronized(listeners)
        {
            for(EmergencySearchListener listener: listeners)
            {
                try
                {
                    listener.handleEmergencySearchUpdate();
                }
                catch(Exception e)
                {
                    // Each listener's exception is caught and printed, so one failing listener
                    // does not keep the others from being notified.
                    e.printStackTrace();
                }
            }
        }
    }



    // Timer



    private void restartTimer()
    {
        // Shutting down before creating a new executor keeps only one timer chain running. When
        // this is called from inside TimerCountdown, shutdownNow interrupts the very thread making
        // the call.
        stopTimer();
        executorService = Executors.newSingleThreadExecutor();
        executorService.execute(new TimerCountdown());
    }


    private void stopTimer()
    {
        if(executorService != null) if(!executorService.isShutdown() || !executorService.isTerminated())
            executorService.shutdownNow();
    }


    /**
     * One timer tick: it sleeps, posts the listener check and request to the main thread, then
     * schedules the next tick on a new executor.
     */
    public class TimerCountdown implements Runnable
    {
        @Override
        public void run()
        {
            try
            {
                Thread.sleep(TIMER_SCHEDULE);
                runOnUiThread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        // With no listeners the countdown grows, and the third empty tick in a row
                        // stops the service without sending a request.
                        if(listeners.size() == 0)
                        {
                            murderCountdown++;
                            if(murderCountdown >= MAX_EMPTY_CALL)
                            {
                                stopSelf();
                                return;
                            }
                        }
                        else murderCountdown = 0;
                        TypeLoginData loginData = PolUtils.getLoginData(getApplicationContext());
                        // The location passed here is null when both providers are disabled or
                        // neither has a last known fix.
                        String url = PolUtils.getInterventionsUrl(EmergencySearchService.this, loginData, getBestLocation());
                        new PTaskInterventions(EmergencySearchService.this, EmergencySearchService.this, 2000).execute(url);
                    }
                });
            }
            catch(IllegalStateException | InterruptedException e)
            {
                // An InterruptedException comes from stopTimer's shutdownNow during the sleep.
                // Restoring the interrupt flag is what prevents the reschedule below.
                e.printStackTrace();
                if(e instanceof InterruptedException)
                    Thread.currentThread().interrupt();
            }
            // Schedules the next tick unless murderCountdown has reached the limit or stopTimer
            // interrupted this thread.
            if(murderCountdown < MAX_EMPTY_CALL && !Thread.currentThread().isInterrupted())
                restartTimer();
        }
    }


    private void runOnUiThread(Runnable runnable)
    {
        handler.post(runnable);
    }



    // Location



    private Location getBestLocation()
    {
        LocationManager locationManager = (LocationManager)getSystemService(LOCATION_SERVICE);
        boolean isGpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
        // When both providers are disabled, no location is returned.
        if(!isGpsEnabled && !isNetworkEnabled)
            return null;
        else
        {
            Location bestLocation = null;
            if(isNetworkEnabled)
            {
                if(locationManager != null)
                {
                    Location networkLocation = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    // isBetterLocation returns true for a null current best, so any non-null
                    // network fix is taken.
                    if(networkLocation != null && isBetterLocation(networkLocation, null))
                        bestLocation = networkLocation;
                }
            }
            if(isGpsEnabled)
            {
                if(locationManager != null)
                {
                    Location gpsLocation = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    // The GPS fix replaces the network fix only when isBetterLocation prefers it.
                    // For example, a GPS fix three minutes newer always wins.
                    if(gpsLocation != null && isBetterLocation(gpsLocation, bestLocation))
                        bestLocation = gpsLocation;
                }
            }
            return bestLocation;
        }
    }


    /**
     * Compares by age first, then by accuracy and provider. Example: a timeDelta of 180000 exceeds
     * INTERVAL, so the new fix wins. With a timeDelta of 30000 and accuracies of 50 versus 300,
     * accuracyDelta is -250, so the new fix wins as more accurate. With accuracies of 400 versus
     * 150, accuracyDelta is 250, which exceeds 200, so the new fix loses even from the same
     * provider.
     */
    protected boolean isBetterLocation(Location location, Location currentBestLocation)
    {
        if(currentBestLocation == null)
            return true;
        long timeDelta = location.getTime() - currentBestLocation.getTime();
        boolean isSignificantlyNewer = timeDelta > INTERVAL;
        boolean isSignificantlyOlder = timeDelta < -INTERVAL;
        boolean isNewer = timeDelta > 0;
        if(isSignificantlyNewer)
            return true;
        else if(isSignificantlyOlder)
            return false;
        // Accuracy is a radius in metres, so a smaller value is better. The cast truncates toward
        // zero, so a difference under one metre counts as equal.
        int accuracyDelta = (int)(location.getAccuracy() - currentBestLocation.getAccuracy());
        boolean isLessAccurate = accuracyDelta > 0;
        boolean isMoreAccurate = accuracyDelta < 0;
        boolean isSignificantlyLessAccurate = accuracyDelta > 200;
        boolean isFromSameProvider = isSameProvider(location.getProvider(), currentBestLocation.getProvider());
        if(isMoreAccurate)
            return true;
        else if(isNewer && !isLessAccurate)
            return true;
        else if(isNewer && !isSignificantlyLessAccurate && isFromSameProvider)
            return true;
        return false;
    }


    private boolean isSameProvider(String provider1, String provider2)
    {
        // Two null providers count as the same provider.
        if(provider1 == null)
            return provider2 == null;
        return provider1.equals(provider2);
    }



    // Api



    private EmergencySearchApi.Stub apiEndpoint = new EmergencySearchApi.Stub()
    {
        @Override
        public EmergencySearchResult getLatestEmergencySearchResult()
        {
            EmergencySearchResult esr;
            synchronized(latestSearchResultLock)
            {
                esr = latestSearchResult;
            }
            return esr;
        }

        @Override
        public void addListener(EmergencySearchListener listener) throws RemoteException
        {
            synchronized(listeners)
            {
                // Any entry with the same getCode() is removed before the add, so registering
                // again replaces the old entry. The i-- keeps the index on the element that slid
                // into the removed slot.
                for(int i=0; i<listeners.size(); i++)
                    if(listeners.get(i).getCode() == listener.getCode())
                    {
                        listeners.remove(i);
                        i--;
                    }
                listeners.add(listener);
                Log.i(TAG, "Search listener count: "+listeners.size());
            }
        }

        @Override
        public void removeListener(EmergencySearchListener listener) throws RemoteException
        {
            synchronized(listeners)
            {
                // Removal matches by getCode(), not by object identity, so a different proxy
                // object with the same code still removes the stored entry.
                for(int i=0; i<listeners.size(); i++)
                    if(listeners.get(i).getCode() == listener.getCode())
                    {
                        listeners.remove(i);
                        i--;
                    }
                Log.i(TAG, "Search listener count: "+listeners.size());
            }
        }

        @Override
        public int getEmergencySearchCount()
        {
            int count = 0;
            synchronized(latestSearchResultLock)
            {
                count = latestSearchResult.getCount();
            }
            return count;
        }

        @Override
        public String getEmergencySearchResponse()
        {
            String json = null;
            synchronized(latestSearchResultLock)
            {
                json = latestSearchResult.getJson();
            }
            return json;
        }

        @Override
        public void performSearch()
        {
            // Sends the same request as a timer tick but leaves murderCountdown untouched. The
            // result arrives through resultCallback like any other.
            TypeLoginData loginData = PolUtils.getLoginData(getApplicationContext());
            String url = PolUtils.getInterventionsUrl(EmergencySearchService.this, loginData, getBestLocation());
            new PTaskInterventions(EmergencySearchService.this, EmergencySearchService.this, 2000).execute(url);
        }

        @Override
        public String getErrorMessage()
        {
            // Returns the message set by interventionsSearchTaskEnd, such as the first user
            // message of a WRONG_PASSWORD reply.
            return latestSearchResult.getErrorMessage();
        }
    };

}
