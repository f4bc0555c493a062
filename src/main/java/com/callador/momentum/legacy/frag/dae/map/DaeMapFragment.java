/*
 * Shows points of interest from a shared global data source as markers on a clustered map, lets
 * the user type a place name to jump the camera there, and opens a detail screen when the info
 * window of a single marker is tapped. onCreateView wires the search field and button, and
 * setUpMap builds the markers. setUpMap also fills the marker-to-POI map that the click listener
 * reads, collects the camera bounds and installs the info window, click and camera listeners. The
 * clusteringEnabled flag, shared with the camera listener, switches clustering off past zoom 16.
 * After the map has loaded, the camera fits all markers.
 */
package com.callador.momentum.legacy.frag.dae.map;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Geocoder;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import ch.callador.lib_location.service_locator.ServiceLocatorLocationProduction;
import ch.callador.lib_maps.utils.MapUtil;

import com.androidmapsextensions.ClusteringSettings;
import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.Marker;
import com.androidmapsextensions.MarkerOptions;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.edit_text.ClearableEditText;
import com.callador.momentum.legacy.basemapsextensions.BaseMapFragmentHandleToolbar;
import com.callador.momentum.legacy.basemapsextensions.MyClusterOptionsProvider;
import com.callador.momentum.legacy.frag.dae.router.DaeRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypePoi;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.io.IOException;
import java.text.Collator;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import timber.log.Timber;

public class DaeMapFragment extends BaseMapFragmentHandleToolbar {
    private final static String TAG = "DaeMapFragment";

    private static final double CLUSTER_SIZE = 180;

    /**
     * Starts true because setUpMap turns clustering on; the camera listener flips it so the
     * settings are replaced only when the zoom crosses 16, not on every camera move.
     */
    private boolean clusteringEnabled = true;

    private DaeRouter daeRouter;

    private LatLngBounds bounds;
    private Button btnSearch;
    private ClearableEditText etSearch;
    /**
     * Recreated on each setUpMap after map.clear, so the click listener only resolves markers that
     * are currently on the map.
     */
    private HashMap<Marker, TypePoi> markers;

