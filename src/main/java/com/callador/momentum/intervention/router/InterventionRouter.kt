/*
 * Navigation for the intervention screens. Moves inside the nav graph go through the injected
 * NavController, with argument bundles wrapped by the base router's back-enabled helper. Other
 * destinations start as separate activity containers from a Context. Pickers are shown as bottom
 * dialog fragments on a given FragmentManager. The three detail-to-attendees entries share one
 * private routine and differ only in the start view label and the showAttendees value.
 */
package com.callador.momentum.intervention.router

import android.content.Context
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import ch.callador.core.intervention.attendees.status.model.AttendeesStatus
import com.callador.momentum.R
import com.callador.momentum.filters.generic.activity.FiltersActivityContainer
import com.callador.momentum.generic.custom_views.bottom_picker.display_model.BottomPickerItemDisplayModel
import com.callador.momentum.generic.custom_views.bottom_picker.view.BottomPickerDialogFragment
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.intervention.attendees.realert.RealertAttendeesActivity
import com.callador.momentum.intervention.detail.display_model.InterventionDetailCoordinatesDisplayModel
import com.callador.momentum.intervention.resolvers.alerting.AlertResolversActivityContainer
import com.callador.momentum.intervention.team_assembly.TeamAssemblyActivityContainer
import com.callador.momentum.intervention.user_status.change_status.advanced_status_selector.AdvancedStatusSelectorBottomDialogFragment
import com.callador.momentum.intervention.user_status.display_model.UserStatusDisplayModel

class InterventionRouter(private val navController: NavController) : BaseRouter() {

    /**
     * The bundle carries only the intervention id, under the INTERVENTION_ID key.
     */
    fun navigateFromListToPreview(interventionId: Int) {
        val arguments = bundleOf(
            ArgumentsKeys.INTERVENTION_ID.key to interventionId
        )

        navController.navigate(
            R.id.action_interventionsFragment_to_interventionDetailFragment,
            bundleWithBackEnabledAnd(arguments)
        )
    }

    fun navigateToInterventionFilters(context: Context) {
        FiltersActivityContainer.startForInterventions(context)
    }

    fun navigateToAttendeesFilters(context: Context, interventionId: Int) {
        FiltersActivityContainer.startForAttendees(context, interventionId)
    }

    fun navigateFromDetailToMap(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        isInterventionLocationRough: Boolean,
        showAttendees: Boolean,
        userCanDoActionsOnAttendees: Boolean,
        showPoi: Boolean
    ) {
        // Same destination as the attendees entry but with the "MAP" start view. Both
        // showAttendees and showPoi come from the caller unchanged.
        navigateToAttendees(
            interventionId,
            title,
            coordinates,
            isInterventionLocationRough,
            "MAP",
            showAttendees,
            userCanDoActionsOnAttendees,
            showPoi
        )
    }

    fun navigateFromDetailToAttendees(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        isInterventionLocationRough: Boolean,
        userCanDoActionsOnAttendees: Boolean,
        showPoi: Boolean
    ) {
        // showAttendees is fixed to true here, to match the "ATTENDEES" start view. Unlike the map
        // and POI entries, this one takes no showAttendees parameter.
        navigateToAttendees(
            interventionId,
            title,
            coordinates,
            isInterventionLocationRough,
            "ATTENDEES",
            true,
            userCanDoActionsOnAttendees,
            showPoi
        )
    }

    fun navigateFromDetailToPoi(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        isInterventionLocationRough: Boolean,
        showAttendees: Boolean,
        userCanDoActionsOnAttendees: Boolean,
        showPoi: Boolean
    ) {
        // Same as the map entry but with the "POI" start view. The showPoi flag is passed through
        // as the caller gives it.
        navigateToAttendees(
            interventionId,
            title,
            coordinates,
            isInterventionLocationRough,
            "POI",
            showAttendees,
            userCanDoActionsOnAttendees,
            showPoi
        )
    }

    /**
     * startView is a plain string. The public entries pass only "MAP", "ATTENDEES" or "POI", so
     * adding an entry point means adding another label here.
     */
    private fun navigateToAttendees(
        interventionId: Int,
        title: String,
        coordinates: InterventionDetailCoordinatesDisplayModel,
        isInterventionLocationRough: Boolean,
        startView: String,
        showAttendees: Boolean,
        userCanDoActionsOnAttendees: Boolean,
        showPoi: Boolean
    ) {
        // The coordinates display model goes into the bundle directly. bundleOf accepts it only if
        // it is Parcelable or Serializable and otherwise throws at runtime.
        val arguments = bundleOf(
            ArgumentsKeys.INTERVENTION_ID.key to interventionId,
            ArgumentsKeys.INTERVENTION_TITLE.key to title,
            ArgumentsKeys.INTERVENTION_COORDINATES.key to coordinates,
            ArgumentsKeys.INTERVENTION_IS_ROUGH_COORDINATES.key to isInterventionLocationRough,
            ArgumentsKeys.START_VIEW.key to startView,
            ArgumentsKeys.SHOW_ATTENDEES.key to showAttendees,
            ArgumentsKeys.SHOW_POI.key to showPoi,
            ArgumentsKeys.USER_CAN_DO_ACTIONS_ON_ATTENDEES.key to userCanDoActionsOnAttendees,
        )

        // This action starts from the detail fragment, so the move only works while the detail
        // screen is the current destination. From anywhere else NavController throws.
        navController.navigate(
            R.id.action_interventionDetailFragment_to_interventionAttendeesContainerFragment,
            bundleWithBackEnabledAnd(arguments)
        )
    }

    /**
     * Starts a separate activity instead of a nav graph move, so it needs a Context and does not
     * touch navController.
     */
    fun openTeamAssembly(context: Context, interventionId: Int, nextUserStatus: AttendeesStatus) {
        TeamAssemblyActivityContainer.start(
            context,
            interventionId,
            nextUserStatus
        )
    }

    /**
     * Like team assembly, this starts its own activity and passes only the Context and
     * intervention id.
     */
    fun openAlertAdditionalResolvers(context: Context, interventionId: Int) {
        AlertResolversActivityContainer.start(
            context,
            interventionId
        )
    }

    fun openRealertAttendees(context: Context, interventionId: Int) {
        RealertAttendeesActivity.start(
            context,
            interventionId
        )
    }

    fun openAdvancedNextStatusSelector(
        fragmentManager: FragmentManager,
        interventionId: Int,
        userStatus: List<UserStatusDisplayModel>,
        listener: AdvancedStatusSelectorBottomDialogFragment.OnStatusSelectedListener
    ) {
        // The listener goes into the dialog through newInstance. With a null tag the dialog cannot
        // later be found by tag in the FragmentManager.
        AdvancedStatusSelectorBottomDialogFragment.newInstance(
            interventionId,
            userStatus,
            listener
        ).show(fragmentManager, null)
    }

    fun openAttendeesActionsPicker(
        fragmentManager: FragmentManager,
        items: List<BottomPickerItemDisplayModel>,
        onActionPicked: (itemId: Int) -> Unit
    ) {
        // The items and the onActionPicked callback go into newInstance. The dialog is shown
        // without a tag, the same as the status selector.
        BottomPickerDialogFragment.newInstance(
            items,
            onActionPicked
        ).show(fragmentManager, null)
    }

    fun navigateFromDetailToDAE() {
        // No screen arguments are sent, only the base router's back-enabled bundle. As with the
        // attendees move, this action is valid only from the detail fragment.
        navController.navigate(
            R.id.action_interventionDetailFragment_to_DAEFragmentContainer,
            bundleWithBackEnabled()
        )
    }
}
