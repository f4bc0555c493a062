/*
 * Shows one accepted emergency intervention, taken from the global current-intervention result,
 * and lets the user report leaving for it, complete it, open it on a map or in navigation, and
 * browse nearby DAE points. onCreateView fills the labels through setFields, sets the status
 * buttons from stored pressed flags, starts an async DAE list build whose adapter returns through
 * onDaeAdapterGenerated, and starts and binds TicTacService. The bound service then reports back
 * through onInterventionUpdated, which highlights changed fields and refreshes them, and through
 * onInterventionClosed, which clears stored state and leaves the screen. Leave and complete
 * requests run as network tasks whose outcomes come back through resultCallback, matched by
 * request code; onDestroyView releases the service binding.
 */
package com.callador.momentum.legacy.frag.emergency.accepted;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.view.MenuProvider;
import androidx.navigation.fragment.NavHostFragment;

import ch.callador.core.globals.services.gps.GpsService;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.generic.dialogs.ConfirmationAlertDialog;
import com.callador.momentum.generic.utils.DistanceUtils;
import com.callador.momentum.intervention.list.InterventionsFragment;
import com.callador.momentum.legacy.frag.dae.list.DaeListAdapter;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultInterventionUpdate;
import com.callador.momentum.legacy.model.DataInterventionUpdate;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.model.TypePoi;
import com.callador.momentum.legacy.networking.PTaskInterventionComplete;
import com.callador.momentum.legacy.networking.PTaskInterventionStart;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.DialogHelper;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.legacy.utils.network.NetworkUtils;
import com.callador.momentum.service.TicTacService;
import com.callador.momentum.service_locator.ServiceLocatorProduction;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.HashMap;
import java.util.List;

import kotlin.Unit;

/**
 * Acts as the listener for DAE row clicks, for the network task results, for the DAE adapter build
 * and for TicTacService events, so all of those calls arrive back on this instance.
 */
