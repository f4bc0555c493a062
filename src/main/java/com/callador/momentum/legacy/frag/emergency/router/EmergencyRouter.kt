/*
 * Wraps one NavController and turns each emergency-flow transition into a navigate call on a fixed
 * action id, adding arguments where the target screen needs them. Fragments build a router from
 * their own NavController, so each call must come while the destination that owns the action is
 * current, or the controller rejects the id. Most forward moves pass their bundle through
 * BaseRouter's bundleWithBackEnabled helpers, while the as-root, back-to-list and can't-accept
 * moves send plain arguments or none. The three attendee entry points differ only in the action id
 * and share one private helper.
 */
package com.callador.momentum.legacy.frag.emergency.router

import androidx.core.os.bundleOf
import androidx.navigation.NavController

import com.callador.momentum.R
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.navigation.BaseRouter
import com.callador.momentum.legacy.model.TypeIntervention
import com.callador.momentum.legacy.model.TypePoi

class EmergencyRouter(
    private val navController: NavController
) : BaseRouter() {

    fun navigateFromListToPreview(selectedEmergency: TypeIntervention) {
        // Keyed by the literal "selectedEmergency" rather than an ArgumentsKeys entry, so the
        // detail screen must read that exact name.
        val navArgs = bundleOf("selectedEmergency" to selectedEmergency)
        navController.navigate(
            R.id.action_emergencyFragList_to_emergencyFragDetail,
            bundleWithBackEnabledAnd(navArgs)
        )
    }

    fun navigateFromPreviewToDetail() {
        navController.navigate(R.id.action_emergencyFragDetail_to_emergencyFragAccepted)
    }

    fun navigateToPreviewAsRoot() {
        navController.navigate(R.id.action_emergencyFragList_to_emergencyFragDetailAsRoot)
    }

    fun navigateToDetailAsRoot() {
        navController.navigate(R.id.action_emergencyFragList_to_emergencyFragAccepted)
    }

    fun navigateFromPreviewToCantAcceptAsRoot(interventionId: Int, showCollaborators: Boolean) {
        val navArgs = bundleOf(
          ArgumentsKeys.INTERVENTION_ID.key to interventionId,
          ArgumentsKeys.SHOW_COLLABORATORS.key to showCollaborators
        )
        // Unlike the other forward moves, this bundle skips bundleWithBackEnabledAnd, and it
        // carries exactly the two keys that EmergencyFragCantAccept reads back.
        navController.navigate(
          R.id.action_emergencyFragDetail_to_emergencyFragCantAccept, navArgs)
    }

  fun navigateFromDetailToDaeDetail(selectedPoi: TypePoi) {
    val navArgs = bundleOf("dae" to selectedPoi)
    navController.navigate(
        R.id.action_emergencyFragAccepted_to_daeDetailFragment,
        bundleWithBackEnabledAnd(navArgs)
    )
  }

  fun navigateFromDetailToMap() {
    navController.navigate(
        R.id.action_emergencyFragAccepted_to_emergencyFragAcceptedMap,
        bundleWithBackEnabled()
    )
  }

  fun navigateFromMapToDaeDetail(selectedPoi: TypePoi) {
    val navArgs = bundleOf("dae" to selectedPoi)
    navController.navigate(
        R.id.action_emergencyFragAcceptedMap_to_daeDetailFragment,
        bundleWithBackEnabledAnd(navArgs)
    )
  }

  fun navigateBackFromDetailToList() {
    navController.navigate(R.id.action_emergencyFragAccepted_to_emergencyFragList)
  }

  fun navigateBackFromCantAcceptToList() {
    navController.navigate(R.id.action_emergencyFragCantAccept_to_emergencyFragList)
  }

  /**
   * With inclusive false the list destination stays on the back stack and every screen above it is
   * removed; if the list is not on the stack, the call returns false and nothing is popped.
   */
  fun popToRoot() {
    navController.popBackStack(R.id.emergencyFragList, false)
  }

  fun navigateFromPreviewToAttendees(interventionId: Int) {
    navigateToAttendees(
      interventionId = interventionId,
      action = R.id.action_emergencyFragDetail_to_collaboratorsFragment
    )
  }

  fun navigateFromDetailToAttendees(interventionId: Int) {
    navigateToAttendees(
      interventionId = interventionId,
      action = R.id.action_emergencyFragAccepted_to_collaboratorsFragment
    )
  }

  fun navigateFromRefusedToAttendees(interventionId: Int) {
    navigateToAttendees(
      interventionId = interventionId,
      action = R.id.action_emergencyFragCantAccept_to_collaboratorsFragment
    )
  }

  private fun navigateToAttendees(interventionId: Int, action: Int) {
    navController.navigate(
      action,
      bundleWithBackEnabledAnd(
        bundleOf(
          ArgumentsKeys.INTERVENTION_ID.key to interventionId
        )
      )
    )
  }

}
