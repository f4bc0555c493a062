/*
 * Pages one AttendeesFragment per intervention in the given list and titles each tab with that
 * intervention's name. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is
 * resumed.
 */
package com.callador.momentum.intervention.attendees.list.interventions.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.callador.momentum.intervention.attendees.list.attendees.AttendeesFragment
import com.callador.momentum.intervention.attendees.list.interventions.display_model.EventInterventionDisplayModel

class EventInterventionsAdapter(
    private val interventions: List<EventInterventionDisplayModel>,
    private val interventionId: Int,
    private val userCanDoActionsOnAttendees: Boolean,
    fm: FragmentManager
) : FragmentStatePagerAdapter(
    fm,
    BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
) {
    override fun getCount(): Int {
        return interventions.size
    }

    override fun getItem(position: Int): Fragment {
        val interventionIdToFilter = interventions[position].id

        // Actions are allowed only when the caller permits them and the page shows the host's own
        // intervention. For example, with interventionId 7 the page for id 7 gets true and the
        // page for id 9 gets false.
        return AttendeesFragment.newInstance(
            interventionId,
            interventionIdToFilter,
            userCanDoActionsOnAttendees && interventionId == interventionIdToFilter
        )
    }

    override fun getPageTitle(position: Int): CharSequence {
        return interventions[position].name
    }
}
