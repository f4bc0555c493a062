package ch.callador.core.globals.services.gps;

import android.content.Context;
import android.location.Location;
import androidx.lifecycle.LiveData;
import ch.callador.core.background_location.model.GpsInfo;

/** Java, so that Kotlin callers may read getLocationAsLiveData() also as locationAsLiveData. */
public interface GpsService {
    void start(Context context);
    void stop();
    /**
     * getLocation may return null, so hasLocation lets callers check before reading.
     */
    boolean hasLocation();
    Location getLocation();
    LiveData<Location> getLocationAsLiveData();
    GpsInfo getLocationAsGpsInfo();
    LiveData<GpsInfo> getLocationAsGpsInfoAsLiveData();
}
