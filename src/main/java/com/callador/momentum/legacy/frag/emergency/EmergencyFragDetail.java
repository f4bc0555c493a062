/*
 * Shows one intervention's details and lets the user join it by dragging a slider to its end, or
 * refuse it with a button when that setting is on. Both actions send a feedback request through
 * PTaskIntervention with request code 2001, and the shared feedback field tells resultCallback
 * which one it answers. A successful join reply is parsed in interventionTaskEnd, where heroTime
 * picks the outcome: 0 stores the intervention and navigates on, -1 records a refusal, and any
 * other value shows a waiting message and re-sends after heroTime seconds via a Timer. Distance to
 * the intervention is computed locally or fetched through UserDistanceViewModel, depending on a
 * Globals setting.
 */
package com.callador.momentum.legacy.frag.emergency;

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

import androidx.navigation.fragment.NavHostFragment;

import ch.callador.core.intervention.user_distance.UserDistanceViewModel;
import ch.callador.lib_location.service.LocationService;

import com.callador.momentum.BootStrap;
import com.callador.momentum.R;
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar;
import com.callador.momentum.legacy.font.AlphaTextView;
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.networking.PTaskIntervention;
import com.callador.momentum.legacy.type.TypeLoginData;
import com.callador.momentum.legacy.utils.EmergencyUtils;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.legacy.utils.Slider;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.text.DecimalFormat;
import java.util.Timer;
import java.util.TimerTask;

public class EmergencyFragDetail extends FragmentHandleToolbar implements DosCompleteListener
{
    /**
     * Bundle key under which getSelectedEmergency reads the serialized TypeIntervention when no
     * waiting state is stored.
     */
    public static final String SELECTED_EMERGENCY_KEY = "selectedEmergency";
    private static final String TAG = "EmergencyFragDetail";
    private EmergencyRouter emergencyRouter;
    private TypeIntervention selectedEmergency;
    private TypeLoginData myLoginData;
    /**
     * Only the last created dialog is referenced, so every caller dismisses the old one before
     * showDialog replaces it; otherwise a shown dialog would be lost and never closed.
     */
    private ProgressDialog dialog;
    /**
     * True after a join request, false after a refusal; resultCallback reads it to decide whether
     * to parse the reply or just leave the screen.
     */
    private boolean feedback;
    private TextView tvCreationTime;
    private TextView tvUpdateTime;
    private TextView tvEstimatedTime;
    private TextView tvRemainingTime;
    private TextView tvTitle;
    private TextView tvGroups;
    private TextView tvPlace;
    private TextView tvAddress;
    private TextView tvFloor;
    private TextView tvDistance;
    private TextView tvName;
    private TextView tvNotes;
    private Slider seekBar;
    private AlphaTextView tvSliderText;
    private RelativeLayout slider;
    private TextView txtWaitingMessage;
    private TextView tvSliderInfo;
    private LocationService locationService;
    /**
     * Stays null unless the Globals distance setting is on, and setFields relies on that same
     * setting before using it.
     */
    private UserDistanceViewModel userDistanceViewModel;

    public EmergencyFragDetail() {
    }

