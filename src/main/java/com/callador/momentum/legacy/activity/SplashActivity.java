/*
 * Shows the splash screen while two startup jobs run side by side: a POI download (request code
 * 1001) and an in-app update check. Each job ends by calling goToNextScreen. The POI job calls it
 * directly from resultCallback, and the update check calls it through a 1.5 second delayed
 * runnable. The shared canGo flag makes the first of these calls only open the gate and the second
 * one route onward. Without network the gate starts open, so the delayed runnable alone routes. On
 * first launch, bundled POI JSON from the assets seeds local storage, so offline launches still
 * have POI data.
 */
package com.callador.momentum.legacy.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import ch.callador.core.authorization.repository.AuthorizationRepository;

import com.callador.dostools.utils.DosUtils;
import com.callador.momentum.R;
import com.callador.momentum.generic.updater.GooglePlayUpdater;
import com.callador.momentum.legacy.activity.main.MainActivity;
import com.callador.momentum.legacy.globals.BaseUrl;
import com.callador.momentum.legacy.globals.Globals;
import com.callador.momentum.legacy.model.ApiResultPoi;
import com.callador.momentum.legacy.networking.PTaskPoi;
import com.callador.momentum.legacy.utils.PolUtils;
import com.callador.momentum.on_boarding.initial_setup.InitialSetupActivity;
import com.callador.momentum.on_boarding.initial_setup.shared_preferences.InitialSetupSharedPreferences;
import com.callador.momentum.service_locator.ServiceLocatorProduction;
import com.callador.networking.task.DosCompleteListener;
import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.ref.WeakReference;

public class SplashActivity extends Activity implements DosCompleteListener, GooglePlayUpdater.Callback {
    private static final String TAG = SplashActivity.class.getSimpleName();
    /**
     * Two-call gate for goToNextScreen. It stays false until the POI result or the delayed update
     * callback arrives first, and it is set true up front when there is no network.
     */
    private boolean canGo = false;
    private GooglePlayUpdater googlePlayUpdater;

    private final Runnable mMyRunnable = () -> goToNextScreen();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        googlePlayUpdater = new GooglePlayUpdater(
                new WeakReference<>(this),
                new WeakReference<>(this));

        // A version of -1 means no POI version was ever saved. Seeding with version 0 and the
        // bundled asset means any server version other than 0 will replace it in resultCallback.
        if (PolUtils.getDaeVersion(this) == -1) {
            String tempResponse = DosUtils.loadJSONFromAssets(this, "json_poi.txt");
            PolUtils.saveDaeVersion(this, 0);
            PolUtils.saveJsonDaeString(this, tempResponse);
        }

        if (DosUtils.isNetworkAvailable(this)) {
            Log.i(TAG, "Starting PTaskPoi");
            // An empty stored POI list resets the version to 0. Then a server response is stored
            // even if its version equals the one saved before, unless that version is itself 0.
            if (Globals.getInstance().getArPoi(this).getData().getCount() == 0) {
                PolUtils.saveDaeVersion(this, 0);
            }
            String getPoiUrl = PolUtils.getPoiUrl(this);
            // The result comes back in resultCallback with request code 1001.
            new PTaskPoi(this, this, 1001).execute(getPoiUrl);
        } else {
            Log.i(TAG, "Starting static-json read");
            canGo = true;
        }

        // Start a google-play updater, if needed
        googlePlayUpdater.startUpdateIfNeeded();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwards activity results to the updater so it can handle the result of the update flow
        // it launched.
        googlePlayUpdater.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The empty body ignores the back key, so the splash cannot be left before routing happens.
     */
    @Override
    public void onBackPressed() { /* won't go back here */ }

