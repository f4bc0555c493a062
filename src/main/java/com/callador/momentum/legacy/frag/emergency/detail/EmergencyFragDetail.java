/*
 * Shows the details of one emergency intervention and lets the user accept it by dragging a slider
 * to the end, or reject it with a button when rejection is enabled. onCreateView binds the views
 * and takes the emergency from the global current intervention or from the fragment arguments.
 * setFields fills the labels and gets the distance either from a view model or by a local
 * calculation from the GPS fix. Accept and reject both send a PTaskIntervention request with id
 * 2001, and the shared feedback flag tells resultCallback which one answered. Flags persisted
 * through PolUtils let a reopened screen resume a pending participation request.
 */
package com.callador.momentum.legacy.frag.emergency.detail;

import android.app.ProgressDialog;
import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.core.view.MenuProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import ch.callador.core.globals.services.gps.GpsService;
import ch.callador.core.intervention.routes.display_model.RouteDisplayModel;
import ch.callador.core.intervention.routes.model.RouteMode;

import com.callador.momentum.R;
import com.callador.momentum.analytics.ScreenViewType;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.generic.utils.DistanceUtils;
import com.callador.momentum.legacy.font.AlphaTextView;
import com.callador.momentum.legacy.frag.emergency.detail.view_model.UserDistanceViewModel;
import com.callador.momentum.legacy.frag.emergency.list.EmergencyFragList;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.networking.PTaskIntervention;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.EmergencyUtils;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.legacy.utils.Slider;
import com.callador.momentum.legacy.utils.network.NetworkUtils;
import com.callador.momentum.service_locator.ServiceLocatorProduction;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.Timer;
import java.util.TimerTask;

public class EmergencyFragDetail extends FragmentHandleToolbar implements DosCompleteListener {
    /**
     * Bundle key for the serialized TypeIntervention in the fragment arguments;
     * getSelectedEmergency reads it only when the persisted waiting flag is not set.
     */
    public static final String SELECTED_EMERGENCY_KEY = "selectedEmergency";
    private static final String TAG = EmergencyFragDetail.class.getSimpleName();

    private EmergencyRouter emergencyRouter;
    private TypeIntervention selectedEmergency;
    /**
     * True while a participation request is in flight and false for a rejection. Both requests use
     * task id 2001, so this flag is the only thing resultCallback can use to tell the two
     * responses apart.
     */
    private boolean feedback;

    private TextView tvName;
    private TextView tvPlace;
    private TextView tvGroups;
    private TextView tvTitle;
    private TextView tvCreationTime;
    private TextView tvUpdateTime;
    private TextView tvEstimatedTime;
    private TextView tvRemainingTime;
    private TextView tvAddress;
    private TextView tvFloor;
    private TextView tvDistance;
    private TextView tvGoogleDistanceTitle;
    private TextView tvGoogleTimeTitle;
    private TextView tvGoogleDistance;
    private TextView tvGoogleTime;
    private TextView tvNotes;
    private Slider seekBar;
    private TextView txtWaitingMessage;
    private AlphaTextView tvSliderText;