    @Override
    public String getToolbarTitle() {
        return getString(R.string.uiEmergencyDetail_text_title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the root's XML layout params are not resolved against
        // the container.
        View view = inflater.inflate(R.layout.frag_emergency_detail, null);
        emergencyRouter = new EmergencyRouter(NavHostFragment.findNavController(this));
        locationService = BootStrap.Companion.getInstance().getLocationService();
        myLoginData = PolUtils.getLoginData(getActivity());

        tvCreationTime = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewCreationTime);
        tvUpdateTime = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewUpdateTime);
        tvEstimatedTime = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewEstimatedTime);
        tvRemainingTime = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewRemainingTime);
        tvTitle = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewTitle);
        tvGroups = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewGroups);
        tvPlace = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewPlace);
        tvAddress = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewAddress);
        tvFloor = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewFloor);
        tvDistance = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewDistance);
        tvName = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewName);
        tvNotes = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewNotes);

        TextView tvInfo = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewInfo);
        slider = (RelativeLayout) view.findViewById(R.id.slider);

        txtWaitingMessage = (TextView) view.findViewById(R.id.txtWaitingMessage);
        tvSliderInfo = (TextView) view.findViewById(R.id.emergencyFragDetail_textViewSliderInfo);
        tvSliderText = (AlphaTextView) view.findViewById(R.id.emergencyFragDetail_textViewSliderText);

        // Must run before setFields and onCreateOptionsMenu, which both dereference
        // selectedEmergency.
        selectedEmergency = getSelectedEmergency();

        // Has to happen before setFields, which calls fetchDistanceFrom on the view model under
        // the same condition.
        if (Globals.getInstance().useGoogleApiForUserDistance(requireContext())) {
            initUserDistanceViewModel();
        }

        setFields();

        seekBar = (Slider) view.findViewById(R.id.emergencyFragDetail_seekBar);

        DisplayMetrics metrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

        // When refusal is enabled, the info text is hidden and the refuse button is shown instead.
        if (Globals.getInstance().enableRejectIntervention(requireContext())) {
            // Nascondo la textview cliccabile che porta alla home
            tvInfo.setVisibility(View.GONE);

            // Mostro il bottone per inviare alla postazione che stai rifiutando l'intervento
            Button btnReject = (Button) view.findViewById(R.id.btn_reject_mission);
            btnReject.setVisibility(View.VISIBLE);

            btnReject.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Setting false first makes resultCallback pop the back stack instead of
                    // parsing the reply as an acceptance.
                    feedback = false;    // true=Accetto, false=Rifiuto

                    String urlInterventionFeedback = PolUtils.getInterventionUrl(EmergencyFragDetail.this.getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
                    PTaskIntervention taskI = new PTaskIntervention(EmergencyFragDetail.this.getActivity(), EmergencyFragDetail.this, 2001);
                    taskI.execute(urlInterventionFeedback);

                    // Closes any earlier dialog before a new loading dialog takes over the field.
                    EmergencyFragDetail.this.dismissDialog();
                    EmergencyFragDetail.this.showDialog(EmergencyFragDetail.this.getString(R.string.globals_loading));
                }
            });
        }

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener()
        {
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStopTrackingTouch " + seekBar.getProgress());
                // Only a release past 99 counts as joining; with no location nothing is sent and
                // the thumb stays at the end, while any shorter drag snaps back to 0.
                if (seekBar.getProgress() > 99) {
                    if (locationService.hasLocation()) {
                        // Set before saveInterventionAsActive, which persists the current
                        // intervention JSON it reads from Globals.
                        Globals.getInstance().setArCurrentIntervention(selectedEmergency);
                        saveInterventionAsActive(true);
                        startRequestToParticipate(true);
                    }
                } else {
                    seekBar.setProgress(0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                Log.d(TAG, "onStartTrackingTouch " + seekBar.getProgress());
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                Log.d(TAG, "onProgressChanged " + seekBar.getProgress());
                // The hint text fades as the thumb moves: progress 10 gives alpha 205, 40 gives
                // 55, and from 50 on alpha is pinned to 0, which also keeps the formula from going
                // negative (60 would give -45).
                if (progress >= 50) {
                    tvSliderText.onSetAlpha(0);
                } else {
                    tvSliderText.onSetAlpha(255 - progress * 5);
                }
            }
        });

        // A pending wait is resumed at once, without a dialog, by re-sending the join request;
        // otherwise the slider is offered.
        if (PolUtils.hasWaitingIntervention(getActivity())) {
            showWaitingMessage();
            startRequestToParticipate(false);
        } else {
            showSlider();
        }
        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        // The attendees entry appears only when the intervention needs an attendee list and the
        // user has already accepted or refused it.
        if (selectedEmergency.getAttendeeListRequired() && EmergencyUtils.INSTANCE.isEmergencyAcceptedOrRefused(getContext(), selectedEmergency.getId())) {
            menuInflater.inflate(R.menu.menu_emergency_attendees, menu);
        } else {
            menuInflater.inflate(R.menu.menu_empty, menu);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.item_attendees) {
            emergencyRouter.navigateFromPreviewToAttendees(selectedEmergency.getId());
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Callers pass true from the slider and false when resuming a wait, so only user-started
     * requests show a loading dialog; the boxed Boolean would throw on unboxing if null.
     */
    private void startRequestToParticipate(Boolean showDialog) {
        dismissDialog();
        if (showDialog)
            showDialog(getString(R.string.globals_loading));
        // Preparo la richiesta per avvisare che partecipo
        feedback = true;
        // The location is read without a hasLocation check here; the slider path checks it, the
        // resume paths do not.
        String urlInterventionFeedback = PolUtils.getInterventionUrl(getActivity(), myLoginData, locationService.getLocation(), selectedEmergency.getId(), feedback);
        // Code 2001 is the only one resultCallback reacts to.
        PTaskIntervention taskI = new PTaskIntervention(getActivity(), this, 2001);
        taskI.execute(urlInterventionFeedback);
    }

    /**
     * With the waiting flag stored, the intervention comes from Globals' current API result, so a
     * resumed wait shows the same intervention; otherwise it comes from the arguments, which must
     * then be present.
     */
    private TypeIntervention getSelectedEmergency() {
        if (PolUtils.getButtonWaitingPressed(getActivity())) {
            ApiResultIntervention result = Globals.getInstance().getArCurrentIntervention();
            return result.getData().getIntervention();
        }
        Bundle bundle = getArguments();
        return (TypeIntervention) bundle.getSerializable(SELECTED_EMERGENCY_KEY);
    }

    /**
     * Observers are tied to the view lifecycle, so updates stop when the view is destroyed;
     * loading and error only overwrite the distance label when their value is true, and a null
     * distance is ignored.
     */
    private void initUserDistanceViewModel() {
        userDistanceViewModel = UserDistanceViewModel.Companion.create(this, BootStrap.Companion.getInstance().getServiceLocator());
        userDistanceViewModel.getUserDistance().observe(getViewLifecycleOwner(), userDistance -> {
            if (userDistance != null) {
                EmergencyFragList.setLabel(userDistance.getText(), tvDistance, userDistance.getText());
            }
        });
        userDistanceViewModel.isLoading().observe(getViewLifecycleOwner(), isLoading -> {
            if (isLoading) {
                EmergencyFragList.setLabel(getString(R.string.globals_loading), tvDistance, getString(R.string.globals_loading));
            }
        });
        userDistanceViewModel.isError().observe(getViewLifecycleOwner(), isError -> {
            if (isError) {
                EmergencyFragList.setLabel(getString(R.string.generic_error), tvDistance, getString(R.string.generic_error));
            }
        });
    }

    /**
     * The dialog cannot be cancelled by the user; a failure to show it is logged rather than
     * thrown.
     */
    private void showDialog(String message) {
        dialog = new ProgressDialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        try {
            dialog.show();
        } catch (Exception e) {
            Log.w(TAG, e.getMessage(), e);
        }
    }

    /**
     * A dismiss failure is logged so the callers' later steps still run.
     */
    private void dismissDialog() {
        if (dialog != null) {
            try {
                dialog.dismiss();
            } catch (Exception e) {
                Log.w(TAG, e.getMessage(), e);
            }
        }
    }

    /**
     * Parses the join reply; a failed result clears the stored accepted intervention and returns
     * to the navigation root.
     */
    private void interventionTaskEnd(String jsonData) {
        Gson gson = new GsonBuilder().create();
        ApiResultIntervention result = gson.fromJson(jsonData, ApiResultIntervention.class);

        if (result.isSuccess()) {
            int heroTime = result.getData().getHeroTime();
            Log.i(TAG, "HeroTime: " + heroTime);
            if (heroTime == 0) {  // emergenza accettata
                // Stores the raw reply JSON in Globals before saving, so the persisted accepted
                // intervention is this reply.
                Globals.getInstance().setArCurrentIntervention(jsonData);
                // Passing false clears the waiting flag, so a later getSelectedEmergency falls
                // back to the arguments.
                saveInterventionAsActive(false);
                EmergencyUtils.INSTANCE.saveEmergencyAsAccepted(getContext(), selectedEmergency.getId());
                emergencyRouter.navigateFromPreviewToDetail();
            } else if (heroTime == -1) { //  devo rifiutare l'emergenza
                PolUtils.deleteJsonAcceptedEmergency(getActivity());
                EmergencyUtils.INSTANCE.saveEmergencyAsRefused(getContext(), selectedEmergency.getId());
                emergencyRouter.navigateFromPreviewToCantAcceptAsRoot(selectedEmergency.getId(), selectedEmergency.getAttendeeListRequired());
            } else {   //   devo restare in attesa
                showWaitingMessage();
                MyTimerTask timerTask = new MyTimerTask();

                //Timer Duration = heroTime in sec
                int timerDurationMS = heroTime * 1000;
                // Every waiting reply creates its own Timer with a single one-shot task, which
                // re-sends the join request and may lead to another wait.
                Timer delayTimer = new Timer();
                delayTimer.schedule(timerTask, timerDurationMS);
            }
        } else {
            PolUtils.deleteJsonAcceptedEmergency(getActivity());
            emergencyRouter.popToRoot();
        }
    }

    /**
     * Runs on the Timer's thread, so the retry is moved to the UI thread; if the fragment is
     * detached by then, the retry is skipped.
     */
    class MyTimerTask extends TimerTask {

        public void run() {
            if (getActivity() != null) {
                getActivity().runOnUiThread(() -> {
                    // Richiesta di partecipazione dopo il tempo di attesa, sul thread dell'UI
                    startRequestToParticipate(false);
                });
            }
        }
    }

    /**
     * Persists the current intervention JSON and the waiting flag, and resets the leave and
     * complete flags so the accepted intervention starts from a clean state.
     */
    private void saveInterventionAsActive(boolean buttonWaitingPressed) {
        // Memorizzo l'emergenza accettata
        PolUtils.saveJsonAcceptedEmergencyString(getActivity(), Globals.getInstance().getJsonCurrentIntervention());
        PolUtils.saveButtonWaitingPressed(getActivity(), buttonWaitingPressed);
        PolUtils.saveButtonLeaveToEmergencyPressed(getActivity(), false);
        PolUtils.saveButtonCompleteEmergencyPressed(getActivity(), false);
    }

    /**
     * Hides the slider and its hint and shows the waiting text while the join request is pending.
     */
    private void showWaitingMessage() {
        tvSliderInfo.setVisibility(View.INVISIBLE);
        txtWaitingMessage.setVisibility(View.VISIBLE);
        slider.setVisibility(View.INVISIBLE);
    }

    /**
     * Reverse of showWaitingMessage: slider and hint shown, waiting text hidden.
     */
    private void showSlider() {
        tvSliderInfo.setVisibility(View.VISIBLE);
        txtWaitingMessage.setVisibility(View.INVISIBLE);
        slider.setVisibility(View.VISIBLE);
    }

    private void setFields() {
        EmergencyFragList.setLabel(selectedEmergency.getCreationTime(), tvCreationTime, selectedEmergency.getCreationTime());

        EmergencyFragList.setLabel(selectedEmergency.getUpdateTime(), tvUpdateTime, selectedEmergency.getUpdateTime());

        EmergencyFragList.setLabel(selectedEmergency.getRemainingTime(), tvRemainingTime, PolUtils.buildTimeString(getActivity(), selectedEmergency.getRemainingTime()));

        EmergencyFragList.setLabel(selectedEmergency.getTitle(), tvTitle, selectedEmergency.getTitle());

        EmergencyFragList.setLabel(selectedEmergency.getGroups(), tvGroups, selectedEmergency.getGroups());

        EmergencyFragList.setLabel(selectedEmergency.getPlace(), tvPlace, selectedEmergency.getPlace());

        // Estimated time is converted to a String before formatting, while remaining time is
        // passed to buildTimeString as it is.
        EmergencyFragList.setLabel(selectedEmergency.getEstimatedTime(), tvEstimatedTime, PolUtils.buildTimeString(getActivity(), String.valueOf(selectedEmergency.getEstimatedTime())));

        EmergencyFragList.setLabel(selectedEmergency.getName(), tvName, selectedEmergency.getName());

        EmergencyFragList.setLabel(selectedEmergency.getObservation(), tvNotes, selectedEmergency.getObservation());

        String address = "";

        // The civic number is added only when a street exists: street Main with number 3 gives
        // Main, 3; with no street the whole address row is hidden, not just the text.
        if (!TextUtils.isEmpty(selectedEmergency.getStreet())) {
            address += selectedEmergency.getStreet();

            if (!TextUtils.isEmpty(selectedEmergency.getCivicNumber())) {
                address += ", " + selectedEmergency.getCivicNumber();
            }

            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
        } else {
            ((View) tvAddress.getParent()).setVisibility(View.GONE);
        }

        EmergencyFragList.setLabel(selectedEmergency.getFloor(), tvFloor, selectedEmergency.getFloor());

        // The provider label only names the Location; it serves just as the target for the
        // distance calculation.
        Location emergencyLocation = new Location("fake");
        emergencyLocation.setLatitude(selectedEmergency.getLatitude());
        emergencyLocation.setLongitude(selectedEmergency.getLongitude());

        if (locationService != null) {
            if (locationService.hasLocation()) {
                // Takes the same setting that made onCreateView build userDistanceViewModel, so it
                // is non-null on this path.
                if (Globals.getInstance().useGoogleApiForUserDistance(requireContext())) {
                    userDistanceViewModel.fetchDistanceFrom(locationService.getLocation(), emergencyLocation);
                } else {
                    DecimalFormat df2 = new DecimalFormat("0.00");
                    float distanceInMeters = locationService.getLocation().distanceTo(emergencyLocation);
                    String distanceToEmergencyString;

                    // Above 1000 m the distance is shown in km with two decimals, e.g. 1534.2 m
                    // gives 1.53 km; exactly 1000 m or less stays in metres, e.g. 850 m gives
                    // 850.00 mt.
                    if (distanceInMeters > 1000) {
                        distanceInMeters = (distanceInMeters / 1000);
                        distanceToEmergencyString = df2.format(distanceInMeters) + " km";
                    } else {
                        distanceToEmergencyString = df2.format(distanceInMeters) + " mt";
                    }

                    EmergencyFragList.setLabel(distanceToEmergencyString, tvDistance, distanceToEmergencyString);
                }
            } else {
                // Both a missing service and a missing fix show the same no GPS text in the
                // distance field.
                showNoGpsMessage();
            }
        } else {
            showNoGpsMessage();
        }
    }

    /**
     * Writes the no GPS string into the distance label.
     */
    private void showNoGpsMessage() {
        EmergencyFragList.setLabel(getString(R.string.uiEmergencyDetail_text_noGps), tvDistance, getString(R.string.uiEmergencyDetail_text_noGps));
    }

    @Override
    public void resultCallback(boolean success, int resultCode, String resultMessage) {
        // The slider is reset on every reply, so a failed join can be retried by dragging again.
        seekBar.setProgress(0);
        if (resultCode == 2001) {
            Log.i(TAG, "success: " + success);
            dismissDialog();
            // A join reply is parsed only on success, so a failure just closes the dialog; a
            // refusal reply leaves the screen whatever its outcome.
            if (feedback) {    // L'utente ha accettato l'emergenza
                if (success) {
                    interventionTaskEnd(resultMessage);
                }
            } else {    // L'utente ha rifiutato l'emergenza
                NavHostFragment.findNavController(this).popBackStack();
            }
        }
    }
}