public class EmergencyFragAccepted
        extends FragmentHandleToolbar
        implements AdapterView.OnItemClickListener, DosCompleteListener, PTaskUpdateDae.Callback, TicTacService.CallBack {

    private static final String TAG = "EmergencyFragAccepted";

    /**
     * Null until onServiceConnected runs, and reset to null in onDestroyView, so code outside the
     * connection callback must check it before use.
     */
    TicTacService ticTacService;

    private LinearLayout llDistance;
    private TextView tvUpdateTime;
    private TextView tvDistance;
    private TextView tvAddress;
    private TextView tvCreationTime;
    private TextView tvRemainingTime;
    private TextView tvNotes;
    private TextView tvGroups;
    private TextView tvName;
    private TextView tvTitle;
    private TextView tvFloor;
    private TextView tvPlace;
    private TextView tvEstimatedTime;
    private Button tvLeaving;
    private TextView tvCompleted;
    private TextView tvLeavingPressed;
    /**
     * The POI records used to build the DAE list; onItemClick indexes into this list with the
     * row's "id" value, so it must stay the same list the adapter was built from.
     */
    private List<TypePoi> listDae;
    private ProgressBar pbTenDae;
    /**
     * Replaced from Globals in onCreateView and again on each service update; the click handlers
     * read it when clicked, so they always send the most recently loaded intervention's id and
     * coordinates.
     */
    private TypeIntervention currentIntervention;
    private GpsService locationService;
    private ListView lv;
    private EmergencyRouter emergencyRouter;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyAccepted_text_title);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so layout params from the root element of the layout are not
        // applied.
        View view = inflater.inflate(R.layout.frag_emergency_accepted, null);
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));

        // Get gps service
        locationService = ServiceLocatorProduction.INSTANCE.getInAppLocationService();

        // Adding list view and header
        lv = view.findViewById(R.id.emergencyFragAccepted_listView);
        lv.setOnItemClickListener(this);
        // The intervention details sit in a list header, so they scroll together with the DAE rows
        // and the header takes list position 0.
        View view_header = getActivity().getLayoutInflater().inflate(R.layout.frag_emergency_accepted_scrollview, null, false);
        lv.addHeaderView(view_header);

        currentIntervention = new TypeIntervention();

        // Setting textViews
        currentIntervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();
        tvCreationTime = view.findViewById(R.id.emergencyFragAccepted_textViewCreationTime);
        tvUpdateTime = view.findViewById(R.id.emergencyFragAccepted_textViewUpdateTime);
        tvEstimatedTime = view.findViewById(R.id.emergencyFragAccepted_textViewEstimatedTime);
        tvRemainingTime = view.findViewById(R.id.emergencyFragAccepted_textViewRemainingTime);

        tvTitle = view.findViewById(R.id.emergencyFragAccepted_textViewTitle);
        tvGroups = view.findViewById(R.id.emergencyFragAccepted_textViewGroups);
        tvPlace = view.findViewById(R.id.emergencyFragAccepted_textViewPlace);
        tvAddress = view.findViewById(R.id.emergencyFragAccepted_textViewAddress);
        tvFloor = view.findViewById(R.id.emergencyFragAccepted_textViewFloor);
        llDistance = view.findViewById(R.id.emergencyFragAccepted_linearLayoutDistance);
        tvDistance = view.findViewById(R.id.emergencyFragAccepted_textViewDistance);
        tvName = view.findViewById(R.id.emergencyFragAccepted_textViewName);
        tvNotes = view.findViewById(R.id.emergencyFragAccepted_textViewNotes);

        tvLeaving = view.findViewById(R.id.emergencyFragAccepted_textViewLeaving);
        tvCompleted = view.findViewById(R.id.emergencyFragAccepted_textViewCompleted);
        tvLeavingPressed = view.findViewById(R.id.emergencyFragAccepted_textViewEmergencyStatus);

        // Needs currentIntervention and every label found above; it would fail on a view that has
        // not been looked up yet.
        setFields();

        // Find out if buttons need to be shown
        updateButtonsVisibility();

        // Nothing happens when there is no network. The start URL carries the login data, the
        // current GPS location and the intervention id; request code 2002 is matched again in
        // resultCallback.
        tvLeaving.setOnClickListener(v -> {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
                Location location = locationService.getLocation();
                TypeLoginData loginData = PolUtils.getLoginData(getActivity());
                String url = PolUtils.getInterventionStartUrl(getActivity(), loginData, location, currentIntervention.getId());
                PTaskInterventionStart task = new PTaskInterventionStart(getActivity(), EmergencyFragAccepted.this, 2002);
                task.execute(url);
            }

        });

        // The completion request is sent only after the user confirms the alert, and only when a
        // network is available at the moment of the click.
        tvCompleted.setOnClickListener(v -> {
            if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {

                String confirmMessage = getResources().getString(R.string.uiEmergencyAccepted_button_complete_confirm_message);

                // The confirmation callback is a Kotlin function type, so the Java lambda has to
                // return Unit.INSTANCE.
                DialogHelper.Companion.openAlert(getActivity(), "", confirmMessage, () -> {
                    completeIntervention();
                    return Unit.INSTANCE;
                });
            }

        });

        LinearLayout buttonMap = view.findViewById(R.id.emergencyFragAccepted_linearLayoutMap);
        buttonMap.setOnClickListener(v -> emergencyRouter.navigateFromDetailToMap());

        LinearLayout buttonNav = view.findViewById(R.id.emergencyFragAccepted_linearLayoutNav);
        // The coordinates are passed as strings. A toast appears when openGoogleNavigator reports
        // that no navigator could be opened.
        buttonNav.setOnClickListener(v -> {
            String latitude = String.valueOf(currentIntervention.getLatitude());
            String longitude = String.valueOf(currentIntervention.getLongitude());
            boolean navOpened = DosUtils.openGoogleNavigator(getActivity(), latitude, longitude);
            if (!navOpened) {
                Toast.makeText(v.getContext(), getResources().getString(R.string.globals_noGoogleNavigator), Toast.LENGTH_SHORT).show();
            }
        });

        // Show dae button if enabled
        if (Globals.getInstance().showDae(requireContext())) {
            // Only ever switched to visible here; when DAE display is disabled the layout keeps
            // whatever visibility the XML gives it.
            LinearLayout daeButton = view.findViewById(R.id.emergencyFragAccepted_daeLayout);
            daeButton.setVisibility(View.VISIBLE);
        }

        // Showing progress
        pbTenDae = view.findViewById(R.id.emergencyFragAccepted_progressBarTenDae);
        // Stays visible until onDaeAdapterGenerated installs the adapter.
        pbTenDae.setVisibility(View.VISIBLE);

        // Updating dae list
        listDae = ((DataPoi) Globals.getInstance().getArPoi(requireContext()).getData()).getRecords();

        updateDaeList();

        // Started last, once the fields and buttons reflect the stored state, so updates from the
        // service act on views that are fully set up.
        startTicTacService();

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Added here instead of in onCreateView because the provider is tied to
        // getViewLifecycleOwner, which exists only once the view has been created.
        addMenuProvider();
    }

    private void addMenuProvider() {
        // Bound to the view lifecycle, so the activity drops this provider when the view is
        // destroyed. onCreateMenu reads currentIntervention each time the menu is rebuilt, which
        // is why updateIntervention invalidates the options menu.
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                if (currentIntervention.getAttendeeListRequired()) {
                    menuInflater.inflate(R.menu.menu_emergency_attendees, menu);
                } else {
                    menuInflater.inflate(R.menu.menu_empty, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                // Any other item returns false so that other menu handlers can still process it.
                if (menuItem.getItemId() == R.id.item_attendees) {
                    emergencyRouter.navigateFromDetailToAttendees(currentIntervention.getId());
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner());
    }

    private void completeIntervention() {
        TypeLoginData loginData = PolUtils.getLoginData(getActivity());
        String url = PolUtils.getInterventionCompleteUrl(getActivity(), loginData, locationService.getLocation(), currentIntervention.getId());
        // TASK_CODE identifies this request in resultCallback.
        final PTaskInterventionComplete task = new PTaskInterventionComplete(getActivity(), this, PTaskInterventionComplete.TASK_CODE);
        task.execute(url);
    }

    /**
     * Chooses the status line and buttons from two stored flags and the intervention's completion
     * requirement. Not left yet: only the leaving button. Left with completion required and not
     * yet completed: a "leaving" status plus the complete button. Left and completed: a
     * "completed" status. Left with no completion required: the "leaving" status and no complete
     * button.
     */
    private void updateButtonsVisibility() {

        // PolUtils reads the stored flags through the activity, so a result that arrives after
        // detachment leaves the views untouched.
        if (getActivity() == null) {
            return;
        }

        boolean buttonLeaveToEmergencyPressed = PolUtils.getButtonLeaveToEmergencyPressed(getActivity());
        boolean buttonCompleteEmergencyPressed = PolUtils.getButtonCompleteEmergencyPressed(getActivity());
        Boolean completedStatusRequired = currentIntervention.isCompletedStatusRequired();

        // Showing current status and hiding/showing buttons depending on stored values
        if (buttonLeaveToEmergencyPressed) {
            tvLeaving.setVisibility(View.GONE);
            tvLeavingPressed.setVisibility(View.VISIBLE);
            if (completedStatusRequired && !buttonCompleteEmergencyPressed) {
                tvLeavingPressed.setText(R.string.uiEmergencyAccepted_button_leaving_pressed);
                tvCompleted.setVisibility(View.VISIBLE);
            } else {
                if (completedStatusRequired) {
                    tvLeavingPressed.setText(R.string.uiEmergencyAccepted_button_completed_pressed);
                } else {
                    tvLeavingPressed.setText(R.string.uiEmergencyAccepted_button_leaving_pressed);
                }
                tvCompleted.setVisibility(View.GONE);
            }
        } else {
            tvLeaving.setVisibility(View.VISIBLE);
            tvLeavingPressed.setVisibility(View.GONE);
            tvCompleted.setVisibility(View.GONE);
        }
    }


    /**
     * Distances are measured from the device when there is a GPS fix, and otherwise from the
     * intervention's own coordinates, so the list still gets ordered or labelled without GPS. The
     * finished adapter comes back through onDaeAdapterGenerated.
     */
    private void updateDaeList() {

        if (getActivity() == null) {
            return;
        }

        pbTenDae.setVisibility(View.VISIBLE);
        Location location;

        if (locationService.hasLocation()) {
            location = locationService.getLocation();
        } else {
            // A Location needs a provider name; an empty one is enough to carry a latitude and
            // longitude.
            location = new Location("");
            location.setLatitude(currentIntervention.getLatitude());
            location.setLongitude(currentIntervention.getLongitude());

        }
        PTaskUpdateDae async = new PTaskUpdateDae(getActivity(), location, listDae, this);
        async.execute();
    }

    @Override
    public void onDaeAdapterGenerated(DaeListAdapter adapter) {

        if (getActivity() == null) {
            return;
        }

        lv.setAdapter(adapter);
        pbTenDae.setVisibility(View.GONE);
    }

    private void startTicTacService() {
        if (getActivity() == null) {
            return;
        }

        // TicTacService.start hands back the intent used for binding. The intervention id goes
        // with it so the service follows this intervention.
        Intent startIntent = TicTacService.start(getActivity(), currentIntervention.getId());
        // Binding with flags 0 does not create the service by itself; serviceConnection only fires
        // while the service is running.
        getContext().bindService(startIntent, serviceConnection, 0);
    }

    @Override
    public void onDestroyView() {
        // Releases the binding made in onCreateView and the callback set on connection; a new
        // view binds again.
        if (ticTacService != null) {
            // Clears this fragment as the service callback first, so the service cannot call into
            // views that are being destroyed.
            ticTacService.setCallBack(null);
        }
        // Pairs with the bindService call in startTicTacService; every new view binds again when
        // it is created.
        requireContext().unbindService(serviceConnection);
        ticTacService = null;
        super.onDestroyView();
    }

    /**
     * On connect, keeps the service instance and registers this fragment to receive
     * onInterventionUpdated and onInterventionClosed. A disconnect is only logged.
     */
    private final ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName className, IBinder binder) {
            TicTacService.MyBinder b = (TicTacService.MyBinder) binder;
            ticTacService = b.getService();
            ticTacService.setCallBack(EmergencyFragAccepted.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName arg0) {
            Log.i(TAG, "Service connection closed");
        }
    };

    /**
     * Reloads the intervention, then compares each label's current text with the new value and
     * paints the differing labels in the emergency color. The comparison has to come before
     * setFields, which overwrites the text. A highlight that has been applied is not reset here.
     */
    private void updateIntervention() {

        if (getActivity() == null) {
            return;
        }

        currentIntervention = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();

        int color = ContextCompat.getColor(getContext(), R.color.emergency_color);

        // Creation time
        if (!tvCreationTime.getText().equals(currentIntervention.getCreationTime())) {
            tvCreationTime.setTextColor(color);
        }

        // Update time
        if (!tvUpdateTime.getText().equals(currentIntervention.getUpdateTime())) {
            tvUpdateTime.setTextColor(color);
        }

        // Estimated time
        if (!tvEstimatedTime.getText().equals(PolUtils.buildTimeString(getActivity(), currentIntervention.getEstimatedTime()))) {
            tvEstimatedTime.setTextColor(color);
            tvRemainingTime.setTextColor(color);
        }

        // Title
        if (!tvTitle.getText().equals(currentIntervention.getTitle())) {
            tvTitle.setTextColor(color);
        }

        // Place
        if (!tvPlace.getText().equals(currentIntervention.getPlace())) {
            tvPlace.setTextColor(color);
        }

        // Address
        if (tvAddress.getText().toString().contains(",")) {

            String[] parts = tvAddress.getText().toString().split(",");

            if (!parts[0].trim().equals(currentIntervention.getStreet()) || !parts[1].trim().equals(currentIntervention.getCivicNumber())) {
                tvAddress.setTextColor(color);
            }
        } else {

            // Text without a comma held only a street, so a civic number that is now non-empty
            // counts as a change, as does a different street.
            if (!TextUtils.isEmpty(currentIntervention.getCivicNumber()) || !tvAddress.getText().equals(currentIntervention.getStreet())) {
                tvAddress.setTextColor(color);
            }
        }

        // Floor
        if (!tvFloor.getText().equals(currentIntervention.getFloor())) {
            tvFloor.setTextColor(color);
        }

        // Distance
        if (!tvDistance.getText().equals(currentIntervention.getDistance())) {
            tvDistance.setTextColor(color);
        }

        // Name
        if (!tvName.getText().equals(currentIntervention.getName())) {
            tvName.setTextColor(color);
        }

        // Notes
        if (!tvNotes.getText().equals(currentIntervention.getObservation())) {
            tvNotes.setTextColor(color);
        }


        setFields();

        // Update the option menu on the toolbar
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View arg1, int position, long id) {
        // DAE rows are maps whose "id" entry indexes listDae. The header row added with
        // addHeaderView has null data, so a click on it returns early.
        HashMap item = (HashMap) parent.getItemAtPosition(position);
        if (item == null) {
            return;
        }
        // Uses the stored index, not the click position, because the header shifts every row's
        // list position by one.
        int positionInt = (Integer) item.get("id");
        TypePoi typePoi = listDae.get(positionInt);
        emergencyRouter.navigateFromDetailToDaeDetail(typePoi);
    }

    /**
     * Request codes 2002 and PTaskInterventionComplete.TASK_CODE match the tasks started by the
     * leaving and complete buttons. The pressed state is saved only after a confirmed success, so
     * after a failure the button stays and can be pressed again.
     */
    @Override
    public void resultCallback(boolean success, int requestCode, String result) {
        // The saved flag outlives this view, so updateButtonsVisibility restores the same state
        // when the screen is shown again.
        if (requestCode == 2002) {
            boolean resultOk = handleInterventionResponse(success, result);
            if (resultOk) {
                PolUtils.saveButtonLeaveToEmergencyPressed(getActivity(), true);
                updateButtonsVisibility();
            }
        }

        if (requestCode == PTaskInterventionComplete.TASK_CODE) {
            boolean resultOk = handleInterventionResponse(success, result);
            if (resultOk) {
                PolUtils.saveButtonCompleteEmergencyPressed(getActivity(), true);
                updateButtonsVisibility();
            }
        }
    }

    /**
     * Returns true only when the task succeeded, the body is non-empty, it parses as an
     * ApiResultInterventionUpdate and that result reports success. An API-level failure logs the
     * error and shows the server's user messages; an unparsable body returns false with no
     * message.
     */
    private Boolean handleInterventionResponse(Boolean success, String result) {
        boolean resultOk = false;
        if (!TextUtils.isEmpty(result) && success) {
            Gson gson = new GsonBuilder().create();
            ApiResultInterventionUpdate apiResult = null;
            boolean isValidJson = true;

            try {
                apiResult = gson.fromJson(result, ApiResultInterventionUpdate.class);
            } catch (JsonSyntaxException e) {
                isValidJson = false;
            }

            if (isValidJson) {
                if (apiResult.isSuccess()) {
                    resultOk = true;
                } else {
                    Log.w(TAG, apiResult.getError());
                    PolUtils.showCMSMessage(getActivity(), ((DataInterventionUpdate) apiResult.getData()).getUserMessages(), true);
                }
            }
        }
        return resultOk;
    }

    /**
     * Each label goes through InterventionsFragment.setLabel with the raw value to check and the
     * text to show; the time fields show their buildTimeString form. The address is "street" or
     * "street, civic", and its parent view is hidden when there is no street.
     */
    private void setFields() {
        InterventionsFragment.setLabel(currentIntervention.getCreationTime(), tvCreationTime, currentIntervention.getCreationTime());
        InterventionsFragment.setLabel(currentIntervention.getUpdateTime(), tvUpdateTime, currentIntervention.getUpdateTime());
        InterventionsFragment.setLabel(currentIntervention.getRemainingTime(), tvRemainingTime, PolUtils.buildTimeString(getActivity(), currentIntervention.getRemainingTime()));
        InterventionsFragment.setLabel(currentIntervention.getTitle(), tvTitle, currentIntervention.getTitle());
        InterventionsFragment.setLabel(currentIntervention.getGroups(), tvGroups, currentIntervention.getGroups());
        InterventionsFragment.setLabel(currentIntervention.getPlace(), tvPlace, currentIntervention.getPlace());
        InterventionsFragment.setLabel(currentIntervention.getEstimatedTime(), tvEstimatedTime, PolUtils.buildTimeString(getActivity(), currentIntervention.getEstimatedTime()));
        InterventionsFragment.setLabel(currentIntervention.getName(), tvName, currentIntervention.getName());
        InterventionsFragment.setLabel(currentIntervention.getObservation(), tvNotes, currentIntervention.getObservation());
        InterventionsFragment.setLabel(currentIntervention.getFloor(), tvFloor, currentIntervention.getFloor());

        if (!TextUtils.isEmpty(currentIntervention.getStreet())) {
            String address = "" + currentIntervention.getStreet();
            if (!TextUtils.isEmpty(currentIntervention.getCivicNumber())) {
                address += ", " + currentIntervention.getCivicNumber();
            }
            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            ((View) tvAddress.getParent()).setVisibility(View.GONE);
        }

        // With Google distance in use the distance row is hidden. Otherwise the text is the
        // straight-line distance from the current fix to the intervention coordinates, as
        // formatted by DistanceUtils.
        if (Globals.getInstance().useGoogleApiForUserDistance(requireContext())) {
            llDistance.setVisibility(View.GONE);
        } else {
            String distanceDefaultText = getString(R.string.uiEmergencyDetail_text_noGps);
            String distanceText = distanceDefaultText;

            if (locationService != null) {
                if (locationService.hasLocation()) {
                    Location curLoc = new Location("");
                    curLoc.setLatitude(currentIntervention.getLatitude());
                    curLoc.setLongitude(currentIntervention.getLongitude());
                    distanceText = DistanceUtils.INSTANCE.distanceAsString(locationService.getLocation(), curLoc);
                }
            }

            // Falls back to the "no GPS" text when no location is available
            InterventionsFragment.setLabel(distanceText, tvDistance, distanceText);
        }
    }

    @Override
    public void onInterventionUpdated() {
        updateIntervention();
    }

    /**
     * Stops the service and deletes the stored accepted-emergency JSON before telling the user, so
     * this intervention is not resumed later. Skipped if the fragment is no longer attached.
     */
    @Override
    public void onInterventionClosed(String message) {

        if (getActivity() == null) {
            return;
        }

        Context context = getActivity();

        TicTacService.stop(context);
        PolUtils.deleteJsonAcceptedEmergency(context);

        showInterventionClosedMessage(message);
    }

    /**
     * With no message the screen returns to the list at once; otherwise the list is shown only
     * after the user confirms the dialog.
     */
    private void showInterventionClosedMessage(String message) {

        if (TextUtils.isEmpty(message)) {
            emergencyRouter.navigateBackFromDetailToList();
            return;
        }

        ConfirmationAlertDialog.INSTANCE.show(
                getContext(),
                null,
                message,
                () -> {
                    emergencyRouter.navigateBackFromDetailToList();
                    return null;
                });
    }

    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_ACCEPTED;
    }
}
