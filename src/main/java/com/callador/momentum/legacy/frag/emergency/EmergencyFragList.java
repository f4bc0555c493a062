/*
 * Shows the open emergency interventions from a shared global search result, or a message when
 * there are none or the user is not logged in. On view creation, an intervention that is already
 * accepted or waiting has its JSON stored globally and opens as the new navigation root. Otherwise
 * the fragment asks the main activity to run a search. Any emission of emergencySearchUpdated,
 * observed from onStart, rebuilds the list from the global result, and swipe-to-refresh starts the
 * same search. Each row keeps its index into listIntervention, so a tap maps back to the full
 * TypeIntervention used for navigation.
 */
package com.callador.momentum.legacy.frag.emergency;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.navigation.fragment.NavHostFragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import ch.callador.lib_location.service.LocationService;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.activity.main.MainActivity;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.DataInterventions;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.utils.PolUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyFragList extends FragmentHandleToolbar implements AdapterView.OnItemClickListener {
    private static final String TAG = "EmergencyFragList";

    private EmergencyRouter interventionRouter;
    private LocationService locationService;
    /**
     * Records from the last successful search, set only in interventionsListUpdate; onItemClick
     * indexes it with each row's "listPosition", so it must stay in step with the adapter built
     * from the same loop.
     */
    private List<TypeIntervention> listIntervention;
    private LinearLayout llMessage;
    private TextView tvMessage;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ListView lv;
    private ImageView ivLock;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyList_text_title);
    }

    @Override
    public void onStart() {
        getActivity().overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        // LiveData delivers only while this fragment is started, and hands over its latest value
        // when the observer becomes active, so a search that finished while the fragment was
        // stopped is still shown.
        Globals.getInstance().emergencySearchUpdated.observe(this, observer);
        super.onStart();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_emergency_list, null);

        interventionRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        locationService = BootStrap.Companion.getInstance().getLocationService();

        llMessage = v.findViewById(R.id.emergencyFragList_linearLayoutMsg);
        llMessage.setVisibility(View.GONE);
        tvMessage = v.findViewById(R.id.emergencyFragList_textViewMsg);

        swipeRefreshLayout = v.findViewById(R.id.swipeRefreshLayout);
        lv = v.findViewById(R.id.emergencyFragList_listView);
        ivLock = v.findViewById(R.id.imgLock);

        // Waiting is checked again inside, so when both flags are set the preview wins;
        // accepted=true and waiting=false goes to the detail screen instead.
        if (PolUtils.hasAcceptedIntervention(getActivity()) || PolUtils.hasWaitingIntervention(getActivity())) {
            Globals.getInstance().setArCurrentIntervention(PolUtils.getJsonAcceptedEmergencyString(getActivity()));
            if (PolUtils.hasWaitingIntervention(getActivity())) {
                interventionRouter.navigateToPreviewAsRoot();
            } else {
                interventionRouter.navigateToDetailAsRoot();
            }
        } else {
            // A search starts only when no intervention is in progress; the list is filled later
            // through the observer, not by this call.
            performRefresh();
        }

        // Runs in both branches, so the refresh gesture is wired even when navigation has already
        // left this screen.
        initSwipeRefreshLayout();

        return v;
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_empty, menu);
    }

    private void initSwipeRefreshLayout() {
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.colorPrimary));
        // Pulling reuses performRefresh; the spinner is stopped in interventionsListUpdate when
        // the search result arrives.
        swipeRefreshLayout.setOnRefreshListener(this::performRefresh);
    }

    private MainActivity getMainActivity() {
        return (MainActivity) getActivity();
    }

    /**
     * The emitted boolean is ignored; any emission triggers a full rebuild from Globals.
     */
    private final Observer<Boolean> observer = updated -> interventionsListUpdate();

    private void interventionsListUpdate() {
        // The spinner is cleared first so it stops whatever the outcome below.
        swipeRefreshLayout.setRefreshing(false);
        Log.d(TAG, "interventionsTaskEnd");

        // Three cases fall back to the message view: no result yet, a failed result, and a
        // successful result with a count of zero.
        if (Globals.getInstance().getArInterventions() == null) {
            updateView();

        } else if (Globals.getInstance().getArInterventions().isSuccess()) {
            if (Globals.getInstance().getArInterventions().getData().getCount() > 0) {
                // The cast assumes a successful result with a positive count carries
                // DataInterventions.
                listIntervention = ((DataInterventions) Globals.getInstance().getArInterventions().getData()).getRecords();

                // Only title, place, address and time are bound to views by SimpleAdapter;
                // latitude and longitude feed the distance in getView, and listPosition links a
                // row to its record, e.g. the third record gets 2.
                ArrayList<HashMap<String, Object>> arHm = new ArrayList<>();
                for (int i = 0; i < listIntervention.size(); i++) {
                    HashMap<String, Object> hsItem = new HashMap<>();
                    hsItem.put("title", listIntervention.get(i).getTitle());
                    hsItem.put("place", listIntervention.get(i).getPlace());
                    hsItem.put("address", listIntervention.get(i).getStreet());
                    hsItem.put("time", listIntervention.get(i).getEstimatedTime());
                    hsItem.put("code", listIntervention.get(i).getExternalCode());
                    hsItem.put("latitude", listIntervention.get(i).getLatitude());
                    hsItem.put("longitude", listIntervention.get(i).getLongitude());
                    hsItem.put("listPosition", i);
                    arHm.add(hsItem);
                }

                String[] data = new String[]{"title", "place", "address", "time"};
                int[] ids = new int[]{R.id.elementEmergency_textViewTitle, R.id.elementEmergency_textViewPlace, R.id.elementEmergency_textViewAddress, R.id.elementEmergency_textViewTime};
                PolCustomAdapter adapter = new PolCustomAdapter(getActivity(), arHm, R.layout.element_emergency, data, ids);
                lv.setAdapter(adapter);

                lv.setOnItemClickListener(this);

                lv.setVisibility(View.VISIBLE);
                llMessage.setVisibility(View.GONE);

                // Checked after the list is shown, so with GPS off the dialog appears on every
                // refresh that returns records.
                if (!((LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE)).isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    buildAlertMessageNoGps();
                }

            } else {
                updateView();
            }

        } else {
            updateView();
        }
    }

    /**
     * Both branches hide the list and show the message; only the text and the lock icon differ,
     * and the icon appears only when not logged in.
     */
    private void updateView() {
        if (Globals.getInstance().isLoginPerformed()) {
            tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noEmergency));
            lv.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            ivLock.setVisibility(View.GONE);
        } else {
            tvMessage.setText(getResources().getString(R.string.uiEmergencyList_text_noLogin));
            lv.setVisibility(View.GONE);
            llMessage.setVisibility(View.VISIBLE);
            ivLock.setVisibility(View.VISIBLE);
        }
    }

    public void performRefresh() {
        // The cast in getMainActivity requires this fragment to be hosted by MainActivity.
        getMainActivity().performEmergencySearch();
    }

    @Override
    public void onItemClick(AdapterView<?> a, View v, int position, long id) {
        Log.v(TAG, "onItemClick - view " + v);
        Log.v(TAG, "onItemClick - position " + position);
        Log.v(TAG, "onItemClick - id " + id);
        Log.v(TAG, "onItemClick - selected item " + a.getItemAtPosition(position));
        @SuppressWarnings("unchecked")
        Map<String, Object> selectedItem = (Map<String, Object>) a.getItemAtPosition(position);
        // The stored index is used rather than the click position, tying the row to its record
        // through the map; since the maps were added in record order the two are equal here.
        int pos = (int) selectedItem.get("listPosition");
        TypeIntervention selectedInterv = listIntervention.get(pos);

        interventionRouter.navigateFromListToPreview(selectedInterv);
    }

    /**
     * Si occupa di impostare le etichette di testo a cui faccio riferimento
     * Se il dato è null o vuoto, la riga con le etichette non verrà visualizzata
     */
    public static void setLabel(String value, TextView textView, String textToShow) {
        // The value's emptiness decides visibility, while textToShow is what gets displayed, which
        // lets the time column test the raw value but show formatted text. The parent view is
        // hidden, so the whole label row disappears.
        if (TextUtils.isEmpty(value)) {
            ((View) textView.getParent()).setVisibility(View.GONE);
        } else {
            ((View) textView.getParent()).setVisibility(View.VISIBLE);
            textView.setText(textToShow);
        }
    }

    /**
     * An inner, non-static class, so getView can use the fragment's getActivity, getString,
     * requireContext and locationService.
     */
    public class PolCustomAdapter extends SimpleAdapter {
        Context context;
        ArrayList<HashMap<String, Object>> data;
        int resource;
        String[] from;
        int[] to;

        PolCustomAdapter(Context context, List<? extends Map<String, ?>> data, int resource, String[] from, int[] to) {
            super(context, data, resource, from, to);
            this.context = context;
            // The cast requires an ArrayList of HashMap; the only caller passes arHm.
            this.data = (ArrayList<HashMap<String, Object>>) data;
            this.resource = resource;
            this.from = from;
            this.to = to;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A fresh row is inflated on every call and convertView is ignored, so views hidden
            // for one row never carry over to another.
            View row = getActivity().getLayoutInflater().inflate(resource, parent, false);

            // The heart icon is hidden row by row when the global setting says not to show it.
            if (!Globals.getInstance().showEmergencyHeart(requireContext())) {
                ImageView iv = row.findViewById(R.id.heartImg);
                iv.setVisibility(View.GONE);
            }

            for (int idx = 0; idx < from.length; idx++) {
                // Values under the from keys are cast to String, so each must be a String or null;
                // null or empty hides that label row.
                String value = (String) data.get(position).get(from[idx]);
                TextView textView = row.findViewById(to[idx]);
                if (to[idx] == R.id.elementEmergency_textViewTime) {
                    // For the time column, visibility still depends on the raw value, but the text
                    // comes from PolUtils.buildTimeString.
                    String textToShow = PolUtils.buildTimeString(getActivity(), value);
                    setLabel(value, textView, textToShow);
                } else {
                    setLabel(value, textView, value);
                }
            }

            // With this flag set the distance row is hidden entirely and no device location is
            // read.
            if (Globals.getInstance().useGoogleApiForUserDistance(context)) {
                row.findViewById(R.id.elementEmergency_linearLayoutDistance).setVisibility(View.GONE);

            } else {
                String distanceString = getString(R.string.uiEmergencyDetail_text_noGps);
                if (locationService.hasLocation()) {
                    // Unboxing casts: latitude and longitude must be non-null Doubles in the row
                    // map.
                    double latitude = (double) data.get(position).get("latitude");
                    double longitude = (double) data.get(position).get("longitude");
                    Location emergencyLocation = new Location("fake");
                    emergencyLocation.setLatitude(latitude);
                    emergencyLocation.setLongitude(longitude);
                    // distanceTo returns metres along the ellipsoid between the device fix and the
                    // intervention point.
                    float distance = locationService.getLocation().distanceTo(emergencyLocation);

                    DecimalFormat df = new DecimalFormat("0.00");
                    // Above 1000 m the value is shown in kilometres: 2345.6 m gives "2.35 km",
                    // while 850.2 m gives "850.20 mt", and exactly 1000 m stays "1000.00 mt".
                    if (distance > 1000f) {
                        distanceString = df.format(distance / 1000f) + " km";
                    } else {
                        distanceString = df.format(distance) + " mt";
                    }
                }

                TextView textView = row.findViewById(R.id.elementEmergency_textViewDistance);
                setLabel(distanceString, textView, distanceString);
            }

            return row;
        }
    }

    private void buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by back or outside touch; "yes" opens the system location
        // settings and "no" just closes it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage(getResources().getString(R.string.dialogHome_messageNoGps))
                .setCancelable(false)
                .setPositiveButton(getResources().getString(R.string.globals_yes),
                        (dialog, id) -> startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)))
                .setNegativeButton(getResources().getString(R.string.globals_no),
                        (dialog, id) -> dialog.cancel());
        final AlertDialog alert = builder.create();
        alert.show();
    }
}
