/*
 * Holds one process-wide set of parsed API results: points of interest, the interventions list,
 * and the current intervention together with its JSON form, plus emergency flags. The JSON-taking
 * setters parse with Gson and log syntax errors, leaving the previous object in place. getArPoi
 * lazily fills the points from PolUtils when none are loaded. The class also reads feature
 * booleans from resources and scans the navigation configuration for the legacy interventions tab.
 */
package com.callador.momentum.legacy.globals;

import android.content.Context;
import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import ch.callador.api.ServiceLocatorApiProduction;
import ch.callador.core.configuration.model.AppNavigationItemConfiguration;
import ch.callador.core.configuration.repository.AppNavigationConfigurationRepository;

import com.callador.momentum.R;
import com.callador.momentum.bottom_navigation_view.menu.enums.BottomNavigationViewTabEnum;
import com.callador.momentum.legacy.model.ApiResultIntervention;
import com.callador.momentum.legacy.model.ApiResultInterventions;
import com.callador.momentum.legacy.model.ApiResultPoi;
import com.callador.momentum.legacy.model.DataIntervention;
import com.callador.momentum.legacy.model.DataPoi;
import com.callador.momentum.legacy.model.TypeIntervention;
import com.callador.momentum.legacy.utils.PolUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.util.List;

public class Globals {

    private static final String TAG = "Globals";

    /**
     * Observers react to each change; the value only flips between true and false.
     */
    public final MutableLiveData<Boolean> emergencySearchUpdated = new MutableLiveData<>();

    private ApiResultPoi arPoi = new ApiResultPoi();
    private ApiResultInterventions arInterventions = new ApiResultInterventions();
    private ApiResultIntervention arCurrentIntervention = new ApiResultIntervention();
    private static Globals instance = null;
    private String jsonCurrentIntervention;

    private boolean emergencyPushActionPending = false;

    private Globals() {
        // postValue sets the value on the main thread later, so getValue may still be null right
        // after construction.
        emergencySearchUpdated.postValue(false);
    }

    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized Globals getInstance() {
        if (null == instance) {
            instance = new Globals();
        }
        return instance;
    }

    public void isEmergencySearchUpdated() {
        // Toggles the value; a null value counts as false. For example, null posts true, then true
        // posts false.
        emergencySearchUpdated.postValue(!Boolean.TRUE.equals(emergencySearchUpdated.getValue()));
    }

    public boolean isEmergencyPushActionPending() {
        return emergencyPushActionPending;
    }

    public void setEmergencyPushActionPending(boolean emergencyPushActionPending) {
        this.emergencyPushActionPending = emergencyPushActionPending;
    }

    public ApiResultPoi getArPoi(Context c) {
        // An empty record list triggers loading; the cast assumes getData returns a DataPoi.
        if (((DataPoi) arPoi.getData()).getRecords().size() == 0) {
            String jsonPoi = PolUtils.getJsonDaeString(c);
            // An empty string means nothing is available, and the current empty result is returned
            // as is.
            if (!jsonPoi.equals(""))
                Globals.getInstance().setArPoi(jsonPoi);
        }
        return arPoi;
    }

    public void setArPoi(ApiResultPoi arPoi) {
        this.arPoi = arPoi;
    }

    public void setArPoi(String jsonPoi) {
        Gson gson = new GsonBuilder().create();
        try {
            arPoi = gson.fromJson(jsonPoi, ApiResultPoi.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public ApiResultInterventions getArInterventions() {
        return arInterventions;
    }

    public void setArInterventions(ApiResultInterventions arInterventions) {
        this.arInterventions = arInterventions;
    }

    public void setArInterventions(String jsonInterventions) {
        Gson gson = new GsonBuilder().create();
        try {
            arInterventions = gson.fromJson(jsonInterventions, ApiResultInterventions.class);
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public ApiResultIntervention getArCurrentIntervention() {
        return arCurrentIntervention;
    }

    public void setArCurrentIntervention(ApiResultIntervention arCurrentIntervention) {
        this.arCurrentIntervention = arCurrentIntervention;
    }

    public void setArCurrentIntervention(String jsonCurrentIntervention) {
        // Cleared first, so after a parse failure the JSON is "" while the previous object stays.
        this.jsonCurrentIntervention = "";
        Gson gson = new GsonBuilder().create();
        try {
            arCurrentIntervention = gson.fromJson(jsonCurrentIntervention, ApiResultIntervention.class);
            // Stored only after a successful parse, so the text and the object match.
            this.jsonCurrentIntervention = jsonCurrentIntervention;
        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public void setArCurrentIntervention(TypeIntervention intervention) {
        jsonCurrentIntervention = "";
        Gson gson = new GsonBuilder().create();
        try {
            // Wraps the intervention in a fresh result; the cast assumes getData returns a
            // DataIntervention.
            arCurrentIntervention = new ApiResultIntervention();
            ((DataIntervention) arCurrentIntervention.getData()).setIntervention(intervention);
            // Serialized from the new wrapper so getJsonCurrentIntervention mirrors the object
            // just built.
            jsonCurrentIntervention = gson.toJson(arCurrentIntervention, ApiResultIntervention.class);

        } catch (JsonSyntaxException e) {
            Log.e(TAG, e.getMessage(), e);
        }
    }

    public String getJsonCurrentIntervention() {
        return jsonCurrentIntervention;
    }

    public void setJsonCurrentIntervention(String jsonCurrentIntervention) {
        this.jsonCurrentIntervention = jsonCurrentIntervention;
    }

    public boolean showEmergencyHeart(Context c) {
        return c.getResources().getBoolean(R.bool.show_emergency_heart);
    }

    public boolean enableRejectIntervention(Context c) {
        return c.getResources().getBoolean(R.bool.enable_reject_intervention);
    }

    public boolean showDae(Context c) {
        return c.getResources().getBoolean(R.bool.show_dae);
    }

    /**
     * Returns true as soon as any primary item, or any item in any secondary group, has the
     * LegacyInterventions type. Empty lists or no match give false.
     */
    public boolean useOldEmergencies(Context context) {
        AppNavigationConfigurationRepository navigationConfigurationRepository = ServiceLocatorApiProduction.INSTANCE.getAppNavigationConfigurationRepository(context);

        List<AppNavigationItemConfiguration> primaryItems = navigationConfigurationRepository.getPrimaryItems();
        for (AppNavigationItemConfiguration navigationItem : primaryItems) {
            // Matches on the enum's toString form, so the configured type strings must equal that
            // text exactly.
            if (navigationItem.getType().equals(BottomNavigationViewTabEnum.LegacyInterventions.toString())) {
                return true;
            }
        }

        List<List<AppNavigationItemConfiguration>> secondaryItems = navigationConfigurationRepository.getSecondaryItems();
        for (List<AppNavigationItemConfiguration> navigationItems : secondaryItems) {
            for (AppNavigationItemConfiguration navigationItem : navigationItems) {
                if (navigationItem.getType().equals(BottomNavigationViewTabEnum.LegacyInterventions.toString())) {
                    return true;
                }
            }
        }
        return false;
    }

    public boolean useGoogleApiForUserDistance(Context context) {
        return context.getResources().getBoolean(R.bool.use_google_api_for_user_distance);
    }

}
