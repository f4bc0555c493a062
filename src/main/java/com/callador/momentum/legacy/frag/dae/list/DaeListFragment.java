/*
 * Lists dae records from Globals, sorted nearest first whenever a location is known, and opens a
 * detail screen through DaeRouter when a row is clicked. onCreateView loads the records and the
 * location service before building the adapter, because the factory needs both. Each location
 * update from the observed LiveData re-sorts the list, rebuilds the adapter and restores the
 * scroll position.
 */
package com.callador.momentum.legacy.frag.dae.list;

import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;

import ch.callador.core.globals.services.gps.GpsService;

import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.frag.dae.router.DaeRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.service_locator.ServiceLocatorProduction;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DaeListFragment extends FragmentHandleToolbar implements AdapterView.OnItemClickListener {

    private static final String TAG = "DaeListFragment";

    private DaeListAdapter adapter;
    private ListView lv;
    private List<TypePoi> listDae;
    // GPS near centered content
    private GpsService locationService;
    private DaeRouter daeRouter;

    /**
     * Stores the flag in the arguments under "isBackEnabled".
     */
    public static DaeListFragment newInstance(Boolean isBackEnabled) {
        Bundle b = new Bundle();
        b.putBoolean("isBackEnabled", isBackEnabled);
        DaeListFragment frag = new DaeListFragment();
        frag.setArguments(b);
        return frag;
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiHomeDaeList_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_home_dae_list, null);
        initViewModel();
        generateAdapter();
        lv = view.findViewById(R.id.homeFragDaeList_listView);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(this);
        return view;
    }

    private void initViewModel() {
        daeRouter = new DaeRouter(NavHostFragment.findNavController(this));
        DataPoi dataPoi = (DataPoi) Globals.getInstance().getArPoi(requireContext()).getData();
        // listDae is the list object returned by getRecords, and daeGpsSorting rewrites it in
        // place.
        listDae = dataPoi.getRecords();
        initLocationService();
    }

    private void initLocationService() {
        locationService = ServiceLocatorProduction.INSTANCE.getInAppLocationService();
        // Sorting at once when a fix exists gives the first adapter a nearest-first order and
        // computed distances.
        if (locationService.hasLocation()) {
            daeGpsSorting(locationService.getLocation());
        }
        locationService.getLocationAsLiveData().observe(getViewLifecycleOwner(), new Observer<Location>() {
            @Override
            public void onChanged(Location location) {
                // A new adapter replaces the old one, so the first visible row and its pixel
                // offset are saved and then restored. For example, row 5 at top -40 stays where
                // the user scrolled it.
                if (location != null) {
                    daeGpsSorting(location);
                    generateAdapter();
                    int position = lv.getFirstVisiblePosition();
                    View v = lv.getChildAt(0);
                    int top = (v == null) ? 0 : (v.getTop());
                    lv.setAdapter(adapter);
                    lv.setSelectionFromTop(position, top);
                }
            }
        });
    }

    private void generateAdapter() {
        // A null location makes every row show "N.A." for distance.
        adapter = DaeListAdapterFactory.make(getContext(), listDae, locationService.getLocation());
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        Log.v(TAG, String.valueOf(v));
        Log.v(TAG, String.valueOf(position));
        Log.v(TAG, String.valueOf(id));
        Log.v(TAG, String.valueOf(a.getItemAtPosition(position)));
        // The row's "id" is its index in listDae when the adapter was built. It still matches
        // because every re-sort is followed by a new adapter.
        int index = (int) ((HashMap<String, Object>) a.getItemAtPosition(position)).get("id");

        TypePoi dae = listDae.get(index);

        daeRouter.navigateToDetail(dae);
    }

    /**
     * A selection sort by distance. Each pass scans the remaining records for the nearest one,
     * stores that distance in it and moves it to the result, so the cost grows with the square of
     * the record count.
     */
    public void daeGpsSorting(Location gpsPos) {
        List<TypePoi> listTpDaeSorted = new ArrayList<>();
        Log.i(TAG, "starting sorting...");
        while (listDae.size() > 0) {
            int index = 0;
            // One Location object is reused for every candidate, and only its coordinates change.
            Location GPSloc = new Location("dummyprovider");
            GPSloc.setLatitude(listDae.get(0).getLatitude());
            GPSloc.setLongitude(listDae.get(0).getLongitude());
            float minDist = gpsPos.distanceTo(GPSloc);
            for (int i = 1; i < listDae.size(); i++) {
                GPSloc.setLatitude(listDae.get(i).getLatitude());
                GPSloc.setLongitude(listDae.get(i).getLongitude());
                float dist = gpsPos.distanceTo(GPSloc);
                // Strict less-than keeps the earlier record on ties. Distances of 300, 120 and 500
                // m are picked in the order 120, 300, 500.
                if (dist < minDist) {
                    minDist = dist;
                    index = i;
                }
            }
            listDae.get(index).setDistance(minDist);
            listTpDaeSorted.add(listDae.get(index));
            listDae.remove(index);
        }
        // listDae is empty after the loop, so clearing it and adding the sorted records keeps the
        // same list object, now in order. An empty input stays empty.
        listDae.clear();
        listDae.addAll(listTpDaeSorted);
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.DAE_LIST;
    }
}
