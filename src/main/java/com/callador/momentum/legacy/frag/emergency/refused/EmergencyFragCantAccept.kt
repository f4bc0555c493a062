/*
 * Shows the screen reached when an intervention can't be accepted, fills its info text with the
 * user messages of the globally held current intervention, and offers a Done action back to the
 * list. An EmergencyRouter is built from this fragment's NavController in onCreateView, and both
 * the Done listener and the menu handler added in onViewCreated go through it, so the view must
 * exist before either fires. The intervention id and the collaborators flag come from the fragment
 * arguments, which EmergencyRouter.navigateFromPreviewToCantAcceptAsRoot fills. The flag picks
 * between the attendees menu and an empty one.
 */
package com.callador.momentum.legacy.frag.emergency.refused

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.annotation.MenuRes
import androidx.navigation.fragment.NavHostFragment

import com.callador.momentum.R
import com.callador.momentum.analytics.ScreenViewType
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.generic.enums.ArgumentsKeys
import com.callador.momentum.generic.extensions.addMenuProvider
import com.callador.momentum.generic.extensions.getBooleanFromArguments
import com.callador.momentum.generic.extensions.getIntFromArguments
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter
import com.callador.momentum.legacy.globals.Globals
import com.callador.momentum.legacy.model.DataIntervention

class EmergencyFragCantAccept : FragmentHandleToolbar() {
  private var emergencyRouter: EmergencyRouter? = null

  override fun getToolbarTitle(): String {
    return getString(R.string.uiEmergencyDetail_text_title)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
    val v = inflater.inflate(R.layout.frag_emergency_cant_accept, null)
    emergencyRouter = EmergencyRouter(NavHostFragment.findNavController(this))
    (v.findViewById<View>(R.id.emergencyFragCantAccept_textViewDone) as TextView).setOnClickListener {
      emergencyRouter!!.navigateBackFromCantAcceptToList()
    }
    showCMSMessage(v)
    return v
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    addMenuProvider(getMenuLayout()) { itemId ->

      return@addMenuProvider when (itemId) {
        R.id.item_attendees -> {
          emergencyRouter!!.navigateFromRefusedToAttendees(interventionId)
          true
        }

        else -> false
      }

    }
  }

  @MenuRes
  private fun getMenuLayout(): Int {
    return if (showCollaborators()) {
      R.menu.menu_emergency_attendees
    } else {
      R.menu.menu_empty
    }
  }

  private fun showCMSMessage(v: View) {
    // Reads the current intervention shared through Globals; for messages A and B the text becomes
    // "A", a blank line, then "B", and with no messages the layout's own text stays.
    val dataIntervention = Globals.getInstance().arCurrentIntervention.data as DataIntervention
    val size = dataIntervention.userMessages.size
    if (size > 0) {
      val message = StringBuilder(dataIntervention.userMessages[0])
      var i = 1
      while (i < size) {
        message.append("\n\n").append(dataIntervention.userMessages[i])
        i++
      }
      (v.findViewById<View>(R.id.emergencyFragCantAccept_textViewInfo) as TextView).text = message.toString()
    }
  }

  override fun getAnalyticsViewType(): ScreenViewType {
    return ScreenViewType.EMERGENCY_CANT_ACCEPT
  }

  /**
   * Read again from the arguments on each access, so a menu tap uses the id passed at navigation
   * time.
   */
  private val interventionId: Int
    get() = getIntFromArguments(ArgumentsKeys.INTERVENTION_ID)

  private fun showCollaborators(): Boolean =
    getBooleanFromArguments(ArgumentsKeys.SHOW_COLLABORATORS)

}
