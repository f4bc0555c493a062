/*
 * Subclasses get map filled in and setUpMap called from the async callback of the map fragment
 * found or added in onViewCreated. A recreated view runs this again, so setUpMap may run more than
 * once per fragment instance.
 */
package com.callador.momentum.legacy.basemapsextensions;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.androidmapsextensions.GoogleMap;
import com.androidmapsextensions.SupportMapFragment;
import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;

/** Toolbar fragment whose layout holds a R.id.map container: adds the map there and calls setUpMap once it is ready. */
public abstract class BaseMapFragmentHandleToolbar extends FragmentHandleToolbar {

    /**
     * Null until the async callback runs, so subclasses should touch it only from setUpMap onward.
     */
    protected GoogleMap map;

    protected abstract void setUpMap();

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentManager fm = getChildFragmentManager();
        SupportMapFragment fragment = (SupportMapFragment) fm.findFragmentById(R.id.map);
        // The child manager restores an existing map fragment after recreation, so a new one is
        // added only when none is found, which avoids two maps.
        if (fragment == null) {
            fragment = SupportMapFragment.newInstance();
            fm.beginTransaction().add(R.id.map, fragment).commit();
        }
        fragment.getExtendedMapAsync(googleMap -> {
            map = googleMap;
            setUpMap();
        });
    }
}
