/*
 * Shows a screen, titled with the emergency-detail string, for an intervention the user cannot
 * accept. It joins the current intervention's user messages from the Globals singleton into an
 * info text, and its Done control routes back to the list. The router is created in onCreateView
 * from this fragment's nav controller, and both the Done click and the attendees menu item use it,
 * so neither may run before the view exists. The fragment arguments decide whether the toolbar
 * gets the attendees item and which intervention id that item passes on.
 */
package com.callador.momentum.legacy.frag.emergency

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.navigation.fragment.NavHostFragment

import com.callador.momentum.R
import com.callador.momentum.generic.custom_views.fragment.FragmentHandleToolbar
import com.callador.momentum.legacy.frag.emergency.router.EmergencyRouter
import com.callador.momentum.legacy.globals.Globals

class EmergencyFragCantAccept : FragmentHandleToolbar() {

    /**
     * Null until onCreateView runs; the !! uses below depend on that order.
     */
    private var emergencyRouter: EmergencyRouter? = null

    override fun getToolbarTitle(): String = getString(R.string.uiEmergencyDetail_text_title)

    @SuppressLint("InflateParams")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val v = inflater.inflate(R.layout.frag_emergency_cant_accept, null)

        emergencyRouter = EmergencyRouter(NavHostFragment.findNavController(this))

        v.findViewById<TextView>(R.id.emergencyFragCantAccept_textViewDone).setOnClickListener {
            emergencyRouter!!.navigateBackFromCantAcceptToList()
        }

        showCMSMessage(v)

        return v
    }

    private fun showCMSMessage(v: View) {
        val arCurrentIntervention = Globals.getInstance().arCurrentIntervention
        val userMessages = arCurrentIntervention.data.userMessages
        val nbUserMessages = userMessages.size

        // With no messages, the info view keeps its layout text. For example, messages [a, b, c]
        // become "a\n\nb\n\nc", with each one separated by a blank line.
        if (nbUserMessages > 0) {
            val strbMessage = StringBuilder(userMessages[0])
            for (i in 1 until nbUserMessages) {
                strbMessage
                    .append("\n\n")
                    .append(userMessages[i])
            }

            v
                .findViewById<TextView>(R.id.emergencyFragCantAccept_textViewInfo)
                .text = strbMessage.toString()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)

        // Without the flag, the empty menu is inflated, so item_attendees never appears and
        // onOptionsItemSelected falls through to super.
        if (showCollaboratorsArguments()) {
            inflater.inflate(R.menu.menu_emergency_attendees, menu)
        } else {
            inflater.inflate(R.menu.menu_empty, menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.item_attendees) {
            emergencyRouter!!.navigateFromRefusedToAttendees(getInterventionIdFromArguments())
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Yields 0 when the key is missing; requireArguments throws if the fragment has no arguments
     * bundle at all.
     */
    private fun getInterventionIdFromArguments()
            : Int = requireArguments().getInt(SELECTED_INTERVENTION_ID_KEY, 0)


    private fun showCollaboratorsArguments()
            : Boolean = requireArguments().getBoolean(SHOW_COLLABORATORS_KEY, false)

    companion object {
        const val SELECTED_INTERVENTION_ID_KEY = "selectedInterventionId"
        const val SHOW_COLLABORATORS_KEY = "showCollaboratorsKey"
    }
}