    /**
     * Needs two calls before it navigates; the first only sets canGo. Routing order: unfinished
     * initial setup comes first, then blocking login when no authorization is stored, then shared
     * login when no customer is saved, and otherwise the main screen. finish() drops the splash so
     * it is not returned to.
     */
    private void goToNextScreen() {
        Intent intent = null;

        if (canGo) {
            Log.i(TAG, "canGo = true");

            // Set performedLogin at overall level if login was already performed
            setGloballyIfLoginIsAlreadyPerformed();

            if (!InitialSetupSharedPreferences.INSTANCE.isCompleted(this)) {
                intent = new Intent(getApplicationContext(), InitialSetupActivity.class);
            } else if (showBlockingLogin()
                    && !Globals.getInstance().isLoginPerformed()) {
                intent = new Intent(getApplicationContext(), LoginActivity.class);
            } else if (useSharedLogin() && BaseUrl.isCustomerNotSaved(this)) {
                intent = new Intent(getApplicationContext(), LoginActivity.class);
            } else {
                intent = new Intent(getApplicationContext(), MainActivity.class);
            }

            startActivity(intent);
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            finish();
        } else {
            Log.i(TAG, "canGo = true");
            canGo = true;
        }
    }

    /**
     * Copies whether an authorization is stored into Globals. goToNextScreen calls this before the
     * blocking-login check that reads the flag.
     */
    private void setGloballyIfLoginIsAlreadyPerformed() {
        AuthorizationRepository authorizationRepository = ServiceLocatorProduction.INSTANCE
                .getAuthorizationRepository(this);

        Globals.getInstance().setLoginPerformed(authorizationRepository.isAuthorizationStored());
    }

    private boolean showBlockingLogin() {
        return getResources().getBoolean(R.bool.use_blocking_login);
    }

    private boolean useSharedLogin() {
        return getResources().getBoolean(R.bool.use_shared_login);
    }

    @Override
    public void resultCallback(boolean success, int requestCode, String response) {
        // Only request code 1001 is handled. Every completed POI request reaches goToNextScreen,
        // even a failed one or one with an empty body, so a failed download still counts as one of
        // the two calls.
        switch (requestCode) {
            case 1001:

                Log.i(TAG, "success: "+success);

                // parsing json response
                if (response != null && !response.equals("")) {
                    if (success) {

                        // Json into class
                        Gson gson = new GsonBuilder().setFieldNamingPolicy
                                (FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES).create();

                        boolean parsingSuccessful = false;
                        ApiResultPoi apiResultPoi = null;
                        try {
                            // LOWER_CASE_WITH_UNDERSCORES maps a JSON key such as record_count to
                            // a Java field recordCount.
                            apiResultPoi = gson.fromJson(response, ApiResultPoi.class);
                            parsingSuccessful = true;
                        } catch (JsonSyntaxException e) {
                            Log.e(TAG, e.getMessage(), e);
                        }

                        if (parsingSuccessful) {

                            if (apiResultPoi.isSuccess()) {
                                // The payload is persisted only when the server version differs
                                // from the saved one; equal versions leave the stored JSON
                                // untouched. For example, with version 0 saved after first launch
                                // and server version 7, the response is saved along with version
                                // 7.
                                int currentSaveVersion = PolUtils.getDaeVersion(this);
                                int serverDaeVersion = apiResultPoi.getData().getVersion();

                                // if versions are different
                                if (serverDaeVersion != currentSaveVersion) {
                                    // keep the new POI data and its version globally and in PolUtils
                                    Globals.getInstance().setArPoi(response);
                                    PolUtils.saveJsonDaeString(this, response);
                                    PolUtils.saveDaeVersion(this, serverDaeVersion);
                                }
                            } else {
                                Log.w(TAG, "Error: "+apiResultPoi.getError());
                            }
                        }
                    }
                } else {
                    Log.w(TAG, "response is NULL");

                }

                goToNextScreen();
                break;
        }
    }

    @Override
    public void updateNotNeeded() { startDelayedApplication(); }

    @Override
    public void updateSuccessful() { startDelayedApplication(); }

    @Override
    public void updateCancelled() { startDelayedApplication(); }

    @Override
    public void updateError() { startDelayedApplication(); }

    /**
     * All four updater outcomes end here, so the app starts whether or not an update happened. The
     * 1500 ms delay keeps the splash visible and gives the POI request time to open the gate
     * first.
     */
    private void startDelayedApplication() {
        new Handler().postDelayed(mMyRunnable, 1500);
    }
}