    private RelativeLayout slider;
    private TextView tvSliderInfo;
    private ProgressDialog dialog;
    private TypeLoginData myLoginData;
    private GpsService locationService;
    private UserDistanceViewModel userDistanceViewModel;
    /**
     * Read once in onCreateView; when true, routed distance and time come from
     * userDistanceViewModel and tvDistance is hidden, otherwise the opposite.
     */
    private Boolean useGoogleDirections;

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyDetail_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frag_emergency_detail, null);

        // The router, location service and login data are resolved first because setFields and the
        // listeners below use them.
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        locationService = ServiceLocatorProduction.INSTANCE.getInAppLocationService();
        myLoginData = PolUtils.getLoginData(getActivity());

        tvCreationTime = v.findViewById(R.id.emergencyFragDetail_textViewCreationTime);
        tvUpdateTime = v.findViewById(R.id.emergencyFragDetail_textViewUpdateTime);
        tvEstimatedTime = v.findViewById(R.id.emergencyFragDetail_textViewEstimatedTime);
        tvRemainingTime = v.findViewById(R.id.emergencyFragDetail_textViewRemainingTime);
        tvTitle = v.findViewById(R.id.emergencyFragDetail_textViewTitle);
        tvGroups = v.findViewById(R.id.emergencyFragDetail_textViewGroups);
        tvPlace = v.findViewById(R.id.emergencyFragDetail_textViewPlace);
        tvAddress = v.findViewById(R.id.emergencyFragDetail_textViewAddress);
        tvFloor = v.findViewById(R.id.emergencyFragDetail_textViewFloor);
        tvDistance = v.findViewById(R.id.emergencyFragDetail_textViewDistance);
        tvGoogleDistanceTitle = v.findViewById(R.id.emergencyFragDetail_textViewGoogleDistanceLabel);
        tvGoogleDistance = v.findViewById(R.id.emergencyFragDetail_textViewGoogleDistance);
        tvGoogleTimeTitle = v.findViewById(R.id.emergencyFragDetail_textViewGoogleTimeLabel);
        tvGoogleTime = v.findViewById(R.id.emergencyFragDetail_textViewGoogleTime);
        tvName = v.findViewById(R.id.emergencyFragDetail_textViewName);
        tvNotes = v.findViewById(R.id.emergencyFragDetail_textViewNotes);

        TextView tvInfo = v.findViewById(R.id.emergencyFragDetail_textViewInfo);
        slider = v.findViewById(R.id.slider);
        txtWaitingMessage = v.findViewById(R.id.txtWaitingMessage);
        tvSliderInfo = v.findViewById(R.id.emergencyFragDetail_textViewSliderInfo);
        tvSliderText = v.findViewById(R.id.emergencyFragDetail_textViewSliderText);

        // Must be assigned before setFields and before the menu is created, since both dereference
        // selectedEmergency.
        selectedEmergency = getSelectedEmergency();
        useGoogleDirections = Globals.getInstance().useGoogleApiForUserDistance(requireContext());
        // The view model is created and observed before setFields runs, because setFields calls
        // fetchDistanceFrom on it when a location is known; without this order the call would hit
        // a null view model.
        if (useGoogleDirections) {
            userDistanceViewModel = UserDistanceViewModel.Companion.create(this);
            initGoogleDistanceBindings();
        }

        setFields();

        seekBar = v.findViewById(R.id.emergencyFragDetail_seekBar);

        // Get the screen width
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);

        // With rejection enabled, the info text makes room for a reject button.
        if (Globals.getInstance().enableRejectIntervention(requireContext())) {
            tvInfo.setVisibility(View.GONE);

            Button btnReject = v.findViewById(R.id.btn_reject_mission);
            btnReject.setVisibility(View.VISIBLE);
            // Rejection sends the same request as acceptance but with feedback false, so
            // resultCallback just pops back; with no network the tap does nothing and no dialog
            // appears.
            btnReject.setOnClickListener(rejectView -> {
                if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
                    feedback = false;
                    final String url = PolUtils.getInterventionUrl(getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
                    new PTaskIntervention(getActivity(), this, 2001).execute(url);
                    dismissDialog();
                    showDialog(getString(R.string.globals_loading));
                }
            });
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onStopTrackingTouch(SeekBar arg0) {
                Log.d(TAG, "onStopTrackingTouch " + arg0.getProgress());
                // Only a drag released above 99 counts as acceptance. The emergency is stored
                // globally and persisted as active with the waiting flag set before the request,
                // so reopening the screen resumes the wait. A shorter drag, or missing network,
                // snaps the thumb back to 0.
                if (arg0.getProgress() > 99) {
                    if (NetworkUtils.INSTANCE.isNetworkAvailable(requireContext())) {
                        Globals.getInstance().setArCurrentIntervention(selectedEmergency);
                        saveInterventionAsActive(true);
                        startRequestToParticipate(true);
                    } else {
                        // In this case network is not available
                        // and so we cannot continue with acceptance
                        // reset progress to defaults
                        arg0.setProgress(0);
                    }
                } else {
                    arg0.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch " + seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged " + seekBar.getProgress());

                // Fades the slider label as the thumb moves: progress 20 gives alpha 155 and 49
                // gives 10. From 50 on the alpha stays at 0, since the formula would turn negative
                // at 52.
                if (progress < 50) {
                    tvSliderText.onSetAlpha(255 - (progress * 5));
                } else {
                    tvSliderText.onSetAlpha(0);
                }
            }
        });

        // A participation request left pending from an earlier visit is shown as waiting and
        // resent without a loading dialog; otherwise the slider is offered.
        if (PolUtils.hasWaitingIntervention(getActivity())) {
            showWaitingMessage();
            // resume the pending participation request
            startRequestToParticipate(false);
        } else {
            showSlider();
        }

        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The menu is tied to the view lifecycle owner, so it is removed when the view is
        // destroyed and does not pile up on recreation.
        addMenuProvider();
    }

    private void addMenuProvider() {
        requireActivity().addMenuProvider(new MenuProvider() {
            @Override
            public void onCreateMenu(Menu menu, MenuInflater menuInflater) {
                // Show attendees only when required and the emergency was already accepted or refused
                if (selectedEmergency.getAttendeeListRequired() && EmergencyUtils.INSTANCE.isEmergencyAcceptedOrRefused(requireContext(), selectedEmergency.getId())) {
                    menuInflater.inflate(R.menu.menu_emergency_attendees, menu);
                } else {
                    menuInflater.inflate(R.menu.menu_empty, menu);
                }
            }

            @Override
            public boolean onMenuItemSelected(MenuItem menuItem) {
                if (menuItem.getItemId() == R.id.item_attendees) {
                    // Opens the attendee list for this emergency; any other item is left to other
                    // handlers by returning false.
                    emergencyRouter.navigateFromPreviewToAttendees(selectedEmergency.getId());
                    return true;
                }
                return false;
            }
        }, getViewLifecycleOwner());
    }

    /**
     * Sends the participation request with feedback true. It is used by the slider, by the resume
     * path in onCreateView and by each timer retry. Only the slider passes true to show a loading
     * dialog. Any earlier dialog is dismissed first because showDialog keeps only the newest one.
     */
    private void startRequestToParticipate(Boolean showLoading) {
        dismissDialog();
        if (showLoading) {
            showDialog(getString(R.string.globals_loading));
        }
        feedback = true;
        final String url = PolUtils.getInterventionUrl(getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
        new PTaskIntervention(getActivity(), this, 2001).execute(url);
    }

    private TypeIntervention getSelectedEmergency() {
        TypeIntervention emergency;
        // When the persisted waiting flag is set, the emergency is read from the global current
        // intervention instead of the arguments, so a reopened screen shows the emergency that is
        // being waited on.
        if (PolUtils.getButtonWaitingPressed(getActivity())) {
            emergency = Globals.getInstance().getArCurrentIntervention().getData().getIntervention();
        } else {
            Bundle args = getArguments();
            emergency = (TypeIntervention) args.getSerializable(SELECTED_EMERGENCY_KEY);
        }
        return emergency;
    }

    private void initGoogleDistanceBindings() {
        // Observers react only to a non-null route or a true flag. A false loading or error value
        // does not reset the labels; the next route or state overwrites them.
        userDistanceViewModel.getUserRoute().observe(getViewLifecycleOwner(), routeDisplayModel -> {
            if (routeDisplayModel != null) {
                displayRoute(routeDisplayModel);
            }
        });
        userDistanceViewModel.isLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                showRouteLoading();
            }
        });
        userDistanceViewModel.isError().observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                showRouteError();
            }
        });
    }

    private void displayRoute(RouteDisplayModel routeDisplayModel) {
        // formatRouteMode throws for any mode other than DRIVING or WALKING, and that exception
        // would surface inside this observer.
        String routeMode = formatRouteMode(routeDisplayModel.getMode());

        // The title is the distance title string, a space, the mode label and a colon;
        // showRouteDefaultTitles uses the same string without the mode.
        String distanceTitle = getString(R.string.intervention_google_distance_title) + " " + routeMode + ":";
        String distanceMeters = DistanceUtils.INSTANCE.distanceAsString(routeDisplayModel.getDistanceMeters());
        EmergencyFragList.setLabel(distanceTitle, tvGoogleDistanceTitle, distanceTitle);
        EmergencyFragList.setLabel(distanceMeters, tvGoogleDistance, distanceMeters);

        String timeTitle = getString(R.string.intervention_google_time_title) + " " + routeMode + ":";
        // Integer division truncates, so 119 seconds shows "1 min" and anything under 60 shows "0
        // min".
        String timeMinutes = secToMin(routeDisplayModel.getDurationSeconds()) + " min";
        EmergencyFragList.setLabel(timeTitle, tvGoogleTimeTitle, timeTitle);
        EmergencyFragList.setLabel(timeMinutes, tvGoogleTime, timeMinutes);
    }

    private void showRouteLoading() {
        showRouteDefaultTitles();
        EmergencyFragList.setLabel(getString(R.string.globals_loading), tvGoogleDistance, getString(R.string.globals_loading));
        EmergencyFragList.setLabel(getString(R.string.globals_loading), tvGoogleTime, getString(R.string.globals_loading));
    }

    private void showRouteError() {
        showRouteDefaultTitles();
        // If the error came with no location service or no fix, the no-GPS text is shown instead
        // of the generic error.
        if (locationService == null || !locationService.hasLocation()) {
            showRouteNoGpsError();
        } else {
            EmergencyFragList.setLabel(getString(R.string.generic_error), tvGoogleDistance, getString(R.string.generic_error));
            EmergencyFragList.setLabel(getString(R.string.generic_error), tvGoogleTime, getString(R.string.generic_error));
        }
    }

    private void showRouteDefaultTitles() {
        String googleDistanceTitle = getString(R.string.intervention_google_distance_title) + ":";
        EmergencyFragList.setLabel(googleDistanceTitle, tvGoogleDistanceTitle, googleDistanceTitle);
        String googleTimeTitle = getString(R.string.intervention_google_time_title) + ":";
        EmergencyFragList.setLabel(googleTimeTitle, tvGoogleTimeTitle, googleTimeTitle);
    }

    private void showRouteNoGpsError() {
        // The distance calculation was failed because of the GPS service not available.
        if (useGoogleDirections) {
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvGoogleDistance, getString(R.string.uiEmergencyDetail_text_noGps));
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvGoogleTime, getString(R.string.uiEmergencyDetail_text_noGps));
            EmergencyFragList.setLabel(null, tvDistance, null);
        } else {
            EmergencyFragList.setLabel(null, tvGoogleDistance, null);
            EmergencyFragList.setLabel(null, tvGoogleTime, null);
            EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvDistance, getString(R.string.uiEmergencyDetail_text_noGps));
        }
    }

    /**
     * Maps a route mode to its display label; unexpected values raise IllegalStateException rather
     * than showing a blank mode.
     */
    private String formatRouteMode(RouteMode mode) {
        switch (mode) {
            case DRIVING: {
                return getString(R.string.intervention_route_mode_driving);
            }
            case WALKING: {
                return getString(R.string.intervention_route_mode_walking);
            }
            default: {
                throw new IllegalStateException("Unexpected value: " + mode);
            }
        }
    }

    private void showDialog(String message) {
        // Replaces the dialog field with a new non-cancelable dialog; callers dismiss the previous
        // dialog first, since it can no longer be reached afterwards.
        dialog = new ProgressDialog(getActivity(), androidx.appcompat.R.style.Base_Theme_AppCompat_Light_Dialog_Alert);
        dialog.setMessage(message);
        dialog.setCancelable(false);

        try {
            // show can fail when the activity is no longer usable; the exception is logged so the
            // request flow continues.
            dialog.show();
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
    }

    private void dismissDialog() {
        if (dialog != null) {
            try {
                // Dismiss failures are logged and swallowed for the same reason as in showDialog.
                dialog.dismiss();
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }
        }
    }

    private void interventionTaskEnd(String strJson) {
        // use GSON for parsing data
        Gson gson = new GsonBuilder().create();
        // The response is parsed with Gson into ApiResultIntervention; a response that is not
        // successful deletes the persisted accepted emergency and returns to the root screen.
        ApiResultIntervention apiResultIntervention = gson.fromJson(strJson, ApiResultIntervention.class);

        if (apiResultIntervention.isSuccess()) {
            // heroTime chooses the outcome: 0 means accepted, -1 means refused, and any other
            // value is a wait in seconds before the request is repeated.
            int heroTime = apiResultIntervention.getData().getHeroTime();
            Log.i(TAG, "HeroTime: " + heroTime);

            if (heroTime == 0) {
                // OPEN DETAIL FRAGMENT
                Globals.getInstance().setArCurrentIntervention(strJson);
                // saveInterventionAsActive reads the global intervention JSON, so the response is
                // stored globally first. The waiting flag is then persisted as false, so a later
                // visit no longer reads the global emergency. Marking it accepted lets the menu
                // show attendees.
                saveInterventionAsActive(false);
                EmergencyUtils.INSTANCE.saveEmergencyAsAccepted(getContext(), selectedEmergency.getId());
                emergencyRouter.navigateFromPreviewToDetail();

            } else if(heroTime == -1) {
                //heroTime -1 to exit active mission state; the next screen shows the answer's user messages
                Globals.getInstance().setArCurrentIntervention(strJson);
                // The refusal clears the persisted accepted emergency and records the refusal,
                // then replaces the navigation stack with the cannot-accept screen.
                PolUtils.deleteJsonAcceptedEmergency(getActivity());
                EmergencyUtils.INSTANCE.saveEmergencyAsRefused(getContext(), selectedEmergency.getId());
                emergencyRouter.navigateFromPreviewToCantAcceptAsRoot(selectedEmergency.getId(), selectedEmergency.getAttendeeListRequired());

            } else {
                // Example: heroTime 5 shows the waiting state and schedules a retry after 5000 ms.
                // Each wait creates its own Timer, and the task runs on that timer's background
                // thread.
                showWaitingMessage();

                // SHOW WAITING ON GUI
                // perform other request after X seconds
                MyTimerTask myTask = new MyTimerTask();

                Timer myTimer = new Timer();

                myTimer.schedule(myTask, heroTime * 1000);
            }
        } else {
            PolUtils.deleteJsonAcceptedEmergency(getActivity());
            emergencyRouter.popToRoot();
        }
    }

    private void saveInterventionAsActive(boolean buttonPressed) {
        // Persists the current global intervention JSON as the accepted emergency and resets the
        // leave and complete flags. buttonPressed is true when the slider accepts and false after
        // the server confirms.
        final String curJsonString = Globals.getInstance().getJsonCurrentIntervention();
        PolUtils.saveJsonAcceptedEmergencyString(getActivity(), curJsonString);
        PolUtils.saveButtonWaitingPressed(getActivity(), buttonPressed);
        PolUtils.saveButtonLeaveToEmergencyPressed(getActivity(), false);
        PolUtils.saveButtonCompleteEmergencyPressed(getActivity(), false);
    }

    private void showWaitingMessage() {
        // INVISIBLE rather than GONE keeps the layout space, so swapping between the waiting
        // message and the slider does not shift the screen.
        tvSliderInfo.setVisibility(View.INVISIBLE);
        txtWaitingMessage.setVisibility(View.VISIBLE);
        slider.setVisibility(View.INVISIBLE);
    }

    private void showSlider() {
        tvSliderInfo.setVisibility(View.VISIBLE);
        txtWaitingMessage.setVisibility(View.INVISIBLE);
        slider.setVisibility(View.VISIBLE);
    }

    private void setFields() {
        // setLabel receives the raw value as well as the text to display; remaining and estimated
        // times are formatted by PolUtils.buildTimeString.
        EmergencyFragList.setLabel(selectedEmergency.getCreationTime(), tvCreationTime, selectedEmergency.getCreationTime());
        EmergencyFragList.setLabel(selectedEmergency.getUpdateTime(), tvUpdateTime, selectedEmergency.getUpdateTime());
        EmergencyFragList.setLabel(selectedEmergency.getRemainingTime(), tvRemainingTime, PolUtils.buildTimeString(getActivity(), selectedEmergency.getRemainingTime()));
        EmergencyFragList.setLabel(selectedEmergency.getTitle(), tvTitle, selectedEmergency.getTitle());
        EmergencyFragList.setLabel(selectedEmergency.getGroups(), tvGroups, selectedEmergency.getGroups());
        EmergencyFragList.setLabel(selectedEmergency.getPlace(), tvPlace, selectedEmergency.getPlace());
        // The estimated time is turned into a string with String.valueOf before formatting, while
        // the remaining time is passed as it is.
        EmergencyFragList.setLabel(selectedEmergency.getEstimatedTime(), tvEstimatedTime, PolUtils.buildTimeString(getActivity(), String.valueOf(selectedEmergency.getEstimatedTime())));
        EmergencyFragList.setLabel(selectedEmergency.getName(), tvName, selectedEmergency.getName());
        EmergencyFragList.setLabel(selectedEmergency.getObservation(), tvNotes, selectedEmergency.getObservation());

        // Street and Number
        if(!TextUtils.isEmpty(selectedEmergency.getStreet())) {
            String address = "" + selectedEmergency.getStreet();
            // also check for civic number
            if(!TextUtils.isEmpty(selectedEmergency.getCivicNumber())) {
                address += ", " + selectedEmergency.getCivicNumber();
            }
            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            View vg = (View) tvAddress.getParent();
            vg.setVisibility(View.GONE);
        }

        EmergencyFragList.setLabel(selectedEmergency.getFloor(), tvFloor, selectedEmergency.getFloor());

        // The destination Location is built only from the emergency coordinates; the provider
        // string is just a label required by the constructor.
        Location destinationLocation = new Location("fake");
        destinationLocation.setLatitude(selectedEmergency.getLatitude());
        destinationLocation.setLongitude(selectedEmergency.getLongitude());
        // With a fix, either the view model is asked for a route, whose result arrives through the
        // observers, or a distance is computed at once with DistanceUtils. Each branch hides the
        // other mode's labels. Without a fix, the no-GPS message is shown instead.
        if (locationService != null && locationService.hasLocation()) {
            if (useGoogleDirections) {
                EmergencyFragList.setLabel(null, tvDistance, null);
                userDistanceViewModel.fetchDistanceFrom(locationService.getLocation(), destinationLocation);
            } else {
                EmergencyFragList.setLabel(null, tvGoogleDistance, null);
                EmergencyFragList.setLabel(null, tvGoogleTime, null);
                String distanceString = DistanceUtils.INSTANCE.distanceAsString(locationService.getLocation(), destinationLocation);
                EmergencyFragList.setLabel(distanceString, tvDistance, distanceString);
            }
        } else {
            showRouteNoGpsError();
        }
    }

    /**
     * Truncating integer division, for example 150 seconds gives 2.
     */
    private int secToMin(int sec){
        return (sec/60);
    }

    @Override
    public void resultCallback(boolean result, int task_id, final String strJson) {
        // The slider is reset on every callback, so after any response only a new drag can accept
        // again.
        seekBar.setProgress(0);

        // Only the intervention task is handled. For a participation request, success is passed to
        // interventionTaskEnd and failure brings the slider back. A rejection pops the back stack
        // whatever the result.
        if (task_id == 2001) {
            dismissDialog();

            if (feedback) {
                if(result) {
                    interventionTaskEnd(strJson);
                } else {
                    showSlider();
                }
            } else {
                final NavController navController = NavHostFragment.findNavController(this);
                navController.popBackStack();
            }
        }
    }

    /**
     * Timer callback for the heroTime wait. It runs off the main thread, so it stops when the
     * fragment is detached and otherwise resends the participation request on the UI thread
     * without a loading dialog.
     */
    class MyTimerTask extends TimerTask {
        @Override
        public void run() {

            if (getActivity() == null) {
                return;
            }

            getActivity().runOnUiThread(() -> startRequestToParticipate(false));
        }
    }

    /**
     * Reports this screen as the emergency detail view to analytics.
     */
    @Override
    public ScreenViewType getAnalyticsViewType() {
        return ScreenViewType.EMERGENCY_DETAIL;
    }
}