    /**
     * The flag is stored in the arguments under the key "isBackEnabled"; it must not be null,
     * since putBoolean takes a primitive and unboxing null throws.
     */
    public static DaeMapFragment newInstance(Boolean isBackEnabled) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("isBackEnabled", isBackEnabled);
        DaeMapFragment fragment = new DaeMapFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getToolbarTitle() {
         return getString(R.string.uiHomeDaeList_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.frag_home_dae_map, container, false);

        daeRouter = new DaeRouter(NavHostFragment.findNavController(this));

        etSearch = rootView.findViewById(R.id.homeFragDaeMap_editTextSearch);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Any editor action, not only search, triggers the button; btnSearch is assigned below,
        // but the lambda reads it only when an action fires. Returning false leaves the default
        // action handling in place.
        etSearch.setOnEditorActionListener((view, id, event) -> {
            Timber.tag(TAG).i("id: %s", id);
            btnSearch.performClick();
            return false;
        });
        btnSearch = rootView.findViewById(R.id.homeFragDaeMap_textViewSearch);
        btnSearch.setOnClickListener(view -> {
            if (getActivity() == null) return;
            String search = etSearch.getText();
            // An empty query does nothing, and the keyboard stays open.
            if (!search.isEmpty()) {
                Geocoder geocoder;
                geocoder = new Geocoder(getActivity());

                // Off the main thread: the geocoder may ask the network.
                new Thread(() -> {
                    try {
                        // Only the first of up to five matches is used to move the camera.
                        List<Address> addresses = geocoder.getFromLocationName(search, 5); // at most 5 results
                        if (addresses != null && !addresses.isEmpty()) {
                            double latitude = addresses.get(0).getLatitude();
                            double longitude = addresses.get(0).getLongitude();

                            LatLng newPosition = new LatLng(latitude, longitude);
                            // Posted back to the UI thread because the map must be driven from the
                            // main thread; zoom 16 is exactly the threshold, so the camera
                            // listener keeps clustering on there (it needs zoom > 16 to switch it
                            // off).
                            btnSearch.post(() -> map.animateCamera(CameraUpdateFactory.newLatLngZoom(newPosition, 16)));

                        }
                    } catch (IOException e) {
                        // A failed lookup is only logged and the camera stays where it was; no
                        // matches also leaves it unchanged.
                        Timber.tag(TAG).e(e);
                    }
                }).start();

                // The keyboard is hidden right away, without waiting for the geocoder thread to
                // finish.
                InputMethodManager imm =
                        (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                //hide keyboard
                imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
            }
        });
        return rootView;
    }

    @Override
    protected void setUpMap() {
        if (getActivity() == null) {
            return;
        }

        markers = new HashMap<>();

        map.clear();

        // The my-location layer needs the foreground location permission; enabling it without the
        // permission makes the map throw a SecurityException.
        if (ServiceLocatorLocationProduction.INSTANCE.getLocationPermissions(requireContext()).isForegroundLocationPermissionGranted()) {
            map.setMyLocationEnabled(true);
        }

        // Clustering is configured before the markers are added, so each new marker joins the
        // clustering as it arrives.
        updateClustering();

        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();

        // Assumes the global data is a DataPoi; any other type throws ClassCastException here.
        DataPoi dataPoi = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
        List<TypePoi> poiList = dataPoi.getRecords();

        // Loop through all POIs
        for (int i = 0; i < poiList.size(); i++) {
            final BitmapDescriptor icon;

            // A POI with two or more locations gets the multiple-AED icon and one with a single
            // location gets the plain icon, both tinted with the category colour.
            if (poiList.get(i).getLocations().size() > 1) {
                icon = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getMultipleAedIcon(requireContext(), poiList.get(i).getCategoryColorHex()));
            } else {
                icon = BitmapDescriptorFactory.fromBitmap(MapUtil.INSTANCE.getAedIcon(requireContext(), poiList.get(i).getCategoryColorHex()));
            }

            TypePoi poiMarker = poiList.get(i);

            // make your marker
            final LatLng position = new LatLng(poiMarker.getLatitude(), poiMarker.getLongitude());

            // The first location supplies the title and the "address - zip city" snippet; a POI
            // with no locations throws at get(0).
            TypePoi.PoiLocation location = (TypePoi.PoiLocation) poiMarker.getLocations().get(0);
            final MarkerOptions marker = new MarkerOptions()
                    .position(position)
                    .title(location.getCompany())
                    .snippet(location.getAddress() + " - " + location.getZip() + " " + location.getCity())
                    .icon(icon);

            Marker favMarker = map.addMarker(marker);

            // The returned Marker is the key the info-window click listener uses to look up the
            // POI.
            markers.put(favMarker, poiMarker);

            boundsBuilder.include(position);
        }

        // LatLngBounds.Builder.build throws when no point was included, so with no POIs bounds
        // keeps its previous value, which may be null, and zoomOnMAP's exception handler absorbs
        // the failure.
        if (!poiList.isEmpty()) {
            bounds = boundsBuilder.build();
        }

        map.setInfoWindowAdapter(new GoogleMap.InfoWindowAdapter() {
            // One black-text TextView is reused for every info window this adapter returns.
            private TextView tv = new TextView(getActivity());
            {
                tv.setTextColor(0xFF000000);
            }

            // Orders markers by title using the locale's collation, with null titles sorted after
            // all others.
            private Comparator<Marker> comparator = new Comparator<Marker>() {
                private Collator collator = Collator.getInstance();

                @Override
                public int compare(Marker marker1, Marker marker2) {
                    String o1 = marker1.getTitle();
                    String o2 = marker2.getTitle();
                    if (o1 == null && o2 == null) {
                        return 0;
                    }
                    if (o1 == null) {
                        return 1;
                    } else if (o2 == null) {
                        return -1;
                    }
                    return collator.compare(o1, o2);
                }
            };

            @Override
            public View getInfoWindow(Marker arg0) {
                // Returning null keeps the default window frame and asks getInfoContents for the
                // body.
                return null;
            }

            @Override
            public View getInfoContents(Marker marker) {
                // A cluster lists its three alphabetically first titles, one per line. For
                // example, five markers give three titles plus "and 2 more...", while two markers
                // give both titles with the trailing newline trimmed. Because null titles sort
                // last, reaching one means that no titled markers remain, so the loop stops.
                if (marker.isCluster()) {
                    List<Marker> markers = marker.getMarkers();

                    String text = "";
                    int maxItems = 3;
                    for (int i = 0; i < maxItems && markers.size() > 0; ++i) {
                        Marker minMarker = Collections.min(markers, comparator);
                        String title = minMarker.getTitle();
                        if (title == null) {
                            break;
                        }
                        text += title + "\n";
                        markers.remove(minMarker);
                    }
                    // Text is empty only when the smallest title was already null, meaning no
                    // marker in the cluster has a title.
                    if (text.length() == 0) {
                        text = "Markers with mutable data";
                    } else if (markers.size() > 0) {
                        text += "and " + markers.size() + " more...";
                    } else {
                        text = text.substring(0, text.length() - 1);
                    }
                    tv.setText(text);
                    return tv;
                }
                // A single marker shows a custom body only when its data is MutableData; otherwise
                // null lets the map draw the default title and snippet.
                Object data = marker.getData();
                if (data instanceof MutableData) {
                    MutableData mutableData = (MutableData) data;

                    tv.setText("Value: " + mutableData.value);
                    return tv;
                }
                return null;
            }
        });

        map.setOnInfoWindowClickListener(new GoogleMap.OnInfoWindowClickListener() {
            @Override
            public void onInfoWindowClick(Marker marker) {
                // Taps on a cluster's window are ignored; only single markers with a known POI
                // navigate.
                if (!marker.isCluster()) {
                    TypePoi markerTypePoi = markers.get(marker);
                    if (markerTypePoi != null) {
                        daeRouter.navigateToDetail(markerTypePoi);
                    }
                }
            }
        });

        map.setOnCameraChangeListener(new GoogleMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition position) {
                // For example, zoom 16.5 turns clustering off and 16.0 keeps it on; the flag makes
                // each switch happen once per crossing.
                if (position.zoom > 16) {
                    if (clusteringEnabled) {
                        map.setClustering(new ClusteringSettings().enabled(false)
                                .addMarkersDynamically(true));
                        clusteringEnabled = false;
                    }
                } else {
                    if (!clusteringEnabled) {
                        updateClustering();
                        clusteringEnabled = true;
                    }
                }
            }
        });

        // Zoom on map
        zoomOnMAP();
    }

    /**
     * Zoom on map
     */
    private void zoomOnMAP() {
        // Keeps the pins off the edges; a 40-pixel pin gives 60 pixels of padding.
        final int padding = (int) (getPinHeight() * 1.5); // offset from edges of the map in pixels

        // newLatLngBounds needs the map's laid-out size, so the fit waits for onMapLoaded; the
        // catch also absorbs a null bounds.
        map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                try {
                    CameraUpdate cu = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                    map.animateCamera(cu);
                } catch (Exception e) {
                    Log.e(TAG, e.getMessage(), e);
                }
            }
        });
    }

    private int getPinHeight() {

        // Read the pin height without decoding the bitmap
        BitmapFactory.Options dimensions = new BitmapFactory.Options();
        // Only the dimensions are filled in and no pixels are decoded, so decodeResource returns
        // null while outHeight holds the height.
        dimensions.inJustDecodeBounds = true;
        BitmapFactory.decodeResource(getActivity().getResources(), R.drawable.pin_dae, dimensions);
        return dimensions.outHeight;
    }


    /**
     * Called before the map exists, this does nothing; otherwise it installs fresh clustering
     * settings, with markers added dynamically and clusters built by MyClusterOptionsProvider.
     */
    private void updateClustering() {
        if (map == null) {
            return;
        }
        ClusteringSettings clusteringSettings = new ClusteringSettings();
        clusteringSettings.addMarkersDynamically(true);
        clusteringSettings.clusterOptionsProvider(new MyClusterOptionsProvider(getResources()));
        clusteringSettings.clusterSize(CLUSTER_SIZE);

        map.setClustering(clusteringSettings);
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.DAE_MAP;
    }

    /**
     * Holds the value that getInfoContents shows for a marker whose data is an instance of this
     * class.
     */
    private static class MutableData {
        public MutableData(int value, LatLng position) {
            this.value = value;
            this.position = position;
        }

        private int value;
        private LatLng position;
    }
}
